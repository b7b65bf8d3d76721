package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * The privacy notice shown on a first start. It cannot be dismissed without an answer: agree
 * reports 2, decline reports 1.
 */
public class PrivacyDialog {
    private final Context context;
    private final Activity activity;
    private PrivacyDialogCallback callback;
    private Dialog dialog;

    public PrivacyDialog(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void setCallback(PrivacyDialogCallback callback) {
        this.callback = callback;
    }

    /** gravity places the dialog on screen; a value that is no Gravity (e.g. -13) centres it. */
    public void show(int gravity) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        view.findViewById(R.id.btn_agree).setOnClickListener(v -> answer(2));
        view.findViewById(R.id.btn_disagree).setOnClickListener(v -> answer(1));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        if (gravity > 0) {
            dialog.getWindow().setGravity(gravity);
        }
        dialog.show();
    }

    private void answer(int result) {
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
