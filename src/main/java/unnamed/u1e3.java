package unnamed;

/**
 * Equality and null-parameter checks used by {@link Result2}.
 */
public final class u1e3 {
    private u1e3() {
    }

    /** Null-safe equality. */
    public static boolean ԭ(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException naming the parameter if the value is null. */
    public static void ށ(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
