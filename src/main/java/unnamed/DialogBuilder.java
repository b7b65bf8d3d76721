/*
 * Collects display options through chained setters and turns them into a fresh Dialog on each show
 * call, so setters must run before show to take effect. show stacks an optional title and the
 * content view in a rounded, padded panel and puts the panel in a FrameLayout with the close icon
 * over its top-end corner. It then applies the touch, back-key, dim and width options to the
 * dialog and its window. The dialog is kept so that dismiss, which the close icon also uses, can
 * close it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a view in a rounded, coloured dialog. Several setters have more than one name.
 * "Cancelable" adds a close button (the icon given to create) that closes the dialog and then
 * tells the close listener; the outside-touch and back-key flags say how else it may be closed.
 */
public class DialogBuilder {
    private final Context context;
    /**
     * 0 when made through create(context) without an icon.
     */
    private final int closeIcon;
    /**
     * Set by setCancelable and cancelable; it only decides whether the close icon appears, not
     * Dialog.setCancelable.
     */
    private boolean closeButton;
    /**
     * Both default to true, so unless turned off an outside touch or the back key cancels the
     * dialog without calling the close listener.
     */
    private boolean cancelOutside = true;
    private boolean backCancelable = true;
    private int color = Color.WHITE;
    private View.OnClickListener closeListener;
    private boolean dim = true;
    private boolean fullWidth;
    private CharSequence title;
    private View view;
    /**
     * Null until show; each show replaces it, and dismiss closes only the latest one.
     */
    private Dialog dialog;

    private DialogBuilder(Context context, int closeIcon) {
        this.context = context;
        this.closeIcon = closeIcon;
    }

    public static DialogBuilder create(Context context) {
        return new DialogBuilder(context, 0);
    }

    public static DialogBuilder create(Context context, int closeIcon) {
        return new DialogBuilder(context, closeIcon);
    }

    public DialogBuilder setCancelable(boolean closeButton) {
        this.closeButton = closeButton;
        return this;
    }

    public DialogBuilder cancelable(boolean closeButton) {
        return setCancelable(closeButton);
    }

    public DialogBuilder setCancelOnTouchOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public DialogBuilder setCancelOutside(boolean cancelOutside) {
        return setCancelOnTouchOutside(cancelOutside);
    }

    public DialogBuilder outsideTouchable(boolean cancelOutside) {
        return setCancelOnTouchOutside(cancelOutside);
    }

    public DialogBuilder setBackCancelable(boolean backCancelable) {
        this.backCancelable = backCancelable;
        return this;
    }

    public DialogBuilder setDialogColor(int color) {
        this.color = color;
        return this;
    }

    public DialogBuilder setBackgroundColor(int color) {
        return setDialogColor(color);
    }

    public DialogBuilder backgroundColor(int color) {
        return setDialogColor(color);
    }

    public DialogBuilder setBgColor(int color) {
        return setDialogColor(color);
    }

    public DialogBuilder setDismissListener(View.OnClickListener listener) {
        this.closeListener = listener;
        return this;
    }

    public DialogBuilder setOnClickListener(View.OnClickListener listener) {
        return setDismissListener(listener);
    }

    public DialogBuilder clickListener(View.OnClickListener listener) {
        return setDismissListener(listener);
    }

    public DialogBuilder setCloseListener(View.OnClickListener listener) {
        return setDismissListener(listener);
    }

    public DialogBuilder setDimEffect(boolean dim) {
        this.dim = dim;
        return this;
    }

    public DialogBuilder setDimBehind(boolean dim) {
        return setDimEffect(dim);
    }

    public DialogBuilder setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        return this;
    }

    public DialogBuilder fullWidth(boolean fullWidth) {
        return setFullWidth(fullWidth);
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public DialogBuilder setContentView(View view) {
        return setView(view);
    }

    public DialogBuilder contentView(View view) {
        return setView(view);
    }

    /** Shows the dialog: at gravity when that is positive, else centred; corners and padding in dp. */
    public void show(int gravity, double cornerRadiusDp, double paddingDp) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // The int cast drops fractional dp before scaling, so 8.7 dp is treated as 8.
        background.setCornerRadius(DensityUtil.dpToPx(context, (int) cornerRadiusDp));
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackground(background);
        int padding = DensityUtil.dpToPx(context, (int) paddingDp);
        panel.setPadding(padding, padding, padding, padding);
        // A null or empty title adds no title view.
        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            panel.addView(titleView);
        }
        if (view != null) {
            // A view that is still attached, for example to the panel of an earlier show, is
            // detached first, since addView refuses a child that already has a parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            panel.addView(view);
        }
        // The FrameLayout lets the close icon overlap the panel instead of taking a row of its
        // own.
        FrameLayout root = new FrameLayout(context);
        root.addView(panel);
        if (closeButton) {
            ImageView close = new ImageView(context);
            close.setImageResource(closeIcon);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the listener runs; the listener is optional.
                    dismiss(1);
                    if (closeListener != null) {
                        closeListener.onClick(v);
                    }
                }
            });
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }

        dialog = new Dialog(context);
        // Must come before setContentView, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        if (!backCancelable) {
            // Returning true for the back key consumes it, so back never cancels; other keys keep
            // their default handling.
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        Window window = dialog.getWindow();
        // A transparent window background leaves only the rounded panel visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!dim) {
            // Without this the window keeps its default dimming of what lies behind.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Height always wraps the content; width spans the full width only when fullWidth is set.
        window.setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-positive gravity, such as Gravity.NO_GRAVITY (0), centres the dialog.
        window.setGravity(gravity > 0 ? gravity : Gravity.CENTER);
        dialog.show();
    }

    /** Same as show. */
    public void setStyle(int gravity, double cornerRadiusDp, double paddingDp) {
        show(gravity, cornerRadiusDp, paddingDp);
    }

    /**
     * flag is ignored; before show, or once the dialog is closed, this does nothing.
     */
    public void dismiss(int flag) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
