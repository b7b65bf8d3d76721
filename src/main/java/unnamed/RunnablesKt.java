/*
 * Adapts a Kotlin no-argument function to a Runnable. The Runnable calls the function each time
 * run is invoked and discards its Unit result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class RunnablesKt {
    /**
     * Converts function literal `block` to [Runnable].
     */
    @NotNull
    public static final Runnable asRunnable(@NotNull final Function0<Unit> block) {
        return new Runnable() {
            @Override
            public final void run() {
                block.invoke();
            }
        };
    }
}
