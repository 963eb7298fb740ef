/*
 * Renders a pageable list of users with nickname, round avatar and a follow button whose label and
 * look follow is_attention: 2 and 1 get the grey outlined style, anything else the filled 关注
 * style. The signed-in user from GreenDaoManager is read once in the constructor and checked for
 * every row. attention_tv is registered for child clicks so the host handles follow taps.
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

public class AttentionUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> implements LoadMoreModule {
     UserInfoBean userInfoBean;
    public AttentionUserAdapter(List<UserBean> data) {
        super(R.layout.item_attention_user, data);
        addChildClickViewIds(R.id.attention_tv);
        userInfoBean = GreenDaoManager.getUserInfo();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {

        // Unlike the shop list, only the nickname is shown, with no fallback to name and no vip
        // styling.
        helper.setText(R.id.name_tv,item.getNickName());
        GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.user_iv), item.getHead_img(), R.drawable.headimg);
        // Hidden on the viewer's own row, or when both the viewer and the row user are type 1.
        // Both branches set visibility, so a reused row never keeps a stale state.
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
    }
}
