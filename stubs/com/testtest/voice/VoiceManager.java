package com.testtest.voice;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native renderer that uploads RGBA pixels into a GL texture. There is no GL
 * here: it keeps each texture's latest pixels in memory instead.
 */
public class VoiceManager {
    private static final Map<Integer, byte[]> textures = new HashMap<>();

    public static synchronized void ChangeTexture(int textureId, int width, int height, byte[] rgba, int flag) {
        if (rgba != null && rgba.length >= width * height * 4) {
            textures.put(textureId, Arrays.copyOf(rgba, width * height * 4));
        }
    }

    public static synchronized byte[] getTexture(int textureId) {
        return textures.get(textureId);
    }
}
