package unnamed;

import java.io.Serializable;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmInline;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
@JvmInline
@SinceKotlin(version = "1.3")
public final class Result2<T>
implements Serializable
{
    @NotNull
    public static final Companion companion = new Companion(null);

    @PublishedApi
    public static void markerVoid() {
    }
    @Nullable
    private final Object value;

    public final Object getValue() {
        return this.value;
    }

    @PublishedApi
    private Result2(Object value) {
        this.value = value;
    }

    public static final Result2 box(Object value) {
        return new Result2<>(value);
    }

    @NotNull
    @PublishedApi
    public static <T> Object unwrapValue(@Nullable Object value) {
        return value;
    }

    public static boolean equalsImpl(Object receiver, Object other) {
        if (other instanceof Result2) {
            return Intrinsics.areEqual(receiver, ((Result2) other).getValue());
        }
        return false;
    }

    public static final boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns the encapsulated value if this instance represents [success][Result2.isSuccess]
     * or `null` if it is [failure][Result2.isFailure].
     */
    @InlineOnly
    private static final Object valueOrNull(Object receiver) {
        return isFailure(receiver) ? null : receiver;
    }

    @Override
    public int hashCode() {
        return hashCodeOf(value);
    }

    @Override
    @NotNull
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
        @JvmName(name = "success")
        @InlineOnly
        private final <T> Object createSuccess(T value) {
            return unwrapValue(value);
        }

        /**
         * Returns an instance that encapsulates the given [Throwable] [exception] as failure.
         */
        @JvmName(name = "failure")
        @InlineOnly
        private final <T> Object createFailure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            return unwrapValue(ResultKt.createFailure(exception));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Represents failure.
     */
    public static final class Failure
            implements Serializable {
        @NotNull
        @JvmField
        public final Throwable exception;

        public Failure(@NotNull Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        @NotNull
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
    @Nullable
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).exception;
        }
        return null;
    }

    @NotNull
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
