package unnamed;

/**
 * Receives the outcome of a suspended call.
 */
public interface ResumeCallback<T> {
    /**
     * @param result the value, or a {@link Result2.Failure} holding the exception
     */
    void resumeWith(Object result);
}
