/*
 * Singleton link to the core service. connectToService starts and binds MultCoreService in the
 * host package, and onServiceConnected keeps the IMultServerManager proxy and tells weakly held
 * listeners. waitForConnected blocks on mWaitLock until a proxy exists or an attempt has failed. A
 * second proxy comes from a content provider call and is fetched again once its binder is no
 * longer alive. init(context) must run first, since both paths use mBaseContext.
 */
package com.welnovia.lib.component;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.BinderBundle;
import unnamed.IMultServerManager;
import unnamed.PlaceConfig;
import unnamed.ProviderCall;
import unnamed.StringCodec;

/**
 * 核心服务管理
 *
 */
public class MultClientManager implements ServiceConnection {

	private boolean isInit = false;
	private static MultClientManager sInstance;
	private IMultServerManager mMultServerManager;
	private IMultServerManager mMultServerManagerWithProvider;
	private Context mBaseContext;
	private Object mWaitLock = new Object();
	/**
	 * It is written outside the lock on the worker thread, so volatile makes the change visible to
	 * waiters; it is reset only when a new bind starts.
	 */
	private volatile boolean mConnectFailed;

	/**
	 * Weak references let dropped listeners be collected, and cleared ones are pruned while
	 * notifying. Every loop here locks the list itself, because synchronizedList does not lock
	 * iteration.
	 */
	private List<WeakReference<ServiceConnection>> mServiceConnections = Collections
			.synchronizedList(new ArrayList<WeakReference<ServiceConnection>>(1));

	public static synchronized final MultClientManager getInstance() {
		if (sInstance == null) {
			sInstance = new MultClientManager();
		}

		return sInstance;
	}

	private static void linkBinderDied(final IBinder binder) {
		IBinder.DeathRecipient recipient = new IBinder.DeathRecipient() {
			@Override
			public void binderDied() {
				// The recipient only detaches itself; the cached provider proxy is instead checked
				// with isBinderAlive and pingBinder on the next fetch.
				binder.unlinkToDeath(this, 0);
			}
		};
		try {
			binder.linkToDeath(recipient, 0);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

	}

	public void init(Context context) {
		mBaseContext = context;
	}

	public void addServiceConnection(ServiceConnection conn) {
		mServiceConnections.add(new WeakReference<ServiceConnection>(conn));
	}

	public void connectToService() {
		if (mMultServerManager == null) {
			try {
				mConnectFailed = false;
				Intent intent = new Intent(mBaseContext, MultCoreService.class);
				intent.setPackage(mBaseContext.getPackageName());
				// Starting as well as binding keeps the service running after this binding ends. A
				// refused bind is thrown into the catch, which marks failure and wakes waiters.
				mBaseContext.startService(intent);
				if (!mBaseContext.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
					throw new IllegalStateException("bindService failed: " + intent);
				}
			} catch (Exception e) {
				e.printStackTrace();
				synchronized (mWaitLock) {
					mConnectFailed = true;
					mWaitLock.notifyAll();
				}
			}
		}
	}

	public IMultServerManager getMultServerManager() {
		return mMultServerManager;
	}

	public IMultServerManager getMultServerManagerWithProvider() {
		// The cached proxy is reused only while its binder is alive and answers a ping. If the
		// provider then returns null, the old value, possibly null, is returned.
		if (mMultServerManagerWithProvider == null || !mMultServerManagerWithProvider.asBinder().isBinderAlive() || !mMultServerManagerWithProvider.asBinder().pingBinder()) {
			synchronized (MultClientManager.class) {
				Bundle result = new ProviderCall.Builder(mBaseContext, PlaceConfig.authority)
						.withMethod(StringCodec.decode("\b")).execute();
				if (result != null) {
					IBinder binder = BinderBundle.getBinder(result);
					linkBinderDied(binder);
					mMultServerManagerWithProvider = IMultServerManager.Stub.asInterface(binder);
				}
			}
		}
		return mMultServerManagerWithProvider;
	}

	public boolean isConnected() {
		return mBaseContext != null && mMultServerManager != null;
	}

	@Override
	public void onServiceConnected(final ComponentName name, final IBinder service) {
		mMultServerManager = IMultServerManager.Stub.asInterface(service);
		// waitForReady is a remote call, so it and the listener fan-out run on a new thread rather
		// than the main thread that delivers this callback; isConnected is already true meanwhile.
		new Thread() {
			@Override
			public void run() {
				try {
					mMultServerManager.waitForReady();
					synchronized (mServiceConnections) {
						Iterator<WeakReference<ServiceConnection>> iter = mServiceConnections.iterator();
						while (iter.hasNext()) {
							WeakReference<ServiceConnection> conn = iter.next();
							ServiceConnection viewerConnection = conn != null ? conn.get() : null;
							if (viewerConnection != null) {
								try {
									viewerConnection.onServiceConnected(name, service);
								} catch (Throwable e) {
									e.printStackTrace();
								}
							} else {
								iter.remove();
							}
						}
					}
					// A later death of the service runs onServiceDisconnected, which tells
					// listeners and rebinds through connectToService.
					mMultServerManager.asBinder().linkToDeath(new IBinder.DeathRecipient() {
						@Override
						public void binderDied() {
							onServiceDisconnected(name);
						}
					}, 0);
				} catch (Throwable e) {
					e.printStackTrace();
					// Any failure clears the proxy and sets the failure flag; the finally block
					// wakes waiters in both cases.
					mMultServerManager = null;
					mConnectFailed = true;
				} finally {
					try {
						synchronized (mWaitLock) {
							mWaitLock.notifyAll();
						}
					} catch (Exception e) {
					}
				}
			}
		}.start();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		mMultServerManager = null;
		synchronized (mServiceConnections) {
			Iterator<WeakReference<ServiceConnection>> iter = mServiceConnections.iterator();
			while (iter.hasNext()) {
				WeakReference<ServiceConnection> conn = iter.next();
				ServiceConnection viewerConnection = conn != null ? conn.get() : null;
				if (viewerConnection != null) {
					viewerConnection.onServiceDisconnected(name);
				} else {
					iter.remove();
				}
			}
		}
		connectToService();
	}

	public void removeServiceConnection(ServiceConnection conn) {
		synchronized (mServiceConnections) {
			Iterator<WeakReference<ServiceConnection>> iter = mServiceConnections.iterator();
			while (iter.hasNext()) {
				WeakReference<ServiceConnection> connection = iter.next();
				// Matches by identity and removes every matching entry, including duplicates.
				if (connection.get() == conn) {
					iter.remove();
				}
			}
		}
	}

	public void waitForConnected() {
		if(isConnected()) {
			return;
		}

		try {
			synchronized (mWaitLock) {
				// Checks again after every wake and returns on connect, on failure or on
				// interrupt, so callers must check isConnected to know which.
				while (!isConnected() && !mConnectFailed) {
					mWaitLock.wait();
				}
			}
		} catch (InterruptedException e) {

		}
	}
}
