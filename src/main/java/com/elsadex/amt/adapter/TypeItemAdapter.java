/*
 * Binds each BrandBean to an item_type row, showing its name in tv_tab and loading its icon_img
 * through GlideImageLoader.loadCircleImage into img_tab; the list passed to the constructor is the
 * adapter's data.
 */
package com.elsadex.amt.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.utils.GlideImageLoader;

import java.util.List;

/**
 * 一级菜单adapter
 * 分类数据
 */
public class TypeItemAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {
    public TypeItemAdapter(List<BrandBean> data) {
        super(R.layout.item_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        helper.setText(R.id.tv_tab,item.getName());
        GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.img_tab), item.getIcon_img(),0);
    }
}
