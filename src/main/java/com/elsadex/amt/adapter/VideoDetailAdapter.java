/*
 * Binds VideoBean items to layout_item_video cells, and the only thing it sets is the cover
 * image's scale type, chosen from the size of the RecyclerView passed in. The adapter is built
 * without a data list, so items are supplied later.
 */
package com.elsadex.amt.adapter;

import android.util.Pair;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.view.listvideo.VideoUtils;

public class VideoDetailAdapter extends BaseQuickAdapter<VideoBean,BaseViewHolder> {

    private RecyclerView recyclerView;

    public VideoDetailAdapter(RecyclerView recyclerView) {
        super(R.layout.layout_item_video);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        fitVideoScaleType(helper,item);

    }

    private void fitVideoScaleType(BaseViewHolder helper, VideoBean item){
        // Read at bind time; before the list has been laid out, both values are 0.
        int videoWidth =recyclerView.getWidth();
        int videoHeight = recyclerView.getHeight();
        // Compares the list's size with a 1:2 pair: half the screen minus 1dp wide, and the full
        // screen minus 1dp tall.
        VideoUtils.ScaleType scaleType = VideoUtils.getImageCropType(new Pair<>(videoWidth, videoHeight),
                new Pair<>((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(1)) / 2, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(1)));
        // Any other result leaves cover_image with its previous scale type, which on a recycled
        // holder comes from an earlier item.
        if (scaleType == VideoUtils.ScaleType.CENTER_CROP) {
            ((ImageView)helper.getView(R.id.cover_image)).setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (scaleType == VideoUtils.ScaleType.FIT_CENTER) {
            ((ImageView)helper.getView(R.id.cover_image)).setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
