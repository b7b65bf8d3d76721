package unnamed;

/** Lightens the dark yellow-greens that people commonly dislike. */
public class DislikeAnalyzer {
    private DislikeAnalyzer() {
    }

    /** The color itself, or the same hue and chroma at tone 70 when it is disliked. */
    public static Hct fixIfDisliked(Hct color) {
        boolean disliked = Math.round(color.getHue()) >= 90 && Math.round(color.getHue()) <= 111
                && Math.round(color.getChroma()) > 16 && Math.round(color.getTone()) < 65;
        return disliked ? new Hct(color.getHue(), color.getChroma(), 70.0) : color;
    }
}
