/*
 * Drives DoubleOpenActivity, which works on its own threads, through three startup outcomes. A
 * target app that is installed on the device is copied into the sandbox and launched through a
 * stub activity. With no target, a message and a customer service link appear. Stored order info
 * that asks for a popup shows a dialog before anything else. The file also pins FileHasher's
 * output to lowercase hex MD5.
 */
package com.solrolor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.ApkPathResolver;
import unnamed.AppResources;
import unnamed.FileHasher;

@RunWith(RobolectricTestRunner.class)
public class DoubleOpenActivityTest {
    /**
     * The package name the fake installed app gets, and the one the activity is told to look for
     * through expectedPackage.
     */
    private static final String TARGET = "com.example.target";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // expectedPackage is static, so it is reset after every test; otherwise the
        // installed-target setup would carry over into the tests that expect no target.
        DoubleOpenActivity.expectedPackage = "";
    }

    private DoubleOpenActivity start() {
        // Both permissions are granted before setup, so the activity starts with them already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(DoubleOpenActivity.class).setup().get();
    }

    /** Runs the main looper until done holds: the activity works on its own threads. */
    private static void await(Callable<Boolean> done) throws Exception {
        // Each round sleeps 10 ms of real time for the worker threads and then runs the posted
        // main-looper work, so 500 rounds allow about 5 seconds before the final assertion fails.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void installsTargetFromDeviceIntoSandboxAndLaunchesIt() throws Exception {
        File apk = File.createTempFile("target", ".apk");
        // The fake APK only has to be a valid zip with one native library entry; the test later
        // compares only the hash of the copy with the hash of this file.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("lib/arm64-v8a/libmain.so"));
            zip.write(1);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = TARGET;
        info.versionCode = 7;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = TARGET;
        info.applicationInfo.sourceDir = apk.getPath();
        // Registering the package with the temp file as its sourceDir lets the activity find the
        // APK and read it as if the app were installed.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(TARGET, TARGET + ".Main");
        // The launcher filter makes Main the activity that a launch lookup for the target returns,
        // and the test expects that component inside the wrapped intent.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        DoubleOpenActivity.expectedPackage = TARGET;

        final DoubleOpenActivity activity = start();
        await(activity::isFinishing);

        // The sandbox launch goes through a stub PlaceActivity subclass whose name starts with $E;
        // the real intent travels in the "mult.intent" extra.
        Intent stub = shadowOf(app).getNextStartedActivity();
        assertTrue(stub.getComponent().getClassName().startsWith("com.welnovia.lib.component.PlaceActivity$E"));
        Intent wrapped = stub.getParcelableExtra("mult.intent");
        assertEquals(main, wrapped.getComponent());
        // The copy kept for sandbox user 1 must hash the same as the source APK, which shows it
        // was copied in full.
        File kept = new File(ApkPathResolver.getApkPath(activity, TARGET, 1));
        assertEquals(FileHasher.hash(apk), FileHasher.hash(kept));
    }

    @Test
    public void withoutTargetShowsMessageAndOpensCustomerService() throws Exception {
        DoubleOpenActivity activity = start();
        final View service = activity.findViewById(AppResources.IdResources.txtKefu);
        // With no target installed, the customer service link becoming visible is the sign that
        // the background work has ended.
        await(() -> service.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(AppResources.IdResources.txtMain).getVisibility());

        service.performClick();
        assertEquals(CustomerServiceActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderInfoWithPopupShowsPopupFirst() {
        // Order info with ispop set to 1 makes the activity show its dialog first; the link stays
        // hidden and nothing is launched.
        app.getSharedPreferences("order_info", 0).edit().putString("orderinfo", "{\"ispop\":1}").commit();
        DoubleOpenActivity activity = start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.findViewById(AppResources.IdResources.txtKefu).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void hashIsLowerCaseHexMd5() throws Exception {
        File file = File.createTempFile("hash", ".txt");
        Files.write(file.toPath(), "a".getBytes(StandardCharsets.UTF_8));
        // The MD5 of the single byte "a", written as 32 lowercase hex digits.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", FileHasher.hash(file));
    }
}
