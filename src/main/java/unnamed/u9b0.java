package unnamed;

/**
 * A context made of keyed elements.
 */
public interface u9b0 {
    /** Key of a context element of type E. */
    interface u52a<E> {
    }
}
