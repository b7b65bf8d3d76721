package unnamed;

/** Lightens the dark yellow-greens that people commonly dislike. */
public class ue18 {
    private ue18() {
    }

    /** The color itself, or the same hue and chroma at tone 70 when it is disliked. */
    public static uc87 Ϳ(uc87 color) {
        boolean disliked = Math.round(color.Ԫ()) >= 90 && Math.round(color.Ԫ()) <= 111
                && Math.round(color.ԩ()) > 16 && Math.round(color.Ԭ()) < 65;
        return disliked ? new uc87(color.Ԫ(), color.ԩ(), 70.0) : color;
    }
}
