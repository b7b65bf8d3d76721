package unnamed;

/**
 * Creates the failure value a {@link Result2} holds.
 */
public final class ah0 {
    private ah0() {
    }

    public static Object Ϳ(Throwable exception) {
        return new Result2.Failure(exception);
    }
}
