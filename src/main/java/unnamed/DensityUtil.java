package unnamed;

import android.content.Context;

/** dp to pixel conversions (three names for one conversion); all round as DisplayUtils does. */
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
