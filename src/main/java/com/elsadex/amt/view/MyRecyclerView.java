/*
 * Filters the gestures that reach a RecyclerView by measuring how far the finger has moved since
 * ACTION_DOWN. Moves of more than FLING_MIN_DISTANCE pixels vertically are swallowed. Moves that
 * far horizontally record the swipe side in MMKV as SKIP_LEFT and SKIP_RIGHT, and the event is
 * then refused.
 */
package com.elsadex.amt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.utils.MMKVUtils;

public class MyRecyclerView extends RecyclerView {
    private static final int FLING_MIN_DISTANCE = 200; // 移动最小距离
    private static final int FLING_MIN_VELOCITY = 0; // 移动最小速度

    public MyRecyclerView(Context context) {

        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    float startX, startY, endX, endY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                endX = ev.getX();
                endY = ev.getY();
                // Vertical checks run first, so a diagonal move of 250 up and 300 left returns
                // true here and records no direction. Returning true without calling super means
                // neither the list nor its children receive this move.
                if (startY - endY > FLING_MIN_DISTANCE) {
                    //上滑
                    return true;
                }
                if (endY - startY > FLING_MIN_DISTANCE) {
                    //下滑
                    return true;
                }
                // startX is not reset while moving, so every later move past the threshold writes
                // both flags again.
                if (startX - endX > FLING_MIN_DISTANCE) {
                    MMKVUtils.INSTANCE.encode("SKIP_LEFT", true);
                    MMKVUtils.INSTANCE.encode("SKIP_RIGHT", false);
                    return false;

                } else if (endX - startX > FLING_MIN_DISTANCE) {
                    MMKVUtils.INSTANCE.encode("SKIP_LEFT", false);
                    MMKVUtils.INSTANCE.encode("SKIP_RIGHT", true);
                    return false;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
