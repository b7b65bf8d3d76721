package unnamed;

/**
 * An operator that exposes the source it wraps.
 */
public interface HasSource<T> {
    SingleSource<T> source();
}
