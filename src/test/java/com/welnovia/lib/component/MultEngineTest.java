/*
 * Tests the multi-instance engine from both ends. The content provider under PlaceConfig.authority
 * hands out an IMultServerManager whose package center answers raw parcels. MultClientManager
 * binds to MultCoreService, and it stops waiting when the service cannot be reached.
 * PendingStarter routes an intent through a stub PlaceActivity, which starts the real target and
 * finishes.
 */
package com.welnovia.lib.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.BinderBundle;
import unnamed.IMultServerManager;
import unnamed.PackageCenter;
import unnamed.PackageCenterHolder;
import unnamed.PendingStarter;
import unnamed.PlaceConfig;
import unnamed.UserIdHelper;

@RunWith(RobolectricTestRunner.class)
public class MultEngineTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private Bundle callProvider(String method) {
		// Calls the provider with no argument and no extras; the returned Bundle carries the
		// binder, or is null for a method name the provider does not serve.
		return app.getContentResolver().call(Uri.parse("content://" + PlaceConfig.authority), method, null, null);
	}

	@Test
	public void providerHandsOutEngineWhosePackageCenterAnswersParcels() throws Exception {
		IMultServerManager manager = IMultServerManager.Stub.asInterface(BinderBundle.getBinder(callProvider("}")));
		assertTrue(manager.waitForReady());
		IBinder center = manager.getPackageCenter();
		// Within one process asInterface returns the local object itself, so assertSame shows that
		// the center binder is the PackageCenterHolder singleton.
		assertSame(PackageCenterHolder.getInstance(), PackageCenter.Stub.asInterface(center));

		// Request 3 is built by hand in the AIDL layout: the interface token, then a package name
		// and two ints. The reply must hold an exception header, a flag of 1 and then a
		// PackageInfo for this app.
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		data.writeInterfaceToken(PackageCenter.DESCRIPTOR);
		data.writeString(app.getPackageName());
		data.writeInt(0);
		data.writeInt(0);
		assertTrue(center.transact(3, data, reply, 0));
		// The reply is rewound before it is read, because writing the reply leaves its position at
		// the end of the written data.
		reply.setDataPosition(0);
		reply.readException();
		assertEquals(1, reply.readInt());
		assertEquals(app.getPackageName(), PackageInfo.CREATOR.createFromParcel(reply).packageName);

		Parcel ready = Parcel.obtain();
		// The data parcel is reused, and resetting both its position and its size drops the
		// earlier request before the manager's token is written. Request 12 must answer with no
		// exception and an int of 1.
		data.setDataPosition(0);
		data.setDataSize(0);
		data.writeInterfaceToken(IMultServerManager.DESCRIPTOR);
		manager.asBinder().transact(12, data, ready, 0);
		ready.setDataPosition(0);
		ready.readException();
		assertEquals(1, ready.readInt());
	}

	@Test
	public void providerAnswersOtherMethodsWithNull() {
		assertNull(callProvider("other"));
	}

	@Test
	public void bindingCoreServiceReachesRegisteredConnection() throws Exception {
		Intent intent = new Intent(app, MultCoreService.class).setPackage(app.getPackageName());
		// Robolectric does not create services on bindService, so the test creates MultCoreService
		// itself, takes the binder from its onBind and registers that binder for this intent and
		// component.
		IBinder engine = Robolectric.buildService(MultCoreService.class, intent).create().get().onBind(intent);
		ComponentName name = new ComponentName(app, MultCoreService.class);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, engine);
		CountDownLatch reached = new CountDownLatch(1);
		ServiceConnection conn = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName componentName, IBinder service) {
				reached.countDown();
			}

			@Override
			public void onServiceDisconnected(ComponentName componentName) {
			}
		};
		MultClientManager client = MultClientManager.getInstance();
		client.init(app);
		client.addServiceConnection(conn);
		client.connectToService();
		// Running the posted main-looper work delivers the connection callback; the latch then
		// confirms that the registered connection was reached and that the client counts as
		// connected.
		ShadowLooper.idleMainLooper();
		assertTrue(reached.await(5, TimeUnit.SECONDS));
		assertTrue(client.isConnected());
	}

	@Test
	public void waitForConnectedEndsWhenTheServiceCannotBeReached() throws Exception {
		// the service may not be started
		assertWaitEnds(new ContextWrapper(app) {
			@Override
			public ComponentName startService(Intent service) {
				throw new IllegalStateException("Not allowed to start service");
			}
		});
		// binding never succeeds
		shadowOf(app).declareComponentUnbindable(new ComponentName(app, MultCoreService.class));
		// With the core service declared unbindable, the bind can never succeed, so no connection
		// will ever arrive.
		assertWaitEnds(app);
	}

	private static void assertWaitEnds(Context context) throws InterruptedException {
		// A fresh client is used instead of the singleton, so a connection made by another test
		// cannot make waitForConnected return early.
		MultClientManager client = new MultClientManager();
		client.init(context);
		client.connectToService();
		// waitForConnected blocks, so it runs on a daemon thread that is joined for at most 5 s. A
		// thread that is still alive would mean the wait never ended, and being a daemon it cannot
		// keep the test JVM running.
		Thread waiter = new Thread(client::waitForConnected);
		waiter.setDaemon(true);
		waiter.start();
		waiter.join(5000);
		assertFalse(waiter.isAlive());
		assertFalse(client.isConnected());
	}

	@Test
	public void wrappedIntentStartedOnStubStartsTarget() {
		// The target is an activity of this app, so the stub can start it inside the test without
		// any other package being installed.
		ComponentName target = new ComponentName(app, "com.solrolor.lib.RefundActivity");
		Intent launch = new Intent().setComponent(target);
		PendingStarter.get().start(launch, UserIdHelper.getCurrentUserId());
		Intent stub = shadowOf(app).getNextStartedActivity();
		assertTrue(stub.getComponent().getClassName().startsWith(PlaceActivity.class.getName() + "$E"));

		// The activity built from the queued stub intent must, on creation alone, start the target
		// and finish.
		PlaceActivity activity = Robolectric.buildActivity(PlaceActivity.E0.class, stub).create().get();
		assertEquals(target, shadowOf(activity).getNextStartedActivity().getComponent());
		assertTrue(activity.isFinishing());
	}
}
