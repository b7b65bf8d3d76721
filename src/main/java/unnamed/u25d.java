package unnamed;

/**
 * Type of the extra null argument that tells a public constructor from the private one it calls.
 */
public final class u25d {
    private u25d() {
    }
}
