package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The {@link Disposable} an operator hands its {@link Observer}: delivers at most one terminal
 * event, and nothing once disposed.
 */
public abstract class DeferredScalarObserver<T> extends AtomicInteger implements Disposable {
    static final int ACTIVE = 0;
    static final int DONE = 1;
    static final int DISPOSED = 2;

    protected final Observer<? super T> downstream;

    public DeferredScalarObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    /** Emits the value, then completion. */
    public final void complete(T value) {
        emitValue(value);
        complete();
    }

    /** Emits the value without completing. */
    public final void emitValue(T value) {
        if (get() == ACTIVE) {
            downstream.onNext(value);
        }
    }

    public final void complete() {
        if (compareAndSet(ACTIVE, DONE)) {
            downstream.onComplete();
        }
    }

    public final void fail(Throwable t) {
        if (compareAndSet(ACTIVE, DONE)) {
            downstream.onError(t);
        }
    }

    /** Marks the downstream as cancelled: nothing more is delivered. */
    public void cancel() {
        set(DISPOSED);
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public final boolean isDisposed() {
        return get() == DISPOSED;
    }
}
