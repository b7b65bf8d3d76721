/*
 * Singleton that feeds camera preview frames through a beauty pipeline and writes the results into
 * registered textures with VoiceManager.ChangeTexture. The static flag useAlternatePipeline picks
 * the route: a FrameProcessor built per preview size, or the shared GpuPipeline. The expected
 * order is bindCamera (reads the preview size and builds the processor), setTextureId for each
 * SurfaceTexture, start (installs or proxies the camera's preview callback), renderFrame on each
 * texture update, and then stop. Once the existing callback has been proxied, callbackProxied
 * makes renderFrame and the lock helpers return early. Readback mode instead pulls frames from
 * ReadbackManager at the size given by setOutputSize.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.widget.Toast;

import com.beauty.common.LibyuvUtils;
import com.testtest.voice.VoiceManager;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

@SuppressLint("NewApi")
public class CameraBeautyController {

	private Context context;
	private Size targetSize = null;
	
	public static final int MAX_WIDTH = 1920;
	public static final int MAX_HEIGHT = 1080;

	/**
	 * When true, frames go to GpuPipeline and bindCamera builds no FrameProcessor.
	 */
	public static boolean useAlternatePipeline = false;

	private static CameraBeautyController instance;

	/**
	 * True only while a preview texture is set and both sides reach 1920x1080; a 1280x720 preview
	 * gives false.
	 */
	public boolean isHighResolution() {
		if (previewTexture == null) {
			return false;
		}
		return previewWidth >= MAX_WIDTH && previewHeight >= MAX_HEIGHT;
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Creates the shared instance on the first call; later calls return the same object.
	 */
	public static CameraBeautyController getInstance() {
		if (instance == null) {
			instance = new CameraBeautyController();
		}
		return instance;
	}

	private int orientation;
	private int rotation;

	private Camera camera;

	private boolean running = false;

	private FrameProcessor frameProcessor;

	private int previewWidth = 0;
	private int previewHeight = 0;
	/**
	 * Fair lock, static so it is shared by every caller; updatePreviewLock and unlockPreview
	 * acquire and release it.
	 */
	public static ReentrantLock previewLock = new ReentrantLock(true);

	/**
	 * Copies the frame into a fresh array before handing it to the singleton, so processing never
	 * works on the camera's array; the processed result is discarded here.
	 */
	public static Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(final byte[] data, final Camera camera) {
			final byte[] origin = new byte[data.length];
			System.arraycopy(data, 0, origin, 0, data.length);

			CameraBeautyController.getInstance().processFrame(origin);
		}
	};

	/**
	 * Main-thread handler; GpuPipeline calls are posted here whenever CameraUtils.isGpuSupported
	 * returns false.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	private SurfaceTexture previewTexture;
	/**
	 * Last texture renderFrame drew into; renderFrame still accepts it after stop clears
	 * previewTexture.
	 */
	private SurfaceTexture lastTexture;

	/**
	 * SurfaceTexture to texture id, filled by setTextureId; getTextureId returns -1 for a texture
	 * that is not in the map.
	 */
	private HashMap<SurfaceTexture, Integer> textureIds = new HashMap<>();

	/**
	 * Set when hookPreviewCallback wraps an existing camera callback in a proxy; while true,
	 * renderFrame, updatePreviewLock and unlockPreview do nothing.
	 */
	private boolean callbackProxied = false;
	
	/**
	 * Readback output size, set only by setOutputSize and 0 until then.
	 */
	private int outputWidth = 0;
	private int outputHeight = 0;
	
	public boolean readbackMode = false;
	
	/**
	 * Raised by setRotation so the next renderReadbackFrame adopts its texture as previewTexture.
	 */
	private boolean texturePending = false;

	/**
	 * The arguments are stored before validation, so a null camera or negative orientation still
	 * overwrites the fields but leaves the sizes and the processor unchanged. Any exception, for
	 * example from getParameters, is printed and leaves the state partly updated.
	 */
	public void bindCamera(Context context, Camera camera, int orientation) {
		this.context = context;
		this.camera = camera;
		this.orientation = orientation;

		if (this.camera == null || this.orientation < 0) {
			return;
		}
		try {
			Camera.Size size = this.camera.getParameters().getPreviewSize();

			previewWidth = size.width;
			previewHeight = size.height;
			
			// needsResize compares the preview size against this fitted size.
			targetSize = CameraUtils.fitPreviewSize(previewWidth, previewHeight);
			
			if (!useAlternatePipeline) {
				// The old processor is stopped before it is replaced, so only one runs at a time.
				if (frameProcessor != null) {
					frameProcessor.stop();
				}
				frameProcessor = new FrameProcessor(this.context, previewWidth,
						previewHeight, this.orientation);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setRotation(Context context, int rotation) {
		this.context = context;
		this.rotation = rotation;
		
		texturePending = true;
	}

	/**
	 * While running, drops a hold owned by this thread and then waits up to one second to take the
	 * lock again, ignoring whether that succeeds. When stopped, it tries to unlock; ReentrantLock
	 * throws IllegalMonitorStateException if another thread holds the lock, and the empty catch
	 * absorbs that.
	 */
	public void updatePreviewLock() {
		if (callbackProxied) {
			return;
		}
		try {
			if (running) {
				if (previewLock.isLocked()
						&& previewLock.isHeldByCurrentThread()) {
					previewLock.unlock();
				}
				previewLock.tryLock(1000, TimeUnit.MILLISECONDS);
			} else {
				if (previewLock.isLocked()) {
					previewLock.unlock();
				}
			}
		} catch (Exception e) {
		}
	}

	public void setPreviewTexture(SurfaceTexture texture) {
		previewTexture = texture;
	}

	/**
	 * Precondition for the default pipeline: bindCamera must have built frameProcessor, which is
	 * used here without a null check. Readback state is reset on every start.
	 */
	public void start() {
		running = true;
		setReadbackMode(false);
		ReadbackManager.getInstance().reset();

		if (!callbackProxied && !useAlternatePipeline) {
			unlockPreview();
			CameraUtils.configureCamera(this.context, this.camera);
		}
		if (!useAlternatePipeline) {
			hookPreviewCallback();
			// An unsupported preview size leaves the processor stopped and only shows the toast.
			if (!CameraUtils.isSizeUnsupported(previewWidth, previewHeight)) {
				frameProcessor.start();
			} else {
				// Any exception from showing the toast, such as calling from a thread without a
				// Looper, is ignored.
				try {
					Toast.makeText(this.context, "本机型不支持高分辨率美颜",
							Toast.LENGTH_SHORT).show();
				} catch (Exception e) {

				}
			}
		} else {
			// Without GPU support, both the pipeline start and the callback hook run later on the
			// main thread, in that order.
			if (CameraUtils.isGpuSupported()) {
				GpuPipeline.getInstance().start(this.context);
				hookPreviewCallback();
			} else {
				handler.post(new Runnable() {
					@Override
					public void run() {
						GpuPipeline.getInstance().start(context);
						hookPreviewCallback();
					}
				});
			}
		}
	}

	/**
	 * Clearing previewTexture means renderFrame afterwards matches only lastTexture.
	 */
	public void stop() {

		running = false;
		targetSize = null;
		previewTexture = null;

		if (!callbackProxied && !useAlternatePipeline) {
			unlockPreview();
		}

		if (!useAlternatePipeline) {

			frameProcessor.stop();
		} else {

			if (CameraUtils.isGpuSupported()) {
				GpuPipeline.getInstance().stop();
			} else {
				handler.post(new Runnable() {
					@Override
					public void run() {
						GpuPipeline.getInstance().stop();
					}
				});
			}
		}
	}

	/**
	 * Guards run in this order: no context, proxied callback, readback mode, unsupported size.
	 * After them, only the preview texture or the last drawn texture with a registered id is
	 * updated.
	 */
	public void renderFrame(SurfaceTexture texture) {

		if (this.context == null) {
			return;
		}

		int id = -1;

		if (callbackProxied) {
			return;
		}

		if (readbackMode) {
			renderReadbackFrame(texture);
			return;
		}

		if (CameraUtils.isSizeUnsupported(previewWidth, previewHeight)) {
			return;
		}

		if (texture == previewTexture || texture == lastTexture) {
			id = getTextureId(texture);
			if (id < 0) {
				return;
			}

			byte[] buffer;
			int width = previewWidth;
			int height = previewHeight;

			lastTexture = texture;

			if (!useAlternatePipeline) {
				buffer = frameProcessor.takeFrame();
			} else {
				buffer = GpuPipeline.getInstance().getResult();
			}

			// If the pipeline gives no usable buffer, a fresh ARGB_8888 bitmap, whose pixels start
			// transparent, is uploaded at preview size and then recycled.
			if (!CameraUtils.hasValidBuffer(buffer, previewWidth, previewHeight)) {
				Bitmap bm = Bitmap.createBitmap(previewWidth,
						previewHeight, Bitmap.Config.ARGB_8888);
				buffer = BitmapConverter.toByteArray(bm, previewWidth,
						previewHeight);
				VoiceManager.ChangeTexture(id, width, height, buffer, 1);
				if (bm != null) {
					try {
						if (!bm.isRecycled()) {
							bm.recycle();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}

			// No resize: NV21 converts straight to RGBA at 4 bytes per pixel, for example
			// 1920x1080 needs 8,294,400 bytes.
			if (!needsResize(previewWidth, previewHeight)) {

				byte[] rgba = new byte[previewWidth * previewHeight * 4];
				LibyuvUtils.NV21ToRGBA(buffer, rgba, previewWidth, previewHeight);

				VoiceManager.ChangeTexture(id, previewWidth, previewHeight, rgba, 1);

			} else {

				// Resize path: decode to a bitmap, scale it to the aligned fitted size (or to
				// aligned 1920x1080 when no fit exists), and upload at that size.
				Bitmap bitmap = new BitmapConverter(this.context).decodeNv21(buffer, width, height);

				if (needsResize(previewWidth, previewHeight)) {
					
					if (targetSize != null) {
						width = CameraUtils.alignSize(targetSize.getWidth());
						height = CameraUtils.alignSize(targetSize.getHeight());
					} else {
						width = CameraUtils.alignSize(MAX_WIDTH);
						height = CameraUtils.alignSize(MAX_HEIGHT);
					}

					bitmap = BitmapConverter.resize(bitmap, width, height);
				}

				buffer = BitmapConverter.toByteArray(bitmap, width, height);

				VoiceManager.ChangeTexture(id, width, height, buffer, 1);
			}

		}
	}


	/**
	 * Draws only into the texture chosen as previewTexture, adopting a new one after setRotation.
	 * The frame is read at the output size and rotation, and a blank frame is uploaded when
	 * readFrame returns null.
	 */
	public void renderReadbackFrame(SurfaceTexture texture) {
		int id = getTextureId(texture);
		if (id < 0) {
			return;
		}
		
		if (texturePending) {
			previewTexture = texture;
			texturePending = false;
		}

		if (previewTexture != texture) {
			return;
		}

		// A gap of more than one second resets the reader; the first call always resets, because
		// lastFrameTime starts at 0.
		long diff = System.currentTimeMillis() - lastFrameTime;
		if (diff > 1000) {
			ReadbackManager.getInstance().reset();
		}
		lastFrameTime = System.currentTimeMillis();

		ReadbackManager.getInstance().attachContext(context);

		byte[] buffer = ReadbackManager.getInstance().readFrame(id, outputWidth, outputHeight, rotation);
		if (buffer != null) {
			VoiceManager.ChangeTexture(id, outputWidth, outputHeight, buffer, 1);
		} else {
			Bitmap bm = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
			buffer = BitmapConverter.toByteArray(bm, outputWidth, outputHeight);
			VoiceManager.ChangeTexture(id, outputWidth, outputHeight, buffer, 1);
			if (bm != null) {
				try {
					if (!bm.isRecycled()) {
						bm.recycle();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	long lastFrameTime = 0;

	/**
	 * Exceptions from unlocking a lock this thread does not hold are ignored.
	 */
	public void unlockPreview() {
		if (callbackProxied) {
			return;
		}
		try {
			previewLock.unlock();
		} catch (Exception e) {

		}
	}

	/**
	 * With a fitted size, any mismatch needs a resize; without one, either side below 1920x1080
	 * does. Example: a fitted size of 1280x720 with a 1280x720 preview gives false; with no fitted
	 * size, the same preview gives true.
	 */
	private boolean needsResize(int width, int height) {
		if (targetSize != null) {
			if (targetSize.getWidth() != width
					|| targetSize.getHeight() != height) {
				return true;
			}
		} else {
			if (width < MAX_WIDTH || height < MAX_HEIGHT) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Default path: an unsupported size returns the input unchanged, a frame is submitted only
	 * when hasFrame is true, and the result is whatever takeFrame returns. GPU path: the result
	 * may come from an earlier frame when processing was posted to the main thread.
	 */
	public byte[] processFrame(byte[] data) {

		if (!useAlternatePipeline) {
			if (CameraUtils.isSizeUnsupported(previewWidth, previewHeight)) {
				return data;
			}
			if (frameProcessor.hasFrame()) {
				frameProcessor.submitFrame(data);
			}
			return frameProcessor.takeFrame();
		} else {
			if (CameraUtils.isGpuSupported()) {
				GpuPipeline.getInstance().processFrame(data, previewWidth,
						previewHeight, orientation);
			} else {
				handler.post(new Runnable() {
					@Override
					public void run() {
						GpuPipeline.getInstance().processFrame(data,
								previewWidth, previewHeight, orientation);
					}
				});
			}
			return GpuPipeline.getInstance().getResult();
		}
	}

	/**
	 * Registers the id for the texture, replacing any earlier id.
	 */
	public void setTextureId(SurfaceTexture texture, int id) {
		if (textureIds.containsKey(texture)) {
			textureIds.remove(texture);
		}
		textureIds.put(texture, id);
	}

	// Wraps an existing preview callback of the camera in a proxy, or installs our own callback when there is none.
	public void hookPreviewCallback() {
		try {
			// Reads the private Camera field by reflection; if it is absent, the resulting
			// exception is caught and printed below.
			Field field = Camera.class.getDeclaredField("mPreviewCallback");
			if (field != null) {
				field.setAccessible(true);
				Camera.PreviewCallback callback = (Camera.PreviewCallback) field.get(camera);
				if (callback != null) {
					// Returning here when the callback is already a proxy or is this class's own
					// callback keeps repeated calls from wrapping twice.
					if (callback instanceof Proxy || callback == previewCallback) {
						return;
					}
					PreviewCallbackInterceptor interceptor = new PreviewCallbackInterceptor(context, callback);
					// The proxy implements the original callback's interfaces and routes its calls
					// through PreviewCallbackInterceptor.
					Camera.PreviewCallback proxy = (Camera.PreviewCallback) Proxy.newProxyInstance(callback.getClass()
							.getClassLoader(), callback.getClass().getInterfaces(), interceptor);
					field.setAccessible(true);
					field.set(camera, proxy);
					callbackProxied = true;
				} else if (previewTexture != null) {
					camera.setPreviewCallback(previewCallback);
					callbackProxied = false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getTextureId(SurfaceTexture texture) {
		if (textureIds.containsKey(texture)) {
			return textureIds.get(texture);
		}
		return -1;
	}

	public boolean hasCamera() {
		return camera != null;
	}

	public void setReadbackMode(boolean mode) {
		readbackMode = mode;
	}
	
	/**
	 * The stored size is the fitted size, not the raw arguments; the first two assignments are
	 * overwritten.
	 */
	public void setOutputSize(int outWidth, int outHeight) {
		outputWidth = outWidth;
		outputHeight = outHeight;
		
		Size fittingSize = CameraUtils.fitPreviewSize(outWidth, outHeight);
		outputWidth = fittingSize.getWidth();
		outputHeight = fittingSize.getHeight();
	}
}
