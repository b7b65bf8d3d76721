/*
 * Checks PermissionRequester's request flow under Robolectric. It asks the activity for
 * permissions; the test reads the permission request the activity started, feeds back a result,
 * and records which callback ran. Only permissions not already held are expected in the request,
 * and neither callback may run until the result arrives.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /** Requests both permissions; the platform asks for those not held, answered with grantResults. */
    private static String requestAndAnswer(String[] asked, int... grantResults) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder answer = new StringBuilder();
        PermissionRequester.from(activity).requestPermissions(PERMISSIONS, new PermissionCallback() {
            @Override
            public void onGranted() {
                answer.append("granted;");
            }

            @Override
            public void onDenied(String description) {
                answer.append("denied;");
            }
        });
        // No callback may fire before the platform answers.
        assertEquals("", answer.toString());
        // Robolectric records the permission request as an activity started for result, whose
        // intent lists the requested names.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertArrayEquals(asked, request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // The reply mirrors the platform's: the asked names and one grant code per name, in the
        // same order.
        Intent result = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grantResults);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        return answer.toString();
    }

    @Test
    public void grantingAllCallsOnGranted() {
        // CAMERA is already held, so only RECORD_AUDIO is expected in the request; granting it
        // leaves every permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals("granted;", requestAndAnswer(new String[]{Manifest.permission.RECORD_AUDIO},
                PackageManager.PERMISSION_GRANTED));
    }

    @Test
    public void denyingOneCallsOnDenied() {
        // Both permissions are asked for; granting CAMERA but denying RECORD_AUDIO must end in
        // onDenied, so one denial is enough.
        assertEquals("denied;", requestAndAnswer(PERMISSIONS,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED));
    }
}
