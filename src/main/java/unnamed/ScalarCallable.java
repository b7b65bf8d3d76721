package unnamed;

import java.util.concurrent.Callable;

/**
 * A source whose value is known at assembly time; call() throws no checked exception.
 */
public interface ScalarCallable<T> extends Callable<T> {
    @Override
    T call();
}
