/*
 * Collects up to nine pictures, a required text and an optional address, then hands them to
 * ReleaseVideoViewModel.submit as numbered files plus a parameter map. initData builds imgList
 * from the picked media and appends an add placeholder (type "2") when fewer than nine pictures
 * are in. The grid's add and cancel clicks, addImages and trimPlaceholder all edit that one list
 * and keep the placeholder last. onLocation waits for a location fix before selectLocation opens
 * the address dialog; the chosen text sits in mViewModel.mLocation and the coordinates sit in
 * fields. The result arrives through mSubmit, where success refreshes the video lists and closes
 * the screen.
 */
package com.elsadex.amt.ui.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.PerfectUserInfoAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.ImageBean;
import com.elsadex.amt.bean.event.RefreshVideoEvent;
import com.elsadex.amt.databinding.ActivityReleaseVideoBinding;
import com.elsadex.amt.dialog.BaseBackDialog;
import com.elsadex.amt.dialog.CityAddressDialog;
import com.elsadex.amt.pup.SelectImageWindow;
import com.elsadex.amt.ui.video.model.ReleaseVideoViewModel;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GaoDeLocationUtil;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A merchant publishes a graphic post (up to nine pictures and a text) to the video tab. The
 * pictures picked on the video tab arrive as the start list; more can be added up to nine.
 */
public class ReleaseVideoActivity extends BaseActivity<ReleaseVideoViewModel, ActivityReleaseVideoBinding> {

    /**
     * Shared by the grid adapter and every edit below: picture entries in grid order, then the
     * placeholder of type "2" as the last item while there is room, for no more than ten items in
     * all.
     */
    private List<ImageBean> imgList;

    private PerfectUserInfoAdapter mAdapter;

    //定位工具类
    private GaoDeLocationUtil gaoDeLocationUtil;

    /**
     * Set only by a fix whose error info is "success"; submit sends them only while an address
     * text is chosen.
     */
    private double mLongitude;  //经度
    private double mLatitude;  //纬度
    /**
     * Kept from the last fix that carried a city name and passed to CityAddressDialog; it is still
     * null before any such fix.
     */
    private String mCity; //城市

    /**
     * type 2 is a graphic post, anything else a video post; it only changes the title.
     */
    public static void showReleaseTrendActivity(Context context, int type, List<LocalMedia> list) {
        Intent intent = new Intent(context, ReleaseVideoActivity.class);
        intent.putExtra("type", type);
        // The extra needs an ArrayList, so the list is copied; a null list becomes an empty one,
        // so a launch made here never passes null.
        intent.putParcelableArrayListExtra("list", list == null ? new ArrayList<>() : new ArrayList<>(list));
        context.startActivity(intent);
    }

