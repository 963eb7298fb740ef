/*
 * A screen that binds AdvertiseViewModel to the activity_advertise layout through the BaseActivity
 * hooks and can be opened from any Context. Its data, click and observer hooks are all empty, so
 * nothing is loaded or wired up after the layout is set.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;

import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.databinding.ActivityAdvertiseBinding;
import com.elsadex.amt.ui.me.model.AdvertiseViewModel;

@Deprecated
public class AdvertiseActivity extends BaseActivity<AdvertiseViewModel, ActivityAdvertiseBinding> {

    /**
     * Starts the screen with a plain explicit intent that carries no extras.
     */
    public static void showAdvertiseActivity(Context context){
        Intent intent = new Intent(context, AdvertiseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected AdvertiseViewModel bindModel() {
        return getViewModel(this, AdvertiseViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_advertise;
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
