/*
 * Renders message detail rows: a date line and the message content in a rounded light-grey bubble.
 * Link handling is turned on for the content. LoadMoreModule supports paging through older
 * messages.
 */
package com.elsadex.amt.adapter;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.MessageBean;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.List;

/**
 * 消息详情
 */
public class MessageDetailAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> implements LoadMoreModule {

    public MessageDetailAdapter(List<MessageBean> data) {
        super(R.layout.item_message_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // The bubble has no stroke, a corner radius of 3 and an f4f5f6 fill, and is reapplied on
        // each bind.
        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.item_message_detail_content), 0, 0, 3, R.color.color_f4f5f6);
        helper.setText(R.id.item_message_detail_date, item.getCreate_time());
        // LinkMovementMethod is set after the text so that clickable spans in the content respond
        // to taps. Plain strings without spans have nothing to click.
        helper.setText(R.id.item_message_detail_content, item.getContent());
        ((TextView) helper.getView(R.id.item_message_detail_content)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
