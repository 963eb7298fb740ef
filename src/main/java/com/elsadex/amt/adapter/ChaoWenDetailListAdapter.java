/*
 * Binds the entries of a ChaoWenDetail into item_chaowen_detail rows, each showing a photo, a
 * title and a series name.
 */
package com.elsadex.amt.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.ChaoWenDetail;
import com.elsadex.amt.utils.GlideImageLoader;

import java.util.List;

public class ChaoWenDetailListAdapter extends BaseQuickAdapter<ChaoWenDetail.ChaosBean, BaseViewHolder> {
    public ChaoWenDetailListAdapter(List<ChaoWenDetail.ChaosBean> data) {
        super(R.layout.item_chaowen_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChaoWenDetail.ChaosBean item) {
        // The icon_trend_error drawable, the same one the other photo rows use, goes to the loader
        // with the photo URL.
        GlideImageLoader.loadImage((ImageView) helper.getView(R.id.iv), item.getPhoto(), R.drawable.icon_trend_error);
        helper.setText(R.id.title_name,item.getTitle());
        helper.setText(R.id.brand,item.getSeries_name());
    }
}
