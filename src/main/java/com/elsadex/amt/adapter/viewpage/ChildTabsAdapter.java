package com.elsadex.amt.adapter.viewpage;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * TabsAdapter for a ViewPager inside a Fragment, so the pages are child fragments.
 */
public class ChildTabsAdapter extends TabsAdapter {

    public ChildTabsAdapter(Fragment fragment, ViewPager pager) {
        // The child manager ties each page's lifecycle to the host fragment, not the activity.
        super(fragment.getChildFragmentManager(), pager);
    }
}
