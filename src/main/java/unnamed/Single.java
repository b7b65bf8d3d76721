package unnamed;

/**
 * A source of at most one value for a {@link SingleObserver}.
 */
public abstract class Single<T> implements SingleSource<T> {
    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(SingleObserver<? super T> observer);
}
