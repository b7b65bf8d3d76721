/*
 * Converts between camera NV21 frames, bitmaps and packed RGBA byte arrays. decodeNv21 goes
 * through libyuv to RGBA bytes and repacks them into ARGB ints. toByteArray scales the bitmap and
 * unpacks its ARGB ints back into RGBA bytes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.beauty.common.LibyuvUtils;

/** Turns NV21 frames into bitmaps and bitmaps into RGBA bytes for the camera beauty pipeline. */
public class BitmapConverter {

    public BitmapConverter(Context context) {
    }

    public Bitmap decodeNv21(byte[] nv21, int width, int height) {
        byte[] rgba = new byte[width * height * 4];
        LibyuvUtils.NV21ToRGBA(nv21, rgba, width, height);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = i * 4;
            // Reorders the R, G, B, A bytes into one ARGB int; & 0xff keeps signed bytes from
            // filling the high bits, so byte -1 becomes 255.
            pixels[i] = (rgba[p + 3] & 0xff) << 24 | (rgba[p] & 0xff) << 16 | (rgba[p + 1] & 0xff) << 8 | (rgba[p + 2] & 0xff);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        // At the same size the bitmap itself is returned, not a copy.
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The bitmap, scaled to width x height, as R, G, B, A bytes per pixel. */
    public static byte[] toByteArray(Bitmap bitmap, int width, int height) {
        int[] pixels = new int[width * height];
        resize(bitmap, width, height).getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = i * 4;
            // Each shift brings one channel to the low eight bits, and the byte cast keeps only
            // those bits.
            rgba[p] = (byte) (pixels[i] >> 16);
            rgba[p + 1] = (byte) (pixels[i] >> 8);
            rgba[p + 2] = (byte) pixels[i];
            rgba[p + 3] = (byte) (pixels[i] >>> 24);
        }
        return rgba;
    }
}
