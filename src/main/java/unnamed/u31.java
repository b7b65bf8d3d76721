package unnamed;

/** A tonal palette: all tones of one hue and chroma. */
public class u31 {
    public final double hue;
    public final double chroma;

    private u31(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }

    /** The palette of a color's hue and chroma. */
    public static u31 Ԩ(uc87 color) {
        return new u31(color.Ԫ(), color.ԩ());
    }

    /** The palette of a hue and chroma. */
    public static u31 ԩ(double hue, double chroma) {
        return new u31(hue, chroma);
    }
}
