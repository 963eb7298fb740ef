/*
 * Binds map search results (AMap PoiItem) to item_address rows, each showing one text built by
 * HelpUtil.fromHtml from the item_appointment_address template with the POI title and snippet as
 * its two arguments.
 */
package com.elsadex.amt.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.HelpUtil;

import java.util.List;

public class AppointmentAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public AppointmentAddressAdapter(List<PoiItem> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.item_appointment_address,HelpUtil.fromHtml(R.string.item_appointment_address,item.getTitle(),item.getSnippet()));
    }
}
