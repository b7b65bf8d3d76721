/*
 * Checks that DynamicColors.applyTo leaves a theme untouched when the reported SDK level is 29. At
 * the default level it must replace the listed colour resource with its harmonized form toward the
 * theme's accent. The source colour is the colorAccent attribute named in ColorOptions, and the
 * expected value comes from ColorMath.harmonize applied to the colours read before applyTo runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DynamicColorsTest {

    private static int attr(ContextThemeWrapper context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A theme attribute either points at a colour resource or holds the colour inline;
        // resourceId is 0 in the inline case, so data is used instead.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    private static float hueDistance(int a, int b) {
        float[] x = new float[3], y = new float[3];
        Color.colorToHSV(a, x);
        Color.colorToHSV(b, y);
        float d = Math.abs(x[0] - y[0]);
        // Hue is an angle, so the shorter way round the circle is taken: hues 350 and 10 are 20
        // apart, not 340.
        return Math.min(d, 360f - d);
    }

    @Test
    public void applyToHarmonizesColorsOnlyFromApi30() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.R.style.Theme_Material_Light);
        int before = context.getColor(R.color.text_color);
        int foreground = attr(context, android.R.attr.colorForeground);
        int source = attr(context, android.R.attr.colorAccent);
        ColorOptions options = new ColorOptions(new int[]{R.color.text_color}, android.R.attr.colorAccent,
                0, null);

        // SDK_INT is lowered to 29 for this one call and restored in finally, so a throwing call
        // cannot leave later code seeing the lowered level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            DynamicColors.applyTo(context, options);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertEquals(before, context.getColor(R.color.text_color));
        assertEquals(foreground, attr(context, android.R.attr.colorForeground));

        DynamicColors.applyTo(context, options);
        int after = context.getColor(R.color.text_color);
        assertEquals(ColorMath.harmonize(before, source), after);
        // The result must also be closer in hue to the accent than the original colour was.
        assertTrue(hueDistance(after, source) < hueDistance(before, source));
    }
}
