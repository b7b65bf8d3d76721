/*
 * Defines a coroutine context element carrying a mutable isEnabled flag. Every instance registers
 * under the single static key, so a context holds at most one such element, found through
 * ContextElement.key.
 */
package unnamed;

import kotlin.PublishedApi;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@PublishedApi
public final class ContextElement
extends AbstractCoroutineContextElement
{
    @NotNull
    public static final Key key = new Key(null);

    @JvmField
    public boolean isEnabled;

    public static final class Key implements CoroutineContext.Key<ContextElement> {

       private Key() {
        }

        public Key(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }

    public ContextElement() {
        super(key);
    }


}
