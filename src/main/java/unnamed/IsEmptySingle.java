/*
 * Turns a source's outcome into a Boolean: completion without a value gives true, a success value
 * gives false, and errors pass through unchanged. Each subscription creates an IsEmptyObserver
 * between the source and the downstream, and that observer also serves as the downstream's
 * Disposable, so disposing downstream reaches the source's upstream.
 */
package unnamed;

/**
 * Signals true if the source completes without a value, false if it succeeds with one.
 */
public final class IsEmptySingle<T> extends SingleOperator<Boolean> implements HasSource<T>, SingleLike<Boolean> {
    final SingleSource<T> source;

    public IsEmptySingle(final SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public SingleSource<T> source() {
        return source;
    }

    @Override
    public Single<Boolean> toObservable() {
        return Plugins.onAssembly(new SourceWrapper<>(source));
    }

    @Override
    protected void subscribeActual(SingleDownstream<? super Boolean> observer) {
        source.subscribe(new IsEmptyObserver<>(observer));
    }

    static final class IsEmptyObserver<T> implements SingleObserver<T>, Disposable {
        Disposable upstream;

        final SingleDownstream<? super Boolean> downstream;

        IsEmptyObserver(SingleDownstream<? super Boolean> actual) {
            this.downstream = actual;
        }

        @Override
        public void onComplete() {
            // Every terminal callback swaps the upstream for DISPOSED before signalling, so later
            // isDisposed or dispose calls act on that constant and not on the finished source.
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(true);
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }

        @Override
        public void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(false);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The subscription is stored only when DisposableHelper.validate accepts it against
            // the current upstream; the downstream then receives this observer, not the source's
            // Disposable.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }
    }
}
