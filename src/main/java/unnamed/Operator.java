package unnamed;

import androidx.annotation.NonNull;

/**
 * A functional interface for creating {@link Observer}s that can transform, filter, or otherwise
 * process items coming from upstream.
 * <p>
 * This interface represents a "lift" operator that wraps or extends an existing {@link Observer}
 * with additional behavior or logic.
 *
 * @param <Downstream> the type of item expected by the downstream {@link Observer}
 * @param <Upstream>   the type of item produced upstream
 */
public interface Operator<Downstream, Upstream> {
    /**
     * Applies this operator to the given {@link Observer}, returning an {@link Observer} that
     * processes items before passing them to the downstream {@link Observer}.
     *
     * @param observer the downstream {@link Observer} to be wrapped
     * @return an {@link Observer} that applies the operator's logic and forwards the result
     * downstream
     * @throws Exception if an error occurs while applying the operator
     */
    @NonNull
    Observer<? super Upstream> lift(@NonNull Observer<? super Downstream> observer) throws Exception;
}
