package com.elsadex.amt.emoji;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Row of dots under the emoji pager, one per page; the dot of the shown page is dark. It follows
 * the ViewPager that sits next to it in the same parent.
 */
public class EmojiIndicatorView extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFF888888;
    private static final int COLOR_NORMAL = 0xFFD8D8D8;
    private ViewPager mPager;

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Creates count dots with the first one selected.
     */
    public void initIndicator(int count) {
        removeAllViews();
        // Each dot is 6 dp with a 4 dp margin on every side, so it takes 14 dp of row width.
        int size = SizeUtils.dp2px(6);
        int margin = SizeUtils.dp2px(4);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, margin, margin, margin);
            dot.setLayoutParams(lp);
            dot.setBackground(dotDrawable(i == 0));
            addView(dot);
        }
        attachPager();
    }

    /**
     * Moves the selection from the dot at start to the dot at next.
     */
    public void playByStartPointToNext(int start, int next) {
        // Out-of-range indexes are skipped, so a page beyond the dot count just clears the old
        // dot.
        if (start >= 0 && start < getChildCount()) getChildAt(start).setBackground(dotDrawable(false));
        if (next >= 0 && next < getChildCount()) getChildAt(next).setBackground(dotDrawable(true));
    }

    private void attachPager() {
        // Binds at most once, and only when the view already has a parent. initIndicator must
        // therefore run after the view is in the layout; later calls keep the first pager.
        if (mPager != null || !(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ViewPager) {
                mPager = (ViewPager) parent.getChildAt(i);
                mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    // Starts at 0 to match the dot initIndicator selects. If the pager is on
                    // another page when bound, the first move clears the wrong dot.
                    int current = 0;

                    @Override
                    public void onPageSelected(int position) {
                        playByStartPointToNext(current, position);
                        current = position;
                    }
                });
                return;
            }
        }
    }

    private GradientDrawable dotDrawable(boolean selected) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        return d;
    }
}
