package unnamed;

/**
 * A source of exactly one value (or an error) for a {@link SingleDownstream}.
 */
public abstract class SingleOperator<T> {
    public final void subscribe(SingleDownstream<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(SingleDownstream<? super T> observer);
}
