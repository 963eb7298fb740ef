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

    private WxBean mWxId;

    public static void showBindActivity(Context context, WxBean id) {
        Intent intent = new Intent(context, BindActivity.class);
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
        ((BindViewModel) mViewModel).onDelayClick(mBinding.loginTv, v -> {
            showLoadingDialog("");
            ((BindViewModel) mViewModel).getWxOpenInfo(mWxId, ((BindViewModel) mViewModel).mPhone.getValue(), ((BindViewModel) mViewModel).mCode.getValue());
        });

        ((BindViewModel) mViewModel).onDelayClick(mBinding.codeTv, v -> {
            VerificationDialog dialog = new VerificationDialog(BindActivity.this, ((BindViewModel) mViewModel).mPhone.getValue());
            dialog.setListener(code -> {
                showLoadingDialog("");
                ((BindViewModel) mViewModel).getCode(code);
            });
            dialog.show();
        });

        ((BindViewModel) mViewModel).onDelayClick(mBinding.clearIv, v -> ((BindViewModel) mViewModel).mPhone.setValue(""));

    }

    @Override
    protected void initMonitor() {
        ((BindViewModel) mViewModel).mPhone.observe(this, s -> {
            mBinding.phoneEt.setSelection(mBinding.phoneEt.getText().toString().length());
            if (!TextUtils.isEmpty(s) && s.length() == 11) {
                ((BindViewModel) mViewModel).mCodeClick.setValue(true);
            } else {
                ((BindViewModel) mViewModel).mCodeClick.setValue(false);
            }
        });

        //登录成功回调
        ((BindViewModel) mViewModel).mUserInfoData.observe(this, bean -> {
            dismissDialog();
            if (TextUtils.equals(bean.getIs_perfect(), "0")) {
                CompleteActivity.showCompleteActivity(this, bean);
            } else {
                if (bean != null) {
                    GreenDaoManager.insert(bean);
                }
                MainActivity.showMainActivity(this);
                ActivityUtils.finishAllActivities();
            }
        });

        //登录失败
        ((BindViewModel) mViewModel).mWxCode.observe(this, aBoolean -> dismissDialog());

        //关闭弹框
        ((BindViewModel) mViewModel).mDialog.observe(this, aBoolean -> dismissDialog());


    }
}
