package unnamed;

/**
 * A block with no arguments that returns R.
 */
public interface ucab<R> {
    R invoke();
}
