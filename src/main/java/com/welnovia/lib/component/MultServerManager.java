/*
 * The server side of IMultServerManager. Each getter returns the process-wide singleton of one
 * center holder as an IBinder, so every client shares the same instances. The holders are
 * initialized in MultContentProvider.onCreate, and these getters assume that has run.
 */
package com.welnovia.lib.component;

import android.os.IBinder;

import unnamed.AccountCenterHolder;
import unnamed.ActivityCenterHolder;
import unnamed.AppCenterHolder;
import unnamed.IMultServerManager;
import unnamed.JobCenterHolder;
import unnamed.NotificationCenterHolder;
import unnamed.OtherCenterHolder;
import unnamed.PackageCenterHolder;
import unnamed.PendingIntentCenterHolder;
import unnamed.ProcessCenterHolder;
import unnamed.ServiceCenterHolder;
import unnamed.UserCenterHolder;

/**
 * 核心管理核心服务
 *
 */
public class MultServerManager extends IMultServerManager.Stub {

	@Override
	public IBinder getPackageCenter() {
		return PackageCenterHolder.getInstance();
	}

	@Override
	public IBinder getActivityCenter() {
		return ActivityCenterHolder.getInstance();
	}

	@Override
	public IBinder getPendingIntentCenter() {
		return PendingIntentCenterHolder.getInstance();
	}

	@Override
	public IBinder getProcessCenter() {
		return ProcessCenterHolder.getInstance();
	}

	@Override
	public IBinder getServiceCenter() {
		return ServiceCenterHolder.getInstance();
	}

	@Override
	public IBinder getOtherCenter() {
		return OtherCenterHolder.getInstance();
	}

	@Override
	public IBinder getUserCenter() {
		return UserCenterHolder.getInstance();
	}

	@Override
	public IBinder getAppCenter() {
		return AppCenterHolder.getInstance();
	}

	@Override
	public IBinder getNotificationCenter() {
		return NotificationCenterHolder.getInstance();
	}

	@Override
	public IBinder getAccountCenter() {
		return AccountCenterHolder.getInstance();
	}

	@Override
	public IBinder getJobCenter() {
		return JobCenterHolder.getInstance();
	}

	@Override
	public boolean waitForReady() {
		return true;
	}
}
