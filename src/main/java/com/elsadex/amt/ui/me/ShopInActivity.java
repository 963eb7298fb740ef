/*
 * A placeholder screen marked deprecated: it binds ShopInViewModel and the activity_shop_in
 * layout, and leaves its three BaseActivity setup hooks empty, so it loads no data and handles no
 * input.
 */
package com.elsadex.amt.ui.me;

import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.ui.me.model.ShopInViewModel;

@Deprecated
public class ShopInActivity extends BaseActivity<ShopInViewModel, ViewDataBinding> {

    @Override
    protected ShopInViewModel bindModel() {
        return getViewModel(ShopInViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_in;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }
}
