/*
 * Checks ChannelFlowAdapter as a one-shot deferred value. A receive before the value arrives
 * suspends, and resumeWith later delivers the value both to that suspended reader and to a select
 * clause attached through its channel. After completion, receive and getValue return the value
 * directly, while a failure result makes getValue throw the stored exception itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ChannelFlowAdapterTest {

    @Test
    public void receiveWaitsForTheValueAndSelectPassesItToTheBlock() {
        ChannelFlowAdapter<String> deferred = new ChannelFlowAdapter<>(new ContextElement(), true);
        List<Object> resumed = new ArrayList<>();
        // Nothing is stored yet, so receive returns the SUSPENDED marker and keeps the callback to
        // resume later.
        assertSame(ContinuationBase.SUSPENDED, deferred.receive(resumed::add));
        List<Object> selected = new ArrayList<>();
        deferred.getChannel().connect(new SelectTarget<Object>() {
            boolean done;

            // Succeeds once: the first call sets done and returns true, and later calls return
            // false, so the select can be won only once.
            @Override public boolean trySelect() { return !done && (done = true); }
            @Override public ResumeCallback<Object> getCompletion() { return selected::add; }
        }, (value, callback) -> value + "!");
        try {
            // Reading the value before completion must throw IllegalStateException.
            deferred.getValue();
            fail();
        } catch (IllegalStateException expected) {
        }

        deferred.resumeWith("v");
        assertEquals(List.of("v"), resumed);
        assertEquals(List.of("v!"), selected);
        assertEquals("v", deferred.receive(resumed::add));
        assertEquals("v", deferred.getValue());
    }

    @Test
    public void aFailureIsThrownToTheReader() {
        ChannelFlowAdapter<String> deferred = new ChannelFlowAdapter<>(new ContextElement(), true);
        IllegalStateException error = new IllegalStateException("boom");
        deferred.resumeWith(ResultKt.createFailure(error));
        try {
            deferred.getValue();
            fail();
        } catch (IllegalStateException thrown) {
            assertSame(error, thrown);
        }
    }
}
