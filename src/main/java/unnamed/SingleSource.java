package unnamed;

/**
 * Something a {@link SingleObserver} can subscribe to.
 */
public interface SingleSource<T> {
    void subscribe(SingleObserver<? super T> observer);
}
