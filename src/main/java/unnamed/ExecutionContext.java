package unnamed;

/**
 * The context a deferred computation runs in.
 */
public interface ExecutionContext {
}
