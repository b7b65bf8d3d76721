package unnamed;

/** Color relations of an input color. */
public class w01 {
    private final uc87 input;

    public w01(uc87 input) {
        this.input = input;
    }

    /** The complement: the opposite hue at the same chroma and tone. */
    public uc87 ԫ() {
        return new uc87(input.Ԫ() + 180.0, input.ԩ(), input.Ԭ());
    }
}
