package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class ColorMath {
    private static final float MAX_ROTATION = 15f;

    private ColorMath() {
    }

    /** Rotates the hue of color toward the hue of source by half their distance, at most 15 degrees. */
    public static int harmonize(int color, int source) {
        float[] hsv = new float[3];
        float[] src = new float[3];
        Color.colorToHSV(color, hsv);
        Color.colorToHSV(source, src);
        float diff = src[0] - hsv[0];
        if (diff > 180f) diff -= 360f;
        if (diff < -180f) diff += 360f;
        float rotation = Math.min(Math.abs(diff) * 0.5f, MAX_ROTATION);
        hsv[0] = (hsv[0] + Math.signum(diff) * rotation + 360f) % 360f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** The color a theme attribute resolves to; throws when the theme does not set it. */
    public static int resolveThemeAttr(Context context, int attr, String name) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(name + Integer.toHexString(attr));
        }
        return value.resourceId != 0 ? ResourceHelper.getColor(context, value.resourceId) : value.data;
    }
}
