/*
 * Screen that only sets its bar title to the beginners' guide string over the activity_chao_wen
 * layout; it registers no clicks and observes nothing.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.ui.home.model.ChaoWenListViewModel;

public class ChaoWenListActivity extends BaseActivity<ChaoWenListViewModel, ViewDataBinding> {
    public static void showChaoWenListActivity(Context context) {
        // Starts the screen with a plain intent that carries no extras.
        context.startActivity(new Intent(context, ChaoWenListActivity.class));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_chao_wen;
    }

    @Override
    protected ChaoWenListViewModel bindModel() {
        return getViewModel(ChaoWenListViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.beginners_guide));

    }


    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {
    }

}
