package unnamed;

/**
 * Shared marker for a disposed upstream, and the check that an observer gets its upstream only once.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    /**
     * Returns true if {@code next} may become the upstream; a second one (current already set) is
     * disposed and rejected.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (current != null) {
            next.dispose();
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
