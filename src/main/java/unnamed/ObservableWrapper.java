/*
 * Adapts a SingleSource into an Observable: each subscriber is wrapped in a WrapperObserver, which
 * routes onSuccess to emitValue, onComplete to complete and onError to fail on its
 * DeferredScalarObserver base. The wrapper passes itself downstream as the Disposable, and its
 * dispose runs the base dispose before disposing the upstream subscription.
 */
package unnamed;

public final class ObservableWrapper<T> extends Observable<T> implements HasSource<T> {

    final SingleSource<T> source;

    public ObservableWrapper(final SingleSource<T> source) {
        this.source = source;
    }

    public static <T> SingleObserver<T> wrap(Observer<? super T> actual) {
        return new WrapperObserver<>(actual);
    }

    @Override
    public SingleSource<T> source() {
        return source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(wrap(observer));
    }

    /**
     * Wrap a downstream {@link Observer} as {@link SingleObserver},
     * forward the events of one to one of the other, including dispose state propagation.
     *
     * @param <T> the upstream element type
     */
    static final class WrapperObserver<T> extends DeferredScalarObserver<T> implements SingleObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;

        Disposable upstream;

        WrapperObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onComplete() {
            complete();
        }

        @Override
        public void onError(Throwable t) {
            fail(t);
        }

        @Override
        public void onSuccess(T value) {
            emitValue(value);
        }

        @Override
        public void onSubscribe(Disposable s) {
            // The upstream is stored, and downstream.onSubscribe called, only after
            // DisposableHelper.validate accepts the new Disposable against the current one.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            super.dispose();
            upstream.dispose();
        }
    }
}
