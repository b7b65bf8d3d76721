package unnamed;

/** The kind of color scheme. */
public enum xa1 {
    FIDELITY
}
