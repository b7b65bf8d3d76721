package unnamed;

/**
 * Receives any number of items, then at most one of onError or onComplete.
 */
public interface Observer<T> {
    void onSubscribe(Disposable d);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
