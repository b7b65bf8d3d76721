package unnamed;

/**
 * Receives exactly one value or an error from a {@link SingleOperator}.
 */
public interface SingleDownstream<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T value);

    void onError(Throwable e);
}
