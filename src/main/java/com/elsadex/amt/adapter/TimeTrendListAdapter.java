/*
 * Binds TrendBean posts to timeline rows with an optional location, the first photo, an optional
 * title and a time. The button is registered for child clicks so the host receives its taps.
 */
package com.elsadex.amt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.List;

public class TimeTrendListAdapter extends BaseQuickAdapter<TrendBean, BaseViewHolder> implements LoadMoreModule {
    public TimeTrendListAdapter(List<TrendBean> data) {
        super(R.layout.item_time_trend, data);

        addChildClickViewIds(R.id.btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendBean item) {
        // Restyles the button background on every bind.
        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.btn), 1, R.color.color_c8c8c8, 2, 0);
        // A null or empty position hides the address line instead of leaving it blank.
        if (TextUtils.isEmpty(item.getPosition())) {
            helper.getView(R.id.shop_address).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.shop_address).setVisibility(View.VISIBLE);
            helper.setText(R.id.shop_address, item.getPosition());
        }
        // Only the first "|"-separated photo is loaded. getPhoto is split without a null check,
        // unlike position and title.
        GlideImageLoader.loadImage((ImageView) helper.getView(R.id.shop_iv), item.getPhoto().split("\\|")[0], R.drawable.icon_trend_error);
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.getView(R.id.shop_notice).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.shop_notice).setVisibility(View.VISIBLE);
            // The title goes through MyAndroidEmoji.ensure before it is shown.
            helper.setText(R.id.shop_notice, MyAndroidEmoji.ensure(item.getTitle()));
        }

        helper.setText(R.id.time_tv, item.getGenerate_time());
    }
}
