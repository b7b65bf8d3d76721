package unnamed;

/**
 * The type with a single value, returned by blocks that produce nothing.
 */
public final class j91 {
    public static final j91 INSTANCE = new j91();

    private j91() {
    }
}
