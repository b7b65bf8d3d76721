package unnamed;

/**
 * An operator that can also be given as a {@link Single}.
 */
public interface SingleLike<T> {
    Single<T> toObservable();
}
