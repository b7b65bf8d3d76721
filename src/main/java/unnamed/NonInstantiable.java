/*
 * Holds two private static helpers that ignore their argument and throw
 * UnsupportedOperationException with the same message.
 */
package unnamed;

// Both helpers always refuse to run.
public final class NonInstantiable {
    private static final void rejectPublicUse(Object value) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }

    private static final void rejectPublicCall(Object value) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }
}
