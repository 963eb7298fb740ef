/*
 * Shows a pageable list of articles, each row with a title, a series name and a horizontal strip
 * of photos taken from a pipe-separated photo string. Clicking a row or one of its photos opens
 * ChaoWenActivity for that article's id, with the category name given at construction.
 */
package com.elsadex.amt.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.ChaoWen;
import com.elsadex.amt.ui.home.ChaoWenActivity;

import java.util.Arrays;
import java.util.List;

public class ChaoWenListAdapter extends BaseQuickAdapter<ChaoWen, BaseViewHolder> implements LoadMoreModule, OnItemClickListener {

    /**
     * The same list object is handed to the base adapter, so positions from onItemClick index the
     * rows shown.
     */
    private List<ChaoWen> list;
    private String catename;

    public ChaoWenListAdapter(List<ChaoWen> data,String catename) {
        super(R.layout.item_chaowen, data);
        list = data;
        this.catename = catename;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChaoWen item) {
        helper.setText(R.id.title_tv,item.getTitle());
        helper.setText(R.id.name_tv,item.getSeries_name());
        // split takes a regex, so the pipe is escaped. "a.jpg|b.jpg" yields two photos, while an
        // empty string yields one empty entry.
        ChaoWenPhotoAdapter chaoWenPhotoAdapter = new ChaoWenPhotoAdapter(Arrays.asList(item.getPhoto().split("\\|")));
        // A new layout manager and photo adapter are made on every bind, replacing whatever a
        // reused row held.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        ((RecyclerView)helper.getView(R.id.photo_rv)).setLayoutManager(linearLayoutManager);
        ((RecyclerView)helper.getView(R.id.photo_rv)).setAdapter(chaoWenPhotoAdapter);
        // a photo click opens the article that owns the photo, not the one at the photo's index
        chaoWenPhotoAdapter.setOnItemClickListener((adapter, view, position) ->
                ChaoWenActivity.showChaoWenActivity(getContext(), item.getId(), catename));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChaoWenActivity.showChaoWenActivity(getContext(),list.get(position).getId(),catename);
    }
}
