package unnamed;

import android.content.Context;

/**
 * Stand-in for reading a GL texture back into memory on the app's GL context. There is no GL
 * context here, so no frame can be read: readFrame answers null and the caller draws a blank frame.
 */
public class ReadbackManager {
    private static final ReadbackManager instance = new ReadbackManager();

    public static ReadbackManager getInstance() {
        return instance;
    }

    public void attachContext(Context context) {
    }

    public byte[] readFrame(int textureId, int width, int height, int rotation) {
        return null;
    }

    public void reset() {
    }
}
