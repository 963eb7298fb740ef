/*
 * Shows the logged-in user's likes as rows: the user's own avatar, a fixed praise caption, the
 * liked post's photo, title, time and video marker. The author's name is styled by type and vip
 * level. User info is read once in the constructor, and LoadMoreModule supports paging.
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
import com.elsadex.amt.bean.LikeBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.HelpUtil;

import java.util.List;

public class LikeAdapter extends BaseQuickAdapter<LikeBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The logged-in user, loaded from the local database when the adapter is built.
     */
    UserInfoBean userInfoBean;

    public LikeAdapter(List<LikeBean> data) {
        super(R.layout.item_like, data);
        this.userInfoBean = GreenDaoManager.getUserInfo();
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeBean bean) {
        // The avatar comes from the logged-in user, not the row, so every row shows the same head
        // image.
        GlideImageLoader.loadCircleImage(((ImageView) helper.getView(R.id.head_iv)), userInfoBean.getHead_img(), R.drawable.headimg);
        GlideImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.shop_iv), bean.getPhoto(), R.drawable.icon_trend_error);
        helper.setText(R.id.time, bean.getGenerate_time())
                .setText(R.id.praise_content, HelpUtil.fromHtml(R.string.my_praise_content))
                .setText(R.id.shop_notice, bean.getTitle());
        // Dynamic_type "2" marks a video and shows the play overlay.
        if (TextUtils.equals(bean.getDynamic_type(),"2")){
            helper.getView(R.id.video_pause).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.video_pause).setVisibility(View.GONE);
        }
        // Type is an int here. Type 1 gets a plain dark name with no tag; other types use the vip
        // level.
        if (bean.getType() == 1) {
            ((TextView) helper.getView(R.id.shop_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
            ((TextView) helper.getView(R.id.shop_name)).setText(bean.getNickname());
            helper.getView(R.id.shop_tag).setVisibility(View.GONE);
        } else {
            // Vip 1 and 2 show the tag with dark and blue names, and 0 hides it. Other values
            // leave the recycled view's colour and tag as they were.
            if (bean.getVip() == 1) {
                ((TextView) helper.getView(R.id.shop_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (bean.getVip() == 2) {
                ((TextView) helper.getView(R.id.shop_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_1466fb));
                helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
            } else if (bean.getVip() == 0) {
                ((TextView) helper.getView(R.id.shop_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                helper.getView(R.id.shop_tag).setVisibility(View.GONE);
            }
            ((TextView) helper.getView(R.id.shop_name)).setText(bean.getNickname());
        }
    }
}
