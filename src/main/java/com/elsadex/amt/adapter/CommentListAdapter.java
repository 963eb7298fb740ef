/*
 * Binds each TrendComment to one comment row: a circular avatar, a gender icon or shop tag, the
 * nickname and its colour, the time, the like state and count, and the comment text. The
 * constructor registers the content view for long clicks, and the praise, content and avatar views
 * for clicks. The hosting screen receives these events through the base adapter's child listeners.
 * LoadMoreModule lets the list fetch further pages of comments.
 */
package com.elsadex.amt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.HelpUtil;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<TrendComment, BaseViewHolder> implements LoadMoreModule {

    public CommentListAdapter(List<TrendComment> data) {
        super(R.layout.item_comment, data);
        addChildLongClickViewIds(R.id.item_comment_content);
        addChildClickViewIds(R.id.item_comment_praise,R.id.item_comment_content,R.id.item_comment_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendComment bean) {
        // Padding is cleared so the circular avatar fills the whole view whatever padding the
        // layout gives it.
        helper.getView(R.id.item_comment_head).setPadding(0,0,0,0);
        GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.item_comment_head), bean.getHead_img(), R.drawable.headimg);
        // Type 1 shows a gender icon and hides the shop tag. Any other type is styled as a shop,
        // with the name colour and tag driven by vip.
        if (bean.getType() == 1) {//普通用户
            helper.getView(R.id.item_comment_age).setVisibility(View.VISIBLE);
            helper.getView(R.id.shop_tag).setVisibility(View.GONE);
            helper.getView(R.id.shop_tag).setVisibility(View.GONE);
            // Only sex 1 picks the male icon; 0 or any other value shows the female icon.
            if (bean.getSex() == 1) {
                helper.setImageResource(R.id.item_comment_age, R.drawable.icon_man_user_s);
            } else {
                helper.setImageResource(R.id.item_comment_age, R.drawable.icon_woman_user_s);
            }
        } else {
            helper.getView(R.id.item_comment_age).setVisibility(View.GONE);
            // Vip is compared as a string. "1" and "2" both show the tag and differ only in name
            // colour. A value outside "0", "1" and "2" changes neither, so the recycled view keeps
            // its previous state.
            if (TextUtils.equals(bean.getVip(), "1")) {
                helper.setTextColor(R.id.item_comment_name, ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(bean.getVip(), "2")) {
                helper.setTextColor(R.id.item_comment_name, ContextCompat.getColor(getContext(), R.color.color_1466fb));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(bean.getVip(), "0")) {
                helper.setTextColor(R.id.item_comment_name, ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.item_comment_num, bean.getGenerate_time());
        helper.setText(R.id.item_comment_name, bean.getNickname());
        // A value of 1 draws the pressed like icon to the left of the count; any other value draws
        // the normal icon.
        if (bean.getIs_comment_like_count() == 1) {
            ((TextView) helper.getView(R.id.item_comment_praise)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.trend_like_pressed, 0, 0, 0);
        } else {
            ((TextView) helper.getView(R.id.item_comment_praise)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_like, 0, 0, 0);
        }
        helper.setText(R.id.item_comment_praise, bean.getComment_like_count());
        // A positive parent_id marks a reply. The reply_comment string is formatted as HTML with
        // the parent's nickname and the content, which first has emoji converted. Top-level
        // comments show only the converted content.
        if(bean.getParent_id() > 0) {
            helper.setText(R.id.item_comment_content, HelpUtil.fromHtml(R.string.reply_comment, bean.getParent_nickname(), MyAndroidEmoji.ensure(bean.getContent())));
        } else {
            helper.setText(R.id.item_comment_content, MyAndroidEmoji.ensure(bean.getContent()));
        }
    }
}
