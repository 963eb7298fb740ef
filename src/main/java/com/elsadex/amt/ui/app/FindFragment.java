/*
 * Hosts two pager pages, both FindShopProductFragment instances, told apart by a type argument (1
 * for the shop tab, 2 for the product tab) and titled from string resources. Titles are resolved
 * in initData, and the pages are built later in onLazyAfterView, which also links the tab strip to
 * the pager.
 */
package com.elsadex.amt.ui.app;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.ChildTabsAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.databinding.FragmentFindBinding;
import com.elsadex.amt.ui.app.model.FindViewModel;
import com.elsadex.amt.ui.find.FindShopProductFragment;

public class FindFragment extends BaseFragment<FindViewModel, FragmentFindBinding> {
    public static FindFragment newInstance() {
        return new FindFragment();
    }

    private ChildTabsAdapter childTabsAdapter;
    /**
     * Tab titles, index 0 for the shop tab and 1 for the product tab; onLazyAfterView reads them,
     * so they must be filled first.
     */
    private String[] tabStr = new String[2];

    @Override
    protected FindViewModel bindModel() {
        return getViewModel(this, FindViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initData() {
        tabStr[0] = getString(R.string.shop_title);
        tabStr[1] = getString(R.string.product_title);

    }


    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        //Tab
        childTabsAdapter = new ChildTabsAdapter(this, mBinding.findVP);
        Bundle bundle = new Bundle();
        bundle.putString("catename", tabStr[0]);
        bundle.putInt("type", 1);
        childTabsAdapter.addTab(FindShopProductFragment.class, bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putString("catename", tabStr[1]);
        bundle1.putInt("type", 2);
        childTabsAdapter.addTab(FindShopProductFragment.class, bundle1);

        mBinding.findTl.setViewPager(mBinding.findVP);
        mBinding.findVP.setCurrentItem(0);
        // A limit of 2 covers the single neighbouring page, so both pages stay alive once created.
        mBinding.findVP.setOffscreenPageLimit(2);
    }

    @Override
    public void initImmersionBar() {
        // Fits the tab strip below the status bar and uses dark status bar icons.
        ImmersionBar.with(this).titleBar(mBinding.findTl).statusBarDarkFont(true).init();
    }
}
