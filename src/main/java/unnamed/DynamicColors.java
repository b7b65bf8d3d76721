/*
 * Builds a map from color resource or theme attribute ids to harmonized colors and pushes it into
 * a Context, only on API 30 (R) or later. collectColors gathers explicit color resources first,
 * then colors read from theme attributes, each passed through ColorMath.harmonize against one
 * source color resolved from the theme. applyTo changes the given context and may then apply the
 * options' theme overlay. wrapContext leaves the given context alone and works on a new
 * ContextThemeWrapper instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ContextThemeWrapper;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.HashMap;
import java.util.Map;

public class DynamicColors {
    private static final String attrName = "\u101c";

    private DynamicColors() {
    }

    /**
     * For each index, the map key is the resource id at that index in overlappedColorSet and the
     * value is the color at the same index in defaultColorSet, harmonized against source; with no
     * overlay both roles fall to defaultColorSet. An index is skipped when its key is 0, its
     * default entry is unset, or ColorHelper.isColorType rejects its type.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private static void applyColors(@NonNull Map<Integer, Integer> map, @NonNull TypedArray defaultColorSet, @Nullable TypedArray overlappedColorSet, @ColorInt int source) {
        if (overlappedColorSet == null) overlappedColorSet = defaultColorSet;
        for (int i = 0; i < defaultColorSet.getIndexCount(); i++) {
            int attrId = overlappedColorSet.getResourceId(i, 0);
            if (attrId == 0 || !defaultColorSet.hasValue(i) || !ColorHelper.isColorType(defaultColorSet.getType(i)))
                continue;
            int color = defaultColorSet.getColor(i, 0);
            map.put(attrId, ColorMath.harmonize(color, source));
        }
    }

    /**
     * The overlay id defaults to 0, so with no overlay only the colors are applied; the theme
     * overlay is applied only when ColorHelper.applyColors returns true.
     */
    public static void applyTo(@NonNull Context context, @NonNull ColorOptions options) {
        if (!isAvailable()) return;
        Map<Integer, Integer> colors = collectColors(context, options);
        int overlayResId = options.getThemeOverlay(0);
        if (ColorHelper.applyColors(context, colors) && overlayResId != 0) {
            ThemeUtils.applyTheme(context, overlayResId);
        }
    }

    /**
     * Attribute colors are added after the resource colors, so for a shared id the attribute value
     * wins. Both TypedArrays are recycled before returning.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private static Map<Integer, Integer> collectColors(Context context, ColorOptions options) {
        Map<Integer, Integer> colors = new HashMap<>();
        final int source = ColorMath.resolveThemeAttr(context, options.getAttributeId(), attrName);
        for (int colorRes : options.getColorResources()) {
            int color = ResourceHelper.getColor(context, colorRes);
            colors.put(colorRes, ColorMath.harmonize(color, source));
        }
        ColorOverlay overlayOptions = options.getOverlayOptions();
        if (overlayOptions != null) {
            int[] attrs = overlayOptions.getAttributes();
            if (attrs.length > 0) {
                int themeOverlayResId = overlayOptions.getThemeOverlayId();
                TypedArray baseAttrs = context.obtainStyledAttributes(attrs);
                TypedArray overlayAttrs = null;
                if (themeOverlayResId != 0) {
                    Context overlayContext = new ContextThemeWrapper(context, themeOverlayResId);
                    overlayAttrs = overlayContext.obtainStyledAttributes(attrs);
                }
                applyColors(colors, baseAttrs, overlayAttrs, source);
                baseAttrs.recycle();
                if (overlayAttrs != null) overlayAttrs.recycle();
            }
        }
        return colors;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }


    /**
     * Wraps a Context into a redefined one using {@link ColorOptions}
     *
     * @param context Context to Wrap
     * @param options the harmonization options, including color resources and optionally a theme
     *                overlay.
     * @return a new wrapped Context if colors are successfully adjusted and theme overlay is
     * applied; otherwise returns the original Context.
     */
    @NonNull
    public static Context wrapContext(@NonNull Context context, @NonNull ColorOptions options) {
        if (!isAvailable()) return context;
        Map<Integer, Integer> colors = collectColors(context, options);
        int overlayResId = options.getThemeOverlay(R.style.ThemeOverlay_Material3_HarmonizedColors_Empty);
        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, overlayResId);
        // Must run before anything reads the wrapper's resources, because ContextThemeWrapper
        // refuses an override configuration after that; it gives the wrapper its own Resources
        // instead of the base context's.
        wrappedContext.applyOverrideConfiguration(new Configuration());
        // On failure the wrapper is dropped and the caller keeps the original context.
        return ColorHelper.applyColors(wrappedContext, colors) ? wrappedContext : context;
    }
}
