/*
 * Checks IsEmptySingle, which answers with one boolean: true for the empty source
 * EmptyCallable.INSTANCE, false once a source signals a value. It reuses the hand-driven
 * ManualSource and the signal Recorder from SingleToObservableTest. It also checks that the same
 * answer comes through toObservable, that errors pass straight through, and that disposing the
 * downstream handle disposes the source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class IsEmptySingleTest {

    private static List<Object> signals(SingleSource<?> source) {
        SingleToObservableTest.Recorder recorder = new SingleToObservableTest.Recorder();
        new IsEmptySingle<>(source).subscribe(recorder);
        return recorder.events;
    }

    @Test
    public void signalsTrueForAnEmptySourceAndFalseForAValuedOne() {
        assertEquals(List.of("subscribe", true), signals(EmptyCallable.INSTANCE));

        SingleToObservableTest.ManualSource<String> valued = new SingleToObservableTest.ManualSource<>();
        SingleToObservableTest.Recorder recorder = new SingleToObservableTest.Recorder();
        new IsEmptySingle<>(valued).subscribe(recorder);
        // The value arrives only after subscription, so the false answer must come from this later
        // onSuccess and not from subscribe.
        valued.observer.onSuccess("v");
        assertEquals(List.of("subscribe", false), recorder.events);

        // The same answer when taken as a Single.
        recorder = new SingleToObservableTest.Recorder();
        // Through toObservable only the boolean is recorded, with no separate completion event
        // after it.
        new IsEmptySingle<>(EmptyCallable.INSTANCE).toObservable().subscribe(recorder);
        assertEquals(List.of("subscribe", true), recorder.events);
    }

    @Test
    public void forwardsTheErrorAndDisposingDisposesTheSource() {
        IllegalStateException error = new IllegalStateException();
        SingleToObservableTest.ManualSource<String> source = new SingleToObservableTest.ManualSource<>();
        SingleToObservableTest.Recorder recorder = new SingleToObservableTest.Recorder();
        new IsEmptySingle<>(source).subscribe(recorder);
        source.observer.onError(error);
        assertEquals(List.of("subscribe", error), recorder.events);

        recorder = new SingleToObservableTest.Recorder();
        // Reuses the same source; ManualSource keeps only the newest observer, so the earlier
        // subscriber no longer receives signals from it.
        new IsEmptySingle<>(source).subscribe(recorder);
        recorder.upstream.dispose();
        assertTrue(source.disposed);
        assertTrue(recorder.upstream.isDisposed());
    }
}
