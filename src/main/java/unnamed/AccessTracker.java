/*
 * Keeps one process-wide counter that record raises by one per call and count reads; AtomicInteger
 * keeps concurrent calls from losing increments.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the waits on deferred values.
 */
public final class AccessTracker {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private AccessTracker() {
    }

    public static void record() {
        COUNT.incrementAndGet();
    }

    public static int count() {
        return COUNT.get();
    }
}
