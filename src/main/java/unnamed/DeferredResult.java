package unnamed;

/**
 * A value computed later.
 */
public interface DeferredResult<T> {
    /** The value; throws if not yet completed, or the exception it failed with. */
    T getValue();

    /** The clause that selects on this value. */
    AwaitSelectClause<T> getChannel();

    /** The value, or {@link ContinuationBase#SUSPENDED} if the callback is resumed later. */
    Object receive(ResumeCallback<? super T> continuation);
}
