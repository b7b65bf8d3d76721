package unnamed;

/** Color relations of an input color. */
public class TemperatureCache {
    private final Hct input;

    public TemperatureCache(Hct input) {
        this.input = input;
    }

    /** The complement: the opposite hue at the same chroma and tone. */
    public Hct getComplement() {
        return new Hct(input.getHue() + 180.0, input.getChroma(), input.getTone());
    }
}
