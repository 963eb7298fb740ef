/*
 * Shows a popup of image pages built from a list of ActivityBean entries, with one ViewPager page
 * per entry and a close icon above them. The constructor builds everything through init().
 * showDialog() then attaches the view and gives the window the same width as the pager. Tapping an
 * image may open a user detail screen for that entry's business id, and every tap dismisses the
 * popup. With more than one image, a row of dots tracks the selected page and colours it from a
 * four-colour cycle.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.ViewPagerAdatper;
import com.elsadex.amt.bean.ActivityBean;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.ArrayList;
import java.util.List;

public class ActivityDialog {
    private Context mContext;
    private Dialog mDialog;
    private View mView;
    private ViewPager mInVp;
    private LinearLayout mInLl;
    private ImageView mCloseIv;
    /**
     * Holds the pages handed to the pager adapter, one ImageView per list entry and in list order.
     */
    private List<View> mViewList;
    private List<ActivityBean> list;
    /**
     * Page count read once in init(). It sizes the pages, the dots and the dot reset loop.
     */
    private int imgNum;

    public ActivityDialog(Context mContext, List<ActivityBean> list) {
        this.mContext = mContext;
        this.list = list;
        init();
    }

    private void init() {
        mDialog = new Dialog(mContext, R.style.dialogTancStyle);
        mView = LinearLayout.inflate(mContext, R.layout.dialog_activity, null);
        mInVp = mView.findViewById(R.id.dialog_activity_viewpager);
        mInLl = mView.findViewById(R.id.in_ll);
        mCloseIv = mView.findViewById(R.id.dialog_activity_close_iv);
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        // The count is taken from the list at construction, so the number of pages and dots is
        // fixed from here on.
        imgNum = list.size();
        mViewList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Builds one page per entry. Each image is stretched to fill its page, loaded from the
        // entry's image URL with 0 as the third argument, and made clickable.
        for (int i = 0; i < imgNum; i++) {
            View viewItem = inflater.inflate(R.layout.guide_image_item_to, null);
            ImageView imageView = viewItem.findViewById(R.id.guide_image_item_iv);
            //让图片重新平铺拉伸到父容器的宽高
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideImageLoader.loadImage(imageView, list.get(i).getImg_url(), 0);
            // Copy of the loop index, because the click lambda can only capture an effectively
            // final variable.
            int finalI = i;
            imageView.setOnClickListener(v -> {
                // A business id that is empty or exactly "0" means there is no user to open. The
                // tap still closes the dialog in both cases.
                if (!TextUtils.isEmpty(list.get(finalI).getBusiness_id())
                        && !TextUtils.equals(list.get(finalI).getBusiness_id(), "0")) {
                    UserDetailActivity.showUserDetailActivity(mContext, list.get(finalI).getBusiness_id(), "2");
                }
                ActivityDialog.this.dismissDialog();
            });
            mViewList.add(imageView);
        }
        ViewPagerAdatper viewPagerAdatper = new ViewPagerAdatper(mViewList);
        mInVp.setAdapter(viewPagerAdatper);
        // Dots only appear with two or more pages. The first dot starts in the first cycle colour
        // to match page 0.
        if (mViewList.size() > 1) {
            addDots();
            ViewGradientDrawable.setCircleGradientDrawable(mInLl.getChildAt(0), 10, 10, R.color.color_fd8b7e);
            mInVp.setCurrentItem(0);
        }
        mInVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every dot is reset to the grey shade first, so only the newly selected one ends
                // up coloured.
                for (int j = 0; j < imgNum; j++) {
                    ViewGradientDrawable.setCircleGradientDrawable(mInLl.getChildAt(j), 10, 10, R.color.color_f2f2f2);
                }
                // The colour repeats every four pages. For example, page 5 gives 5 % 4 = 1 and
                // takes the second colour, the same as page 1.
                if (i % 4 == 0) {
                    ViewGradientDrawable.setCircleGradientDrawable(mInLl.getChildAt(i), 10, 10, R.color.color_fd8b7e);
                } else if (i % 4 == 1) {
                    ViewGradientDrawable.setCircleGradientDrawable(mInLl.getChildAt(i), 10, 10, R.color.color_13c6eb);
                } else if (i % 4 == 2) {
                    ViewGradientDrawable.setCircleGradientDrawable(mInLl.getChildAt(i), 10, 10, R.color.color_946ffa);
                } else if (i % 4 == 3) {
                    ViewGradientDrawable.setCircleGradientDrawable(mInLl.getChildAt(i), 10, 10, R.color.color_fdda07);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The pager is the screen width minus 40 dp on each side, and its height is 4/3 of that
        // width. The division runs first in integer math, so a width of 1000 px gives 333 * 4 =
        // 1332 px rather than 1333.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40) * 2,
                (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40) * 2) / 3 * 4);
        // Keeps the pager below the close icon in the RelativeLayout.
        params1.addRule(RelativeLayout.BELOW, R.id.dialog_activity_close_iv);
        mInVp.setLayoutParams(params1);
    }

    private void addDots() {
        // Adds one dot per page to the indicator row, each in the unselected shade with a 10 dp
        // right margin.
        for (int i = 0; i < imgNum; i++) {
            ImageView imageView = new ImageView(mContext);
            ViewGradientDrawable.setCircleGradientDrawable(imageView, 10, 10, R.color.color_f2f2f2);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.setMargins(0, 0, SizeUtils.dp2px(10), 0);
            mInLl.addView(imageView, params);
        }
    }

    public void showDialog() {
        // Content is attached only when shown. The window width matches the pager width from
        // init(), and the height wraps the content.
        mDialog.setContentView(mView);
        // Touching outside does not close it. The close icon, an image tap or dismissDialog() do.
        mDialog.setCanceledOnTouchOutside(false);

        Window window = mDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40) * 2, -2);
        window.setGravity(Gravity.CENTER);
        mDialog.show();

    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
