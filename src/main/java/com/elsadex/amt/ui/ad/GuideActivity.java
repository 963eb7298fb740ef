/*
 * Shows a swipeable guide built from a '|'-separated list of image URLs passed in the intent. A
 * row of dot indicators under the pager tracks the current page. The next button appears only on
 * the last page; pressing it records the guide as seen in "key_first" and opens PhoneActivity.
 */
package com.elsadex.amt.ui.ad;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.ViewPagerAdatper;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.databinding.ActivityGuideBinding;
import com.elsadex.amt.ui.ad.model.SplashViewModel;
import com.elsadex.amt.ui.login.PhoneActivity;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.MMKVUtils;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 引导页
 */
public class GuideActivity extends BaseActivity<SplashViewModel, ActivityGuideBinding> {

    /**
     * Page count taken from the split URL list; every dot and page-index check depends on it.
     */
    private int   imgNum;//引导图数量
    /**
     * Pages handed to the pager adapter, one per image URL.
     */
    private List<View> mViewList;//引导图集合

    /**
     * img must be a '|'-separated URL string; initData splits it into pages.
     */
    public static void showGuideActivity(Context context, String img) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("indexImgs", img);
        context.startActivity(intent);
    }

    @Override
    protected SplashViewModel bindModel() {
        return getViewModel(this, SplashViewModel.class);
    }

    @Override
    public void initData() {

        // split takes a regex, so the pipe is escaped. "a|b|c" yields three pages.
        String[] imgs = getIntent().getStringExtra("indexImgs").split("\\|");
        imgNum = imgs.length;
        mViewList = new ArrayList<>();
        getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view;
        ImageView imageView;
        for (int i = 0; i < imgNum; i++) {
            // Inflated without a parent, so the page view is attached later by the adapter.
            view = inflater.inflate(R.layout.guide_image_item, null);
            imageView = view.findViewById(R.id.guide_image_item_iv);
            GlideImageLoader.loadImage(this, imageView, imgs[i], 0);
            // The ImageView itself, not the inflated root, is added as the page.
            mViewList.add(imageView);
        }

        mBinding.activityGuideViewpager.setAdapter(new ViewPagerAdatper(mViewList));

        // The dots must exist before the next line, because getChildAt(0) reads the first dot to
        // highlight it.
        addDots();
        ViewGradientDrawable.setCircleGradientDrawable(mBinding.inLl.getChildAt(0), 10, 10, R.color.color_1463fb);
        // With a single image onPageSelected never fires for a new page, so the button is shown
        // here.
        if (imgNum == 1) {
            mBinding.btNext.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initClick() {
        // Storing key_first = true stops SplashActivity from opening the guide on later launches.
        mViewModel.onDelayClick(mBinding.btNext, v -> {
            MMKVUtils.INSTANCE.encode("key_first", true);
            PhoneActivity.showPhoneActivity(this);
            finish();
        });

        mBinding.activityGuideViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//设置切换监听

            @Override
            public void onPageSelected(int arg0) { //对应的页面被选中执行此方法
                // The next button shows only on the last page; with one image initData shows it
                // up front.
                if (arg0 == imgNum - 1) {
                    mBinding.btNext.setVisibility(View.VISIBLE);
                }

                // Hides the button again when the user swipes back from the last page.
                if (arg0 != imgNum - 1) {
                    if (mBinding.btNext.getVisibility() == View.VISIBLE) {
                        mBinding.btNext.setVisibility(View.INVISIBLE);
                    }
                }
                // Resets every dot to grey, then the next statement highlights only the selected
                // one.
                for (int i = 0; i < imgNum; i++) {

                    ViewGradientDrawable.setCircleGradientDrawable(mBinding.inLl.getChildAt(i), 10, 10, R.color.color_f2f2f2);
                }

                ViewGradientDrawable.setCircleGradientDrawable(mBinding.inLl.getChildAt(arg0), 10, 10, R.color.color_1463fb);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {  //页面滑动时调用此方法
            }

            @Override
            public void onPageScrollStateChanged(int arg0) { //页面滑动状态改变时调用

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initMonitor() {

    }

    /**
     * Adds one grey 10x10 circular dot per image to inLl, so child index i matches page i.
     */
    private void addDots() {
        for (int i = 0; i < imgNum; i++) {
            ImageView dotImageView = new ImageView(this);
            ViewGradientDrawable.setCircleGradientDrawable(dotImageView, 10, 10, R.color.color_f2f2f2);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(10), 0); //为了方便描述每个像素点的大小，所以使用了android中的大小单位dp（与像素密度的dpi相区分）
            mBinding.inLl.addView(dotImageView, layoutParams);
        }
    }

    /**
     * Back is disabled, so the guide can only be left through the next button.
     */
    @Override
    public void onBackPressed() {
        //不作任何事
    }
}
