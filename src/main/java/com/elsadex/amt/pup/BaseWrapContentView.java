/*
 * Subclasses fill contentContainer while the constructor runs, and onStart then applies placement
 * and animation each time the dialog is shown. Because animGravity is only read in onStart,
 * changing it takes effect on the next show. The dim root and the panel use the same 220 ms
 * duration.
 */
package com.elsadex.amt.pup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elsadex.amt.R;

/**
 * 全屏半透明遮罩上的弹出面板：子类把布局填进 contentContainer，
 * 面板按 animGravity 停靠并从该方向进入（默认底部，可在 initView 前改成居中），点遮罩关闭。
 */
public class BaseWrapContentView extends Dialog {

    private static final long ANIM_DURATION = 220;

    protected Context context;
    protected ViewGroup contentContainer;
    /**
     * Only BOTTOM and TOP give the full-width edge slide. Any other value, LEFT and RIGHT
     * included, is treated as centered.
     */
    protected int animGravity = Gravity.BOTTOM;

    private final FrameLayout rootView;

    public BaseWrapContentView(@NonNull Context context) {
        super(context, R.style.WrapContentDialog);
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_80000000));
        // Taps that reach the root come only from the area outside the clickable panel.
        rootView.setOnClickListener(v -> dismiss());
        contentContainer = new FrameLayout(context);
        // 面板自身消费点击，不传给遮罩
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(rootView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Stretches the window so the dim root covers the full window area rather than
            // wrapping the panel.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        if (animGravity == Gravity.BOTTOM || animGravity == Gravity.TOP) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // For example, BOTTOM becomes BOTTOM | CENTER_HORIZONTAL, so the panel spans the width
            // and sits at the lower edge.
            params.gravity = animGravity | Gravity.CENTER_HORIZONTAL;
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
        }
        contentContainer.setLayoutParams(params);
        rootView.startAnimation(alpha(0f, 1f));
        contentContainer.startAnimation(panelAnimation());
    }

    private Animation panelAnimation() {
        Animation animation;
        if (animGravity == Gravity.BOTTOM || animGravity == Gravity.TOP) {
            // Y offsets are fractions of the panel's own height. A value of 1 starts it one full
            // height below its final spot, and -1 starts it one height above, so it slides in from
            // that edge.
            float hidden = animGravity == Gravity.BOTTOM ? 1f : -1f;
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, hidden, Animation.RELATIVE_TO_SELF, 0f);
        } else {
            // The true flag makes the scale and the fade share one interpolator. The panel grows
            // from 80% around its center while it fades in.
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
            set.addAnimation(alpha(0f, 1f));
            animation = set;
        }
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    private Animation alpha(float from, float to) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
