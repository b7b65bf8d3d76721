package unnamed;

/** A color as hue (degrees), chroma and tone (0-100). */
public class Hct {
    private final double hue;
    private final double chroma;
    private final double tone;

    public Hct(double hue, double chroma, double tone) {
        this.hue = ((hue % 360.0) + 360.0) % 360.0;
        this.chroma = chroma;
        this.tone = tone;
    }

    /** Hue. */
    public double getHue() {
        return hue;
    }

    /** Chroma. */
    public double getChroma() {
        return chroma;
    }

    /** Tone. */
    public double getTone() {
        return tone;
    }
}
