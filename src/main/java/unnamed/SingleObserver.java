package unnamed;

/**
 * Receives one value (onSuccess), or completion without a value (onComplete), or an error.
 */
public interface SingleObserver<T> extends SingleDownstream<T> {
    void onComplete();
}
