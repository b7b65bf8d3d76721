/*
 * Applies view property transforms (alpha, pivot, rotation, scale, translation) by attaching a
 * zero-length, fill-after Animation whose applyTransformation writes a matrix built from stored
 * fields. forView keeps one instance per view in a weak map and creates a new one when the view's
 * animation has changed. Each transform setter saves the old bounds, updates its field, then
 * invalidates the union of old and new bounds in the parent, so both the vacated and the newly
 * covered areas redraw. The view is held weakly, and the view-dependent methods do nothing, or
 * return 0, once it is gone.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {

	/**
	 * Parses the SDK string; true below API 11.
	 */
	public static final boolean IS_PRE_HONEYCOMB = Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;

	/**
	 * Weak keys, so caching an animation does not keep its view alive.
	 */
	private static final WeakHashMap<View, ViewTransformAnimation> animators = 
			new WeakHashMap<View, ViewTransformAnimation>();

	private final WeakReference<View> targetView;

	private final Camera camera = new Camera();

	private float alpha = 1;
	private float pivotX;
	private float pivotY;
	private float rotationX;
	private float rotationY;
	private float rotationZ;
	private float scaleX = 1;
	private float scaleY = 1;
	private float translationX;
	private float translationY;
	/**
	 * While false, the pivot is the view's centre, recomputed from the current size each time.
	 */
	private boolean pivotSet;

	/**
	 * Parent-space bounds from before the latest change, filled by saveBounds.
	 */
	private final RectF previousBounds = new RectF();
	
	private final RectF currentBounds = new RectF();

	private final Matrix transformMatrix = new Matrix();

	/**
	 * Zero duration with fill-after keeps the final transformation applied indefinitely.
	 */
	private ViewTransformAnimation(View view) {
		setDuration(0L);
		setFillAfter(true);
		view.setAnimation(this);
		targetView = new WeakReference<View>(view);
	}

	/**
	 * Maps the view's own rectangle through the current matrix and shifts it by the view's
	 * position. Negative scales flip the edges, which are then swapped: with width 100 and scaleX
	 * -1 around pivot 50, 0..100 maps to 100..0 and becomes 0..100.
	 */
	private void computeBounds(RectF rect, View view) {
		rect.set(0, 0, view.getWidth(), view.getHeight());

		Matrix matrix = transformMatrix;
		matrix.reset();
		computeMatrix(matrix, view);
		matrix.mapRect(rect);

		rect.offset(view.getLeft(), view.getTop());

		if (rect.right < rect.left) {
			final float f = rect.left;
			rect.left = rect.right;
			rect.right = f;
		}

		if (rect.bottom < rect.top) {
			final float f = rect.top;
			rect.top = rect.bottom;
			rect.bottom = f;
		}
	}

	/**
	 * Floor and ceil widen fractional edges so the whole covered area redraws.
	 */
	private void invalidateBounds() {
		final View view = targetView.get();
		if (view != null && view.getParent() != null) {
			final RectF r = currentBounds;
			computeBounds(r, view);
			r.union(previousBounds);

			((View)view.getParent()).invalidate(
					(int) Math.floor(r.left), (int) Math.floor(r.top),
					(int) Math.ceil(r.right), (int) Math.ceil(r.bottom));
		}
	}

	private void saveBounds() {
		final View view = targetView.get();
		if (view != null) {
			computeBounds(previousBounds, view);
		}
	}

	/**
	 * Order: rotation about the pivot via Camera (Z negated), then scaling corrected so the pivot
	 * stays fixed, then translation. Example: width 100, pivotX 50, scaleX 2 gives offsetX = 0.5 *
	 * (200 - 100) = 50, so the pivot maps to 50 * 2 - 50 = 50.
	 */
	private void computeMatrix(Matrix m, View view) {

		final float width = view.getWidth();
		final float height = view.getHeight();

		final boolean pivoted = pivotSet;
		final float pivotX = pivoted ? this.pivotX : width / 2;
		final float pivotY = pivoted ? this.pivotY : height / 2;

		final float rotationX = this.rotationX;
		final float rotationY = this.rotationY;
		final float rotationZ = this.rotationZ;
		// With no rotation the camera is skipped and the matrix keeps whatever it held on entry.
		if (rotationX != 0 || rotationY != 0 || rotationZ != 0) {
			final Camera camera = this.camera;
			camera.save();
			camera.rotateX(rotationX);
			camera.rotateY(rotationY);
			camera.rotateZ(-rotationZ);
			camera.getMatrix(m);
			camera.restore();
			m.preTranslate(-pivotX, -pivotY);
			m.postTranslate(pivotX, pivotY);
		}

		final float scaleX = this.scaleX;
		final float scaleY = this.scaleY;
		if (scaleX != 1 || scaleY != 1) {
			m.postScale(scaleX, scaleY);
			final float offsetX = (pivotX / width) * ((width * scaleX) - width);
			final float offsetY = (pivotY / height) * ((height * scaleY) - height);
			m.postTranslate(-offsetX, -offsetY);
		}

		m.postTranslate(this.translationX, this.translationY);
	}

	/**
	 * A new instance replaces the cached one when the view's current animation is no longer that
	 * instance, for example after another animation was set.
	 */
	public static ViewTransformAnimation forView(View view) {
		ViewTransformAnimation animation = animators.get(view);
		if (animation == null || animation != view.getAnimation()) {
			animation = new ViewTransformAnimation(view);
			animators.put(view, animation);
		}
		return animation;
	}

	@Override
	protected void applyTransformation(float time, Transformation t) {
		final View view = targetView.get();
		if (view != null) {
			t.setAlpha(alpha);
			computeMatrix(t.getMatrix(), view);
		}
	}

	public float getAlpha() {
		return alpha;
	}

	public float getPivotX() {
		return pivotX;
	}

	public float getPivotY() {
		return pivotY;
	}

	public float getRotationZ() {
		return rotationZ;
	}

	public float getRotationX() {
		return rotationX;
	}

	public float getRotationY() {
		return rotationY;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public int getScrollX() {
		final View view = targetView.get();
		if (view == null) {
			return 0;
		}
		return view.getScrollX();
	}

	public int getScrollY() {
		final View view = targetView.get();
		if (view == null) {
			return 0;
		}
		return view.getScrollY();
	}

	public float getTranslationX() {
		return translationX;
	}

	public float getTranslationY() {
		return translationY;
	}

	/**
	 * Left edge plus translation, without rotation or scale.
	 */
	public float getX() {
		final View view = targetView.get();
		if (view == null) {
			return 0;
		}
		return view.getLeft() + translationX;
	}

	public float getY() {
		final View view = targetView.get();
		if (view == null) {
			return 0;
		}
		return view.getTop() + translationY;
	}

	/**
	 * Only the view itself is invalidated, because alpha does not change bounds.
	 */
	public void setAlpha(float alpha) {
		if (this.alpha != alpha) {
			this.alpha = alpha;
			final View view = targetView.get();
			if (view != null) {
				view.invalidate();
			}
		}
	}

	/**
	 * The first call always runs, switching from the centre default to explicit pivots. From then
	 * on both stored pivots are used, so pivotY stays 0 until it is set.
	 */
	public void setPivotX(float pivotX) {
		if (!pivotSet || this.pivotX != pivotX) {
			saveBounds();
			pivotSet = true;
			this.pivotX = pivotX;
			invalidateBounds();
		}
	}

	public void setPivotY(float pivotY) {
		if (!pivotSet || this.pivotY != pivotY) {
			saveBounds();
			pivotSet = true;
			this.pivotY = pivotY;
			invalidateBounds();
		}
	}

	public void setRotationZ(float rotationZ) {
		if (this.rotationZ != rotationZ) {
			saveBounds();
			this.rotationZ = rotationZ;
			invalidateBounds();
		}
	}

	public void setRotationX(float rotationX) {
		if (this.rotationX != rotationX) {
			saveBounds();
			this.rotationX = rotationX;
			invalidateBounds();
		}
	}

	public void setRotationY(float rotationY) {
		if (this.rotationY != rotationY) {
			saveBounds();
			this.rotationY = rotationY;
			invalidateBounds();
		}
	}

	public void setScaleX(float scaleX) {
		if (this.scaleX != scaleX) {
			saveBounds();
			this.scaleX = scaleX;
			invalidateBounds();
		}
	}

	public void setScaleY(float scaleY) {
		if (this.scaleY != scaleY) {
			saveBounds();
			this.scaleY = scaleY;
			invalidateBounds();
		}
	}

	/**
	 * Passes through to scrollTo and keeps the other axis; no bounds bookkeeping.
	 */
	public void setScrollX(int value) {
		final View view = targetView.get();
		if (view != null) {
			view.scrollTo(value, view.getScrollY());
		}
	}

	public void setScrollY(int value) {
		final View view = targetView.get();
		if (view != null) {
			view.scrollTo(view.getScrollX(), value);
		}
	}

	public void setTranslationX(float translationX) {
		if (this.translationX != translationX) {
			saveBounds();
			this.translationX = translationX;
			invalidateBounds();
		}
	}

	public void setTranslationY(float translationY) {
		if (this.translationY != translationY) {
			saveBounds();
			this.translationY = translationY;
			invalidateBounds();
		}
	}

	/**
	 * Converts to a translation relative to the left edge: with left 40, setX(100) sets
	 * translationX to 60.
	 */
	public void setX(float value) {
		final View view = targetView.get();
		if (view != null) {
			setTranslationX(value - view.getLeft());
		}
	}

	public void setY(float value) {
		final View view = targetView.get();
		if (view != null) {
			setTranslationY(value - view.getTop());
		}
	}
}
