package unnamed;

import android.content.Context;

/**
 * Worker of the camera beauty pipeline: takes the NV21 preview frames submitted to it off the
 * camera thread, one at a time, and keeps the latest whole frame for the renderer to take.
 * Frames that arrive while it is busy are dropped.
 */
public class FrameProcessor {
    private final int width;
    private final int height;
    private final Object lock = new Object();
    private byte[] pending;
    private volatile byte[] processed;
    private Thread worker;

    public FrameProcessor(Context context, int width, int height, int orientation) {
        this.width = width;
        this.height = height;
    }

    public void start() {
        synchronized (lock) {
            if (worker == null) {
                worker = new Thread(this::work, "FrameProcessor");
                worker.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (worker != null) {
                worker.interrupt();
                worker = null;
            }
            pending = null;
            processed = null;
        }
    }

    /** Whether the worker runs and is free to take a frame. */
    public boolean hasFrame() {
        synchronized (lock) {
            return worker != null && pending == null;
        }
    }

    public void submitFrame(byte[] frame) {
        synchronized (lock) {
            pending = frame;
            lock.notifyAll();
        }
    }

    /** The latest processed frame, or null before the first one. */
    public byte[] takeFrame() {
        return processed;
    }

    private void work() {
        Thread self = Thread.currentThread();
        try {
            while (true) {
                byte[] frame;
                synchronized (lock) {
                    while (pending == null) {
                        lock.wait();
                    }
                    if (worker != self) {
                        return;
                    }
                    frame = pending;
                }
                if (CameraUtils.hasValidBuffer(frame, width, height)) {
                    processed = frame;
                }
                synchronized (lock) {
                    pending = null;
                }
            }
        } catch (InterruptedException e) {
            // stopped
        }
    }
}
