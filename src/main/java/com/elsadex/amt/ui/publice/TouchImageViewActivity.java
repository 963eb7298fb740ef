/*
 * Shows a full-screen pager of images taken from a "|"-separated extra, above a header with a
 * user's name, avatar and tier badge. The enter transition is postponed until every image bitmap
 * has loaded. After that the adapter is set, the counter is filled and the shared element is
 * mapped. If any load returns no bitmap, the screen finishes instead. Page changes update
 * mPosition and the counter, and remap which view returns as the shared element. The add button
 * sends logged-out users to login and opens an ImDialog for any user id other than the stored
 * user's.
 */
package com.elsadex.amt.ui.publice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.viewpager.widget.ViewPager;

import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.ImageViewPagerAdatper;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityTouchImageViewBinding;
import com.elsadex.amt.dialog.ImDialog;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.ui.publice.model.TouchImageViewModel;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.ViewGradientDrawable;
import com.elsadex.amt.view.TouchImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TouchImageViewActivity extends BaseActivity<TouchImageViewModel, ActivityTouchImageViewBinding> {

    private String mImageStr;
    private int mPosition;
    private List<View> mViewList;
    private int mLength;
    boolean isUserTrend=false;
    String name;
    private String userNumber;
    String userId;
    int userType;
    String wx;
    int vip;
    String imgUrl;
    private String[] images;
    private int num = 0;

    @Override
    protected TouchImageViewModel bindModel() {
        return getViewModel(TouchImageViewModel.class);
    }

    @Override
    protected void initData() {
        ViewGradientDrawable.setViewGradientDrawable(mBinding.addWx,0,0,8,0,
                R.color.color_1e97ff,R.color.color_135bfb,R.color.color_135bfb,GradientDrawable.Orientation.LEFT_RIGHT);
        // Pairs with supportStartPostponedEnterTransition in the load callback. That call only
        // happens once all images have loaded, so the pager is never animated in while empty.
        supportPostponeEnterTransition();
        if (AMTApplication.getAddWx() == 0) {
            mBinding.addWx.setVisibility(View.VISIBLE);
        } else {
            mBinding.addWx.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        mImageStr = intent.getStringExtra("images");
        isUserTrend = intent.getBooleanExtra("isUserTrend", false);
        mPosition = intent.getIntExtra("position", 0);
        vip = intent.getIntExtra("vip",0);
        imgUrl = intent.getStringExtra("img");
        name = intent.getStringExtra("name");
        wx=intent.getStringExtra("wx");
        userId = intent.getStringExtra("userId");
        userType = intent.getIntExtra("userType", 2);
        userNumber = intent.getStringExtra("userNumber");
        // Tier 3, 2 and 1 each pick a badge drawable. Any other value, including the default 0,
        // hides both the tag and badge views.
        if (vip == 3) {
            mBinding.shopVip.setImageResource(R.drawable.icon_shop_huangguan);
        } else if (vip == 2) {
            mBinding.shopVip.setImageResource(R.drawable.icon_shop_diamond);
        } else if (vip == 1) {
            mBinding.shopVip.setImageResource(R.drawable.icon_shop_gold);
        } else {
            mBinding.shopTagIv.setVisibility(View.INVISIBLE);
            mBinding.shopVip.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(name)) {
                // Names longer than 8 characters are cut to the first 7 plus "...". A 10-character
                // name shows 7 characters and the ellipsis, while an 8-character name is shown
                // whole.
                if (name.length() > 8) {
                    mBinding.nameTv.setText(name.substring(0,7)+"...");
                } else {
                    mBinding.nameTv.setText(name);
                }
        }
        GlideImageLoader.loadCircleImage(mBinding.headIv, imgUrl, R.drawable.headimg);
        // The pipe is escaped because split takes a regex, so "a|b|c" gives 3 entries. The
        // "images" extra must be present, because split is called on it directly.
        images = mImageStr.split("\\|");
        mViewList = new ArrayList<>();
        mLength = images.length;
        // Keeping as many offscreen pages as there are images keeps every TouchImageView attached,
        // so any index can serve as the shared element.
        mBinding.activityTouchImageviewPager.setOffscreenPageLimit(mLength);
        for (int i = 0; i < mLength; i++) {
            TouchImageView iv = new TouchImageView(this);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The tag carries the image's index, so the asynchronous load callback can find its
            // slot in mViewList.
            iv.setTag(i);
            mViewList.add(iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            GlideImageLoader.loadImgFile(images[i], new GlideImageLoader.LoadImgFinish() {
                @Override
                public void loadImgFinish(Object data) {
                    // num counts every finished load, successful or not.
                    num++;
                    if (data != null) {
                        iv.setImageBitmap((Bitmap) data);
                        mViewList.set((int) iv.getTag(), iv);
                        // The adapter is set only on the callback that brings num to mLength. With
                        // 3 images, that is the third successful load. num is reset so the block
                        // cannot run again on that count.
                        if (mViewList.size() == mLength && num == mLength) {
                            num = 0;
                            mBinding.activityTouchImageviewPager.setAdapter(new ImageViewPagerAdatper(mViewList, mPosition));
                            mBinding.activityTouchImageviewPager.setCurrentItem(mPosition);
                            setPosition(mPosition);
                            ActivityCompat.setEnterSharedElementCallback(TouchImageViewActivity.this, new SharedElementCallback() {
                                @Override
                                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                                    sharedElements.clear();
                                    // The shared element is keyed by the image string at the
                                    // starting position.
                                    sharedElements.put(images[mPosition], mViewList.get(mPosition));
                                }
                            });
                            supportStartPostponedEnterTransition();   // 启动 transition
                        }
                    } else {
                        finish();
                    }
                }
            });

        }

    }

    private void setPosition(int position) {
        // The 0-based position is shown 1-based. Page 0 of 5 images is formatted with 1 and 5.
        mBinding.activityTouchImageviewNum.setText(HelpUtil.formatString(R.string.photos_num, (position + 1), images.length));
    }

    @Override
    protected void initClick() {
        mBinding.activityTouchImageviewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                setPosition(position);
                ActivityCompat.setEnterSharedElementCallback(TouchImageViewActivity.this, new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                        sharedElements.clear();
                        // For user-trend lists, pages at index 2 and above all map back to the
                        // third image and view. Reaching position 2 implies at least 3 images, so
                        // index 2 exists.
                        if (isUserTrend) {
                            if (position >= 2) {
                                sharedElements.put(images[2], mViewList.get(2));
                            } else {
                                sharedElements.put(images[position], mViewList.get(position));
                            }
                        } else {
                            sharedElements.put(images[position], mViewList.get(position));
                        }
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // bottomRl gets a click handler that does nothing.
        mViewModel.onDelayClick(mBinding.bottomRl,view -> {
        });

        mViewModel.onDelayClick(mBinding.addWx,view -> {
            UserInfoBean userInfo = GreenDaoManager.getUserInfo();
            // With no stored user the login screen opens. The dialog is shown only when the stored
            // user id differs from the displayed userId, so tapping on one's own images does
            // nothing.
            if (userInfo == null) {
                PhoneActivity.showPhoneActivity(this);
            } else {
                if (!TextUtils.equals(userInfo.getUserId(),userId)) {
                    ImDialog imDialog = new ImDialog(this,wx, "", "", userId,String.valueOf(userType));
                    imDialog.show();
                }
            }
        });
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_touch_image_view;
    }
}
