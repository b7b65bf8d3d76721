/*
 * Asks the user for runtime permissions through RxPermissions and reports the combined outcome to
 * one callback. A caller gets an instance from from(activity), then calls request for the fixed
 * required set or requestPermissions for its own list. Both reset the counters and subscribe to
 * requestEach, which passes each per-permission answer to a result handler. That handler sorts
 * each answer as granted, denied with rationale, or rejected. Once the number of answers equals
 * the request size, it calls onGranted, or onDenied with the rejected permissions' descriptions
 * joined.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.solrolor.lib.bean.GetVerificationCodeRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PermissionRequester {
     /**
      * Requested in this order by request(), and its length of two sets how many answers that call
      * waits for.
      */
     public static final String[] requiredPermissions = new String[]{
             SuperBeautyKeyProvider.key(""),
            GetVerificationCodeRequest.decode("")};
     public static final String[] optionalPermissions = new String[]{
             SuperBeautyKeyProvider.key("")};
    /**
     * Maps a permission name to the text reported when that permission is rejected; the handlers
     * look it up by Permission.name.
     */
    public static final HashMap<String,String> permissionDescriptions = new HashMap<String,String>(){{
        put(PermissionKeys.text(""),BigEye1KeyProvider.text(""));
        put(PermissionKeys.text(""),BigEye1KeyProvider.text(""));
        put(PermissionKeys.text(""),BigEye1KeyProvider.text(""));

    }};
    public static final HashMap<String,String> permissionGroups = new HashMap<String,String>(){{
        put(GroupKeys.text(""),GroupNames.text(""));
        put(GroupKeys.text(""),GroupNames.text(""));
        put(GroupKeys.text(""),GroupNames.text(""));

     }};
    /**
     * Descriptions of permissions rejected with no rationale. It is recreated on every request and
     * joined only when the last answer arrives.
     */
    List<String> pendingDescriptions;
    int grantedCount = 0;
    int resultCount = 0;
    int deniedCount = 0;
    int rejectedCount = 0;
    private Activity activity;
    /**
     * Static, so every instance shares it. A request on any instance replaces it, while a null
     * argument keeps the previous callback; if none was ever set, reaching the report step throws
     * NullPointerException.
     */
    private static PermissionCallback callback;
    RxPermissions rxPermissions;

    /**
     * Returns true at the first permission the context lacks; an empty array returns false.
     */
    public static boolean hasMissingPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (isPermissionMissing(context, permission)) {
                return true;
            }
        }
        return false;
    }

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    // Counts each answer and reports to the callback once all of them have arrived.
    private void onNamedPermissionResult(final int count, final Permission result) throws Exception {
        resultCount++;
        if (result.granted) {
            grantedCount++;
        }
        else if (result.shouldShowRequestPermissionRationale) {
            // Denied, but the system would still show a rationale, so the permission is counted
            // and adds no description.
            deniedCount++;
        }
        else {
            rejectedCount++;
            // Rejected with no rationale. A name missing from the map adds null, which string
            // concatenation later turns into the text "null".
            pendingDescriptions.add(permissionDescriptions.get(result.name));
        }

        // Only the last answer triggers a report. With count 3, answers one and two update
        // counters only, and the third chooses the outcome.
        if (resultCount == count) {
            // If 2 of 3 are granted and 1 is denied with rationale, onDenied still runs, with an
            // empty description because nothing was rejected.
            if (grantedCount == count) {
                callback.onGranted();
            } else {
                String description = "";
                for (int i=0; i <pendingDescriptions.size();i++) {
                    description += pendingDescriptions.get(i);
                    // Puts the separator only between items, so descriptions A and B become A,
                    // separator, B, with nothing trailing.
                    if (i != pendingDescriptions.size() - 1) {
                        description += SuperBeautyKeyProvider.key("");
                    }
                }
                callback.onDenied(description);
            }
        }
    }

    // Counts each answer and reports to the callback once all of them have arrived.
    private void onSinglePermissionResult(final int count, final Permission result) throws Exception {
        resultCount++;
        if (result.granted) {
            grantedCount++;
        }
        else if (result.shouldShowRequestPermissionRationale) {
            deniedCount++;
        }
        else {
            rejectedCount++;
            pendingDescriptions.add(permissionDescriptions.get(result.name));
        }

        if (resultCount == count) {
            if (grantedCount == count) {
                callback.onGranted();
            } else {
                String description = "";
                for (int i=0; i <pendingDescriptions.size();i++) {
                    description += pendingDescriptions.get(i);
                    if (i != pendingDescriptions.size() - 1) {
                        // Joins with separator text from a different key provider than the named
                        // handler, which is the only difference between the two handlers.
                        description += GetVerificationCodeRequest.decode("");
                    }
                }
                callback.onDenied(description);
            }
        }
    }

    public static PermissionRequester from(Activity activity) {
        return new PermissionRequester(activity);
    }

    private static boolean isPermissionMissing(Context context, String permission) {
        // Only PERMISSION_DENIED counts as missing, the other result of checkSelfPermission being
        // granted.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    @SuppressLint("CheckResult")
    public void request(final PermissionCallback inputCallback) {
        if (inputCallback != null) {
            PermissionRequester.callback = inputCallback;
        }

        // Reset before subscribing so that answers from an earlier request on this instance don't
        // count toward this one.
        grantedCount = 0;
        resultCount = 0;
        deniedCount = 0;
        rejectedCount = 0;

        // A fresh RxPermissions bound to the stored activity is built on each call.
        rxPermissions = new RxPermissions(activity);

        String[] permissions = requiredPermissions;
        // Captured so the handler can tell when the last answer has arrived.
        final int count = permissions.length;
        pendingDescriptions = new ArrayList<>();
        // The subscription is not kept, which the CheckResult suppression allows; each emitted
        // Permission goes to onSinglePermissionResult.
        rxPermissions.requestEach(permissions).subscribe(result -> onSinglePermissionResult(count, result));
    }

    @SuppressLint("CheckResult")
    public void requestPermissions(String[] permissions, final PermissionCallback inputCallback) {
        if (inputCallback != null) {
            PermissionRequester.callback = inputCallback;
        }

        grantedCount = 0;
        resultCount = 0;
        deniedCount = 0;
        rejectedCount = 0;

        rxPermissions = new RxPermissions(activity);

        // With an empty array the count is 0, and resultCount is at least 1 after its increment,
        // so the two never match and no callback runs.
        final int count = permissions.length;
        pendingDescriptions = new ArrayList<>();
        rxPermissions.requestEach(permissions).subscribe(result -> onNamedPermissionResult(count, result));
    }
}
