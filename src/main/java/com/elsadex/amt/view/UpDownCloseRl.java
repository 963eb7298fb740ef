/*
 * Turns a near-vertical single-finger drag over a RelativeLayout into callbacks: progress while
 * moving, then close or recovery on release. onInterceptTouchEvent records the down point and
 * takes the gesture from children once it moves past mixMove vertically while staying within
 * mixMove horizontally. onTouchEvent then reports offsets from that same down point and compares
 * the final vertical distance with maxMove.
 */
package com.elsadex.amt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.elsadex.amt.R;

public class UpDownCloseRl extends RelativeLayout {

    private float mDownX;
    private float mDownY;

    /**
     * Both thresholds are dimension resources read in pixels at construction. Field initialisers
     * run after the super constructor, so getContext() is already set.
     */
    private float mixMove = getContext().getResources().getDimension(R.dimen.dp_10);
    private float maxMove = getContext().getResources().getDimension(R.dimen.dp_200);
    private boolean isCanFinlsh = true;
    private UpDownCloseRlListener listener;

    public UpDownCloseRl(Context context) {
        super(context);
    }

    public UpDownCloseRl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isCanFinlsh) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    // With no break, a down falls into the move case, where it is compared with
                    // itself, so a down is never intercepted.
                    if (ev.getPointerCount() > 1) {
                        return false;
                    }
                case MotionEvent.ACTION_MOVE:
                    if (ev.getPointerCount() > 1) {
                        return false;
                    }
                    float moveX = ev.getX();
                    float moveY = ev.getY();
                    // With mixMove at 30 pixels, a move of 5 sideways and 40 down is taken over,
                    // while a move of 40 sideways is left to the children.
                    if (Math.abs(moveX - mDownX) < mixMove && Math.abs(mDownY - moveY) > mixMove) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //如果手指按下的情况，记录手指按下的位置
                mDownY = event.getY();
                mDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                //手指移动了，
                float moveY = event.getY();
                float moveX = event.getX();
                if (listener != null) {
                    listener.onMove(moveY - mDownY, moveX - mDownX, maxMove);

                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float backY = event.getY();
                // Close triggers in either vertical direction. With maxMove at 600 pixels, a down
                // at 100 and an up at 800 give onClose(700), while an up at 500 gives onRecovery.
                if (Math.abs(mDownY - backY) > maxMove) {
                    // 关闭
                    if (listener != null) {
                        listener.onClose(Math.abs(backY - mDownY));
                    }
                } else {
                    if (listener != null) {
                        listener.onRecovery();
                    }
                    // 回到原位置
                }
                break;
        }
        return true;
    }

    public void setCanFinlsh(boolean canFinlsh) {
        isCanFinlsh = canFinlsh;
    }


    public interface UpDownCloseRlListener {
        void onClose(float moveY);

        void onMove(float upMove, float horMove, float maxMove);

        void onRecovery();
    }

    public void setListener(UpDownCloseRlListener listener) {
        this.listener = listener;
    }
}
