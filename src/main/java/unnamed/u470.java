package unnamed;

/** A color scheme: its source color, variant, brightness, contrast and the five palettes it draws from. */
public class u470 {
    public final uc87 sourceColor;
    public final xa1 variant;
    public final boolean isDark;
    public final double contrastLevel;
    public final u31 primaryPalette;
    public final u31 secondaryPalette;
    public final u31 tertiaryPalette;
    public final u31 neutralPalette;
    public final u31 neutralVariantPalette;

    public u470(uc87 sourceColor, xa1 variant, boolean isDark, double contrastLevel, u31 primaryPalette,
                u31 secondaryPalette, u31 tertiaryPalette, u31 neutralPalette, u31 neutralVariantPalette) {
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
