package unnamed;

/**
 * Assembly hook for new operators. No hook is installed, so the source is returned as it is.
 */
public final class Plugins {
    private Plugins() {
    }

    public static <T> Single<T> onAssembly(Single<T> source) {
        return source;
    }
}
