/*
 * Serves three password flows chosen by the "type" extra: 1 forget, 2 set and 3 change. The phone,
 * code and both password fields are view-model LiveData bound to the layout, and each change calls
 * setSumClick. A code is requested only after the VerificationDialog passes its result to getCode.
 * Submitting calls changePassword, and mDialog closes the loading dialog, finishing the screen
 * when its value is 2.
 */
package com.elsadex.amt.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityForgetBinding;
import com.elsadex.amt.dialog.VerificationDialog;
import com.elsadex.amt.ui.login.model.ForgetViewModel;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.PasswordUtils;

/**
 * 忘记密码 / 设置密码 / 修改密码
 */
public class ForgetActivity extends BaseActivity<ForgetViewModel, ActivityForgetBinding> {

    private int mType;//1忘记密码 2设置密码 3修改密码

    public static void showForgetActivity(Context context, int type) {
        Intent intent = new Intent(context, ForgetActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forget;
    }

    @Override
    protected ForgetViewModel bindModel() {
        return getViewModel(this, ForgetViewModel.class);
    }

    @Override
    protected void initData() {
        // A missing extra falls back to 1, the forget flow.
        mType = getIntent().getIntExtra("type", 1);
        if (mType == 2) {
            setBarTitle("设置密码");
        } else if (mType == 3) {
            setBarTitle("修改密码");
        } else {
            setBarTitle("忘记密码");
        }
        mBinding.setMModel(mViewModel);
        PasswordUtils.bindPasswordEye(mBinding.passwordEt, mBinding.passworIv);
        PasswordUtils.bindPasswordEye(mBinding.againPasswordEt, mBinding.againPasswordIv);
        //已登录时带出当前手机号
        UserInfoBean userInfo = GreenDaoManager.getUserInfo();
        // Only the set and change flows fill in the stored phone. The forget flow leaves it for
        // the user to type.
        if (mType != 1 && userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
            mViewModel.mPhone.setValue(userInfo.getPhone());
        }
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.codeTv, v -> {
            // The dialog gets the phone number as it stands now. Whatever its listener returns is
            // passed on to getCode.
            VerificationDialog dialog = new VerificationDialog(ForgetActivity.this, mViewModel.mPhone.getValue());
            dialog.setListener(code -> {
                showLoadingDialog("");
                mViewModel.getCode(code);
            });
            dialog.show();
        });

        // Clearing goes through mPhone, so its observer also resets mPhoneCode and the submit
        // state.
        mViewModel.onDelayClick(mBinding.phoneClearIv, v -> mViewModel.mPhone.setValue(""));

        mViewModel.onDelayClick(mBinding.submit, v -> {
            showLoadingDialog("");
            mViewModel.changePassword();
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mPhone.observe(this, s -> {
            // Keeps the cursor at the end after the phone is set in code, for example when it is
            // filled in or cleared.
            mBinding.phoneEt.setSelection(mBinding.phoneEt.getText().toString().length());
            // True only for exactly 11 characters. A 10-character or 12-character entry gives
            // false.
            mViewModel.mPhoneCode.setValue(!TextUtils.isEmpty(s) && s.length() == 11);
            mViewModel.setSumClick();
        });
        mViewModel.mCode.observe(this, s -> mViewModel.setSumClick());
        mViewModel.mPws.observe(this, s -> mViewModel.setSumClick());
        mViewModel.mPwsTo.observe(this, s -> mViewModel.setSumClick());

        //1关闭弹窗 2修改成功退出
        mViewModel.mDialog.observe(this, integer -> {
            dismissDialog();
            // Any other value only closes the loading dialog. Modes 1 and 3 both show the "修改"
            // message.
            if (integer != null && integer == 2) {
                AmtToastUtils.showShort(mType == 2 ? "密码设置成功" : "密码修改成功");
                finish();
            }
        });
    }
}
