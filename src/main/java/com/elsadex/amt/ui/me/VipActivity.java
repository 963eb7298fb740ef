/*
 * Shows the member-center screen, which displays the stored user's membership state and lets a
 * non-member start a payment. initData reads the user record from the local GreenDao store, styles
 * the buttons, writes the status and price labels, and registers this activity with EventBus.
 * onResume and the user-info observer both call refreshVip, which re-reads the store and updates
 * the avatar, nickname and open button. Payment starts from a VipPayDialog, and its result returns
 * as a WXPayEvent on the main thread. Success asks the view model to reload the user, whose
 * LiveData result leads back to refreshVip. The EventBus registration made in initData is released
 * in onDestroy.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.event.WXPayEvent;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityVipBinding;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.dialog.VipPayDialog;
import com.elsadex.amt.ui.me.model.VipViewModel;
import com.elsadex.amt.ui.webview.WebViewActivity;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.ViewGradientDrawable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class VipActivity extends BaseActivity<VipViewModel, ActivityVipBinding> {

    public static void showVipActivity(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    protected VipViewModel bindModel() {
        return getViewModel(VipViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vip;
    }

    /**
     * Current price. It is formatted into the xianjia label and passed to VipPayDialog for
     * display.
     */
    int mMoney = 168;
    /**
     * Last user record. refreshVip and the user-info observer assign it, and onMessageEvent reads
     * its id and type, which works because onResume has already filled it before any payment can
     * start.
     */
    UserInfoBean mUserInfo;
    /**
     * List price. It is formatted into the yuanjia label, which is drawn struck through.
     */
    int yuanjia = 388;

    @Override
    protected void initData() {
        // A local copy is read only for the initial labels. refreshVip keeps its own read in
        // mUserInfo.
        UserInfoBean userInfo = GreenDaoManager.getUserInfo();

        // Gives the open row and the open button their backgrounds before deciding whether they
        // are visible.
        ViewGradientDrawable.setViewGradientDrawable(mBinding.activityVipOpenRl, 0f, 0, 32, R.color.color_fa3636);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.openTv, 0, 0, 23, 0, R.color.color_f82582, R.color.color_f82582, R.color.color_e4080d, GradientDrawable.Orientation.LEFT_RIGHT);

        if (userInfo.getVip_status() == 1) { // 1 已经开通vip
            // The validity line joins the stored begin and end time strings exactly as they are
            // stored.
            mBinding.timeTv.setText("会员有效期：" + userInfo.getVip_begin_time() + "至" + userInfo.getVip_end_time());
            mBinding.openTv.setVisibility(View.GONE);
            mBinding.activityVipOpenRl.setVisibility(View.GONE);
        } else {
            mBinding.timeTv.setText("还没开通会员哦~");
            mBinding.openTv.setVisibility(View.VISIBLE);
            mBinding.activityVipOpenRl.setVisibility(View.VISIBLE);
            // The bottom label text is set only in this branch. Later icon changes come from
            // refreshVip.
            mBinding.bottomOpen.setText("开通会员");
            mBinding.bottomOpen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.open_vip_icon, 0, 0, 0);
        }
        setBarTitle("会员中心");

        Spannable s = new SpannableString(HelpUtil.formatString(R.string.vip_yuanjia_money, yuanjia));
        // Sets the single character at index 2 (end exclusive) to 12dp, where true means dip
        // units. The index depends on the layout of the vip_yuanjia_money format string, and a
        // formatted string shorter than 3 characters makes setSpan throw.
        s.setSpan(new AbsoluteSizeSpan(12, true), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.yuanjia.setText(s);
        // setFlags replaces every paint flag, so only strike-through and anti-aliasing remain on
        // this label.
        mBinding.yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        String html = HelpUtil.formatString(R.string.vip_xianshi_money, mMoney);
        Spannable s1 = new SpannableString(html);
        s1.setSpan(new AbsoluteSizeSpan(12, true), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The first three characters get 12dp and the last three get 10dp. For example, a
        // 10-character string gets 12dp on 0..3 and 10dp on 7..10. Fewer than 3 characters would
        // make these offsets invalid.
        s1.setSpan(new AbsoluteSizeSpan(10, true), html.length() - 3, html.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.xianjia.setText(s1);

        // EventBus throws if this object is already registered, so this must run once per
        // instance. onDestroy undoes it.
        EventBus.getDefault().register(VipActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes each time the screen returns, so a membership change made while it was hidden
        // is shown.
        refreshVip();
    }

    /**
     * Only the open button and the bottom icon are toggled here. timeTv and the open row keep what
     * initData set.
     */
    private void refreshVip() {
        // Re-reads from the local store, so any value assigned to mUserInfo just before this call
        // is replaced by the stored record.
        mUserInfo = GreenDaoManager.getUserInfo();
        if (mUserInfo.getVip_status() == 1) { // 1 已经开通vip
            mBinding.openTv.setVisibility(View.GONE);
            mBinding.bottomOpen.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            mBinding.openTv.setVisibility(View.VISIBLE);
            mBinding.bottomOpen.setCompoundDrawablesWithIntrinsicBounds(R.drawable.open_vip_icon, 0, 0, 0);
        }
        // headimg is the placeholder image while the avatar loads.
        GlideImageLoader.loadImage(mBinding.headIv, mUserInfo.getHead_img(), R.drawable.headimg);
        mBinding.nameTv.setText(mUserInfo.getNickname());
    }

    @Override
    protected void initClick() {
        // 单单返现
        mViewModel.onDelayClick(mBinding.tab1Rl,
                o -> WebViewActivity.showWebViewActivity(VipActivity.this, "单单返现", Constants.H5_TAB1));
        // 免费代理
        mViewModel.onDelayClick(mBinding.tab2Rl,
                o -> WebViewActivity.showWebViewActivity(VipActivity.this, "免费代理", Constants.H5_TAB2));
        // 佣金收益
        mViewModel.onDelayClick(mBinding.tab3Rl,
                o -> WebViewActivity.showWebViewActivity(VipActivity.this, "佣金收益", Constants.H5_TAB3));
        // 优先赔付
        mViewModel.onDelayClick(mBinding.tab4Rl,
                o -> WebViewActivity.showWebViewActivity(VipActivity.this, "优先赔付", Constants.H5_TAB4));

        // 会员规则
        mViewModel.onDelayClick(mBinding.vipHint,
                o -> WebViewActivity.showWebViewActivity(VipActivity.this, 3));
        // 开通会员
        mViewModel.onDelayClick(mBinding.activityVipOpenRl, o -> {
            // Positions 1 and 2 both show the loading dialog and send the position as the pay type
            // string "1" or "2" with the amount literal "168". Any other position does nothing,
            // and no loading dialog is left open.
            VipPayDialog vipPayDialog = new VipPayDialog(VipActivity.this, mMoney);
            vipPayDialog.setOnClickBtn((view, position) -> {
                if (position == 1) {
                    showLoadingDialog("");
                    mViewModel.getAliPayInfo(VipActivity.this, String.valueOf(position), "168");
                } else if (position == 2) {
                    showLoadingDialog("");
                    mViewModel.getAliPayInfo(VipActivity.this, String.valueOf(position), "168");
                }
            });
            vipPayDialog.showDialog();
        });
        // openTv repeats the open-row flow exactly, so any change to payment handling has to be
        // made in both handlers.
        mViewModel.onDelayClick(mBinding.openTv, o -> {
            VipPayDialog vipPayDialog = new VipPayDialog(VipActivity.this, mMoney);
            vipPayDialog.setOnClickBtn((view, position) -> {
                if (position == 1) {
                    showLoadingDialog("");
                    mViewModel.getAliPayInfo(VipActivity.this, String.valueOf(position), "168");
                } else if (position == 2) {
                    showLoadingDialog("");
                    mViewModel.getAliPayInfo(VipActivity.this, String.valueOf(position), "168");
                }
            });
            vipPayDialog.showDialog();
        });
    }

    @Override
    protected void initMonitor() {
        // A failure closes the loading dialog opened before the pay request and shows the message.
        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
            AmtToastUtils.showShort(s);
        });

        // The user reload requested after a successful payment arrives here.
        mViewModel.mUserInfoData.observe(this, userInfoBean -> {
            mUserInfo = userInfoBean;
            refreshVip();
        });
    }

    /**
     * Delivered on the main thread because the handler touches dialogs and toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WXPayEvent event) {
        // The loading dialog is closed first for every outcome, including a null event.
        dismissDialog();
        if (event != null) { // 规定 code==0 时为支付成功
            if (event.getCode() == 0) { // 支付成功
                // Reloads by the cached user's id and type. The new status reaches the screen
                // through mUserInfoData.
                mViewModel.getUserInfo(mUserInfo.getUserId(), mUserInfo.getType());
            } else if (event.getCode() == -2) { // 取消
                ToastUtils.showShort(R.string.pay_result_cancel);
            } else {
                ToastUtils.showShort(R.string.pay_result_fail);
            }
        } else {
            ToastUtils.showShort(R.string.pay_result_fail);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that no further pay events reach the destroyed activity.
        EventBus.getDefault().unregister(VipActivity.this);
    }
}
