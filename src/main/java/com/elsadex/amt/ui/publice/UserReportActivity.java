/*
 * Lists four report categories for a user. Each item opens UserReportContentActivity with category
 * number 1 to 4, passing on the user id and the optional user type received by this screen.
 */
package com.elsadex.amt.ui.publice;

import android.content.Context;
import android.content.Intent;

import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.databinding.ActivityUserReportBinding;
import com.elsadex.amt.ui.publice.model.UserReportViewModel;

public class UserReportActivity extends BaseActivity<UserReportViewModel, ActivityUserReportBinding> {
    String userId;
    String userType;

    public static void showUserReportActivity(Context context, String userId) {
        Intent intent = new Intent(context, UserReportActivity.class);
        intent.putExtra("user_id", userId);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument starter, but also puts "userType". Without it the extra is absent
     * and reads back as null.
     */
    public static void showUserReportActivity(Context context, String userId,String userType) {
        Intent intent = new Intent(context, UserReportActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    @Override
    protected UserReportViewModel bindModel() {
        return getViewModel(UserReportViewModel.class);
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("user_id");
        // Null when this screen was started without a user type. The content screen then sends an
        // empty string in the request.
        userType = getIntent().getStringExtra("userType");
        setBarTitle(getString(R.string.user_report_title));
    }

    @Override
    protected void initClick() {
        // The category number passed for each item decides the title and the reason list on the
        // next screen.
        mViewModel.onDelayClick(mBinding.item1,view -> {
            UserReportContentActivity.showUserReportContentActivity(this,userId,1,userType);
        });
        mViewModel.onDelayClick(mBinding.item2,view -> {
            UserReportContentActivity.showUserReportContentActivity(this,userId,2,userType);
        });
        mViewModel.onDelayClick(mBinding.item3,view -> {
            UserReportContentActivity.showUserReportContentActivity(this,userId,3,userType);
        });
        mViewModel.onDelayClick(mBinding.item4,view -> {
            UserReportContentActivity.showUserReportContentActivity(this,userId,4,userType);
        });
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_report;
    }
}
