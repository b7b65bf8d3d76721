package unnamed;

/**
 * The upstream handed to an observer that is completed at once.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    public static void complete(SingleObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
