/*
 * Builds a tab strip over a ViewPager with one ChaoWenItemFragment page per content category.
 * initData sets up the tabs adapter and asks the view model for categories. The mData observer
 * appends the reply to mChaoWenClasses and adds a page for each entry, passing the category name
 * as catename and its id as goodId. It then links the tab strip to the pager again.
 */
package com.elsadex.amt.ui.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.ChildTabsAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.ChaoWenClass;
import com.elsadex.amt.databinding.FragmentChaoWenBinding;
import com.elsadex.amt.ui.home.model.ChaoWenListViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChaoWenFragment extends BaseFragment<ChaoWenListViewModel, FragmentChaoWenBinding> {
    /**
     * Categories shown as tabs. The list is empty on a new instance until mData delivers, so the
     * loop in initData adds pages only if the observer has already run.
     */
    private List<ChaoWenClass> mChaoWenClasses = new ArrayList<>();
    ChildTabsAdapter tabsAdapter;
    int curItem = 0;

    @Override
    protected ChaoWenListViewModel bindModel() {
        return getViewModel(ChaoWenListViewModel.class);
    }

    @Override
    protected void initData() {
        tabsAdapter = new ChildTabsAdapter(this, mBinding.vp);
        for (int i = 0; i < mChaoWenClasses.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("catename", mChaoWenClasses.get(i).getName());
            bundle.putString("goodId", mChaoWenClasses.get(i).getId());
            bundle.putInt("position", i);
            tabsAdapter.addTab(ChaoWenItemFragment.class, bundle);
        }
        mBinding.activityTypeLayout.setupWithViewPager(mBinding.vp);
        mBinding.vp.setCurrentItem(curItem);
        // With no categories yet this passes 0, which ViewPager raises to its minimum of 1.
        mBinding.vp.setOffscreenPageLimit(mChaoWenClasses.size());
        mViewModel.getChaoWenClass();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chao_wen;
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {
        mViewModel.mData.observe(this, data -> {
            // The loop walks the whole accumulated list, so each reply adds a page for every
            // category held so far, not only the new ones.
            mChaoWenClasses.addAll(data);
            for (int i = 0; i < mChaoWenClasses.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString("catename", mChaoWenClasses.get(i).getName());
                bundle.putString("goodId", mChaoWenClasses.get(i).getId());
                tabsAdapter.addTab(ChaoWenItemFragment.class, bundle);
            }
            // Linking again makes the tab strip rebuild its tabs from the pages just added.
            mBinding.activityTypeLayout.setupWithViewPager(mBinding.vp);

        });
        mViewModel.mError.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

            }
        });
    }
}
