/*
 * Shows an image that starts by filling the view and cropping the overflow, and lets the user
 * pinch-zoom, drag and double-tap. All drawing goes through one Matrix. setupImage resets it to
 * the fill-and-center baseline and records minScale. The scale and gesture listeners then apply
 * relative post-scales and translations to it. After each change, checkAndFixBounds maps the image
 * rectangle through the matrix and shifts it so no gap shows at an edge, or centers it when it is
 * smaller than the view. The scale field tracks the current absolute zoom so each relative change
 * can be computed.
 */
package com.tj.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomableImageView extends AppCompatImageView {

    private Matrix matrix = new Matrix();
    /**
     * Current absolute zoom factor applied by the matrix. Pinch and double-tap compute their
     * relative post-scale from it, so it must be updated in step with every scale applied to the
     * matrix.
     */
    private float scale = 1f;
    private float minScale = 1f;   // 最小缩放（初始铺满比例）
    // 上次铺满时图片的尺寸
    private int setupWidth, setupHeight;

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;

    public ZoomableImageView(Context context) {
        super(context);
        init();
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);

        scaleGestureDetector = new ScaleGestureDetector(getContext(),
                new ScaleListener());
        gestureDetector = new GestureDetector(getContext(),
                new GestureListener());

        // 布局完成后初始化图片缩放
        post(() -> {
            if (getDrawable() != null) {
                setupImage();
            }
        });
    }

    /**
     * A size change alters the fill ratio, so the baseline is rebuilt and any user zoom or pan is
     * discarded.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getDrawable() != null) {
            setupImage();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new frame of the same size, as in radar playback, keeps the user's zoom and pan.
        if (drawable != null && (drawable.getIntrinsicWidth() != setupWidth
                || drawable.getIntrinsicHeight() != setupHeight)) {
            setupImage();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the event so the detectors keep receiving the rest of the gesture.
        return true;
    }

    // 初始化图片，使其铺满控件并居中
    private void setupImage() {
        if (getDrawable() == null) return;

        int imageWidth = getDrawable().getIntrinsicWidth();
        int imageHeight = getDrawable().getIntrinsicHeight();
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Without sizes, for example before the first layout, the matrix is left untouched. The
        // later post or onSizeChanged call sets it up.
        if (imageWidth <= 0 || imageHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        matrix.reset();

        // 计算缩放比例，使图片铺满控件（centerCrop 方式）
        float scaleX = (float) viewWidth / imageWidth;
        float scaleY = (float) viewHeight / imageHeight;
        // Taking the larger ratio covers the view fully. For a 1000x500 view and a 200x200 image,
        // scaleX=5 and scaleY=2.5, so the scale is 5 and the image becomes 1000x1000.
        float initialScale = Math.max(scaleX, scaleY);

        matrix.setScale(initialScale, initialScale);

        // 居中对齐
        float deltaX = (viewWidth - imageWidth * initialScale) / 2;
        // Continuing that example, deltaY = (500-1000)/2 = -250, which crops equally from the top
        // and bottom.
        float deltaY = (viewHeight - imageHeight * initialScale) / 2;

        matrix.postTranslate(deltaX, deltaY);
        setImageMatrix(matrix);

        // This is the baseline for clamping and double-tap. Setting a new drawable of another
        // size calls setupImage again.
        setupWidth = imageWidth;
        setupHeight = imageHeight;
        scale = initialScale;
        minScale = initialScale;   // 最小缩放不能小于这个值
    }

    // 边界检查，防止图片被移出屏幕
    private void checkAndFixBounds() {
        // Works from the image's current on-screen rectangle, so it must run after the matrix
        // change it corrects.
        RectF rect = getDisplayRect();
        if (rect == null) return;

        float viewWidth = getWidth();
        float viewHeight = getHeight();

        float deltaX = 0;
        float deltaY = 0;

        // 水平方向
        if (rect.width() <= viewWidth) {
            // 图片宽度小于屏幕，居中
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
        } else {
            // 图片宽度大于屏幕，不能出现空白
            if (rect.left > 0) {
                // Example: a rect from 30 to 1030 in a 1000-wide view gets deltaX = -30, so the
                // left edge touches 0.
                deltaX = -rect.left;
            } else if (rect.right < viewWidth) {
                deltaX = viewWidth - rect.right;
            }
        }

        // 垂直方向
        if (rect.height() <= viewHeight) {
            // 图片高度小于屏幕，居中
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
        } else {
            // 图片高度大于屏幕，不能出现空白
            if (rect.top > 0) {
                deltaY = -rect.top;
            } else if (rect.bottom < viewHeight) {
                deltaY = viewHeight - rect.bottom;
            }
        }

        // Only writes the matrix when a shift is needed; callers still call setImageMatrix
        // themselves for their own change.
        if (deltaX != 0 || deltaY != 0) {
            matrix.postTranslate(deltaX, deltaY);
            setImageMatrix(matrix);
        }
    }

    private RectF getDisplayRect() {
        if (getDrawable() == null) return null;
        RectF rect = new RectF(0, 0,
                getDrawable().getIntrinsicWidth(),
                getDrawable().getIntrinsicHeight());
        // Maps the intrinsic bounds through the current matrix, giving where the image is drawn in
        // view coordinates.
        matrix.mapRect(rect);
        return rect;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float newScale = scale * scaleFactor;
            // Keeps zoom between the fill scale and five times it. Example: scale 2, minScale 1,
            // factor 3 gives 6, clamped to 5.
            newScale = Math.max(minScale, Math.min(newScale, minScale * 5f)); // 限制范围

            // The matrix already holds the old zoom, so only the ratio is post-applied around the
            // pinch focus. In the example above that ratio is 2.5.
            float scaleRatio = newScale / scale;
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();

            matrix.postScale(scaleRatio, scaleRatio, focusX, focusY);
            checkAndFixBounds();
            setImageMatrix(matrix);

            scale = newScale;
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (getDrawable() == null) return false;

            RectF rect = getDisplayRect();
            if (rect == null) return false;

            float viewWidth = getWidth();
            float viewHeight = getHeight();

            // 只有图片大于屏幕时才允许拖动
            if (rect.width() <= viewWidth) distanceX = 0;
            if (rect.height() <= viewHeight) distanceY = 0;

            // Scroll distances are the finger's movement reversed, so they are negated. An axis
            // where the image fits the view has its distance zeroed and stays put.
            matrix.postTranslate(-distanceX, -distanceY);
            checkAndFixBounds();
            setImageMatrix(matrix);

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (getDrawable() == null) return false;

            // Toggles between the fill scale and twice it. With minScale 0.5 and scale 0.6, 0.6 is
            // not above 0.75, so the image zooms to 1.0 using a ratio of 1.0/0.6 around the tap
            // point.
            if (scale > minScale * 1.5f) {
                // 双击恢复到初始缩放
                matrix.postScale(minScale / scale, minScale / scale, e.getX(), e.getY());
                scale = minScale;
            } else {
                // 双击放大
                matrix.postScale(minScale * 2 / scale, minScale * 2 / scale, e.getX(), e.getY());
                scale = minScale * 2;
            }
            checkAndFixBounds();
            setImageMatrix(matrix);
            return true;
        }
    }
}
