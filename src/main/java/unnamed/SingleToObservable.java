/*
 * Adapts a one-value source into an Observable: each subscription wraps the downstream observer in
 * ToObservableObserver and subscribes that wrapper to the source. A success is handed to the
 * inherited complete, while errors go straight through to the downstream observer.
 */
package unnamed;

public final class SingleToObservable<T> extends Observable<T> implements HasSource<T> {

    final SingleSource<T> source;

    public SingleToObservable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public SingleSource<T> source() {
        return source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // A fresh wrapper per subscription, so subscribers share no state.
        source.subscribe(new ToObservableObserver<T>(observer));
    }

    static final class ToObservableObserver<T> extends DeferredScalarObserver<T> implements SingleObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;

        Disposable upstream;

        ToObservableObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void cancel() {
            super.cancel();
            // Cancelling downstream also disposes the source subscription saved in onSubscribe.
            upstream.dispose();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate rejects a second Disposable, so only the first is stored and this wrapper
            // is passed downstream once.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }
    }
}
