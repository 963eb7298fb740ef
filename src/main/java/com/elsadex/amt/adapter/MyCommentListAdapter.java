/*
 * Binds each TrendBean in a paged list to item_my_comment. The comment text, times and post
 * preview come from the item. The commenter's avatar, name and badge come from the one
 * UserInfoBean given to the constructor, so every row shows the same author. In convert, the
 * author block depends on that user's type, the pause icon on the post's dynamic_type, and the
 * post owner's name colour and tag on the item's type and vip values.
 */
package com.elsadex.amt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.view.BaseInfo;

import java.util.List;

public class MyCommentListAdapter extends BaseQuickAdapter<TrendBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Shared by every row and read without a null check, so it must be non-null before the first
     * bind.
     */
    private UserInfoBean mUserInfo;

    public MyCommentListAdapter(List<TrendBean> data, UserInfoBean userInfoBean) {
        super(R.layout.item_my_comment, data);
        mUserInfo = userInfoBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendBean item) {
        helper.setText(R.id.comment_tv, item.getContent());
        // Type 1 users get sex and age badges whose string fields go through Integer.parseInt,
        // which throws NumberFormatException on empty or non-numeric text. Any other type shows
        // the plain name and the merchants label as a tag.
        if (mUserInfo.getType() == 1) {
            ((BaseInfo) helper.getView(R.id.public_base_info)).addSex(Integer.parseInt(mUserInfo.getSex()));
            ((BaseInfo) helper.getView(R.id.public_base_info)).addAge(Integer.parseInt(mUserInfo.getAge()), R.color.color_cccccc);
            helper.setText(R.id.name_tv, mUserInfo.getNickname());
        } else {
            helper.setText(R.id.name_tv, mUserInfo.getName());
            ((BaseInfo) helper.getView(R.id.public_base_info)).addTag(mUserInfo.getMerchants_label(), R.color.color_cccccc);
        }
        // Compared as strings; a null dynamic_type is not equal to "2", so the pause icon is
        // hidden.
        if (TextUtils.equals(item.getDynamic_type(), "2")) {
            helper.getView(R.id.video_pause).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.video_pause).setVisibility(View.GONE);
        }

        helper.setText(R.id.time, item.getGenerate_time());
        GlideImageLoader.loadImage((ImageView) helper.getView(R.id.shop_iv), item.getPhoto(), R.drawable.icon_trend_error);
        helper.setText(R.id.shop_notice, item.getTitle());
        // Type 1 owners get a dark name and no tag. Otherwise vip 1 gives a dark name with the
        // tag, 2 a blue name with the tag, and 0 a dark name without it. Any other vip value
        // changes neither, so the row keeps the colour and tag of its previous binding.
        if (item.getType() == 1) {
            helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_222222));
            helper.setText(R.id.shop_name, item.getNickname());
            helper.getView(R.id.shop_tag).setVisibility(View.GONE);
        } else {
            if (item.getVip() == 1) {
                helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (item.getVip() == 2) {
                helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_1466fb));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (item.getVip() == 0) {
                helper.setTextColor(R.id.shop_name, ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.GONE);
            }
            helper.setText(R.id.shop_name, item.getNickname());
        }
        helper.setText(R.id.comment_time, item.getComment_time());
        // The avatar comes from the shared user rather than the item, is cropped to a circle and
        // falls back to headimg.
        GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.head_iv), mUserInfo.getHead_img(), R.drawable.headimg);

    }

}
