/*
 * Runs the screen for composing and publishing a post: description text, up to nine images, an
 * optional place, a zone, a brand, a category and custom labels, all sent through the view model's
 * submit call. initData builds the UI and seeds the image grid with an add-image placeholder.
 * initClick wires the buttons. Zone, brand and category lists are fetched lazily on first tap, and
 * the LiveData observers set up in initMonitor close the loading dialog and open the picker.
 * Location flows from the permission check to a location fix, then to CityAddressDialog, and lands
 * in mLocation. Labels arrive as TabEvents through EventBus, which is registered at the end of
 * initData and unregistered in onDestroy.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.PerfectUserInfoAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.bean.ImageBean;
import com.elsadex.amt.bean.event.RefreshDingEvent;
import com.elsadex.amt.bean.event.TabEvent;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.bean.step.ZoneBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityReleaseTrendBinding;
import com.elsadex.amt.dialog.BaseBackDialog;
import com.elsadex.amt.dialog.CityAddressDialog;
import com.elsadex.amt.pup.SelectImageWindow;
import com.elsadex.amt.ui.home.model.ReleaseTrendViewModel;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type arguments give BaseActivity the view model and data-binding classes, exposed here as
 * mViewModel and mBinding.
 */
public class ReleaseTrendActivity extends BaseActivity<ReleaseTrendViewModel, ActivityReleaseTrendBinding> {

    //分类id
    private String goodsId;

    //标签名称
    private String mLabel;

    /**
     * Image grid backing list; its last entry is a placeholder ImageBean with an empty path and
     * type "2" while fewer than nine real images are held, so the real count is size - 1. At nine
     * real images the placeholder is dropped, and the size is 9 with every entry real.
     */
    private List<ImageBean> imgList;

    /**
     * Bound to the same imgList instance, so every change to imgList below is followed by
     * notifyDataSetChanged.
     */
    private PerfectUserInfoAdapter mAdapter;

    //定位工具类
    private GaoDeLocationUtil gaoDeLocationUtil;

    /**
     * Set only by a successful location callback and passed to CityAddressDialog. Until then it is
     * 0.0, as is mLatitude.
     */
    private double mLongitude;  //经度
    private double mLatitude;  //纬度
    /**
     * Keeps its previous value when a location result carries an empty city.
     */
    private String mCity; //城市

    /**
     * Loaded in initData. A type of 1 selects the bar title "发布求购"; any other type leaves the
     * title empty.
     */
    private UserInfoBean mUserInfo;

    /**
     * Read from the "isTime" extra (false when absent). It shows or hides timeTrendLl and is sent
     * as release_type "1" or "0".
     */
    private boolean isTime; //是否显示时间动态栏


    /**
     * Sets no "isTime" extra, so the screen opens with isTime false.
     */
    public static void showReleaseTrendActivity(Context context, String goodId) {
        Intent intent = new Intent(context, ReleaseTrendActivity.class);
        intent.putExtra("goodId", goodId);
        context.startActivity(intent);
    }

    public static void showReleaseTrendActivity(Context context, String goodId, boolean isTime) {
        Intent intent = new Intent(context, ReleaseTrendActivity.class);
        intent.putExtra("goodId", goodId);
        intent.putExtra("isTime", isTime);
        context.startActivity(intent);
    }

