/*
 * Checks SingleToObservable, which turns a one-value source into a stream: a value arrives as
 * onNext followed by onComplete, and an error as onError alone. Recorder and ManualSource are
 * shared with IsEmptySingleTest. ManualSource keeps the last observer it was given so the test can
 * signal it by hand, and it also serves as the Disposable that observer receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SingleToObservableTest {

    /** Records every signal an observer receives. */
    static final class Recorder implements SingleObserver<Object>, Observer<Object> {
        /**
         * Signals in arrival order: subscription shows as "subscribe", completion as "complete",
         * and values and errors as themselves.
         */
        final List<Object> events = new ArrayList<>();
        /**
         * The handle passed to onSubscribe, which the tests dispose to cancel from downstream.
         */
        Disposable upstream;

        @Override public void onSubscribe(Disposable d) { upstream = d; events.add("subscribe"); }
        @Override public void onSuccess(Object value) { events.add(value); }
        @Override public void onNext(Object value) { events.add(value); }
        @Override public void onError(Throwable e) { events.add(e); }
        @Override public void onComplete() { events.add("complete"); }
    }

    /** A source the test signals by hand. */
    static final class ManualSource<T> implements SingleSource<T>, Disposable {
        SingleObserver<? super T> observer;
        boolean disposed;

        /**
         * Hands itself to onSubscribe, so disposing the handle the observer received sets disposed
         * here.
         */
        @Override public void subscribe(SingleObserver<? super T> o) { observer = o; o.onSubscribe(this); }
        @Override public void dispose() { disposed = true; }
        @Override public boolean isDisposed() { return disposed; }
    }

    @Test
    public void emitsTheValueThenCompletesOrTheError() {
        ManualSource<String> source = new ManualSource<>();
        Recorder recorder = new Recorder();
        new SingleToObservable<>(source).subscribe(recorder);
        source.observer.onSuccess("a");
        assertEquals(List.of("subscribe", "a", "complete"), recorder.events);

        IllegalStateException error = new IllegalStateException();
        recorder = new Recorder();
        new SingleToObservable<>(source).subscribe(recorder);
        source.observer.onError(error);
        assertEquals(List.of("subscribe", error), recorder.events);
    }

    @Test
    public void disposingStopsDeliveryAndASecondUpstreamIsRejected() {
        ManualSource<String> source = new ManualSource<>();
        Recorder recorder = new Recorder();
        new SingleToObservable<>(source).subscribe(recorder);

        ManualSource<String> second = new ManualSource<>();
        // A second onSubscribe on the same observer must dispose the newcomer and leave the first
        // upstream active.
        source.observer.onSubscribe(second);
        assertTrue(second.disposed);
        assertFalse(recorder.upstream.isDisposed());

        recorder.upstream.dispose();
        assertTrue(source.disposed);
        assertTrue(recorder.upstream.isDisposed());
        // After disposal, a value that arrives late is dropped, so only the subscribe event stays
        // recorded.
        source.observer.onSuccess("late");
        assertEquals(List.of("subscribe"), recorder.events);
    }
}
