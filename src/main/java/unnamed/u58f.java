package unnamed;

/**
 * Base of a context element: it is stored and found under its key.
 */
public abstract class u58f implements ExecutionContext {
    private final u9b0.u52a<?> key;

    protected u58f(u9b0.u52a<?> key) {
        this.key = key;
    }

    public final u9b0.u52a<?> getKey() {
        return key;
    }
}
