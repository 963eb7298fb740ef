/*
 * Renders a pageable list of collected entries, with a mode flag, type, that switches both the
 * author styling and the action button. Type 1 shows the author's nickname and a 收藏/已收藏 toggle;
 * any other type shows a shortened name and a 咨询TA button. Each row also shows a time, a title, a
 * sized photo and a play overlay for video entries. The btn view is registered for child clicks so
 * the host reacts to the button, and its visibility is set by isMine and then by
 * AMTApplication.getIm().
 */
package com.elsadex.amt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.CollectBean;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Mode chosen by the caller for the whole list: 1 selects the nickname and collect-toggle
     * rendering, other values the name and consult rendering.
     */
    int type;
    boolean isMine;

    public CollectAdapter(List<CollectBean> data, int type, boolean isMine) {
        super(R.layout.item_collect, data);
        this.isMine = isMine;
        this.type = type;
        addChildClickViewIds(R.id.btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {

        helper.setText(R.id.time_tv, item.getGenerate_time()).setText(R.id.shop_notice, item.getTitle()
        );
        // The photo is requested at 120 by 100 dp converted to pixels, with icon_trend_error as
        // the last argument.
        GlideImageLoader.loadImage(getContext(),(ImageView) helper.getView(R.id.shop_iv), item.getPhoto(), SizeUtils.dp2px(120), SizeUtils.dp2px(100),R.drawable.icon_trend_error);

        // dynamic_type is compared as a string; only "2" shows the video_pause overlay.
        if (TextUtils.equals(item.getDynamic_type(), "2")) {
            helper.getView(R.id.video_pause).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.video_pause).setVisibility(View.GONE);
        }

        if (type == 1) {
            // In type 1 mode the tag icon follows the item's own type. Item type 1 gets
            // icon_request with plain styling and no shop tag; others get icon_support and styling
            // by vip.
            if (item.getType() == 1) {
                ((ImageView) helper.getView(R.id.tag_iv)).setImageResource(R.drawable.icon_request);
                helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.GONE);
                if (type == 1) {
                    helper.setText(R.id.shop_name, item.getNickname());
                } else {
                    helper.setText(R.id.shop_name, item.getName());
                }
            } else {
                ((ImageView) helper.getView(R.id.tag_iv)).setImageResource(R.drawable.icon_support);
                // vip is a string here: "1" gives a dark name with the tag, "2" a blue name with
                // the tag, and anything else, null included, a dark name with the tag hidden.
                if (TextUtils.equals(item.getVip(), "1")) {
                    helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_222222));
                    helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(item.getVip(), "2")) {
                    helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_1466fb));
                    helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
                } else {
                    helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_222222));
                    helper.getView(R.id.shop_tag).setVisibility(View.GONE);
                }
                if (type == 1) {
                    helper.setText(R.id.shop_name, item.getNickname());
                } else {
                    helper.setText(R.id.shop_name, item.getName());
                }
            }
        } else {
            ((ImageView) helper.getView(R.id.tag_iv)).setImageResource(R.drawable.icon_support);
            if (TextUtils.equals(item.getVip(), "1")) {
                helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(item.getVip(), "2")) {
                helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_1466fb));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else {
                helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.GONE);
            }
            if (type == 1) {
                // Names of six or more characters are cut to six plus an ellipsis, so "ABCDEFGH"
                // becomes "ABCDEF..." and a six-character name also gains "...". nickname and name
                // must be non-null here, since length() is called on them.
                if (item.getNickname().length()>=6){
                    helper.setText(R.id.shop_name, item.getNickname().substring(0, 6) + "...");
                }else{
                    helper.setText(R.id.shop_name, item.getNickname());
                }
            } else {
                if (item.getName().length()>=6){
                    helper.setText(R.id.shop_name, item.getName().substring(0, 6) + "...");
                }else{
                    helper.setText(R.id.shop_name, item.getName());
                }
            }
        }
        if (type == 1) {
            // isCollect 0 means already collected and gets the grey outlined 已收藏 style; any other
            // value gets the blue outlined 收藏 style.
            if (item.getIsCollect() == 0) { //已收藏
                helper.setText(R.id.btn, "已收藏");
                helper.setTextColor(R.id.btn, ContextCompat.getColor(getContext(), R.color.color_cccccc));
                ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.btn), 1, R.color.color_e5e5e5, 2, 0);
            } else { //未收藏
                helper.setText(R.id.btn, "收藏");
                helper.setTextColor(R.id.btn, ContextCompat.getColor(getContext(), R.color.color_1463fb));
                ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.btn), 1, R.color.color_1463fb, 2, 0);
            }
        } else {
            helper.setText(R.id.btn, "咨询TA");
            helper.setTextColor(R.id.btn, ContextCompat.getColor(getContext(), R.color.color_ffffff));
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.btn), 0, 0, 2, R.color.color_1463fb);
        }

        // getIm is checked last, so its result is the visibility the button ends with.
        if (isMine) {
            helper.getView(R.id.btn).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.btn).setVisibility(View.GONE);
        }
        if (AMTApplication.getIm()) {
            helper.getView(R.id.btn).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.btn).setVisibility(View.GONE);
        }
    }
}
