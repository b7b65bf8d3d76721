package unnamed;

public final class RunnablesKt {
    /**
     * Converts function literal `block` to [Runnable].
     */
    @fk
    public static final Runnable asRunnable(@fk final ucab<j91> block) {
        return new Runnable() {
            @Override
            public final void run() {
                block.invoke();
            }
        };
    }
}
