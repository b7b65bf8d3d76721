package unnamed;

import java.io.Serializable;

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
@ucaf
@hs0(version = "1.3")
public final class Result2<T>
implements Serializable
{
    @fk
    public static final Companion companion = new Companion(null);

    @o90
    public static void markerVoid() {
    }
    @po
    private final Object value;

    public final Object getValue() {
        return this.value;
    }

    @o90
    private Result2(Object value) {
        this.value = value;
    }

    public static final Result2 box(Object value) {
        return new Result2<>(value);
    }

    @fk
    @o90
    public static <T> Object unwrapValue(@po Object value) {
        return value;
    }

    public static boolean equalsImpl(Object receiver, Object value1) {
        if (value1 instanceof Result2) {
            return u1e3.ԭ(receiver, ((Result2) value1).getValue());
        }
        return false;
    }

    public static final boolean valuesEqual(Object first, Object second) {
        return u1e3.ԭ(first, second);
    }

    /**
     * Returns the encapsulated value if this instance represents [success][Result2.isSuccess]
     * or `null` if it is [failure][Result2.isFailure].
     */
    @uc21
    private static final Object valueOrNull(Object receiver) {
        return isFailure(receiver) ? null : receiver;
    }

    @Override
    public int hashCode() {
        return hashCodeOf(value);
    }

    @Override
    @fk
    public String toString() {
        return toStringImpl(value);
    }

    /**
     * Companion object for [Result2] class that contains its constructor functions
     * [success] and [failure].
     */
    public static final class Companion {
        /**
         * Returns an instance that encapsulates the given [value] as successful value.
         */
        @ubf9(name = "success")
        @uc21
        private final <T> Object createSuccess(T value) {
            return unwrapValue(value);
        }

        /**
         * Returns an instance that encapsulates the given [Throwable] [exception] as failure.
         */
        @ubf9(name = "failure")
        @uc21
        private final <T> Object createFailure(Throwable exception) {
            u1e3.ށ(exception, "exception");
            return unwrapValue(ah0.Ϳ(exception));
        }

        private Companion() {
        }

        public Companion(u25d $constructor_marker) {
            this();
        }
    }

    /**
     * Represents failure.
     */
    public static final class Failure
            implements Serializable {
        @fk
        @u974
        public final Throwable exception;

        public Failure(@fk Throwable exception) {
            u1e3.ށ(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(@po Object other) {
            return ((other instanceof Failure) && u1e3.ԭ(this.exception, ((Failure) other).exception));
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        @fk
        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public static final boolean isSuccess(Object value) {
        return !(value instanceof Failure);
    }

    /**
     * Returns `true` if this instance represents failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    /**
     * Returns the encapsulated [Throwable] exception if this instance represents [failure][isFailure] or `null`
     * if it is [success][Result2.isSuccess].
     */
    @po
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).exception;
        }
        return null;
    }

    @fk
    public static String toStringImpl(Object o) {
        return o instanceof Failure ? o.toString() : "Success(" + o + ')';
    }

    @Override
    public boolean equals(Object other) {
        return Result2.equalsImpl(this.value, other);
    }

    public static int hashCodeOf(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}
