/*
 * Draws an on/off switch as a rounded track with a white knob, redrawing only when the state
 * changes. Clicking flips the state first, then runs the click listener, so the listener already
 * sees the new state from isChecked.
 */
package com.elsadex.amt.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A drawn on/off switch: a rounded track (blue when checked, grey when not) with a white knob.
 * A click toggles the state before the click listener runs.
 */
public class SwitchButton extends View {

    private static final int COLOR_ON = Color.parseColor("#1466fb");
    private static final int COLOR_OFF = Color.parseColor("#dcdcdc");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Starts false, so the switch is off until setChecked is called.
     */
    private boolean mChecked;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        // Equal values return without a redraw.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public boolean performClick() {
        // Toggling before super means the OnClickListener reads the new state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // Half the height, so the track ends are half circles and the knob fits the height.
        float r = h / 2f;
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob sits at the right end when on and the left end when off.
        float cx = mChecked ? w - r : r;
        // The knob radius is 2 dp smaller than the track's, leaving a thin ring of track color.
        canvas.drawCircle(cx, r, r - 2 * getResources().getDisplayMetrics().density, mPaint);
    }
}
