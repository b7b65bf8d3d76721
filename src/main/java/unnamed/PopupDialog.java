package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The notice shown before the target app opens, titled with its name when known. "Open" reports 1;
 * "Don't show again" reports 2 (remember the choice) and then 1 (go on opening).
 */
public class PopupDialog {
    private final Context context;
    private final Activity activity;
    private final String appName;
    private ResultListener listener;

    public PopupDialog(Context context, Activity activity, String appName) {
        this.context = context;
        this.activity = activity;
        this.appName = appName;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void show(int gravity) {
        CharSequence message = appName.isEmpty() ? context.getString(R.string.popup_message)
                : appName + "\n" + context.getString(R.string.popup_message);
        PopupHelper.showChoice(context, activity, message, context.getString(R.string.popup_open),
                context.getString(R.string.popup_never), gravity, new ResultListener() {
                    @Override
                    public void onResult(int result) {
                        if (listener == null) {
                            return;
                        }
                        listener.onResult(result);
                        if (result == 2) {
                            listener.onResult(1);
                        }
                    }
                });
    }
}
