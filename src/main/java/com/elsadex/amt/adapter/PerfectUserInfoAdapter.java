/*
 * Lays out a grid of user-info photo slots in the same way as the photo picker grid, with a tile
 * size computed once from the screen width and child clicks on the cancel and add views. It
 * differs in using 7 dp gaps, an add icon with the add overlay visible on empty slots, and always
 * loading from a local file.
 */
package com.elsadex.amt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.ImageBean;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.io.File;
import java.util.List;

public class PerfectUserInfoAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    /**
     * Tile side length in pixels, computed once in the constructor.
     */
    private int width;
    private boolean isCrop;
    private String path;

    public PerfectUserInfoAdapter(List<ImageBean> data, int spaceCount, int numColumns, int margin, boolean crop) {
        super(R.layout.item_perfect_user_info, data);
        // Example at density 3 with a 1080 px screen, spaceCount 2, margin 15 and numColumns 3:
        // (1080 − 21·2 − 45·2) / 3 = 948 / 3 = 316 px.
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(7) * spaceCount - SizeUtils.dp2px(margin) * 2) / numColumns;

        addChildClickViewIds(R.id.public_image_view_cancel,
                R.id.addImage);

    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.public_image_view_cancel),
                0, 0, 0, 7, 0, 0, R.color.color_4d000000);
        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.public_image_view_add),
                0, 0, 0, 0, 7, 7, R.color.color_b5b5b5);

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, width);
        // The 7 dp right margin matches the per-space gap in the width formula. The 10 dp bottom
        // margin only spaces rows and plays no part in that formula.
        param.setMargins(0, 0, SizeUtils.dp2px(7), SizeUtils.dp2px(10));
        helper.getView(R.id.public_image_view).setLayoutParams(param);
        helper.getView(R.id.addImage).setLayoutParams(param);

        // An empty or null path shows the add tile. Here the public_image_view_add overlay stays
        // visible on it.
        if (TextUtils.isEmpty(item.getPath())) {
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.addImage),
                    0, 0, 7, R.color.color_e6e6e6);
            ((ImageView) helper.getView(R.id.addImage)).setImageResource(R.drawable.icon_add_img);
            ((ImageView) helper.getView(R.id.addImage)).setScaleType(ImageView.ScaleType.CENTER);

            helper.getView(R.id.addImage).setVisibility(View.VISIBLE);
            helper.getView(R.id.public_image_view).setVisibility(View.GONE);
            helper.getView(R.id.public_image_view_cancel).setVisibility(View.GONE);
            helper.getView(R.id.public_image_view_add).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.addImage).setVisibility(View.GONE);
            helper.getView(R.id.public_image_view).setVisibility(View.VISIBLE);
            helper.setBackgroundColor(R.id.public_image_view, ContextCompat.getColor(getContext(), R.color.picture_color_transparent));
            ((ImageView) helper.getView(R.id.public_image_view)).setScaleType(ImageView.ScaleType.CENTER_CROP);

            helper.getView(R.id.public_image_view_cancel).setVisibility(View.VISIBLE);
            helper.getView(R.id.public_image_view_add).setVisibility(View.GONE);

            // Drops any image left from the holder's previous binding before loading.
            helper.setImageResource(R.id.public_image_view, 0);


            // Every non-empty path is opened as a File, even a URL, with headimg as the error
            // image.
            GlideImageLoader.loadFileImage((ImageView) helper.getView(R.id.public_image_view), new File(item.getPath()), R.drawable.headimg);


        }
    }
}
