/*
 * Builds the discover goods pager. When the view is first lazily shown it registers the
 * goods-class observer and then requests the class list, and each returned class becomes one tab
 * whose arguments carry its name, id and this fragment's type. Type 1 tabs use
 * FindShopItemFragment, and any other type uses FindShopItemToFragment.
 */
package com.elsadex.amt.ui.find;

import android.os.Bundle;
import android.util.Log;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.ChildTabsAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.databinding.FragmentFindShopProductBinding;
import com.elsadex.amt.ui.find.model.FindShopProductViewModel;

/**
 * 发现-商品
 */
public class FindShopProductFragment extends BaseFragment<FindShopProductViewModel, FragmentFindShopProductBinding> {
    private ChildTabsAdapter tabsAdapter;
    //1->分类2->品牌
    private int type;

    @Override
    protected FindShopProductViewModel bindModel() {
        return getViewModel(this, FindShopProductViewModel.class);
    }


    @Override
    protected void initData() {
        Bundle extras = getArguments();
        // Read from the arguments; this value is both passed to each tab and used to choose the
        // tab fragment class.
        type = extras.getInt("type");
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        onObserver();
        Log.i("xiaotao","FindShopProductFragment----》onLazyAfterView---》"+type+"===="+mViewModel);
        mViewModel.getGoodsClass();
    }

    private void onObserver() {
        //设置 分类商品列表
        mViewModel.getmGoodsData().observe(this, goodsBeans -> {
            // A new adapter is built on every emission, so each class list replaces the previous
            // set of tabs rather than adding to it.
            tabsAdapter = new ChildTabsAdapter(this, mBinding.tabVp);
            if (type == 1) {
                for (GoodsBean g : goodsBeans) {
                    Bundle b = new Bundle();
                    b.putString("catename", g.getName());
                    b.putString("goodId", g.getId());
                    b.putInt("type", type);
                    tabsAdapter.addTab(FindShopItemFragment.class, b);
                }
            } else {
                for (GoodsBean g : goodsBeans) {
                    Bundle b = new Bundle();
                    b.putString("catename", g.getName());
                    b.putString("goodId", g.getId());
                    b.putInt("type", type);
                    tabsAdapter.addTab(FindShopItemToFragment.class, b);
                }
            }
            // The tab layout is bound only after all tabs are added, and then the first tab is
            // selected.
            mBinding.activityTypeLayout.setupWithViewPager(mBinding.tabVp);
            mBinding.tabVp.setCurrentItem(0);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_shop_product;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }
}
