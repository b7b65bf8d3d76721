package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the platform for permissions on behalf of an activity. Those not yet held are requested
 * through a headless fragment, which receives the platform's onRequestPermissionsResult.
 * ށ answers one q40 per permission, ހ one Boolean (all granted); ߌ starts the request.
 */
public class di0 {
    private static final String TAG = "di0.requests";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public di0(Activity activity) {
        this.activity = activity;
    }

    public Request<q40> ށ(final String[] permissions) {
        return consumer -> ask(permissions, results -> {
            for (q40 result : results) {
                consumer.accept(result);
            }
        });
    }

    public Request<Boolean> ހ(final String[] permissions) {
        return consumer -> ask(permissions, results -> {
            boolean granted = true;
            for (q40 result : results) {
                granted &= result.Ԩ;
            }
            consumer.accept(granted);
        });
    }

    private void ask(String[] permissions, Consumer<List<q40>> answer) {
        final List<q40> results = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (u10ee.Ϳ(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                results.add(new q40(permission, true, false));
            } else if (Build.VERSION.SDK_INT < 23) {
                results.add(new q40(permission, false, false));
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
                results.add(new q40(permission, granted,
                        !granted && activity.shouldShowRequestPermissionRationale(permission)));
            }
            deliver(answer, results);
        };
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    private static void deliver(Consumer<List<q40>> answer, List<q40> results) {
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

    /** A request that is sent when ߌ subscribes the consumer of its answers. */
    public interface Request<T> {
        void ߌ(Consumer<T> consumer);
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
