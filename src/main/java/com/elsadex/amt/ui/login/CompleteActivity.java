/*
 * Completes a registration: it reads the UserInfoBean passed as extra "user", fills in its
 * nickname if there is one, lets the user pick an avatar and submits both through the view model.
 * The nickname and avatar file live in view-model LiveData bound to the layout. Either result
 * observer closes the loading dialog. On success the returned bean is stored locally, the main
 * screen is opened and ActivityUtils.finishAllActivities is called.
 */
package com.elsadex.amt.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.elsadex.amt.MainActivity;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityCompleteBinding;
import com.elsadex.amt.pup.SelectImageWindow;
import com.elsadex.amt.ui.login.model.CompleteViewModel;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;

import java.io.File;

/**
 * 完善资料（注册）：头像 + 昵称
 */
public class CompleteActivity extends BaseActivity<CompleteViewModel, ActivityCompleteBinding> {

    private UserInfoBean mUserInfo;

    /**
     * The key "user" must match the one initData reads back.
     */
    public static void showCompleteActivity(Context context, UserInfoBean bean) {
        Intent intent = new Intent(context, CompleteActivity.class);
        intent.putExtra("user", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_complete;
    }

    @Override
    protected CompleteViewModel bindModel() {
        return getViewModel(this, CompleteViewModel.class);
    }

    @Override
    protected void initData() {
        // This is null when the screen is started without the extra. The nickname is then not
        // filled in, and setUserInfo receives null.
        mUserInfo = (UserInfoBean) getIntent().getSerializableExtra("user");
        mBinding.setMModel(mViewModel);
        if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getNickname())) {
            mViewModel.mName.setValue(mUserInfo.getNickname());
        }
    }

    @Override
    protected void initClick() {
        //头像
        mViewModel.onDelayClick(mBinding.headIv, v -> {
            new SelectImageWindow(CompleteActivity.this, getString(R.string.select_image_source), type -> {
                // Type 1 opens the camera and type 2 the gallery with a limit of one image. Any
                // other type does nothing.
                if (type == 1) {
                    AmtPermissionUtils.showCamera(CompleteActivity.this, CompleteActivity.this, this::setHeadImage);
                } else if (type == 2) {
                    AmtPermissionUtils.showPhoto(CompleteActivity.this, CompleteActivity.this, 1, this::setHeadImage);
                }
            }).show();
        });

        //注册
        mViewModel.onDelayClick(mBinding.registerTv, v -> {
            // The only check before submitting is a non-empty nickname; an avatar is not required
            // here.
            if (TextUtils.isEmpty(mViewModel.mName.getValue())) {
                AmtToastUtils.showShort(getString(R.string.edit_userinfo_nickname));
                return;
            }
            // This dialog is closed by whichever of the two result observers fires.
            showLoadingDialog("");
            mViewModel.setUserInfo(mUserInfo);
        });
    }

    /**
     * The path comes from the camera or gallery callback. The preview shows the headimg
     * placeholder until it loads, and the File goes into mImage for the view model.
     */
    private void setHeadImage(String path) {
        File file = new File(path);
        GlideImageLoader.loadFileImage(mBinding.headIv, file, R.drawable.headimg);
        mViewModel.mImage.setValue(file);
    }

    @Override
    protected void initMonitor() {
        //注册成功
        mViewModel.mUserInfoData.observe(this, bean -> {
            dismissDialog();
            // A null bean still leads to the main screen; only the local insert is skipped.
            if (bean != null) {
                GreenDaoManager.insert(bean);
            }
            MainActivity.showMainActivity(this);
            ActivityUtils.finishAllActivities();
        });
        //注册失败
        mViewModel.mComplete.observe(this, integer -> dismissDialog());
    }
}
