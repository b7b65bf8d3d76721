package unnamed;

/** Theme attributes whose colors are harmonized, resolved under an optional theme overlay. */
public class ColorOverlay {
    private final int themeOverlayId;
    private final int[] attributes;

    public ColorOverlay(int themeOverlayId, int[] attributes) {
        this.themeOverlayId = themeOverlayId;
        this.attributes = attributes;
    }

    public int getThemeOverlayId() {
        return themeOverlayId;
    }

    public int[] getAttributes() {
        return attributes;
    }
}
