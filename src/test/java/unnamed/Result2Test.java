/*
 * Checks Result2, a box around either a plain value or a Failure wrapping a Throwable. Boxes
 * compare by content: equal values give equal boxes and hash codes, and a failure's hash code is
 * its exception's hash code. toString prints Success(value) or Failure(exception).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Result2Test {

    @Test
    public void successAndFailureBoxCompareAndReportTheirException() {
        Result2<?> success = Result2.box("v");
        assertTrue(Result2.isSuccess(success.getValue()));
        assertNull(Result2.exceptionOrNull(success.getValue()));
        assertEquals(Result2.box("v"), success);
        assertEquals(Result2.box("v").hashCode(), success.hashCode());
        assertNotEquals(Result2.box("w"), success);
        assertEquals("Success(v)", success.toString());
        // A null value is a valid success, and two null boxes are equal.
        assertEquals(Result2.box(null), Result2.box(null));

        IllegalStateException error = new IllegalStateException("boom");
        Result2<?> failure = Result2.box(ResultKt.createFailure(error));
        assertTrue(Result2.isFailure(failure.getValue()));
        assertFalse(Result2.isSuccess(failure.getValue()));
        assertSame(error, Result2.exceptionOrNull(failure.getValue()));
        assertEquals(Result2.box(new Result2.Failure(error)), failure);
        assertEquals(error.hashCode(), failure.hashCode());
        // A new exception with the same type and message is a different instance, so these
        // failures are unequal; failure equality follows the exception's own equals, which for
        // this exception is identity.
        assertNotEquals(Result2.box(ResultKt.createFailure(new IllegalStateException("boom"))), failure);
        assertNotEquals(success, failure);
        assertEquals("Failure(java.lang.IllegalStateException: boom)", failure.toString());
    }

    @Test(expected = NullPointerException.class)
    public void failureNeedsAnException() {
        // A Failure must hold an exception; null is rejected at construction with
        // NullPointerException.
        new Result2.Failure(null);
    }
}
