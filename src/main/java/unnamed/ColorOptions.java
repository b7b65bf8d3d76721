package unnamed;

/** What DynamicColors harmonizes: color resources and overlay attributes, toward a theme color. */
public class ColorOptions {
    private final int[] colorResources;
    private final int attributeId;
    private final int themeOverlay;
    private final ColorOverlay overlayOptions;

    public ColorOptions(int[] colorResources, int attributeId, int themeOverlay, ColorOverlay overlayOptions) {
        this.colorResources = colorResources;
        this.attributeId = attributeId;
        this.themeOverlay = themeOverlay;
        this.overlayOptions = overlayOptions;
    }

    public int[] getColorResources() {
        return colorResources;
    }

    /** The theme attribute holding the source color. */
    public int getAttributeId() {
        return attributeId;
    }

    /** The theme overlay to apply, or defaultValue when none is set. */
    public int getThemeOverlay(int defaultValue) {
        return themeOverlay != 0 ? themeOverlay : defaultValue;
    }

    public ColorOverlay getOverlayOptions() {
        return overlayOptions;
    }
}
