package com.elsadex.amt;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.jiguang.api.JCoreInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.VersionInfo;
import com.elsadex.amt.bean.event.LogImEvent;
import com.elsadex.amt.bean.event.LogOutEvent;
import com.elsadex.amt.bean.event.MessageNumEvent;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityMainBinding;
import com.elsadex.amt.dialog.ActivityDialog;
import com.elsadex.amt.dialog.UpdateDialog;
import com.elsadex.amt.ui.app.HomeFragment;
import com.elsadex.amt.ui.app.MinFragment;
import com.elsadex.amt.ui.app.VideoFragment;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.me.CollectFragment;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.MMKVUtils;
import com.elsadex.amt.utils.update.ApkUpdateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    private long exitTime = 0;
    private List<Fragment> mFragments = new ArrayList<>();
    //升级弹窗
    UpdateDialog mUpdateDialog;

    public static void showMainActivity(Context context) {
        Intent mIntent = new Intent(context, MainActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewModel bindModel() {
        return getViewModel(this, MainViewModel.class);
    }

    @Override
    protected void initData() {
        if (AMTApplication.getIm()) {
            mFragments.add(VideoFragment.newInstance());
        }
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(CollectFragment.newInstance());
        mFragments.add(MinFragment.newInstance());
        FragmentUtils.add(getSupportFragmentManager(),
                mFragments,
                R.id.mainFl,
                0);
        EventBus.getDefault().register(this);
        showCurrentFragment(0);
        if (AMTApplication.getIm()) {
            mBinding.activityMainShareAppointmentRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.activityMainShareAppointmentRl.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.activityMainShareAppointmentRl, view -> {
            //点击视频tab
            showCurrentFragment(0);
        });
        mViewModel.onDelayClick(mBinding.activityMainShareMatchmakerRl, view -> {
            //同城交友
            if (AMTApplication.getIm()) {
                showCurrentFragment(1);
            } else {
                showCurrentFragment(0);
            }
        });
        mViewModel.onDelayClick(mBinding.activityMainAddRl, view -> {
            //点击添加tab
            //不跳转页面
        });
        mViewModel.onDelayClick(mBinding.activityMainOrderRl, view -> {
            if (AMTApplication.getIm()) {
                showCurrentFragment(2);
            } else {
                showCurrentFragment(1);
            }

        });
        mViewModel.onDelayClick(mBinding.activityMainMineRl, view -> {
            //点击我的tab
            if (AMTApplication.getIm()) {
                showCurrentFragment(3);
            } else {
                showCurrentFragment(2);
            }
        });
    }

    private void showCurrentFragment(int i) {
        setMainTitle(i);
        FragmentUtils.showHide(i, mFragments);
    }

    private void setMainTitle(int i) {
        if (i == 0) {
            //视频交友
            if (AMTApplication.getIm()) {
                mBinding.titletab1Tv.setTextColor(getResources().getColor(R.color.color_1463fb));
                mBinding.titletab1Iv.setSelected(true);
                mBinding.titletab2Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab2Iv.setSelected(false);
                mBinding.titletab3Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab3Iv.setSelected(false);
                mBinding.titletab4Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab4Iv.setSelected(false);
            } else {
                mBinding.titletab1Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab1Iv.setSelected(false);
                mBinding.titletab2Tv.setTextColor(getResources().getColor(R.color.color_1463fb));
                mBinding.titletab2Iv.setSelected(true);
                mBinding.titletab3Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab3Iv.setSelected(false);
                mBinding.titletab4Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab4Iv.setSelected(false);
            }
        } else if (i == 1) {
            if (AMTApplication.getIm()) {
                mBinding.titletab1Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab1Iv.setSelected(false);
                mBinding.titletab2Tv.setTextColor(getResources().getColor(R.color.color_1463fb));
                mBinding.titletab2Iv.setSelected(true);
                mBinding.titletab3Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab3Iv.setSelected(false);
                mBinding.titletab4Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab4Iv.setSelected(false);
            } else {
                mBinding.titletab1Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab1Iv.setSelected(false);
                mBinding.titletab2Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab2Iv.setSelected(false);
                mBinding.titletab3Tv.setTextColor(getResources().getColor(R.color.color_1463fb));
                mBinding.titletab3Iv.setSelected(true);
                mBinding.titletab4Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab4Iv.setSelected(false);
            }
            //同城交友
        } else if (i == 2) {
            if (AMTApplication.getIm()) {

                //交友中心
                mBinding.titletab1Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab1Iv.setSelected(false);
                mBinding.titletab2Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab2Iv.setSelected(false);
                mBinding.titletab3Tv.setTextColor(getResources().getColor(R.color.color_1463fb));
                mBinding.titletab3Iv.setSelected(true);
                mBinding.titletab4Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab4Iv.setSelected(false);
            } else {
                mBinding.titletab1Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab1Iv.setSelected(false);
                mBinding.titletab2Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab2Iv.setSelected(false);
                mBinding.titletab3Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                mBinding.titletab3Iv.setSelected(false);
                mBinding.titletab4Tv.setTextColor(getResources().getColor(R.color.color_1463fb));
                mBinding.titletab4Iv.setSelected(true);
            }

            //交友中心
        } else if (i == 3) {
            mBinding.titletab1Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
            mBinding.titletab1Iv.setSelected(false);
            mBinding.titletab2Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
            mBinding.titletab2Iv.setSelected(false);
            mBinding.titletab3Tv.setTextColor(getResources().getColor(R.color.color_c6c6c6));
            mBinding.titletab3Iv.setSelected(false);
            mBinding.titletab4Tv.setTextColor(getResources().getColor(R.color.color_1463fb));
            mBinding.titletab4Iv.setSelected(true);
            //我的
        }
    }

    @Override
    protected void onResume() {
        JCoreInterface.onResume(this);
        super.onResume();
        if (GreenDaoManager.getUserInfo() != null) {
            //获取未读消息数
            mViewModel.initJiguang();
        }
    }

    @Override
    protected void initMonitor() {
        mViewModel.mVersionData.observe(this, info -> {
            if (!TextUtils.isEmpty(info.getNew_version().replaceAll("\\.", ""))) {
                if (Integer.parseInt(AppUtils.getAppVersionName().replaceAll("\\.", ""))
                        < Integer.parseInt(info.getNew_version().replaceAll("\\.", ""))) {
                    if (info != null && !"0".equals(info.getType())) {
                        if (info.getUrl().endsWith(".apk")) {
                            mUpdateDialog = new UpdateDialog(this,
                                    info.getNew_version(), info.getInfo(), info.getType());
                            mUpdateDialog.setOnViewClickListener(new UpdateDialog.OnViewClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //点击事件再次获取权限
                                    switch (view.getId()) {
                                        case R.id.dialog_update_now:
                                            AmtPermissionUtils.getJudgeAuthority(MainActivity.this, isSuccess -> {
                                                //更新
                                                startUpdate(info);
                                                if (!TextUtils.equals("2", info.getType())) {
                                                    mUpdateDialog.dismissDialog();
                                                    //开始后续判断
                                                    activityShow();
                                                }
                                            });
                                            break;
                                        case R.id.dialog_update_no:
                                            //取消
                                            //开始后续判断
                                            activityShow();
                                            break;
                                    }
                                }
                            });
                            mUpdateDialog.setBackInvalid();
                            mUpdateDialog.showDialog();
                        } else {
                            activityShow();
                        }

                    } else {
                        //开始后续判断
                        activityShow();
                    }
                } else {
                    //不需要更新
                    activityShow();
                }
            } else {
                //接口异常
                activityShow();
            }
        });
        mViewModel.mActivityBean.observe(this, list -> {
            if (list != null && list.size() > 0) {
                new ActivityDialog(this, list).showDialog();
            }
        });
        mViewModel.messageMutableLiveData.observe(this, message -> {
            //返回两各字段，有未读消息未读消息总数，进行展示
            int msgNum = Integer.parseInt(message.getIs_read_count());
            MMKVUtils.INSTANCE.encode("KEY_MSG_NUM", msgNum);
            EventBus.getDefault().post(new MessageNumEvent());
            if (msgNum > 0) {
                mBinding.activityMainOrderRed.setVisibility(View.VISIBLE);
                if (msgNum > 99) {
                    mBinding.activityMainOrderRed.setText(R.string.max_num_plus);
                } else {
                    mBinding.activityMainOrderRed.setText(Integer.toString(msgNum));
                }
            } else {
                mBinding.activityMainOrderRed.setVisibility(View.GONE);
            }
        });
        mViewModel.mError.observe(this, integer -> {
            if (integer != null) {
                if (integer == -1) {
                    mBinding.activityMainOrderRed.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.mJGImData.observe(this, bean -> {

        });
        //检查版本更新，之后弹出活动
        mViewModel.getVersion();
    }

    /**
     * 判断升级版本的结果处理
     */
    final void activityShow() {
        mViewModel.getActivityList();
    }

    /**
     * 需要更新，做更新处理
     */
    final void startUpdate(VersionInfo info) {
        if (TextUtils.equals("2", info.getType())) {
            //强制更新
            ApkUpdateUtils.startUpdate(this, info.getUrl());
        } else {
            ApkUpdateUtils.download(this, info.getUrl());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogOutEvent event) {
        if (event != null) {
            if (event.getType() == 2) {
                AmtToastUtils.showShort("您的帐号被封禁");
            } else {
                AmtToastUtils.showShort("您的帐号在另一设备登录");
            }
            PhoneActivity.showPhoneActivity(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogImEvent event) {
        if (event != null) {
            mViewModel.getIm();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 执行消息回退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                AmtToastUtils.showShort(getString(R.string.double_click_exit_hint));
                exitTime = System.currentTimeMillis();
                return true;
            } else {
                ActivityUtils.finishAllActivities();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        JCoreInterface.onPause(this);
        super.onPause();
    }
}
