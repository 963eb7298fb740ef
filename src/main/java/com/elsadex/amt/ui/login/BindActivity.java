/*
 * Binds a phone number to a WeChat login: the WxBean passed in the "wxid" extra is sent with the
 * entered phone and code through getWxOpenInfo. The code button is enabled only for an
 * 11-character phone; tapping it opens VerificationDialog, whose result goes to getCode. A
 * successful bind routes like account login, except that it closes every open activity after
 * opening the main screen.
 */
package com.elsadex.amt.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.WxBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityBindBinding;
import com.elsadex.amt.dialog.VerificationDialog;
import com.elsadex.amt.ui.login.model.BindViewModel;

/**
 * 手机号绑定
 */
public class BindActivity extends BaseActivity<BindViewModel, ActivityBindBinding> {

    /**
     * Read from the intent in initData; getSerializableExtra gives null if the activity is started
     * without the extra.
     */
    private WxBean mWxId;

    public static void showBindActivity(Context context, WxBean id) {
        Intent intent = new Intent(context, BindActivity.class);
        // The "wxid" key must match the one read in initData.
        intent.putExtra("wxid", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind;
    }

    @Override
    protected BindViewModel bindModel() {
        return getViewModel(this, BindViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.bind_mobile_phone_number));
        mWxId = (WxBean) getIntent().getSerializableExtra("wxid");
        mBinding.setMModel(mViewModel);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.loginTv, v -> {
            showLoadingDialog("");
            // Phone and code are read from LiveData at click time, so either is null if it was
            // never set.
            mViewModel.getWxOpenInfo(mWxId, mViewModel.mPhone.getValue(), mViewModel.mCode.getValue());
        });

        mViewModel.onDelayClick(mBinding.codeTv, v -> {
            VerificationDialog dialog = new VerificationDialog(BindActivity.this, mViewModel.mPhone.getValue());
            dialog.setListener(code -> {
                showLoadingDialog("");
                mViewModel.getCode(code);
            });
            dialog.show();
        });

        mViewModel.onDelayClick(mBinding.clearIv, v -> mViewModel.mPhone.setValue(""));

    }

    @Override
    protected void initMonitor() {
        mViewModel.mPhone.observe(this, s -> {
            // Moves the cursor to the end after each change, including values set from code such
            // as the clear button's "".
            mBinding.phoneEt.setSelection(mBinding.phoneEt.getText().toString().length());
            // Exactly 11 characters enables the code button; a 10- or 12-character entry, null or
            // "" disables it.
            if (!TextUtils.isEmpty(s) && s.length() == 11) {
                mViewModel.mCodeClick.setValue(true);
            } else {
                mViewModel.mCodeClick.setValue(false);
            }
        });

        //登录成功回调
        mViewModel.mUserInfoData.observe(this, bean -> {
            dismissDialog();
            if (TextUtils.equals(bean.getIs_perfect(), "0")) {
                CompleteActivity.showCompleteActivity(this, bean);
            } else {
                if (bean != null) {
                    GreenDaoManager.insert(bean);
                }
                MainActivity.showMainActivity(this);
                // Unlike AccountActivity, which finishes only itself, this closes every activity
                // in the stack.
                ActivityUtils.finishAllActivities();
            }
        });

        //登录失败
        mViewModel.mWxCode.observe(this, aBoolean -> dismissDialog());

        //关闭弹框
        mViewModel.mDialog.observe(this, aBoolean -> dismissDialog());


    }
}
