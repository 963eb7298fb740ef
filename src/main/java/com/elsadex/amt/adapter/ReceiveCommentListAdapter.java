/*
 * Binds TrendComment replies to list rows showing the replier, the post preview and a reply
 * button. The stored user is read once from GreenDaoManager when the adapter is built. convert
 * then uses that user to decide whether the reply button appears. Taps on the avatar and the reply
 * button reach the host through child click listeners.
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
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.List;

public class ReceiveCommentListAdapter extends BaseQuickAdapter<TrendComment, BaseViewHolder> implements LoadMoreModule {
    /**
     * A snapshot from construction time; it may be null, and later changes to the stored user are
     * not seen by this adapter.
     */
    private UserInfoBean userInfoBean;

    public ReceiveCommentListAdapter(List<TrendComment> data) {
        super(R.layout.item_receive_comment, data);

        userInfoBean = GreenDaoManager.getUserInfo();

        addChildClickViewIds(R.id.head_iv, R.id.reply_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendComment item) {
        helper.setText(R.id.name_tv, item.getNickname());
        helper.setText(R.id.comment_tv, item.getContent());
        helper.setText(R.id.trend_time, item.getDynamic_generate_time());
        helper.setText(R.id.shop_notice, item.getTitle());
        helper.setText(R.id.time, item.getReply_time());

        // Reply user type "1" gets a dark name and hides both the tag and shop_type. In the other
        // branch shop_type is never touched, and a vip other than "0", "1" or "2" leaves the name
        // colour and tag as they were last bound.
        if (TextUtils.equals(item.getReply_user_type(), "1")) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_222222));
            helper.getView(R.id.shop_tag).setVisibility(View.GONE);
            helper.getView(R.id.shop_type).setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(item.getVip(), "1")) {
                helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(item.getVip(), "2")) {
                helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_1466fb));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(item.getVip(), "0")) {
                helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.GONE);
            }
        }
        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.reply_tv), 0, 0, 4, R.color.color_1466fb);

        // With no photo no load is started, so the shop image keeps whatever the view already
        // held.
        if (!TextUtils.isEmpty(item.getPhoto())) {
            GlideImageLoader.loadImage((ImageView) helper.getView(R.id.shop_iv), item.getPhoto(), R.drawable.icon_trend_error);
        }
        GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.head_iv), item.getHead_img(), R.drawable.headimg);
        // User type 1 sees the reply button only on posts with dynamic_user_type 2. Any other user
        // sees it unless their vip is 0. A null user falls through both checks, so the button is
        // shown.
        if (userInfoBean != null && userInfoBean.getType() == 1) {
            if (item.getDynamic_user_type() == 2) {
                helper.getView(R.id.reply_tv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.reply_tv).setVisibility(View.GONE);
            }
        } else {
            if (userInfoBean != null && userInfoBean.getVip() == 0) {
                helper.getView(R.id.reply_tv).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.reply_tv).setVisibility(View.VISIBLE);
            }
        }
    }
}
