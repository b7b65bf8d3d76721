package unnamed;

import android.app.Activity;
import android.content.Context;

/** Asks for the permissions of PermissionHelper: "Later" reports 1, "Allow" reports 2. */
public class PermissionDialog {
    private final Context context;
    private final Activity activity;
    private ResultListener listener;

    public PermissionDialog(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /** gravity places the dialog; a value that is no Gravity (e.g. -13) centres it. */
    public void start(int gravity) {
        PopupHelper.showChoice(context, activity, context.getString(R.string.permission_message),
                context.getString(R.string.permission_later), context.getString(R.string.permission_allow),
                gravity, listener);
    }
}
