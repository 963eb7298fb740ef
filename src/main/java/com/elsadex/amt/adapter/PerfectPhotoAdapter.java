/*
 * Shows a grid of photo slots in which each ImageBean is either an empty "add" tile or a photo
 * with a cancel overlay. The constructor works out the square tile size once from the screen width
 * so that numColumns tiles and their gaps fit across. It also registers the cancel and add views
 * for child clicks, so the host tells removal from adding by view id. convert resets every
 * visibility on each bind, because holders are reused between the two kinds of slot.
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

public class PerfectPhotoAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
    /**
     * Side length in pixels of every square tile, fixed for the adapter's lifetime.
     */
    private int mWidth;
    int margin;

    public PerfectPhotoAdapter(List<ImageBean> data, int spaceCount, int numColumns, int margin) {
        super(R.layout.item_perfect_user_info, data);

        this.margin = margin;

        // Example at density 3 with a 1080 px screen, spaceCount 3, margin 15 and numColumns 4:
        // (1080 − 45·3 − 45·2) / 4 = 855 / 4 = 213 px after integer division.
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15) * spaceCount - SizeUtils.dp2px(margin) * 2) / numColumns;

        addChildClickViewIds(R.id.public_image_view_cancel,
                R.id.addImage);

    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        // These two overlay backgrounds are restyled on every bind, whatever the slot state.
        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.public_image_view_cancel),
                0, 0, 0, 7, 0, 0, R.color.color_4d000000);
        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.public_image_view_add),
                0, 0, 0, 0, 7, 7, R.color.color_b5b5b5);

        // One params object serves both views. Its 15 dp right margin is the same gap the
        // constructor subtracts once per space.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(mWidth, mWidth);
        param.setMargins(0, 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        helper.getView(R.id.public_image_view).setLayoutParams(param);
        helper.getView(R.id.addImage).setLayoutParams(param);

        // A null or empty path marks the add slot. Only addImage is shown, centred with the
        // empty-photo icon, and both overlays are hidden.
        if (TextUtils.isEmpty(item.getPath())) {
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.addImage),
                    0, 0, 7, R.color.color_e6e6e6);
            ((ImageView) helper.getView(R.id.addImage)).setImageResource(R.drawable.shop_photo_empty);
            ((ImageView) helper.getView(R.id.addImage)).setScaleType(ImageView.ScaleType.CENTER);

            helper.getView(R.id.addImage).setVisibility(View.VISIBLE);
            helper.getView(R.id.public_image_view).setVisibility(View.GONE);
            helper.getView(R.id.public_image_view_cancel).setVisibility(View.GONE);
            helper.getView(R.id.public_image_view_add).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.addImage).setVisibility(View.GONE);
            helper.getView(R.id.public_image_view).setVisibility(View.VISIBLE);
            helper.setBackgroundColor(R.id.public_image_view, ContextCompat.getColor(getContext(), R.color.picture_color_transparent));
            ((ImageView) helper.getView(R.id.public_image_view)).setScaleType(ImageView.ScaleType.CENTER_CROP);

            helper.getView(R.id.public_image_view_cancel).setVisibility(View.VISIBLE);
            helper.getView(R.id.public_image_view_add).setVisibility(View.GONE);

            // Clears the reused holder's old image before the asynchronous load, so a stale photo
            // is not shown meanwhile.
            helper.setImageResource(R.id.public_image_view, 0);
            // A path starting with "http" is loaded as a remote URL; anything else is treated as a
            // local file path.
            if (item.getPath().startsWith("http")) {
                GlideImageLoader.loadImage((ImageView) helper.getView(R.id.public_image_view), item.getPath(), R.drawable.icon_trend_error);
            } else {
                GlideImageLoader.loadFileImage((ImageView) helper.getView(R.id.public_image_view), new File(item.getPath()), R.drawable.icon_trend_error);
            }
        }
    }
}
