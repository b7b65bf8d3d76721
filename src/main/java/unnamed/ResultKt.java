package unnamed;

/**
 * Creates the failure value a {@link Result2} holds.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return new Result2.Failure(exception);
    }
}
