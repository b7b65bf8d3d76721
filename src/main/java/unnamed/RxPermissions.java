package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the platform for permissions on behalf of an activity. Those not yet held are requested
 * through a headless fragment, which receives the platform's onRequestPermissionsResult.
 * requestEach answers one Permission per permission, request one Boolean (all granted); subscribe starts
 * the request.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions.requests";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Request<Permission> requestEach(final String[] permissions) {
        return consumer -> ask(permissions, results -> {
            for (Permission result : results) {
                consumer.accept(result);
            }
        });
    }

    public Request<Boolean> request(final String[] permissions) {
        return consumer -> ask(permissions, results -> {
            boolean granted = true;
            for (Permission result : results) {
                granted &= result.granted;
            }
            consumer.accept(granted);
        });
    }

    private void ask(String[] permissions, Consumer<List<Permission>> answer) {
        final List<Permission> results = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                results.add(new Permission(permission, true, false));
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                results.add(new Permission(permission, false, false));
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(answer, results);
            return;
        }
        ResultFragment fragment = fragment();
        fragment.answer = (names, grants) -> {
            // An interrupted request comes back with empty arrays: what is not answered is refused.
            for (String permission : missing) {
                boolean granted = false;
                for (int i = 0; i < names.length; i++) {
                    granted |= names[i].equals(permission) && grants[i] == PackageManager.PERMISSION_GRANTED;
                }
                results.add(new Permission(permission, granted,
                        !granted && activity.shouldShowRequestPermissionRationale(permission)));
            }
            deliver(answer, results);
        };
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    private static void deliver(Consumer<List<Permission>> answer, List<Permission> results) {
        try {
            answer.accept(results);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private ResultFragment fragment() {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commit();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** What a request hands each answer to; it may throw. */
    public interface Consumer<T> {
        void accept(T value) throws Exception;
    }

    /** A request that is sent when subscribe hands it the consumer of its answers. */
    public interface Request<T> {
        void subscribe(Consumer<T> consumer);
    }

    interface Answer {
        void onResult(String[] permissions, int[] grantResults);
    }

    /** Headless fragment that receives the platform's permission result for its activity. */
    public static class ResultFragment extends Fragment {
        Answer answer;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || answer == null) {
                return;
            }
            Answer current = answer;
            answer = null;
            current.onResult(permissions, grantResults);
        }
    }
}
