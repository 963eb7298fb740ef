/*
 * Lays out brand filter chips in three equal columns within four fifths of the screen width. Chips
 * whose BrandBean is marked selected are drawn as filled blue boxes with white text. The others
 * are drawn as outlined grey boxes with grey text.
 */
package com.elsadex.amt.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.List;

/**
 * 筛选
 */
public class FilterChildListAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    /**
     * Chip width in pixels, computed once in the constructor and reused for every row.
     */
    int width;

    public FilterChildListAdapter(List<BrandBean> data) {
        super(R.layout.item_filter_child, data);
        // Integer maths throughout. At a 1080 px screen and density 3, 1080/5*4 = 864; minus 2×30
        // and 2×39 gives 726; divided by 3 gives 242 px per chip.
        width = (ScreenUtils.getScreenWidth() / 5 * 4 - (SizeUtils.dp2px(10) * 2) - ((SizeUtils.dp2px(13)) * 2)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        helper.setText(R.id.item_filter_child, item.getName());
        // New LinearLayout params are set on each bind to apply the fixed width and a 10 dp bottom
        // gap.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, SizeUtils.dp2px(10));
        helper.getView(R.id.item_filter_child).setLayoutParams(params);
        if (item.isSel()) {
            helper.setTextColor(R.id.item_filter_child, ContextCompat.getColor(getContext(), R.color.color_ffffff));
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.item_filter_child), 0, 0, 4, R.color.color_1466fb);
        } else {
            helper.setTextColor(R.id.item_filter_child, ContextCompat.getColor(getContext(), R.color.color_bbbbbb));
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.item_filter_child), 1, R.color.color_dcdcdc, 4, 0);
        }

    }
}
