/*
 * Shows the shop's photos in a three-column grid and lets the user add or delete them. initData
 * builds the grid and asks ShopPhotoViewModel for the current photos. The mStrings observer
 * rebuilds mImageBeans from the returned strings and adds an "add" placeholder item while there
 * are fewer than nine photos. Deleting sends the tapped position to moveImagePhoto and fetches the
 * list again once mDelete reports 1. Adding opens a source chooser and uploads the picked files
 * through addImagePhoto. Each request first shows a loading dialog, and both observers dismiss it
 * when they fire.
 */
package com.elsadex.amt.ui.me;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.PerfectPhotoAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.ImageBean;
import com.elsadex.amt.databinding.ActivityShopPhotoBinding;
import com.elsadex.amt.dialog.BaseBackDialog;
import com.elsadex.amt.pup.SelectImageWindow;
import com.elsadex.amt.ui.me.model.ShopPhotoViewModel;
import com.elsadex.amt.utils.AmtPermissionUtils;
import com.elsadex.amt.utils.RecyclerViewDivider;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 店铺摄影
 */
public class ShopPhotoActivity extends BaseActivity<ShopPhotoViewModel, ActivityShopPhotoBinding> {

    /**
     * The adapter and the observer share this list: type "1" marks a photo and type "2" marks the
     * trailing add placeholder.
     */
    private PerfectPhotoAdapter mPerfectPhotoAdapter;
    private List<ImageBean> mImageBeans;

    @Override
    protected ShopPhotoViewModel bindModel() {
        return getViewModel(ShopPhotoViewModel.class);
    }

    public static void showShopPhotoActivity(Context context) {
        Intent intent = new Intent(context, ShopPhotoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setBarTitle("店铺照片");
        mImageBeans = new ArrayList<>();
        mPerfectPhotoAdapter = new PerfectPhotoAdapter(mImageBeans, 4, 3, 0);
        // The padding is 7dp on every side, the same width as the divider added below.
        mBinding.photoRv.setPadding(SizeUtils.dp2px(7), SizeUtils.dp2px(7), SizeUtils.dp2px(7), SizeUtils.dp2px(7));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mBinding.photoRv.setHasFixedSize(true);
        mBinding.photoRv.setLayoutManager(layoutManager);
        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(this, 2, SizeUtils.dp2px(7), ContextCompat.getColor(this, R.color.color_ffffff));
        mBinding.photoRv.addItemDecoration(itemDecoration);
        mBinding.photoRv.setAdapter(mPerfectPhotoAdapter);
        // This is the initial load; the result comes back through the mStrings observer set up in
        // initMonitor.
        mViewModel.getImagePhoto();
    }

    @Override
    protected void initClick() {
        mPerfectPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.public_image_view_cancel) {
                BaseBackDialog error = new BaseBackDialog(ShopPhotoActivity.this, 0, getString(R.string.del_photo_hint), getString(R.string.cancel), getString(R.string.dialog_sure), false);
                error.setOnButClickListener(which -> {
                    // Only button value 2 from BaseBackDialog starts the deletion; any other value
                    // does nothing here.
                    if (which == 2) {
                        showLoadingDialog("");
                        // The adapter position is sent as a string. The placeholder is always
                        // last, so a photo's position matches its index in the list that mStrings
                        // delivered.
                        mViewModel.moveImagePhoto(position+"");
                    }
                });
                error.showDialog();
            } else if (view.getId() == R.id.addImage) {
                if (mImageBeans.size() > 0) {
                    // Adding is allowed only when the last item is the type "2" placeholder, and
                    // the observer leaves that placeholder out once nine photos are shown.
                    if (TextUtils.equals(mImageBeans.get(mImageBeans.size() - 1).getType(), "2")) {
                        // at most 9 photos; the last item is the "add" placeholder
                        int count = 9 - (mImageBeans.size() - 1);
                        // For example, 4 photos plus the placeholder gives a size of 5, so count =
                        // 9 - 4 = 5 more images may be picked. When count is 0 the chooser is not
                        // opened.
                        if (count == 0) {
                            return;
                        }
                        SelectImageWindow window = new SelectImageWindow(ShopPhotoActivity.this, getString(R.string.select_image_source), index -> {
                            // Chooser index 1 takes a single camera shot; index 2 opens a
                            // multi-select limited to count images.
                            if (index == 1) {
                                AmtPermissionUtils.showCamera(ShopPhotoActivity.this, ShopPhotoActivity.this, path -> {
                                    LinkedHashMap<String, File> fileMap = new LinkedHashMap<>();
                                    // A camera upload carries one file under the key "image0",
                                    // while gallery uploads start at "image1".
                                    fileMap.put("image0", new File(path));
                                    showLoadingDialog("");
                                    mViewModel.addImagePhoto(fileMap);
                                });
                            } else if (index == 2) {
                                AmtPermissionUtils.showMultiplePhoto(ShopPhotoActivity.this, ShopPhotoActivity.this, count, medias -> {
                                    LinkedHashMap<String, File> fileMap = new LinkedHashMap<>();
                                    for (int t = 0; t < medias.size(); t++) {
                                        LocalMedia localMedia = medias.get(t);
                                        // Keys follow the position in medias, so a null entry is
                                        // skipped but still uses up its number. With three picks
                                        // and the second one null, the keys are image1 and image3.
                                        String imageStr = "image" + Integer.toString(t + 1);
                                        if (localMedia != null) {
                                            // The compressed file is sent when the picker produced
                                            // one; otherwise the original path is used.
                                            if (!TextUtils.isEmpty(medias.get(t).getCompressPath())) {
                                                File file = new File(medias.get(t).getCompressPath());
                                                fileMap.put(imageStr, file);
                                            } else {
                                                File file = new File(medias.get(t).getPath());
                                                fileMap.put(imageStr, file);
                                            }
                                        }
                                    }
                                    showLoadingDialog("");
                                    mViewModel.addImagePhoto(fileMap);
                                });
                            }
                        });
                        window.show();
                    }
                }
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mStrings.observe(this, strings -> {
            dismissDialog();
            // The list is rebuilt from scratch on each emission, so the grid always mirrors the
            // latest result and keeps nothing local.
            mImageBeans.clear();
            for (String s : strings) {
                mImageBeans.add(new ImageBean(s,"1"));
            }
            if (mImageBeans.size()!=9){
                mImageBeans.add(new ImageBean("","2"));
            }
            mPerfectPhotoAdapter.setList(mImageBeans);
        });
        mViewModel.mDelete.observe(this, data->{
            dismissDialog();
            // A null value, or any value other than 1, leaves the grid unchanged. A value of 1
            // triggers a full refetch, which keeps positions aligned with the view model's list.
            if (data!=null&&data==1){
                mViewModel.getImagePhoto();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_photo;
    }
}
