/*
 * Builds a message with Cancel and OK buttons in the host context and shows it through a
 * DialogBuilder; each button closes the dialog before calling its own listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Asks the user to confirm: Cancel and OK close the dialog and then tell their listener. */
public class ConfirmDialog {
    public interface OnConfirmListener {
        void onClick(View view);
    }

    public interface OnCancelListener {
        void onClick(View view);
    }

    private final Context hostContext;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;

    /**
     * Both listeners are called without a null check, so each must be set.
     */
    public ConfirmDialog(Context context, Context hostContext, OnConfirmListener confirmListener,
                         OnCancelListener cancelListener) {
        this.hostContext = hostContext;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public void show(int gravity) {
        LinearLayout content = new LinearLayout(hostContext);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(hostContext);
        message.setText(R.string.confirm_message);
        message.setTextColor(Color.BLACK);
        content.addView(message);
        LinearLayout buttons = new LinearLayout(hostContext);
        Button cancel = new Button(hostContext);
        cancel.setText(android.R.string.cancel);
        Button confirm = new Button(hostContext);
        confirm.setText(android.R.string.ok);
        buttons.addView(cancel);
        buttons.addView(confirm);
        content.addView(buttons);

        // No close icon or close button is set, so an outside touch or the back key
        // (DialogBuilder's defaults) also closes the dialog, and then neither listener is called.
        final DialogBuilder builder = DialogBuilder.create(hostContext).setView(content);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the listener runs with the dialog already gone.
                builder.dismiss(1);
                cancelListener.onClick(v);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss(1);
                confirmListener.onClick(v);
            }
        });
        // A gravity of 0 or less centres the dialog; corners are 8 dp and padding is 16 dp.
        builder.show(gravity, 8, 16);
    }
}
