/*
 * Feeds NV21 preview frames through the CameraBeautyController singleton and checks the RGBA bytes
 * it publishes for a texture id through VoiceManager. render sets the camera preview size, binds
 * the controller to the camera and a SurfaceTexture, starts it, and pushes one frame through the
 * Robolectric preview callback. It then polls renderFrame until the converted frame arrives or
 * five seconds pass. The texture id is assigned only after a first render, and the controller is
 * stopped before render returns.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.testtest.voice.VoiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CameraBeautyControllerTest {
    /**
     * RGBA pixels, four bytes each, with alpha last.
     */
    private static final byte[] RED = {(byte) 255, 0, 0, (byte) 255};
    private static final byte[] WHITE = {(byte) 255, (byte) 255, (byte) 255, (byte) 255};

    /** Runs one preview frame through a bound, started controller and returns what texture 7 receives. */
    private static byte[] render(int width, int height, byte[] frame, int expectedLength) throws Exception {
        Camera camera = Camera.open();
        Camera.Parameters params = camera.getParameters();
        params.setPreviewSize(width, height);
        camera.setParameters(params);
        SurfaceTexture texture = new SurfaceTexture(0);
        CameraBeautyController controller = CameraBeautyController.getInstance();
        controller.setPreviewTexture(texture);
        controller.bindCamera(RuntimeEnvironment.getApplication(), camera, 90);
        controller.start();
        // Robolectric hands the frame to the camera's current preview callback, the path the
        // controller is expected to listen on.
        shadowOf(camera).invokePreviewCallback(frame);

        controller.renderFrame(texture);
        assertNull("an unregistered texture is left alone", VoiceManager.getTexture(-1));

        controller.setTextureId(texture, 7);
        // The worker thread hands the frame back; until then a blank frame is drawn.
        long deadline = System.currentTimeMillis() + 5000;
        byte[] drawn;
        // Polls every 10 ms until the texture holds expectedLength bytes with a non-zero alpha in
        // its first pixel, or the deadline passes; the caller then asserts on whatever was last
        // drawn, which may be null.
        do {
            Thread.sleep(10);
            controller.renderFrame(texture);
            drawn = VoiceManager.getTexture(7);
        } while ((drawn == null || drawn.length != expectedLength || drawn[3] == 0)
                && System.currentTimeMillis() < deadline);
        controller.stop();
        return drawn;
    }

    @Test
    public void previewFrameIsConvertedIntoItsTexture() throws Exception {
        // 4x2 NV21: left 2x2 block red (Y 81, V 240, U 90), right block white (Y 235, V = U = 128).
        byte[] frame = {81, 81, (byte) 235, (byte) 235, 81, 81, (byte) 235, (byte) 235,
                (byte) 240, 90, (byte) 128, (byte) 128};
        // Each source pixel becomes four RGBA bytes, so the 4x2 frame expects 32 bytes, row by
        // row: red, red, white, white, twice.
        byte[] expected = new byte[0];
        for (byte[] pixel : new byte[][]{RED, RED, WHITE, WHITE, RED, RED, WHITE, WHITE}) {
            expected = concat(expected, pixel);
        }
        assertArrayEquals(expected, render(4, 2, frame, expected.length));
    }

    @Test
    public void frameAboveFullHdIsScaledDownToFit() throws Exception {
        int width = 2560;
        int height = 1440;
        // NV21 holds width*height luma bytes plus half that again for interleaved chroma:
        // 2560*1440 = 3686400 luma bytes, 5529600 in all.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 81);
        for (int i = width * height; i < frame.length; i += 2) {
            frame[i] = (byte) 240;
            frame[i + 1] = 90;
        }
        // 2560x1440 and 1920x1080 are both 16:9, so fitting one into the other keeps the aspect;
        // the output must be 1920*1080*4 = 8294400 bytes, and its last pixel must still be red.
        byte[] drawn = render(width, height, frame, 1920 * 1080 * 4);
        assertEquals(1920 * 1080 * 4, drawn.length);
        assertArrayEquals(RED, Arrays.copyOfRange(drawn, drawn.length - 4, drawn.length));
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
