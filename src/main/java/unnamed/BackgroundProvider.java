package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Background of the beauty panel's effects area: a plain translucent dark rounded panel. */
public class BackgroundProvider {
    public static Drawable getBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(16);
        return background;
    }
}
