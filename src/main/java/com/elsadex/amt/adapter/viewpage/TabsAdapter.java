package com.elsadex.amt.adapter.viewpage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pages of an Activity's ViewPager; the adapter sets itself on the pager and each tab's
 * title is the "catename" of its Bundle.
 */
public class TabsAdapter extends FragmentPagerAdapter {

    /**
     * Kept so getItem can use this manager's fragment factory.
     */
    private final FragmentManager mFragmentManager;
    /**
     * mClasses and mArgs are parallel lists: index i of each describes page i. addTab is the only
     * writer, so their sizes always match.
     */
    private final List<Class<? extends Fragment>> mClasses = new ArrayList<>();
    private final List<Bundle> mArgs = new ArrayList<>();

    public TabsAdapter(FragmentActivity activity, ViewPager pager) {
        this(activity.getSupportFragmentManager(), pager);
    }

    protected TabsAdapter(FragmentManager fm, ViewPager pager) {
        super(fm);
        mFragmentManager = fm;
        // The pager is attached before any tab exists, so it shows zero pages until addTab runs.
        pager.setAdapter(this);
    }

    /**
     * Appends a page built from clss with args as its arguments.
     */
    public void addTab(Class<? extends Fragment> clss, Bundle args) {
        mClasses.add(clss);
        mArgs.add(args);
        // Without this the pager would not learn about the new page.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mClasses.size();
    }

    @Override
    public Fragment getItem(int position) {
        Class<? extends Fragment> clss = mClasses.get(position);
        // Each call builds a new instance. FragmentPagerAdapter calls this only when no fragment
        // exists yet for the position.
        Fragment fragment = mFragmentManager.getFragmentFactory().instantiate(clss.getClassLoader(), clss.getName());
        // The stored Bundle itself is handed over; it is not copied.
        fragment.setArguments(mArgs.get(position));
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null args Bundle makes this throw. A Bundle without "catename" gives a null title.
        return mArgs.get(position).getString("catename");
    }
}
