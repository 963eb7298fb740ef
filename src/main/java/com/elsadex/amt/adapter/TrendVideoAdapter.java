/*
 * Shows video and image thumbnails as square cells of one fixed size. Each cell is loaded from the
 * first URL of the item's | separated photo string, and imageIv marks items whose dynamic_type is
 * "2".
 */
package com.elsadex.amt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.utils.GlideImageLoader;

import java.util.List;

/**
 * 视频
 */
public class TrendVideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Computed once per adapter as the screen width minus three 8 dp gaps and two 15 dp margins,
     * divided into four. On a 1080 px screen at density 3 that is (1080 - 72 - 90) / 4 = 229 px
     * after integer division.
     */
    private int mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(8f)
            * 3 - SizeUtils.dp2px(15f) * 2) / 4;

    public TrendVideoAdapter(List<VideoBean> data) {
        super(R.layout.item_trend_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        RelativeLayout.LayoutParams layoutParam1 =new RelativeLayout.LayoutParams(mWidth, mWidth);
        layoutParam1.setMargins(0, 0, SizeUtils.dp2px(8f), 0);
        helper.getView(R.id.public_image_view_video).setLayoutParams(layoutParam1);

        helper.getView(R.id.public_image_view_video).setTag(item.getPhoto());
        if (helper.getView(R.id.public_image_view_video).getTag() == item.getPhoto()) {
            // Only the first |-separated URL becomes the thumbnail.
            String imgs[] = item.getPhoto().split("\\|");
            if (imgs != null&&imgs.length>0) {
                GlideImageLoader.loadImage((ImageView) helper.getView(R.id.public_image_view_video),imgs[0],R.drawable.icon_trend_error);
            }
        }

        // TextUtils.equals treats null as unequal to "2", so a missing type hides imageIv.
        if( TextUtils.equals(item.getDynamic_type(),"2") ) {
            helper.getView(R.id.imageIv).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.imageIv).setVisibility(View.GONE);
        }
    }
}
