package com.elsadex.amt.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of the photo pager that zooms with two fingers (1x to 3x) and can be dragged while zoomed.
 * At 1x it is a plain fit-center image, so a tap still reaches the click listener.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private float mScale = 1f;
    private float mLastX, mLastY;
    private boolean mMoved;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The first pinch switches to MATRIX.
                if (getScaleType() != ScaleType.MATRIX) {
                    // Start from the fit-center matrix the view is drawing with.
                    mMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Clamped to 1x–3x. Example: 2.5x times a 1.5 gesture gives 3.75, clamped to 3, so
                // the factor actually applied is 1.2.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                float factor = newScale / mScale;
                mScale = newScale;
                // Scaling around the focus keeps the point under the fingers in place.
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Exactly 1f after clamping. Going back to fit-center drops any pan, and the next
                // pinch reloads mMatrix.
                if (mScale == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    setImageMatrix(mMatrix);
                }
                // Marks the gesture so its ACTION_UP is not taken as a tap.
                mMoved = true;
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is current below.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMoved = false;
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger while zoomed. The last point is updated even when not
                // panning, so the image does not jump when panning starts.
                if (mScale > 1f && event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    setImageMatrix(mMatrix);
                    mMoved = true;
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            default:
                break;
        }
        // A zoomed image keeps the touch from the pager so dragging pans instead of paging.
        getParent().requestDisallowInterceptTouchEvent(mScale > 1f);
        if (mMoved && event.getActionMasked() == MotionEvent.ACTION_UP) {
            // A pinch or drag is not a tap.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        // super still gets the event for press state and click. Returning true keeps the rest of
        // the gesture coming here.
        super.onTouchEvent(event);
        return true;
    }
}
