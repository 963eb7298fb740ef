/*
 * Stops the refresh layout from claiming a gesture once the gesture turns mostly horizontal, so a
 * horizontally scrolling child keeps it. The decision is made once per gesture and held in
 * mIsVpDragger until the next down, up or cancel.
 */
package com.elsadex.amt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefresh extends SwipeRefreshLayout {
    private final int mTouchSlop; //最小滑动距离
    private boolean mIsVpDragger; //判断是否是相关联滑动，默认不相关

    private float startX, startY;

    public MySwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The slop is the platform's touch threshold in pixels, scaled for screen density, so the
        // horizontal test adapts to the screen.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }

                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // With a slop of 16, a move of 30 sideways and 10 down sets the flag. A move of
                // only 10 sideways never sets it.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);

    }
}
