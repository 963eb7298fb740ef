/*
 * Placeholder fragment that binds the fragemnt_test layout to an activity-scoped HomeItemViewModel
 * and adds no data loading, click handling or observers of its own.
 */
package com.elsadex.amt.ui.home;

import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.ui.home.model.HomeItemViewModel;

public class TestFragment extends BaseFragment<HomeItemViewModel, ViewDataBinding> {
    @Override
    protected HomeItemViewModel bindModel() {
        // Uses the single-argument getViewModel overload, unlike TrendFragment, which passes
        // itself as the owner.
        return getViewModel(HomeItemViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_test;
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
