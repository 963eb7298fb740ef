/*
 * Binds VideoBean entries to two-column item_video cells, setting the like icon, avatar, shortened
 * nickname, emoji-processed title, cover image and overlay for each item. Clicks on the nickname,
 * avatar and praise icon go to the adapter's item-child click listener, which its owner sets.
 */
package com.elsadex.amt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.VideoBean;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.utils.GlideImageLoader;

import java.util.List;

/**
 * 分享视频列表
 */
public class VideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    /**
     * Half the screen width minus 1dp, e.g. (1080 - 3) / 2 = 538 px at 3 px per dp, using integer
     * division.
     */
    private int mWidth;
    /**
     * When false, the avatar and nickname are made INVISIBLE, not GONE, so they keep their space
     * in the cell.
     */
    private boolean head;

    public VideoAdapter(List<VideoBean> data, boolean head) {
        super(R.layout.item_video, data);
        this.head = head;
        mWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(1)) / 2;
        addChildClickViewIds(R.id.name_tv,R.id.head_iv,R.id.praise_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        // Only "1" selects xin_press; both branches set an image, so a recycled holder never keeps
        // the previous item's icon.
        if (TextUtils.equals(item.getMy_like_count(),"1")) {
            helper.setImageResource(R.id.praise_iv,R.drawable.xin_press);
        } else {
            helper.setImageResource(R.id.praise_iv,R.drawable.xin);
        }
        GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.head_iv),item.getHead_img(),R.drawable.headimg);
        if (head) {
            helper.getView(R.id.head_iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.name_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.head_iv).setVisibility(View.INVISIBLE);
            helper.getView(R.id.name_tv).setVisibility(View.INVISIBLE);
        }
        // Views are recycled, so an empty nickname clears the text left by the previous item bound
        // to this holder.
        if (!TextUtils.isEmpty(item.getNickname())) {
            // A nickname longer than four characters is cut to four plus "...", so "abcdefg" shows
            // as "abcd...".
            if (item.getNickname().length() > 4) {
                helper.setText(R.id.name_tv,item.getNickname().substring(0,4) +"...");
            } else {
                helper.setText(R.id.name_tv,item.getNickname());
            }
        } else {
            helper.setText(R.id.name_tv,"");
        }


        helper.setText(R.id.content_tv, MyAndroidEmoji.ensure(item.getTitle()));
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.video_iv).getLayoutParams();
        layoutParams.width = mWidth;
        // The cover is twice as tall as it is wide, e.g. 538 by 1076 px.
        layoutParams.height = mWidth * 2;
        helper.getView(R.id.video_iv).setLayoutParams(layoutParams);
        // Only the first "|"-separated entry becomes the cover; the bar is escaped because split
        // takes a regex.
        String[] photos = item.getPhoto().split("\\|");
        if (photos != null && photos.length > 0) {
            String s = photos[0];
            GlideImageLoader.loadImage((ImageView) helper.getView(R.id.video_iv),s, R.drawable.icon_trend_error);
        }
        if (TextUtils.equals(item.getDynamic_type(), "2")) {
            helper.getView(R.id.showVideoIv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.showVideoIv).setVisibility(View.GONE);
        }
    }
}
