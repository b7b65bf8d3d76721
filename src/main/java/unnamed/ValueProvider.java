/*
 * Contract to resolve a request into a Result, expose a current value, and accept submitted
 * entities.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider<E> {
    @NullableType
    Result resolve(E request, @NullableType Resolver.ResolveContext context);

    @NotNull
    Object current();

    void submit(E entity);
}
