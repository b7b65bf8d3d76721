package com.welnovia.lib.component;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * 占位Job: no sandboxed job runs in it, so each job ends at once
 *
 */
public class PlaceJob extends JobService {

	@Override
	public boolean onStartJob(JobParameters params) {
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters params) {
		return false;
	}
}
