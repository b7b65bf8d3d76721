package unnamed;

/**
 * {@link IsEmptySingle} as a {@link Single}: signals true if the source completes without a value,
 * false if it succeeds with one.
 */
public final class SourceWrapper<T> extends Single<Boolean> {
    final SingleSource<T> source;

    public SourceWrapper(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        source.subscribe(new IsEmptySingle.IsEmptyObserver<T>(observer));
    }
}
