/*
 * Renders history entries with a thumbnail, title, time, a play marker for videos, and an author
 * line. The author line's icon, name colour and tag depend on the entry type and vip level.
 * LoadMoreModule supports paging.
 */
package com.elsadex.amt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.HistoryBean;
import com.elsadex.amt.utils.GlideImageLoader;

import java.util.List;

/**
 * 我的
 */
public class HistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> implements LoadMoreModule {


    public HistoryAdapter(List<HistoryBean> data) {
        super(R.layout.item_history_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean bean) {
        // The photo is requested at 120×100 dp. The error drawable is shown if loading fails.
        GlideImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.shop_iv), bean.getPhoto(), SizeUtils.dp2px(120), SizeUtils.dp2px(100), R.drawable.icon_trend_error);

        helper.setText(R.id.shop_notice, bean.getTitle())
                .setText(R.id.time_tv, bean.getGenerate_time());
        // Dynamic_type "2" marks a video entry and shows the play overlay; any other value hides
        // it.
        if (TextUtils.equals(bean.getDynamic_type(),"2")){
            helper.getView(R.id.video_pause).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.video_pause).setVisibility(View.GONE);
        }
        // Type "1" gets the request icon, a plain dark name and no shop tag. Any other type gets
        // the support icon and vip styling.
        if (TextUtils.equals(bean.getType(), "1")) {
            ((ImageView) helper.getView(R.id.tag_iv)).setImageResource(R.drawable.icon_request);
            ((TextView) helper.getView(R.id.shop_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
            ((TextView) helper.getView(R.id.shop_name)).setText(bean.getNickname());
            helper.getView(R.id.shop_tag).setVisibility(View.GONE);
            helper.getView(R.id.shop_type).setVisibility(View.GONE);
        } else {
            ((ImageView) helper.getView(R.id.tag_iv)).setImageResource(R.drawable.icon_support);
            // Vip is a string here. "1" and "2" show the tag with dark or blue names, "0" hides
            // it, and other values keep the recycled state.
            if (TextUtils.equals(bean.getVip(), "1")) {
                ((TextView) helper.getView(R.id.shop_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(bean.getVip(), "2")) {
                ((TextView) helper.getView(R.id.shop_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_1466fb));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(bean.getVip(), "0")) {
                ((TextView) helper.getView(R.id.shop_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.GONE);
            }
            ((TextView) helper.getView(R.id.shop_name)).setText(bean.getNickname());
        }
    }
}
