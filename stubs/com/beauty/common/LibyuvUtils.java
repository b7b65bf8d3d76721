package com.beauty.common;

/**
 * Stand-in for the native libyuv image conversion library: the one conversion the app calls,
 * written in plain Java.
 */
public class LibyuvUtils {
    /**
     * NV21 (a width x height Y plane, then interleaved V/U at half resolution) to RGBA bytes
     * (R, G, B, A per pixel), with the BT.601 limited-range matrix.
     */
    public static void NV21ToRGBA(byte[] nv21, byte[] rgba, int width, int height) {
        int frameSize = width * height;
        int chromaStride = (width + 1) & ~1;
        for (int y = 0; y < height; y++) {
            int chromaRow = frameSize + (y >> 1) * chromaStride;
            for (int x = 0; x < width; x++) {
                int c = 298 * Math.max(0, (nv21[y * width + x] & 0xff) - 16);
                int uv = chromaRow + (x & ~1);
                int e = (nv21[uv] & 0xff) - 128;
                int d = (nv21[uv + 1] & 0xff) - 128;
                int out = (y * width + x) * 4;
                rgba[out] = clamp((c + 409 * e + 128) >> 8);
                rgba[out + 1] = clamp((c - 100 * d - 208 * e + 128) >> 8);
                rgba[out + 2] = clamp((c + 516 * d + 128) >> 8);
                rgba[out + 3] = (byte) 0xff;
            }
        }
    }

    private static byte clamp(int value) {
        return (byte) Math.max(0, Math.min(255, value));
    }
}
