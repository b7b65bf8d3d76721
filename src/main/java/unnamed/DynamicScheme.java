/*
 * Holds one color scheme's inputs as final fields, each stored by the constructor exactly as
 * given, with no checks and nothing derived. Callers read the palettes directly to pick tones.
 */
package unnamed;

/** A color scheme: its source color, variant, brightness, contrast and the five palettes it draws from. */
public class DynamicScheme {
    public final Hct sourceColor;
    public final Variant variant;
    /**
     * Chooses between dark and light use of the same palettes; nothing here derives tones from it.
     */
    public final boolean isDark;
    public final double contrastLevel;
    public final TonalPalette primaryPalette;
    public final TonalPalette secondaryPalette;
    public final TonalPalette tertiaryPalette;
    public final TonalPalette neutralPalette;
    public final TonalPalette neutralVariantPalette;

    /**
     * Arguments are assigned in order with no null or range checks, so a null palette surfaces
     * only when a caller reads it.
     */
    public DynamicScheme(Hct sourceColor, Variant variant, boolean isDark, double contrastLevel, TonalPalette primaryPalette,
                TonalPalette secondaryPalette, TonalPalette tertiaryPalette, TonalPalette neutralPalette, TonalPalette neutralVariantPalette) {
        this.sourceColor = sourceColor;
        this.variant = variant;
        this.isDark = isDark;
        this.contrastLevel = contrastLevel;
        this.primaryPalette = primaryPalette;
        this.secondaryPalette = secondaryPalette;
        this.tertiaryPalette = tertiaryPalette;
        this.neutralPalette = neutralPalette;
        this.neutralVariantPalette = neutralVariantPalette;
    }
}
