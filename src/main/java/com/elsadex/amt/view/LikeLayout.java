/*
 * Plays a floating heart animation where the user taps twice quickly on a RelativeLayout, and
 * reports each such double tap through the callback set with setOnClickListener.
 * dispatchTouchEvent times successive ACTION_DOWN events. When two downs fall within INTERVAL
 * milliseconds, it adds a heart ImageView at the touch point, runs an AnimatorSet built from the
 * static helpers, and removes the view when the set ends. A GestureDetector listener holds the
 * same heart logic for double taps.
 */
package com.elsadex.amt.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsadex.amt.R;

import java.util.Random;

public class LikeLayout extends RelativeLayout {
    private Context mContext;
    private GestureDetector mGestureDetector;
    /**
     * Candidate tilts in degrees for a new heart. The index comes from nextInt(4), which yields 0
     * to 3, so the chosen tilt is one of -30, -20, 0 or 20.
     */
    float[] rotationAngles = new float[]{-30, -20, 0, 20, 30};

    public LikeLayout(Context context) {
        super(context);
        initView(context);
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LikeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        mGestureDetector = new GestureDetector(context, new OnDoubleClickGestureListener());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

    }

    /**
     * Time of the previous ACTION_DOWN in milliseconds. Starting at 0 makes the first tap's
     * interval huge, so that tap never counts as a double tap.
     */
    private long lastClickTime = 0;
    private long INTERVAL = 150;
    float startX, startY, endX, endY;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // lastClickTime is updated on every down, even one that triggers a heart. Taps at
                // 1000, 1100 and 1200 ms give intervals of 100 and 100, producing hearts on the
                // second and third tap.
                long clickTime = System.currentTimeMillis();
                long intervaltime = clickTime - lastClickTime;
                lastClickTime = clickTime;
                if (intervaltime < INTERVAL) {
                    ImageView iv = new ImageView(mContext);
                    // The heart is 300 by 300 pixels. Shifting it left by 150 centres it on the
                    // finger, and shifting it up by 300 puts its bottom edge at the touch point.
                    // For a tap at (500, 900), the margins are 350 and 600.
                    RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(300, 300);
                    ll.leftMargin = (int) ev.getX() - 150;
                    ll.topMargin = (int) ev.getY() - 300;
                    iv.setImageDrawable(getResources().getDrawable(R.drawable.heart_love));
                    iv.setLayoutParams(ll);
                    addView(iv);
                    // Timeline in ms: 0–100 the heart shrinks from 2x to 0.9x and fades in, while
                    // a zero-length rotation snaps it to the tilt. 150–200 it grows to 1x.
                    // 400–1200 it rises 600 pixels, 400–700 it fades out, and 400–1100 it grows to
                    // 3x. Animators on the same property run in separate windows, so they do not
                    // overlap.
                    AnimatorSet set = new AnimatorSet();
                    set.play(scale(iv, "scaleX", 2, 0.9f, 100, 0))
                            .with(scale(iv, "scaleY", 2, 0.9f, 100, 0))
                            .with(rotation(iv, 0, 0, rotationAngles[new Random().nextInt(4)]))
                            .with(alpha(iv, 0, 1, 100, 0))

                            .with(scale(iv, "scaleX", 0.9f, 1f, 50, 150))
                            .with(scale(iv, "scaleY", 0.9f, 1f, 50, 150))
                            .with(translationY(iv, 0, -600, 800, 400))
                            .with(alpha(iv, 1, 0, 300, 400))

                            .with(scale(iv, "scaleX", 1f, 3f, 700, 400))
                            .with(scale(iv, "scaleY", 1f, 3f, 700, 400));
                    set.start();
                    // Removes the heart once the longest animator, the rise ending at 1200 ms,
                    // finishes, so each heart stays in the layout only while it animates.
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            removeViewInLayout(iv);
                        }
                    });
                    onClickListener.doubleClick();
                    // Returning false without calling super keeps this second down from reaching
                    // child views, so the double tap does not also press them.
                    return false;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public class OnDoubleClickGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent ev) {
            // Builds the same heart and animation as the fast-tap path in dispatchTouchEvent,
            // centred on the position the detector reports.
            ImageView iv = new ImageView(mContext);
            RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(300, 300);
            ll.leftMargin = (int) ev.getX() - 150;
            ll.topMargin = (int) ev.getY() - 300;
            iv.setImageDrawable(getResources().getDrawable(R.drawable.heart_love));
            iv.setLayoutParams(ll);
            addView(iv);
            AnimatorSet set = new AnimatorSet();
            set.play(scale(iv, "scaleX", 2, 0.9f, 100, 0))
                    .with(scale(iv, "scaleY", 2, 0.9f, 100, 0))
                    .with(rotation(iv, 0, 0, rotationAngles[new Random().nextInt(4)]))
                    .with(alpha(iv, 0, 1, 100, 0))

                    .with(scale(iv, "scaleX", 0.9f, 1f, 50, 150))
                    .with(scale(iv, "scaleY", 0.9f, 1f, 50, 150))
                    .with(translationY(iv, 0, -600, 800, 400))
                    .with(alpha(iv, 1, 0, 300, 400))

                    .with(scale(iv, "scaleX", 1f, 3f, 700, 400))
                    .with(scale(iv, "scaleY", 1f, 3f, 700, 400));
            set.start();
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    removeViewInLayout(iv);
                }
            });
            onClickListener.doubleClick();
            return super.onDoubleTap(ev);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent ev) {
            Log.e("czb", "1");
            return super.onSingleTapConfirmed(ev);
        }
    }

    /**
     * Every helper uses a linear rate of change, and its delay is counted from when the enclosing
     * AnimatorSet starts.
     */
    public static ObjectAnimator scale(View target, String propertyName, float from, float to, long during, long delay) {
        ObjectAnimator scale = ObjectAnimator.ofFloat(target, propertyName, from, to);
        scale.setInterpolator(new LinearInterpolator());
        scale.setStartDelay(delay);
        scale.setDuration(during);
        return scale;
    }

    public static ObjectAnimator translationX(View target, float from, float to, long during, long delay) {
        ObjectAnimator trans = ObjectAnimator.ofFloat(target, "translationX", from, to);
        trans.setInterpolator(new LinearInterpolator());
        trans.setStartDelay(delay);
        trans.setDuration(during);
        return trans;
    }

    public static ObjectAnimator translationY(View target, float from, float to, long during, long delay) {
        ObjectAnimator trans = ObjectAnimator.ofFloat(target, "translationY", from, to);
        trans.setInterpolator(new LinearInterpolator());
        trans.setStartDelay(delay);
        trans.setDuration(during);
        return trans;
    }

    public static ObjectAnimator alpha(View target, float from, float to, long during, long delay) {
        ObjectAnimator scale = ObjectAnimator.ofFloat(target, "alpha", from, to);
        scale.setInterpolator(new LinearInterpolator());
        scale.setStartDelay(delay);
        scale.setDuration(during);
        return scale;
    }

    /**
     * With a single value, the animator runs from the view's current rotation to that value. The
     * inline interpolator returns its input unchanged, the same constant rate as
     * LinearInterpolator.
     */
    public static ObjectAnimator rotation(View target, long during, long delay, float... values) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, "rotation", values);
        rotation.setDuration(during);
        rotation.setStartDelay(delay);
        rotation.setInterpolator(new TimeInterpolator() {//匀速插值
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return rotation;
    }

    /**
     * Receives doubleClick() after a heart is started, from either the fast-tap path or the
     * detector listener.
     */
    private MyClickListener.MyClickCallBack onClickListener;

    public void setOnClickListener(MyClickListener.MyClickCallBack onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MyClickListener.MyClickCallBack getOnClickListener() {
        return onClickListener;
    }
}
