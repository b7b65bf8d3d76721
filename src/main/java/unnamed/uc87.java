package unnamed;

/** A color as hue (degrees), chroma and tone (0-100). */
public class uc87 {
    private final double hue;
    private final double chroma;
    private final double tone;

    public uc87(double hue, double chroma, double tone) {
        this.hue = ((hue % 360.0) + 360.0) % 360.0;
        this.chroma = chroma;
        this.tone = tone;
    }

    /** Hue. */
    public double Ԫ() {
        return hue;
    }

    /** Chroma. */
    public double ԩ() {
        return chroma;
    }

    /** Tone. */
    public double Ԭ() {
        return tone;
    }
}
