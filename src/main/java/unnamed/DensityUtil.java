package unnamed;

import android.content.Context;

/** dp to pixel conversions under the names the dialogs call; all round as DisplayUtils does. */
public class DensityUtil {
    public static int dpToPx(Context context, int dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
