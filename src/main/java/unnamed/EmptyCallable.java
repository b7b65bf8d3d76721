/*
 * Singleton Single that completes each subscriber at once through EmptyDisposable.complete, with
 * no value, and whose scalar call() returns null.
 */
package unnamed;

/**
 * Completes the observer immediately; {@link #call()} returns null.
 */
public final class EmptyCallable extends Single<Object> implements ScalarCallable<Object> {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
