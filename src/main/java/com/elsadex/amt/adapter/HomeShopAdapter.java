/*
 * Binds each UserBean on the home screen to a card with a circular avatar and the name. It also
 * styles a green rounded button and an outlined card background.
 */
package com.elsadex.amt.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.UserBean;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.List;

public class HomeShopAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public HomeShopAdapter(List<UserBean> data) {
        super(R.layout.item_home_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean userBean) {
        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.add_wx), 0, 0, 4,R.color.color_00c702);
        // The Px variant takes a stroke of 1 in e5e5e5, four corner radii of 4 each, and no fill
        // colour.
        ViewGradientDrawable.setViewGradientDrawablePx(helper.getView(R.id.rl), 1, R.color.color_e5e5e5, 4,4,4,4,0);
        GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.head_iv), userBean.getHead_img(), R.drawable.headimg);

        helper.setText(R.id.name_tv, userBean.getName());
    }

}
