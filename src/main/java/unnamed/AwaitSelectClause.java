package unnamed;

/**
 * A clause of a select that waits for one value and passes it to a block.
 */
public interface AwaitSelectClause<T> {
    <R> void connect(SelectTarget<? super R> collector,
            SuspendBlock<? super T, ? super ResumeCallback<? super R>, ? extends Object> transformer);
}
