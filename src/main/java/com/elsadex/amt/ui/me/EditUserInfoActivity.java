/*
 * Lets the signed-in user edit their profile. The UserInfoBean stored through GreenDaoManager
 * fills the view model's LiveData fields, which the layout reads through data binding, and the
 * pickers write back into those same fields. Type 2 accounts edit shop details, and other accounts
 * edit nickname, sex and birthday. Saving checks for an avatar and a name, shows a loading dialog,
 * and hands the old avatar URL and any newly picked file path to the view model. The view model
 * reports back through resultData or resultToData, and both can close the screen.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityEditUserinfoBinding;
import com.elsadex.amt.dialog.HintDialog;
import com.elsadex.amt.pup.SelectImageWindow;
import com.elsadex.amt.ui.me.model.EditUserInfoModel;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;

import java.io.File;

/**
 * 修改个人信息
 */
public class EditUserInfoActivity extends BaseActivity<EditUserInfoModel, ActivityEditUserinfoBinding> {

    /**
     * Profile loaded once in initData. setUi and the save checks read it, and the save sends its
     * head_img as the current avatar.
     */
    private UserInfoBean mUserInfo;
    /**
     * Local file path of a photo picked during this visit. It stays null until the camera or album
     * callback sets it, and a non-empty value lets saving go ahead even when the profile has no
     * head_img.
     */
    private String mImagePath;

    public static void showEditUserInfoActivity(Context context) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected EditUserInfoModel bindModel() {
        return getViewModel(this, EditUserInfoModel.class);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets ImmersionBar adjust the window when the soft keyboard opens, which
        // the text fields on this screen bring up.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        setActionBarBg(R.color.color_ffffff);
        setBarLeftTv(getString(R.string.cancel));
        setRightTv(getString(R.string.save), R.color.color_1466fb);
        setBarTitle(getString(R.string.modify_information));

        // Read from the local database. Without a stored profile there is nothing to edit, so the
        // screen closes before the binding or setUi can touch a null object.
        mUserInfo = GreenDaoManager.getUserInfo();
        if (mUserInfo == null) {
            AmtToastUtils.showShort(getString(R.string.failed_to_obtain_information));
            finish();
            return;
        }

        // Giving the binding the view model lets the layout show the values that setUi puts into
        // its LiveData fields.
        mBinding.setMModel(mViewModel);
        setUi();
    }

    private void setUi() {
        GlideImageLoader.loadCircleImage(mBinding.headIv, mUserInfo.getHead_img(), R.drawable.headimg);
        mBinding.mobileContentTv.setText(mUserInfo.getPhone());
        // Type 2 fills the shop fields: name, wx, qq, ad_url, tel and announcement. Any other type
        // is treated as a personal account with nickname, sex and birth date.
        if (mUserInfo.getType() == 2) {
            mViewModel.mType.setValue(2);
            mBinding.nicknameEt.setHint(getString(R.string.edit_userinfo_shopname));
            mViewModel.mName.setValue(mUserInfo.getName());
            mViewModel.mWx.setValue(mUserInfo.getWx());
            mViewModel.mQQ.setValue(mUserInfo.getQq());
            mViewModel.mHtml.setValue(mUserInfo.getAd_url());
            mViewModel.mTel.setValue(mUserInfo.getTel());
            mViewModel.mAnnouncement.setValue(mUserInfo.getAnnouncement());
        } else {
            mViewModel.mType.setValue(1);
            mBinding.nicknameEt.setHint(getString(R.string.edit_userinfo_nickname));
            mViewModel.mName.setValue(mUserInfo.getNickname());
            // Sex "1" shows 男, and any other value, null included, shows 女.
            if (TextUtils.equals(mUserInfo.getSex(), "1")) {
                mViewModel.mSex.setValue("男");
            } else {
                mViewModel.mSex.setValue("女");
            }
            mViewModel.mTime.setValue(mUserInfo.getDate_birth());
        }
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mRightTv, view -> {
            // Saving needs an avatar, either a newly picked file or an existing head_img URL. With
            // both empty it stops with a prompt.
            if (TextUtils.isEmpty(mImagePath) && TextUtils.isEmpty(mUserInfo.getHead_img())) {
                AmtToastUtils.showShort(getString(R.string.edit_userinfo_headimg));
                return;
            }

            if (TextUtils.isEmpty(mViewModel.mName.getValue())) {
                // The prompt follows the stored type: 1 gets the nickname text, and any other
                // value gets the shop-name text.
                if (mUserInfo.getType() == 1) {
                    AmtToastUtils.showShort(getString(R.string.edit_userinfo_nickname));
                } else {
                    AmtToastUtils.showShort(getString(R.string.edit_userinfo_shopname));
                }
                return;
            }
            // The resultData observer in initMonitor dismisses this dialog whatever value arrives.
            showLoadingDialog("");
            // Both the stored avatar URL and the picked path go to the view model; the path is
            // null if no photo was chosen. The outcome comes back through resultData or
            // resultToData.
            mViewModel.getImageUrl(this, mUserInfo.getHead_img(), mImagePath);
        });

