/*
 * Keeps one Boolean in PrefsHelper that records whether the user turned off the start popup. It
 * also builds the one- or two-button dialogs that PopupDialog and PermissionDialog show, out of
 * plain views inside a DialogBuilder. Each button closes the dialog and reports its position, 1 or
 * 2, to the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Whether the user turned the start popup off, and the plain choice dialog the start screens use. */
public class PopupHelper {
    private static final String KEY_SHOWN = "popup_shown";

    public static boolean isShown(Context context) {
        // The cast holds because PrefsHelper.get falls back to the Boolean default false whenever
        // the key is unset or was stored as another type.
        return (Boolean) PrefsHelper.get(context, KEY_SHOWN, false);
    }

    public static void markShown(Context context) {
        PrefsHelper.put(context, KEY_SHOWN, true);
    }

    /**
     * Shows message over host with a first and an optional second button; a button closes the
     * dialog and reports 1 (first) or 2 (second) to listener.
     */
    static DialogBuilder showChoice(Context context, Activity host, CharSequence message, CharSequence first,
                                    CharSequence second, int gravity, final ResultListener listener) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.BLACK);
        content.addView(text);
        LinearLayout buttons = new LinearLayout(context);
        content.addView(buttons);
        // Outside touches and the back key are both turned off, so a button press is the only way
        // to close the dialog and reach the listener.
        final DialogBuilder builder = DialogBuilder.create(host).setView(content)
                .setCancelOnTouchOutside(false).setBackCancelable(false);
        CharSequence[] labels = {first, second};
        for (int i = 0; i < labels.length; i++) {
            // A null label adds no button, so passing null as second gives a one-button dialog.
            if (labels[i] == null) {
                continue;
            }
            // Button 0 reports 1 and button 1 reports 2; the value is copied into a final local so
            // the click listener can read it.
            final int result = i + 1;
            Button button = new Button(context);
            button.setText(labels[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so a listener that opens
                    // the next dialog does not have this one still on screen.
                    builder.dismiss(1);
                    if (listener != null) {
                        listener.onResult(result);
                    }
                }
            });
            buttons.addView(button);
        }
        builder.show(gravity, 8, 16);
        return builder;
    }
}
