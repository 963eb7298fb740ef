/*
 * Lists report reasons, marking each row selected or not from its Report's isSel flag. A selection
 * change shows up when the row is rebound.
 */
package com.elsadex.amt.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.Report;

import java.util.List;

public class ReportListAdapter extends BaseQuickAdapter<Report, BaseViewHolder> {
    public ReportListAdapter(List<Report> data) {
        super(R.layout.item_report, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Report item) {
        helper.setText(R.id.item_report, item.getTitle());

        // Both branches set the end drawable, so a reused row never keeps the other state. The
        // zeros clear the left, top and bottom slots.
        if (item.isSel()) {
            ((TextView) helper.getView(R.id.item_report)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.report_sel, 0);

        } else {
            ((TextView) helper.getView(R.id.item_report)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.report_normal, 0);

        }
    }
}