        mViewModel.onDelayClick(mBinding.headRl, view -> {
            new SelectImageWindow(EditUserInfoActivity.this, getString(R.string.select_image_source), type -> {
                // The window reports 1 for camera and 2 for album, and other values do nothing.
                // Each callback receives a file path, previews it in headIv and keeps it in
                // mImagePath for the save.
                if (type == 1) {
                    AmtPermissionUtils.showCamera(EditUserInfoActivity.this, EditUserInfoActivity.this, s -> {
                        LogUtils.eTag("devlog,", "拍照了" + s);
                        GlideImageLoader.loadFileImage(mBinding.headIv, new File(s), R.drawable.headimg);
                        mImagePath = s;
                    });
                } else if (type == 2) {
                    AmtPermissionUtils.showPhoto(EditUserInfoActivity.this, EditUserInfoActivity.this, 1, s -> {
                        LogUtils.eTag("devlog,", "相册的" + s);
                        GlideImageLoader.loadFileImage(mBinding.headIv, new File(s), R.drawable.headimg);
                        mImagePath = s;
                    });
                }
            }).show();
        });

        mViewModel.onDelayClick(mBinding.sexRl, view -> {
            //性别
            OptionPicker optionPicker = new OptionPicker(EditUserInfoActivity.this);
            optionPicker.setData("男", "女");
            optionPicker.getTitleView().setText("性别");
            optionPicker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    // The picked item is one of the two strings set above, so the cast to String
                    // holds.
                    mViewModel.mSex.setValue((String) item);
                }
            });
            optionPicker.show();
        });

        mViewModel.onDelayClick(mBinding.birthdayRl, view -> {
            //年月日
            DatePicker picker = new DatePicker(EditUserInfoActivity.this);
            picker.getWheelLayout().setDateMode(0);
            // Birthdays can range from 1 January 1950 to today, and the wheel starts at
            // 1950-01-01.
            picker.getWheelLayout().setRange(DateEntity.target(1950, 1, 1), DateEntity.today(), DateEntity.target(1950, 1, 1));
            picker.getTitleView().setText("选择日期");
            picker.getTitleView().setTextColor(ContextCompat.getColor(EditUserInfoActivity.this, R.color.color_000000));
            picker.setOnDatePickedListener(new OnDatePickedListener() {
                @Override
                public void onDatePicked(int year, int month, int day) {
                    // Stored without zero padding, so picking 7 March 1990 yields "1990-3-7".
                    mViewModel.mTime.setValue(year + "-" + month + "-" + day);
                }
            });
            picker.show();
        });
    }

    @Override
    protected void initMonitor() {
        // Shows the announcement length against 150. Null or empty text shows 0/150, and "hello"
        // shows 5/150.
        mViewModel.mAnnouncement.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                mBinding.noticeNum.setText("0/150");
            } else {
                mBinding.noticeNum.setText(s.length() + "/150");
            }
        });

        mViewModel.resultData.observe(this, integer -> {
            dismissDialog();
            // Only 1 closes the screen. Any other value just removes the loading dialog and leaves
            // the form open so the user can try again.
            if (integer == 1) {
                finish();
            }
        });

        mViewModel.resultToData.observe(this,  s -> {
            // The message goes into a HintDialog, and the screen closes only when the dialog's
            // listener fires.
            HintDialog dialog = new HintDialog(EditUserInfoActivity.this, s);
            dialog.setListener(() -> {
                finish();
            });
            dialog.show();
        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_userinfo;
    }

}