    @Override
    protected ReleaseVideoViewModel bindModel() {
        return getViewModel(this, ReleaseVideoViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_release_video;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.setTitleBarMarginTop(this, mActionBarRl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//设置状态栏字体为黑色
                .init();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra counts as a graphic post.
        int type = intent.getIntExtra("type", 2);
        List<LocalMedia> medias = intent.getParcelableArrayListExtra("list");

        mBinding.setMModel(mViewModel);
        setBarTitle(type == 2 ? "发布图文" : "发布视频");
        setRightTv(getString(R.string.release));
        mRightTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        mRightTv.setTextSize(14);
        mRightTv.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(5), SizeUtils.dp2px(15), SizeUtils.dp2px(5));
        mRightTv.getLayoutParams().height = SizeUtils.dp2px(30);
        ViewGradientDrawable.setViewGradientDrawable(mRightTv, 0f, 0, 16, R.color.color_1463fb);
        ViewGradientDrawable.setViewGradientDrawable(mBinding.activityReleaseTrendAddressLl, 0f, 0, 16, R.color.color_f5f5f5);
        mBinding.recommendTag.setVisibility(View.GONE);

        mBinding.activityReleaseTrendRv.setHasFixedSize(true);
        mBinding.activityReleaseTrendRv.setLayoutManager(new GridLayoutManager(this, 3));
        // The list ends with the add placeholder (type "2") while fewer than nine pictures are in.
        imgList = new ArrayList<>();
        if (medias != null) {
            for (LocalMedia media : medias) {
                // Null entries are skipped and anything past nine is dropped; with 12 picked media
                // only the first nine are kept and no placeholder follows.
                if (media != null && imgList.size() < 9) {
                    imgList.add(new ImageBean(mediaPath(media)));
                }
            }
        }
        // Eight pictures give nine items with the placeholder last; nine pictures leave the grid
        // without one.
        if (imgList.size() < 9) {
            imgList.add(new ImageBean("", "2"));
        }
        mAdapter = new PerfectUserInfoAdapter(imgList, 4, 3, 0, true);
        mBinding.activityReleaseTrendRv.setAdapter(mAdapter);
    }

    /**
     * The compressed file when the picker made one, else the sandbox copy on Android Q, else the
     * original path.
     */
    private static String mediaPath(LocalMedia media) {
        if (!TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) return media.getAndroidQToPath();
        return media.getPath();
    }

    //判断定位
    private void onLocation() {
        // The locator is created only inside the permission callback, so no fix is started without
        // the location grant.
        AmtPermissionUtils.showLocation(this, s -> {
            gaoDeLocationUtil = new GaoDeLocationUtil();
            gaoDeLocationUtil.setOnAddressClick(new GaoDeLocationUtil.OnAddressListener() {
                @Override
                public void onAddressClick(AMapLocation location) {
                    // Only a fix whose error info reads "success" moves on to the address dialog;
                    // any other result leaves the fields as they were.
                    if (location != null && "success".equals(location.getErrorInfo())) {
                        mLongitude = location.getLongitude();
                        mLatitude = location.getLatitude();
                        // An empty city keeps the previous value.
                        if (!TextUtils.isEmpty(location.getCity())) {
                            mCity = location.getCity();
                        }
                        selectLocation();
                        //销毁定位
                        gaoDeLocationUtil.destroyLocation();
                    }
                }
            });
            gaoDeLocationUtil.startLocation();
        });
    }

    //选择定位
    public void selectLocation() {
        // The dialog starts from the last fix; its pick becomes the address text, which is what
        // later makes submit send the coordinates.
        CityAddressDialog cityAddressDialog = new CityAddressDialog(this, mCity, mLatitude, mLongitude);
        cityAddressDialog.setOnAddressClick(item -> {
            // The address shown is city, district and place name run together.
            mViewModel.mLocation.setValue(item.getCityName() + item.getAdName() + item.getTitle());

            mBinding.activityReleaseTrendAddress.setText(mViewModel.mLocation.getValue());
            ViewGradientDrawable.setViewGradientDrawable(mBinding.activityReleaseTrendAddressLl, 0f, 0, 0, android.R.color.transparent);
            mBinding.activityReleaseTrendAddress.setTextColor(getResources().getColor(R.color.color_1466fb));
            mBinding.activityReleaseTrendAddress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_address_red, 0, 0, 0);
            mBinding.activityReleaseTrendDelete.setVisibility(View.VISIBLE);
        });
        cityAddressDialog.showDialog();
    }

