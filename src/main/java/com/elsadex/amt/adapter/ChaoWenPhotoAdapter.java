/*
 * Shows photo URLs as square, center-cropped images whose side depends on how many photos the list
 * holds: one fills the row, two split it, and three or more take a third each. It reuses the
 * item_perfect_userinfo layout and hides its cancel and add controls, so the cell shows only the
 * image.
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

import java.util.List;

public class ChaoWenPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> mList;
    private int mWidth;
    public ChaoWenPhotoAdapter(List<String> data) {
        super(R.layout.item_perfect_userinfo, data);
        mList = data;
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(7) * 1 - SizeUtils.dp2px(0) * 2) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Worked for a 1080 px screen where dp2px(15) is 45 and dp2px(3) is 9: one photo is
        // 1080-90 = 990, two are (1080-90-9)/2 = 490, and three or more are (1080-90-18)/3 = 324.
        // Every case except the single photo gets a 9 px right margin as the gap.
        if (mList.size() <= 1) {
            mWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15) * 2;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWidth, mWidth);
            params.setMargins(0, 0, 0, 0);
            helper.getView(R.id.public_image_view).setLayoutParams(params);
        } else if (mList.size() == 2) {
            mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15) * 2 - SizeUtils.dp2px(3)) / 2;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWidth, mWidth);
            params.setMargins(0, 0, SizeUtils.dp2px(3), 0);
            helper.getView(R.id.public_image_view).setLayoutParams(params);
        } else{
            mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15) * 2 - SizeUtils.dp2px(3) * 2) / 3;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWidth, mWidth);
            params.setMargins(0, 0, SizeUtils.dp2px(3), 0);
            helper.getView(R.id.public_image_view).setLayoutParams(params);
        }
        ((ImageView) helper.getView(R.id.public_image_view)).setScaleType(ImageView.ScaleType.CENTER_CROP);
        helper.getView(R.id.public_image_view_cancel).setVisibility(View.GONE);
        helper.getView(R.id.public_image_view_add).setVisibility(View.GONE);
        ((ImageView) helper.getView(R.id.public_image_view)).setImageResource(0);
        GlideImageLoader.loadImage((ImageView) helper.getView(R.id.public_image_view), item,R.drawable.icon_trend_error);
    }
}
