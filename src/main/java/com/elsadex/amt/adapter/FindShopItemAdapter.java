/*
 * Lists users or shops with a circular avatar, a name coloured by vip level, a shop tag and a
 * follow button. The button's text and style reflect the follow state, and it is hidden where
 * following is not allowed. The button is registered as a clickable child, so the host handles
 * follow actions. LoadMoreModule supports paging.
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
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.List;

public class FindShopItemAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The logged-in user, read once from the local database in the constructor. Later changes are
     * not seen by this adapter.
     */
    UserInfoBean userInfoBean;

    public FindShopItemAdapter(List<UserBean> data) {
        super(R.layout.item_find_shop, data);
        this.userInfoBean = GreenDaoManager.getUserInfo();
        addChildClickViewIds(R.id.attention_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean userBean) {
        // Vip levels 1, 2 and 3 show the shop tag, with 2 and 3 giving a blue name. Level 0 hides
        // the tag. Any other value leaves the recycled view unchanged.
        if (userBean.getVip() == 1) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_222222));
            helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
        } else if (userBean.getVip() == 2) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_1466fb));
            helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
        } else if (userBean.getVip() == 3) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_1466fb));
            helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
        } else if (userBean.getVip() == 0) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_222222));
            helper.getView(R.id.shop_tag).setVisibility(View.GONE);
        }
        helper.setText(R.id.name_tv, userBean.getName());
        // The button is hidden when the row is the viewer's own account, or when both the viewer
        // and the row have type 1. For example, a type 1 viewer sees no button on a type 1 row
        // even if the ids differ.
        if (!TextUtils.equals(userInfoBean.getUserId(), userBean.getId()) && !(userInfoBean.getType() == 1 && userBean.getType() == 1)) { //自己和自己店铺不能关注
            helper.getView(R.id.attention_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.attention_tv).setVisibility(View.GONE);
        }
        // Is_attention 2 and 1 share the grey outlined style and differ only in label. Any other
        // value shows the filled blue call to follow.
        if (userBean.getIs_attention() == 2) {//互相关注
            helper.setText(R.id.attention_tv, "互相关注");
            helper.setTextColor(R.id.attention_tv, ContextCompat.getColor(getContext(), R.color.color_cccccc));
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.attention_tv), 1, R.color.color_e5e5e5, 2, 0);
        } else if (userBean.getIs_attention() == 1) {//已关注
            helper.setText(R.id.attention_tv, "已关注");
            helper.setTextColor(R.id.attention_tv, ContextCompat.getColor(getContext(), R.color.color_cccccc));
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.attention_tv), 1, R.color.color_e5e5e5, 2, 0);
        } else {//未关注
            helper.setTextColor(R.id.attention_tv, ContextCompat.getColor(getContext(), R.color.color_ffffff));
            helper.setText(R.id.attention_tv, "关注");
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.attention_tv), 0, 0, 2, R.color.color_1463fb);
        }
        GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.shop_iv), userBean.getHead_img(), R.drawable.headimg);
    }
}