    @Override
    protected ReleaseTrendViewModel bindModel() {
        return getViewModel(this, ReleaseTrendViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_release_trend;
    }

    @Override
    protected void initImmersionBar() {
        // Pushes the action bar below the status bar before dark status-bar text is enabled.
        ImmersionBar.setTitleBarMarginTop(this, mActionBarRl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//设置状态栏字体为黑色
                .init();
    }

    @Override
    protected void initData() {
        // Read before the intent extras and the title, because the bar title below depends on this
        // user's type.
        mUserInfo = GreenDaoManager.getUserInfo();
        Intent intent = this.getIntent();
        goodsId = intent.getStringExtra("goodId");

        isTime = intent.getBooleanExtra("isTime", false);

        mBinding.setMModel(mViewModel);
        setRightTv(getString(R.string.release));
        mRightTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        mRightTv.setTextSize(14);
        mRightTv.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(5), SizeUtils.dp2px(15), SizeUtils.dp2px(5));
        mRightTv.getLayoutParams().height = SizeUtils.dp2px(30);
        ViewGradientDrawable.setViewGradientDrawable(mRightTv, 0f, 0, 16, R.color.color_1463fb);

        ViewGradientDrawable.setViewGradientDrawable(mBinding.activityReleaseTrendAddressLl, 0f, 0, 16, R.color.color_f5f5f5);

        if (mUserInfo.getType() == 1) {
            setBarTitle("发布求购");
        } else {
            setBarTitle("");
        }

        if (isTime) {
            mBinding.timeTrendLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.timeTrendLl.setVisibility(View.GONE);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mBinding.activityReleaseTrendRv.setHasFixedSize(true);
        mBinding.activityReleaseTrendRv.setLayoutManager(manager);

        // A fresh list holding only the add-image placeholder, so the grid starts with an add tile
        // and zero real images.
        imgList = new ArrayList<>();
        imgList.add(new ImageBean("", "2"));

        mAdapter = new PerfectUserInfoAdapter(imgList, 4, 3, 0, true);

        mBinding.activityReleaseTrendRv.setAdapter(mAdapter);

        // Registered last so onMessageEvent can reach mBinding. Paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    //判断定位
    private void onLocation() {
        // Runs only after the location permission callback fires. Any earlier locator is destroyed
        // so one request is active at a time. The local locationUtil lets the callback destroy the
        // exact instance that answered, even if a later tap has replaced the field. Results whose
        // error info is not "success" are ignored, so no address dialog opens.
        AmtPermissionUtils.showLocation(this, s -> {
            if (gaoDeLocationUtil != null) {
                gaoDeLocationUtil.destroyLocation();
            }
            gaoDeLocationUtil = new GaoDeLocationUtil();
            GaoDeLocationUtil locationUtil = gaoDeLocationUtil;
            gaoDeLocationUtil.setOnAddressClick(new GaoDeLocationUtil.OnAddressListener() {
                @Override
                public void onAddressClick(AMapLocation location) {
                    if (location != null && "success".equals(location.getErrorInfo())) {
                        mLongitude = location.getLongitude();
                        mLatitude = location.getLatitude();
                        if (!TextUtils.isEmpty(location.getCity())) {
                            mCity = location.getCity();
                        }
                        selectLocation();

                        //销毁定位
                        locationUtil.destroyLocation();
                    }
                }
            });
            gaoDeLocationUtil.startLocation();
        });
    }

    //选择定位
    public void selectLocation() {
        // Seeds the dialog with the last known city and coordinates. On a pick, the city, district
        // (getAdName) and POI title are joined into mLocation, the address row is restyled as
        // selected, and the delete button is shown.
        CityAddressDialog cityAddressDialog = new CityAddressDialog(this, mCity, mLatitude, mLongitude);
        cityAddressDialog.setOnAddressClick(new CityAddressDialog.onAddressClick() {
            @Override
            public void onAddress(PoiItem item) {
                mViewModel.mLocation.setValue(item.getCityName() + item.getAdName() + item.getTitle());

                mBinding.activityReleaseTrendAddress.setText(mViewModel.mLocation.getValue());
                ViewGradientDrawable.setViewGradientDrawable(mBinding.activityReleaseTrendAddressLl, 0f, 0, 0, android.R.color.transparent);
                mBinding.activityReleaseTrendAddress.setTextColor(getResources().getColor(R.color.color_1466fb));
                mBinding.activityReleaseTrendAddress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_address_red, 0, 0, 0);
                mBinding.activityReleaseTrendDelete.setVisibility(View.VISIBLE);
            }
        });
        cityAddressDialog.showDialog();
    }

    @Override
    protected void initClick() {
        //点击发布
        mViewModel.onDelayClick(mRightTv, new Consumer<Object>() {
            @Override
            public void accept(Object view) {
                // Checks run in order: text, then images, then brand. The first failure shows a
                // toast and stops the submit.
                if (TextUtils.isEmpty(mViewModel.mInput.getValue())) {
                    AmtToastUtils.showShort("描述下您发布的内容...");
                    return;
                }

                // A size of 1 means only the placeholder is present. Two entries mean one real
                // image plus the placeholder.
                if (imgList.size() <= 1) {
                    AmtToastUtils.showShort("至少选择一张图片");
                    return;
                }


                if (TextUtils.isEmpty(mViewModel.mBrand.getValue())) {
                    AmtToastUtils.showShort(getString(R.string.choose_brand_hint));
                    return;
                }

                Map<String, String> params = new HashMap<>();
                params.put("title", mViewModel.mInput.getValue());
                // Coordinates and position are sent only while mLocation holds text. Deleting the
                // location clears mLocation, so stale mLongitude and mLatitude values are left out
                // even though they are still stored.
                if (!TextUtils.isEmpty(mViewModel.mLocation.getValue())) {
                    params.put("longitude", String.valueOf(mLongitude));
                    params.put("latitude", String.valueOf(mLatitude));
                    params.put("position", mViewModel.mLocation.getValue());
                }

                // Zone and brand fall back to "0" when nothing was picked.
                if (!TextUtils.isEmpty(mViewModel.mZoneId.getValue())) {
                    params.put("zone_id", mViewModel.mZoneId.getValue());
                } else {
                    params.put("zone_id", "0");
                }

                if (!TextUtils.isEmpty(mLabel)) {
                    params.put("customize_label_name", mLabel);
                }

                if (!TextUtils.isEmpty(mViewModel.mBrandId.getValue())) {
                    params.put("brand_id", mViewModel.mBrandId.getValue());
                } else {
                    params.put("brand_id", "0");
                }

                // Uses the picked category id if there is one. Otherwise it uses the goodsId from
                // the launching intent.
                params.put("goods_class_id", TextUtils.isEmpty(mViewModel.mGoodsId.getValue()) ? goodsId : mViewModel.mGoodsId.getValue());

                params.put("release_type", isTime ? "1" : "0");

                // Always true here after the earlier size check. Files are keyed image1, image2, …
                // by list index + 1, and the placeholder's empty path is skipped. For example, two
                // photos plus the placeholder give image1 and image2. LinkedHashMap keeps that
                // order.
                if (imgList.size() > 1) {
                    LinkedHashMap<String, File> sFiles = new LinkedHashMap<>();
                    for (int i = 0; i < imgList.size(); i++) {
                        String key = "image" + Integer.toString(i + 1);
                        String path = imgList.get(i).getPath();
                        if (!TextUtils.isEmpty(path))
                            sFiles.put(key, new File(path));
                    }

                    // Dismissed by the mSubmit observer in initMonitor once the view model reports
                    // back.
                    showLoadingDialog("");

                    mViewModel.submit(sFiles, params);
                }


            }
        });
        //定位
        mViewModel.onDelayClick(mBinding.activityReleaseTrendAddress, new Consumer<Object>() {
            @Override
            public void accept(Object view) {
                onLocation();
            }
        });
        //删除定位
        mViewModel.onDelayClick(mBinding.activityReleaseTrendDelete, new Consumer<Object>() {
            @Override
            public void accept(Object view) {
                // Restores the unselected look and empties mLocation, which is what drops the
                // location fields from the next submit.
                mBinding.activityReleaseTrendAddress.setText("你在哪里");
                mBinding.activityReleaseTrendAddress.setTextColor(getResources().getColor(R.color.color_b5b5b5));
                ViewGradientDrawable.setViewGradientDrawable(mBinding.activityReleaseTrendAddressLl, 0f, 0, 16, R.color.color_f5f5f5);
                mBinding.activityReleaseTrendAddress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_location, 0, 0, 0);

                mViewModel.mLocation.setValue("");
                mBinding.activityReleaseTrendDelete.setVisibility(View.GONE);
            }
        });
        //选择志向
        mViewModel.onDelayClick(mBinding.zoneContentTv, new Consumer<Object>() {
            @Override
            public void accept(Object view) {
                // A cached list opens the picker at once. Otherwise a loading dialog shows and the
                // request is sent, and the mZoneData observer opens the picker when the data
                // arrives. Zone and brand lists are requested with the launch goodsId, not with
                // the category picked later.
                List<ZoneBean> mData = mViewModel.mZoneData.getValue();
                if (mData != null) {
                    showZone(mData);
                } else {
                    showLoadingDialog("");

                    mViewModel.getClassZone(goodsId);
                }
            }
        });

        //选择品牌
        mViewModel.onDelayClick(mBinding.brandContentTv, new Consumer<Object>() {
            @Override
            public void accept(Object view) {
                List<BrandBean> mData = mViewModel.mBrandData.getValue();
                if (mData != null) {
                    showBrand(mData);
                } else {
                    showLoadingDialog("");

                    mViewModel.getBrandList(goodsId);
                }
            }
        });

        //选择类别
        mViewModel.onDelayClick(mBinding.categoryRl, new Consumer<Object>() {
            @Override
            public void accept(Object view) {
                List<GoodsBean> mData = mViewModel.mGoodsData.getValue();
                if (mData != null) {
                    showGoods(mData);
                } else {
                    showLoadingDialog("");

                    mViewModel.getGoodsClass();
                }
            }
        });

        //选择标签
        mViewModel.onDelayClick(mBinding.tagRl, new Consumer<Object>() {
            @Override
            public void accept(Object view) {
                // Only opens the label screen with the current label. mLabel is updated
                // separately, by onMessageEvent.
                MyLabelActivity.showMyLabelActivity(ReleaseTrendActivity.this, mLabel);
            }
        });

        // Handles two child views per grid cell: the cancel icon removes an image, and the add
        // tile opens the image source chooser.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 删除
                if (view.getId() == R.id.public_image_view_cancel) {
                    // With nine real images there is no placeholder, so after the removal one is
                    // appended again. For example, nine real images become eight plus an add tile.
                    // Otherwise the placeholder is already last and stays there.
                    if (imgList.size() == 9 && !TextUtils.equals(imgList.get(imgList.size() - 1).getType(), "2")) {
                        imgList.remove(position);
                        imgList.add(new ImageBean("", "2"));
                    } else {
                        imgList.remove(position);
                    }

                    mAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.addImage && imgList.size() > 0) {
                    // The chooser opens only when the last entry is the placeholder, that is, when
                    // fewer than nine images are held.
                    if (TextUtils.equals(imgList.get(imgList.size() - 1).getType(), "2")) {
                        KeyboardUtils.hideSoftInput(mBinding.activityReleaseTrendEt);

                        // 还可选择的图片数量
                        int exclude = 9 - (imgList.size() - 1);
                        if (exclude == 0) {
                            return;
                        }
                        // 选择上传图片
                        SelectImageWindow uploadImageWindow = new SelectImageWindow(ReleaseTrendActivity.this, getString(R.string.select_image_source), new SelectImageWindow.OnPhotoClick() {
                            @Override
                            public void onPhotoType(int izSel) {
                                // 1 takes a photo with the camera; 2 picks photos from the
                                // gallery, capped at exclude.
                                if (izSel == 1) {
                                    AmtPermissionUtils.showCamera(ReleaseTrendActivity.this, ReleaseTrendActivity.this, new AmtPermissionUtils.ImageChooseListener() {
                                        @Override
                                        public void onImageChoose(String path) {
                                            // Inserted just before the placeholder. If that makes
                                            // ten entries, index 9 is the placeholder, and
                                            // removing it leaves nine real images. For example,
                                            // eight images plus the add tile gain one photo and
                                            // become nine with no add tile.
                                            imgList.add(imgList.size() - 1, new ImageBean(path));
                                            if (imgList.size() == 10) {
                                                imgList.remove(9);
                                            }

                                            mAdapter.notifyDataSetChanged();
                                        }
                                    });

                                } else if (izSel == 2) {
                                    AmtPermissionUtils.showMultiplePhoto(ReleaseTrendActivity.this, ReleaseTrendActivity.this, exclude, list -> {
                                        for (LocalMedia localMedia : list) {
                                            if (localMedia != null) {
                                                // The compressed path is preferred when present;
                                                // otherwise the original path is used.
                                                if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                                                    imgList.add(imgList.size() - 1, new ImageBean(localMedia.getCompressPath()));
                                                } else {
                                                    imgList.add(imgList.size() - 1, new ImageBean(localMedia.getPath()));
                                                }
                                            }
                                        }

                                        // Because the gallery pick is capped at exclude, the list
                                        // grows to at most ten entries. At ten, the trailing
                                        // placeholder is trimmed, as in the camera branch.
                                        if (imgList.size() == 10) {
                                            imgList.remove(9);
                                        }

                                        adapter.notifyDataSetChanged();
                                    });
                                }
                            }
                        });

                        uploadImageWindow.show();
                    }
                }
            }
        });

        //点击返回.
        mViewModel.onDelayClick(mBinding.cancelLeftTv, new Consumer<Object>() {
            @Override
            public void accept(Object view) {
                // The back arrow and the system back key both go through the same
                // discard-confirmation dialog.
                showHintDialog();
            }
        });
    }

    @Override
    protected void initMonitor() {
        //监听输入内容
        mViewModel.mInput.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Counter text is the string's length over 500. For example, "hello" shows
                // "5/500", and an empty or null value shows "0/500".
                if (TextUtils.isEmpty(s)) {
                    mBinding.activityReleaseTrendNum.setText("0/500");
                } else {
                    mBinding.activityReleaseTrendNum.setText(s.length() + "/500");
                }
            }
        });

        //监听品牌
        mViewModel.mBrandData.observe(this, new Observer<List<BrandBean>>() {
            @Override
            public void onChanged(List<BrandBean> brandBeans) {
                // The loading dialog closes before the picker opens, because this observer is the
                // second half of the lazy fetch started in initClick.
                dismissDialog();
                showBrand(brandBeans);
            }
        });

        //监听志向
        mViewModel.mZoneData.observe(this, new Observer<List<ZoneBean>>() {
            @Override
            public void onChanged(List<ZoneBean> zoneBeans) {
                dismissDialog();
                showZone(zoneBeans);
            }
        });

        //监听分类
        mViewModel.mGoodsData.observe(this, new Observer<List<GoodsBean>>() {
            @Override
            public void onChanged(List<GoodsBean> goodsBeans) {
                dismissDialog();
                showGoods(goodsBeans);
            }
        });

        //监听失败
        mViewModel.mZoneError.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The error observers only close the loading dialog, so the user can tap again to
                // retry the fetch.
                dismissDialog();
            }
        });
        //监听失败
        mViewModel.mBrandError.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissDialog();
            }
        });
        //监听失败
        mViewModel.mGoodsError.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissDialog();
            }
        });

        //监听提交
        mViewModel.mSubmit.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissDialog();
                // Only a value of 1 counts as success. It shows a toast, closes the screen and
                // posts RefreshDingEvent. Any other value just clears the loading dialog and keeps
                // the draft.
                if (null != integer && integer == 1) {
                    AmtToastUtils.showShort(getString(R.string.dynamic_publishing_is_successful));
                    finish();
                    EventBus.getDefault().post(new RefreshDingEvent());
                }
            }
        });
    }

    //显示可选志向
    private void showZone(List<ZoneBean> mData) {
        // Builds parallel name and id lists, skipping entries named "全部", so the picker position
        // indexes ids directly. For example, [全部, A, B] gives names [A, B], and position 1 maps to
        // B's id.
        List<String> msgList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (ZoneBean mZoneBean : mData) {
            if (!TextUtils.equals(mZoneBean.getName(), "全部")) {
                msgList.add(mZoneBean.getName());
                ids.add(mZoneBean.getId());
            }
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setData(msgList);
        picker.getTitleView().setText(getString(R.string.choose_type));
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The picked name and id are stored together, so mZone and mZoneId stay in step.
                mViewModel.mZone.setValue((String) item);
                mViewModel.mZoneId.setValue(ids.get(position));
                mBinding.zoneContentTv.setText((String) item);
            }
        });
        picker.show();
    }

    //显示品牌列表
    private void showBrand(List<BrandBean> mData) {
        // Same filtering as showZone. The picked brand name is what the submit check requires, and
        // its id is sent as brand_id.
        List<String> msgList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (BrandBean mZoneBean : mData) {
            if (!TextUtils.equals(mZoneBean.getName(), "全部")) {
                msgList.add(mZoneBean.getName());
                ids.add(mZoneBean.getId());
            }
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setData(msgList);
        picker.getTitleView().setText(getString(R.string.choose_type));
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                mViewModel.mBrand.setValue((String) item);
                mViewModel.mBrandId.setValue(ids.get(position));
                mBinding.brandContentTv.setText((String) item);
            }
        });
        picker.show();
    }

    //显示分类
    private void showGoods(List<GoodsBean> mData) {
        // Same filtering as showZone. The picked id replaces the launch goodsId as goods_class_id
        // on submit.
        List<String> msgList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (GoodsBean mZoneBean : mData) {
            if (!TextUtils.equals(mZoneBean.getName(), "全部")) {
                msgList.add(mZoneBean.getName());
                ids.add(mZoneBean.getId());
            }
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setData(msgList);
        picker.getTitleView().setText(getString(R.string.choose_category));
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                mViewModel.mGoods.setValue((String) item);
                mViewModel.mGoodsId.setValue(ids.get(position));
                mBinding.categoryContentTv.setText((String) item);
            }
        });
        picker.show();
    }

    /**
     * Delivered on the main thread, so the tag views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabEvent eventCenter) {
        if (eventCenter != null) {
            // Stored as received and sent as customize_label_name. An empty value hides the tag
            // view and shows the placeholder text instead.
            mLabel = eventCenter.getTab();

            if (TextUtils.isEmpty(eventCenter.getTab())) {
                mBinding.activityMylabelTag.removeAllTags();
                mBinding.activityMylabelTag.setVisibility(View.GONE);
                mBinding.tagContentTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.tagContentTv.setVisibility(View.GONE);
                mBinding.activityMylabelTag.setVisibility(View.VISIBLE);
                // Comma-separated labels become separate tags. For example, "a,b" shows two tags.
                String[] labels = eventCenter.getTab().split(",");
                mBinding.activityMylabelTag.setTags(labels);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending location request and removes this screen from EventBus.
        if (gaoDeLocationUtil != null) {
            gaoDeLocationUtil.destroyLocation();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        showHintDialog();
    }

    //提示弹框
    public void showHintDialog() {
        BaseBackDialog exitDiaLog = new BaseBackDialog(this, 0, getString(R.string.give_up_publish_trend), getString(R.string.perfect_userinfo_exit_give_up), getString(R.string.perfect_userinfo_exit_continue_edit), false);
        exitDiaLog.setOnButClickListener(new BaseBackDialog.OnButClickListener() {
            @Override
            public void onClick(int id) {
                // Only button id 1 closes the screen. Any other id leaves the draft open for
                // editing.
                if (id == 1) {
                    finish();
                }
            }
        });
        exitDiaLog.showDialog();
    }
}
