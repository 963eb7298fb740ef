/*
 * Shows a result page whose texts depend on the type extra. Type 3 swaps in the report-success
 * title, icon, hint and explanation, while other types keep the layout's own content. A styled
 * button closes the screen.
 */
package com.elsadex.amt.ui.publice;

import android.content.Context;
import android.content.Intent;

import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.databinding.ActivityWithdrawalResultBinding;
import com.elsadex.amt.ui.publice.model.WithdrawalResultViewModel;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.ViewGradientDrawable;

public class WithdrawalResultActivity extends BaseActivity<WithdrawalResultViewModel, ActivityWithdrawalResultBinding> {
    int type;
    int code;
    String message;

    public static void showWithdrawalResultActivity(Context context,int type) {
        Intent intent = new Intent(context, WithdrawalResultActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected WithdrawalResultViewModel bindModel() {
        return getViewModel(WithdrawalResultViewModel.class);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Defaults to 2 when absent, which takes the non-report branch.
        type = intent.getIntExtra("type",2);
        code = intent.getIntExtra("code",0);
        message = intent.getStringExtra("message");
        // Only type 3 changes the title, icon and texts. Any other type leaves the values defined
        // in the layout.
        if (type == 3) {
            setBarTitle(getString(R.string.report_suc));
            mBinding.activityWithdrawalResultLogo.setImageResource(R.drawable.icon_withdrawal_suc);
            mBinding.activityWithdrawalResultHint.setText(R.string.report_suc_hint);
            mBinding.activityWithdrawalResultWhy.setText(R.string.report_suc_intr);
        }

        mBinding. publicBtnTv.setText(R.string.withdrawal_result_know);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.publicBtnTv,0,0,22, R.color.color_40a1ff);
        HelpUtil.setViewCompat(mBinding.publicBtnTv,3,0);
    }

    @Override
    protected void initClick() {
        // The button only finishes this screen. The report flow has already closed its own screens
        // before opening this one.
        mViewModel.onDelayClick(mBinding.publicBtnTv,view -> {
            finish();
        });
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_withdrawal_result;
    }
}
