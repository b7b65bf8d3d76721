package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

/**
 * A computation that completes once, through {@link #resumeWith}, with a value or a
 * {@link Result2.Failure}, and hands that outcome to whoever waits or selects on it.
 * There are no parent jobs or lazy starts here, so initParentJob and active change nothing.
 */
public abstract class ContinuationBase<T> implements ResumeCallback<T> {
    /** Returned by a call that resumes its callback later. */
    public static final Object SUSPENDED = new Object();
    private static final Object PENDING = new Object();

    protected final CoroutineContext context;
    private final List<ResumeCallback<?>> waiters = new ArrayList<>();
    private Object state = PENDING;

    public ContinuationBase(CoroutineContext context, boolean initParentJob, boolean active) {
        this.context = context;
    }

    @Override
    public void resumeWith(Object result) {
        List<ResumeCallback<?>> ready;
        synchronized (this) {
            if (state != PENDING) {
                throw new IllegalStateException("Already completed");
            }
            state = result;
            ready = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (ResumeCallback<?> waiter : ready) {
            waiter.resumeWith(result);
        }
    }

    /** The value, or {@link #SUSPENDED} after registering the callback for the outcome. */
    protected Object receiveSuspend(ResumeCallback<? super T> callback) {
        synchronized (this) {
            if (state == PENDING) {
                waiters.add(callback);
                return SUSPENDED;
            }
        }
        return receiveValue();
    }

    /** The value; throws if not completed yet, or the exception the computation failed with. */
    protected Object receiveValue() {
        Object outcome;
        synchronized (this) {
            outcome = state;
        }
        if (outcome == PENDING) {
            throw new IllegalStateException("This job has not completed yet");
        }
        Throwable e = Result2.exceptionOrNull(outcome);
        if (e != null) {
            throw ContinuationBase.<RuntimeException>rethrow(e);
        }
        return outcome;
    }

    /** Once the outcome is known, and if the select picks this clause, runs the block with the value. */
    protected <R> void transformTo(SelectTarget<? super R> select,
            SuspendBlock<? super T, ? super ResumeCallback<? super R>, ?> block) {
        Object outcome;
        synchronized (this) {
            outcome = state;
            if (outcome == PENDING) {
                waiters.add(result -> selected(result, select, block));
                return;
            }
        }
        selected(outcome, select, block);
    }

    @SuppressWarnings("unchecked")
    private <R> void selected(Object outcome, SelectTarget<? super R> select,
            SuspendBlock<? super T, ? super ResumeCallback<? super R>, ?> block) {
        if (!select.trySelect()) {
            return;
        }
        ResumeCallback<? super R> completion = select.getCompletion();
        if (Result2.isFailure(outcome)) {
            completion.resumeWith(outcome);
            return;
        }
        Object result;
        try {
            result = block.invoke((T) outcome, completion);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (result != SUSPENDED) {
            completion.resumeWith(result);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
