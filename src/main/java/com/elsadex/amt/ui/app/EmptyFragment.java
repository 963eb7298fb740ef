/*
 * Fragment with no data loading or click handling of its own. It inflates fragment_empty and only
 * sets up the status bar, fitting it over the layout's title view with dark icons.
 */
package com.elsadex.amt.ui.app;

import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.databinding.FragmentEmptyBinding;
import com.elsadex.amt.ui.app.model.FindViewModel;

public class EmptyFragment extends BaseFragment<FindViewModel, FragmentEmptyBinding> {
    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }

    @Override
    protected FindViewModel bindModel() {
        return getViewModel(this, FindViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initData() {}



    @Override
    public void initImmersionBar() {
        // Offsets publicTitleTitle below the status bar and switches the status bar text to dark.
        ImmersionBar.with(this).titleBar(mBinding.publicTitleTitle).statusBarDarkFont(true).init();
    }
}
