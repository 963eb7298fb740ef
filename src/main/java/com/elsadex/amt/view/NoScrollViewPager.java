/*
 * ViewPager whose swipe handling is switched by a single flag. Page changes made through the
 * inherited API do not depend on it.
 */
package com.elsadex.amt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * While this is true, the default, both touch methods return false, so swipes are neither
     * intercepted nor handled. setNoScroll(false) hands events back to normal paging.
     */
    private boolean isCanScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.isCanScroll = noScroll;
    }

    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public boolean onTouchEvent(MotionEvent arg0) {
        if (!isCanScroll) {
            return super.onTouchEvent(arg0);
        }
        return false;

    }

    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (!isCanScroll) {
            return super.onInterceptTouchEvent(arg0);
        }
        return false;
    }
}
