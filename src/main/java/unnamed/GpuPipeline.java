package unnamed;

import android.content.Context;

/**
 * Stand-in for the GPU beauty pipeline (a GL engine that is not part of this project). It keeps
 * the latest whole frame it is given as its result, so the alternate path still shows the camera.
 */
public class GpuPipeline {
    private static final GpuPipeline instance = new GpuPipeline();

    private boolean running;
    private byte[] result;

    public static GpuPipeline getInstance() {
        return instance;
    }

    public synchronized void start(Context context) {
        running = true;
    }

    public synchronized void stop() {
        running = false;
        result = null;
    }

    public synchronized void processFrame(byte[] data, int width, int height, int orientation) {
        if (running && CameraUtils.hasValidBuffer(data, width, height)) {
            result = data;
        }
    }

    public synchronized byte[] getResult() {
        return result;
    }
}