    @Override
    protected void initClick() {
        //点击发布
        mViewModel.onDelayClick(mRightTv, o -> {
            // The text check comes first, so an empty description stops the post before the
            // pictures are looked at.
            if (TextUtils.isEmpty(mViewModel.mInput.getValue())) {
                AmtToastUtils.showShort("描述下您发布的内容...");
                return;
            }
            // Insertion order is kept, so the files are handed over in grid order.
            LinkedHashMap<String, File> sFiles = new LinkedHashMap<>();
            for (int i = 0; i < imgList.size(); i++) {
                String path = imgList.get(i).getPath();
                if (!TextUtils.isEmpty(path)) {
                    // Keys count only the files already taken, so the placeholder's empty path
                    // leaves no gap: three pictures and the placeholder give image1, image2 and
                    // image3.
                    sFiles.put("image" + (sFiles.size() + 1), new File(path));
                }
            }
            if (sFiles.isEmpty()) {
                AmtToastUtils.showShort("至少选择一张图片");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("title", mViewModel.mInput.getValue());
            // Coordinates go only with a chosen address.
            if (!TextUtils.isEmpty(mViewModel.mLocation.getValue())) {
                params.put("longitude", String.valueOf(mLongitude));
                params.put("latitude", String.valueOf(mLatitude));
                params.put("position", mViewModel.mLocation.getValue());
            }
            // The mSubmit observer closes this loading dialog whatever value it receives.
            showLoadingDialog("");
            mViewModel.submit(sFiles, params);
        });
        //定位
        mViewModel.onDelayClick(mBinding.activityReleaseTrendAddress, o -> onLocation());
        //删除定位
        mViewModel.onDelayClick(mBinding.activityReleaseTrendDelete, o -> {
            // Resets the address row to its empty look and clears mLocation, which keeps the
            // coordinates out of the next submit; mLongitude and mLatitude keep their values.
            mBinding.activityReleaseTrendAddress.setText("你在哪里");
            mBinding.activityReleaseTrendAddress.setTextColor(getResources().getColor(R.color.color_b5b5b5));
            ViewGradientDrawable.setViewGradientDrawable(mBinding.activityReleaseTrendAddressLl, 0f, 0, 16, R.color.color_f5f5f5);
            mBinding.activityReleaseTrendAddress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_location, 0, 0, 0);
            mViewModel.mLocation.setValue("");
            mBinding.activityReleaseTrendDelete.setVisibility(View.GONE);
        });
        //点击返回
        mViewModel.onDelayClick(mBinding.cancelLeftTv, o -> showHintDialog());

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The cancel mark removes the item at the clicked position, and the whole grid is
                // redrawn.
                if (view.getId() == R.id.public_image_view_cancel) {
                    // A full grid has no placeholder; it comes back once a picture is removed.
                    imgList.remove(position);
                    if (imgList.isEmpty() || !TextUtils.equals(imgList.get(imgList.size() - 1).getType(), "2")) {
                        imgList.add(new ImageBean("", "2"));
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.addImage && imgList.size() > 0
                        && TextUtils.equals(imgList.get(imgList.size() - 1).getType(), "2")) {
                    KeyboardUtils.hideSoftInput(mBinding.activityReleaseTrendEt);
                    // The add item counts only when it really is the trailing placeholder; the
                    // room left is nine minus the pictures, so four pictures plus the placeholder
                    // (size five) allow five more.
                    addImages(9 - (imgList.size() - 1));
                }
            }
        });
    }

    /**
     * Lets the user add up to exclude more pictures from the camera or the album.
     */
    private void addImages(int exclude) {
        // A count of zero or less opens nothing.
        if (exclude <= 0) return;
        // izSel 1 is the camera and 2 the album; other values do nothing.
        new SelectImageWindow(this, getString(R.string.select_image_source), izSel -> {
            if (izSel == 1) {
                AmtPermissionUtils.showCamera(this, this, path -> {
                    // The new picture goes in before the last item, which is the placeholder here
                    // because the add click required it.
                    imgList.add(imgList.size() - 1, new ImageBean(path));
                    trimPlaceholder();
                });
            } else if (izSel == 2) {
                // The album picker is capped at exclude items, so the list reaches at most nine
                // pictures plus the placeholder.
                AmtPermissionUtils.showMultiplePhoto(this, this, exclude, list -> {
                    for (LocalMedia localMedia : list) {
                        if (localMedia != null) {
                            imgList.add(imgList.size() - 1, new ImageBean(mediaPath(localMedia)));
                        }
                    }
                    trimPlaceholder();
                });
            }
        }).show();
    }

    /**
     * With nine pictures the add placeholder (index 9) is dropped.
     */
    private void trimPlaceholder() {
        // Ten items mean nine pictures plus the placeholder at index 9, which is removed so the
        // grid offers no more room.
        if (imgList.size() == 10) {
            imgList.remove(9);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initMonitor() {
        //监听输入内容
        mViewModel.mInput.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Shows the typed length against 500; an empty or null text reads "0/500", and
                // "hello" reads "5/500".
                mBinding.activityReleaseTrendNum.setText((TextUtils.isEmpty(s) ? 0 : s.length()) + "/500");
            }
        });
        //监听提交
        mViewModel.mSubmit.observe(this, integer -> {
            dismissDialog();
            // Only the value 1 counts as success; any other value leaves the screen open with the
            // inputs intact, so the post can be sent again.
            if (null != integer && integer == 1) {
                AmtToastUtils.showShort(getString(R.string.dynamic_publishing_is_successful));
                // The video tab and "my videos" reload from page 1.
                EventBus.getDefault().post(new RefreshVideoEvent());
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gaoDeLocationUtil != null) {
            gaoDeLocationUtil.destroyLocation();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it goes through the give-up dialog.
        showHintDialog();
    }

    //提示弹框
    public void showHintDialog() {
        BaseBackDialog exitDiaLog = new BaseBackDialog(this, 0, getString(R.string.give_up_publish_trend), getString(R.string.perfect_userinfo_exit_give_up), getString(R.string.perfect_userinfo_exit_continue_edit), false);
        exitDiaLog.setOnButClickListener(id -> {
            // Button id 1 gives up and closes; any other id keeps the user editing.
            if (id == 1) {
                finish();
            }
        });
        exitDiaLog.showDialog();
    }
}
