/*
 * Renders a pageable list of accounts as shop-style rows: a name whose color and tag depend on the
 * vip tier, a follow-state button and a round avatar. The signed-in user's info is read once when
 * the adapter is built and reused for every row to decide whether the follow button shows. Taps on
 * the button reach the host through BaseQuickAdapter's child-click listener, because attention_tv
 * is registered for it in the constructor.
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

public class AttentionShopListAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> implements LoadMoreModule {
     /**
      * Signed-in user read from GreenDaoManager once per adapter; convert dereferences it for
      * every row, so it must be non-null.
      */
     UserInfoBean userInfoBean;
    public AttentionShopListAdapter(List<UserBean> data) {
        super(R.layout.item_attention_shop, data);
        addChildClickViewIds(R.id.attention_tv);
        userInfoBean = GreenDaoManager.getUserInfo();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {

        // vip 1 and 0 keep the dark name color, 2 and 3 use blue, and only 0 hides the shop tag.
        // Any other value changes neither, so a reused row keeps what its previous item set.
        if (item.getVip() == 1) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_222222));
            helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
        } else if (item.getVip() == 2) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_1466fb));
            helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
        } else if (item.getVip() == 3) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_1466fb));
            helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
        } else if (item.getVip() == 0) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.color_222222));
            helper.getView(R.id.shop_tag).setVisibility(View.GONE);
        }
        // Falls back to the nickname when name is null or empty.
        String name = TextUtils.isEmpty(item.getName()) ? item.getNickName() : item.getName();
        helper.setText(R.id.name_tv,name);
        // The follow button is hidden on the viewer's own row and when the viewer and the row are
        // both type 1. TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(userInfoBean.getUserId(),item.getId())||(userInfoBean.getType()==1&&item.getType()==1)){
            helper.getView(R.id.attention_tv).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.attention_tv).setVisibility(View.VISIBLE);
        }
        if (item.getIs_attention() == 2) { //互相关注
            helper.setText(R.id.attention_tv, "互相关注");
            helper.setTextColor(R.id.attention_tv, ContextCompat.getColor(getContext(), R.color.color_cccccc));
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.attention_tv), 1, R.color.color_e5e5e5, 2,0);
        } else if (item.getIs_attention() == 1) { //已关注
            helper.setText(R.id.attention_tv, "已关注");
            helper.setTextColor(R.id.attention_tv, ContextCompat.getColor(getContext(), R.color.color_cccccc));
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.attention_tv), 1, R.color.color_e5e5e5, 2,0);
        } else { //未关注
            helper.setTextColor(R.id.attention_tv, ContextCompat.getColor(getContext(), R.color.color_ffffff));
            helper.setText(R.id.attention_tv, "关注");
            ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.attention_tv), 0, 0, 2,R.color.color_1463fb);
        }

        GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.shop_iv), item.getHead_img(), R.drawable.headimg);
    }
}
