/*
 * A content provider that, on creation, builds the MultServerManager binder and initializes the
 * component registry, the hook registry and each center holder with its context; call() hands that
 * binder out in a Bundle. Query, insert, update, delete and getType are inert stubs.
 */
package com.welnovia.lib.component;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import unnamed.AccountCenterHolder;
import unnamed.ActivityCenterHolder;
import unnamed.AppCenterHolder;
import unnamed.BinderBundle;
import unnamed.BinderContorller;
import unnamed.ComponentRegistry;
import unnamed.HookRegistry;
import unnamed.JobCenterHolder;
import unnamed.NotificationCenterHolder;
import unnamed.OtherCenterHolder;
import unnamed.PackageCenterHolder;
import unnamed.PendingIntentCenterHolder;
import unnamed.ProcessCenterHolder;
import unnamed.ServiceCenterHolder;
import unnamed.UserCenterHolder;

public final class MultContentProvider extends ContentProvider {

	private MultServerManager mMultServerManager;

	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		// Only the method name equal to BinderContorller.getBinder("}") returns the wrapped
		// binder; any other name gets null.
		if (BinderContorller.getBinder("}").equals(method)) {
			return BinderBundle.toBundle(mMultServerManager);
		}

		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		Context context = getContext();
		// Provider onCreate runs before the process's Application.onCreate, so the holders below
		// are set up before most other code in the process.
		mMultServerManager = new MultServerManager();
		ComponentRegistry.getInstance().init();
		PackageCenterHolder.getInstance().init(context);
		ActivityCenterHolder.getInstance().init(context);
		PendingIntentCenterHolder.getInstance().init(context);
		ProcessCenterHolder.getInstance().init(context);
		ServiceCenterHolder.getInstance().init(context);
		OtherCenterHolder.getInstance().init(context);
		UserCenterHolder.getInstance().init(context);
		AppCenterHolder.getInstance().init(context);
		HookRegistry.getInstance().init(context);
		NotificationCenterHolder.getInstance().init(context);
		// AppCenterHolder is started only after it and the hook and notification holders are
		// initialized, and before the account and job holders.
		AppCenterHolder.getInstance().start();
		AccountCenterHolder.getInstance().init(context);
		JobCenterHolder.getInstance().init(context);
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
