package unnamed;

/**
 * A resource or subscription that can be cancelled.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
