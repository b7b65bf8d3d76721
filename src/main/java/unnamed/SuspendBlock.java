package unnamed;

/**
 * A suspending block with one argument: returns its result, or {@link ContinuationBase#SUSPENDED}
 * if it will resume the given callback later.
 */
public interface SuspendBlock<A, C, R> {
    R invoke(A argument, C callback);
}
