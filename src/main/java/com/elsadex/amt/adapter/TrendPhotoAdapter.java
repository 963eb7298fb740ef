/*
 * Binds photo URLs into square image cells for one post's photo grid. When isTrend is set, the
 * cell size is chosen on each bind from the adapter's current item count, and that size is also
 * passed to the image loader. A count overlay appears on the third cell when more photos exist
 * than are shown. The public pos field carries the owning row's outer list position, which the
 * creating adapter reads back on click.
 */
package com.elsadex.amt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.ViewGradientDrawable;

/**
 * 动态图片
 */
public class TrendPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Cell edge in pixels, recomputed on every convert call and read by the image load at its end.
     */
    private int mWidth;
    boolean  isOpen,isTrend;
    /**
     * Number of photos not shown in the grid; displayed as +size on the third cell when positive.
     */
    int size;
    private String path;
    /**
     * Position of the owning row in the outer list, set once in the constructor.
     */
    public int pos;

    public TrendPhotoAdapter(int width, int height,
                             int verticalSpacing, boolean isOpen, boolean isTrend, int size, int position) {
        super(R.layout.item_perfect_userinfo);
        this.isOpen = isOpen;
        this.isTrend = isTrend;
        this.size = size;
        this.pos = position;
        // Registering the image id lets the owner's child-click listener receive taps on each
        // photo.
        addChildClickViewIds(R.id.public_image_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.public_image_view_cancel), 0, 0, 0f, 7f, 0f, 0f, R.color.color_4d000000);
        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.public_image_view_add), 0, 0, 0f, 0f, 7f, 7f, R.color.color_b5b5b5);
        // Layout position 2 is the third cell, the last one when at most three photos are bound.
        if (helper.getLayoutPosition() == 2 && isOpen && size > 0){
            helper.getView(R.id.item_detail_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_detail_tv, "+"+size);
        }else {
            helper.getView(R.id.item_detail_tv).setVisibility(View.GONE);
        }
        if (isTrend) {
            // For example, on a 1080 px wide screen at density 3, one photo gives 720 px and two
            // give 540 px. Three or more give (1080 - 3 × 21) / 3 = 339 px.
            if (getData().size() <= 1) {
                mWidth = ScreenUtils.getScreenWidth() / 3 * 2;
                RelativeLayout.LayoutParams layoutParam =new RelativeLayout.LayoutParams(mWidth, mWidth);
                layoutParam.setMargins(0, 0, SizeUtils.dp2px(7f), SizeUtils.dp2px(7f));
                helper.getView(R.id.public_image_view).setLayoutParams(layoutParam);
            }else if(getData().size() == 2){
                mWidth = ScreenUtils.getScreenWidth() / 2;
                RelativeLayout.LayoutParams layoutParam =new RelativeLayout.LayoutParams(mWidth, mWidth);
                layoutParam.setMargins(0, 0, SizeUtils.dp2px(7f), SizeUtils.dp2px(7f));
                helper.getView(R.id.public_image_view).setLayoutParams(layoutParam);
            } else {
                mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(7f)
                        * 3 - SizeUtils.dp2px(0) * 2) / 3;
                RelativeLayout.LayoutParams layoutParam =new RelativeLayout.LayoutParams(mWidth, mWidth);
                layoutParam.setMargins(0, 0, SizeUtils.dp2px(7f), SizeUtils.dp2px(7f));
                helper.getView(R.id.public_image_view).setLayoutParams(layoutParam);
            }
        } else {
            mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(7f)
                    * 3 - SizeUtils.dp2px(0) * 2) / 3;
            RelativeLayout.LayoutParams layoutParam =new RelativeLayout.LayoutParams(mWidth, mWidth);
            layoutParam.setMargins(0, 0, SizeUtils.dp2px(7f), SizeUtils.dp2px(7f));
            helper.getView(R.id.public_image_view).setLayoutParams(layoutParam);
        }
        // In this grid the remove and add overlays are always hidden. The image is cleared before
        // loading, so a recycled cell does not keep showing its old photo while the new one loads.
        helper.getView(R.id.public_image_view_cancel).setVisibility(View.GONE);
        helper.getView(R.id.public_image_view_add).setVisibility(View.GONE);
        helper.setImageResource(R.id.public_image_view,0);
        GlideImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.public_image_view), item,mWidth, mWidth,R.drawable.icon_trend_error);
    }
}
