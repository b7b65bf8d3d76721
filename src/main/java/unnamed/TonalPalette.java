package unnamed;

/** A tonal palette: all tones of one hue and chroma. */
public class TonalPalette {
    public final double hue;
    public final double chroma;

    private TonalPalette(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }

    /** The palette of a color's hue and chroma. */
    public static TonalPalette fromHct(Hct color) {
        return new TonalPalette(color.getHue(), color.getChroma());
    }

    /** The palette of a hue and chroma. */
    public static TonalPalette fromHueAndChroma(double hue, double chroma) {
        return new TonalPalette(hue, chroma);
    }
}
