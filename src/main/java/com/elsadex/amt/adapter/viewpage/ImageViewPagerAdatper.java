/*
 * Serves a fixed list of prebuilt views as ViewPager pages, attaching each view when the pager
 * asks for it and removing it when the pager drops the page. The page at the constructor's index
 * is also given the transition name "shareNames", so a shared-element transition can target it.
 */
package com.elsadex.amt.adapter.viewpage;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * viewPage 滑动
 */
public class ImageViewPagerAdatper extends PagerAdapter {

    private List<View> mViewList;
    private int index;
    public ImageViewPagerAdatper(List<View> list, int index) {
        this.mViewList = list;
        this.index = index;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }


    /**
     * instantiateItem 返回的对象是View，此方法判断View是否就是该对象。
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * 此方法用来显示View，ViewPager会默认显示3个View。
     * 当加载第一页的时候，会自动加载第下一页的数据，在创建第二个页面的时候，也会加载第3个页面的数据。
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        ViewGroup parent = (ViewGroup) view.getParent();
        // Empties any previous parent first, since adding a view that still has a parent throws.
        if (parent != null) {
            parent.removeAllViews();
        }
        container.addView(mViewList.get(position));
        // Only one page gets the name: with index 2, it is set only when position 2 is
        // instantiated.
        if (index == position) {
            ViewCompat.setTransitionName(view, "shareNames");
        }
        return mViewList.get(position);
    }

    /**
     * 注意要重载该方法，删除View
     * destroyItem() 方法用来销毁多余的View，因为页面缓存最多只有3个，因此当第4个页面被创建的时候，就需要销毁第一个页面了。在这里也就是删除第一个View。
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));

    }
}
