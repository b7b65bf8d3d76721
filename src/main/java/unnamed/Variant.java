package unnamed;

/** The kind of color scheme. */
public enum Variant {
    FIDELITY
}
