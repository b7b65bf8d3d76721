package unnamed;

import android.content.Context;
import android.hardware.Camera;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Sits in front of the camera's own preview callback: each preview frame goes through
 * CameraBeautyController first, and the original callback then sees the processed frame.
 */
public class PreviewCallbackInterceptor implements InvocationHandler {
    private final Camera.PreviewCallback original;

    public PreviewCallbackInterceptor(Context context, Camera.PreviewCallback original) {
        this.original = original;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("onPreviewFrame") && args[0] instanceof byte[]) {
            byte[] data = (byte[]) args[0];
            byte[] processed = CameraBeautyController.getInstance().processFrame(data.clone());
            if (processed != null && processed.length == data.length) {
                System.arraycopy(processed, 0, data, 0, data.length);
            }
        }
        try {
            return method.invoke(original, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
