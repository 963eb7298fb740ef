/*
 * Binds praise notifications, turning the comma-separated liker names into a sentence from a
 * string resource and showing the post's first photo.
 */
package com.elsadex.amt.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.HelpUtil;

import java.util.List;

public class ReceivePraiseListAdapter extends BaseQuickAdapter<TrendComment, BaseViewHolder> implements LoadMoreModule {
    public ReceivePraiseListAdapter(List<TrendComment> data) {
        super(R.layout.item_receive_praise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendComment item) {
        helper.setText(R.id.time, item.getGenerate_time());
        helper.setText(R.id.shop_notice, item.getTitle());
        // Example: "a,b,c,d" becomes "a b c d" and splits into 4 names. Only "a b c" is shown with
        // praise_str2 and a count of 4. Three or fewer names use praise_str with the full list. An
        // empty value leaves praise_content unchanged.
        if (!TextUtils.isEmpty(item.getNickname_all())) {
            String nickname = item.getNickname_all().trim().replaceAll(",", " ");
            String[] array = nickname.split(" ");
            if (array.length > 3) {
                nickname = array[0] + " " + array[1] + " " + array[2];
                helper.setText(R.id.praise_content, HelpUtil.fromHtml(R.string.praise_str2, nickname, array.length));
            } else {
                helper.setText(R.id.praise_content, HelpUtil.fromHtml(R.string.praise_str, nickname, array.length));
            }
        }
        if (!TextUtils.isEmpty(item.getPhoto())) {
            // The photo field holds "|"-separated entries, and only the first is loaded.
            GlideImageLoader.loadImage((ImageView) helper.getView(R.id.shop_iv), item.getPhoto().split("\\|")[0], R.drawable.icon_trend_error);
        }
    }
}
