/*
 * Binds ZoneBean items to item_zone cells that show img_url as an image, at full width or half
 * width depending on the item's flag.
 */
package com.elsadex.amt.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.step.ZoneBean;
import com.elsadex.amt.utils.GlideImageLoader;

import java.util.List;

public class ZoneAdapter extends BaseQuickAdapter<ZoneBean,BaseViewHolder> {
    /**
     * Half of the screen minus 10dp on each side, e.g. (1080 - 60) / 2 = 510 px at 3 px per dp; it
     * is computed once per adapter.
     */
    int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10) * 2) / 2;
    public ZoneAdapter(List<ZoneBean> data) {
        super(R.layout.item_zone,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneBean item) {
        // Flag 1 gives the full 1020 px in that example; any other flag uses the half width, and
        // the height follows the content.
        if (item.getFlag() == 1) {
            helper.getView(R.id.img_zone).setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(10) * 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        }else {
            helper.getView(R.id.img_zone).setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        GlideImageLoader.loadImage((ImageView) helper.getView(R.id.img_zone),item.getImg_url(),R.drawable.icon_trend_error);
    }
}
