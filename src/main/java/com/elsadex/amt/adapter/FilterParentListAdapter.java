/*
 * Shows the parent level of the filter menu as one text row per GoodsBean. The selected row gets
 * blue text on white, and the others get dark text on light grey.
 */
package com.elsadex.amt.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.step.GoodsBean;

import java.util.List;

/**
 * 二级菜单
 */
public class FilterParentListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public FilterParentListAdapter(List<GoodsBean> data) {
        super(R.layout.item_filter_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.item_filter_parent, item.getName());
        // Each branch sets both the text and the background colour, so a recycled row never keeps
        // the selected look.
        if (item.isSel()) {
            helper.setTextColor(R.id.item_filter_parent, ContextCompat.getColor(getContext(), R.color.color_1466fb));
            helper.setBackgroundColor(R.id.item_filter_parent, ContextCompat.getColor(getContext(), R.color.color_ffffff));
        } else {
            helper.setTextColor(R.id.item_filter_parent, ContextCompat.getColor(getContext(), R.color.color_333333));
            helper.setBackgroundColor(R.id.item_filter_parent, ContextCompat.getColor(getContext(), R.color.color_f5f5f5));
        }
    }
}
