package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.util.Size;

/** Size and buffer rules of the camera beauty pipeline (CameraBeautyController). */
public class CameraUtils {
    /** Above this many pixels (4K) a frame is too large to convert on every preview frame. */
    private static final long MAX_PIXELS = 4L * CameraBeautyController.MAX_WIDTH * CameraBeautyController.MAX_HEIGHT;

    /** The size scaled down, aspect kept, to fit 1920x1080 (or 1080x1920 for a portrait size). */
    public static Size fitPreviewSize(int width, int height) {
        int maxWidth = width >= height ? CameraBeautyController.MAX_WIDTH : CameraBeautyController.MAX_HEIGHT;
        int maxHeight = width >= height ? CameraBeautyController.MAX_HEIGHT : CameraBeautyController.MAX_WIDTH;
        if (width <= maxWidth && height <= maxHeight) {
            return new Size(width, height);
        }
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        return new Size(Math.round(width * scale), Math.round(height * scale));
    }

    /** Rounds down to an even size, as NV21's half-size chroma needs. */
    public static int alignSize(int size) {
        return size & ~1;
    }

    /** The pipeline reads NV21 preview frames. */
    public static void configureCamera(Context context, Camera camera) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            if (params.getPreviewFormat() != ImageFormat.NV21) {
                params.setPreviewFormat(ImageFormat.NV21);
                camera.setParameters(params);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Whether the buffer holds a whole width x height NV21 frame. */
    public static boolean hasValidBuffer(byte[] buffer, int width, int height) {
        return buffer != null && width > 0 && height > 0
                && buffer.length >= width * height + ((width + 1) / 2) * ((height + 1) / 2) * 2;
    }

    /** The GPU pipeline runs on the main thread: true when called there, else the work is posted to it. */
    public static boolean isGpuSupported() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isSizeUnsupported(int width, int height) {
        return width <= 0 || height <= 0 || (long) width * height > MAX_PIXELS;
    }
}
