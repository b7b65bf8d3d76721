package com.welnovia.lib.component;

/**
 * 占位最近任务Activity: stub for activities shown apart in recent tasks
 *
 */
public abstract class PlaceRecentActivity extends PlaceActivity {
}
