package unnamed;

/**
 * A source of any number of items for an {@link Observer}.
 */
public abstract class Observable<T> {
    public final void subscribe(Observer<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer<? super T> observer);
}
