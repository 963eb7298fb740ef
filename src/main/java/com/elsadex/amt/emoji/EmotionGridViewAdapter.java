/*
 * Adapter for one page of the emoji grid. Each cell is a square TextView, itemWidth pixels on a
 * side, that shows an emoji character, and one delete cell follows the last emoji. Cells are
 * reused through convertView, so the text and text size are set again on every bind.
 */
package com.elsadex.amt.emoji;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One page of the emoji panel. The cell after the last emoji is the delete key.
 */
public class EmotionGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<MyAndroidEmoji.EmojiInfo> emojiList;
    private int itemWidth;

    public EmotionGridViewAdapter(Context context, List<MyAndroidEmoji.EmojiInfo> emojiList, int itemWidth) {
        this.context = context;
        this.emojiList = emojiList;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getCount() {
        // One extra cell for the delete key.
        return emojiList.size() + 1;
    }

    /**
     * Returns null for the delete key.
     */
    @Override
    public MyAndroidEmoji.EmojiInfo getItem(int position) {
        // Any position at or past the list size is the delete cell, so callers should check
        // isDelete before reading text.
        return position < emojiList.size() ? emojiList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isDelete(int position) {
        // The delete cell is always last. With 20 emoji the count is 21 and position 20 is delete;
        // with an empty list, position 0 is.
        return position == getCount() - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on convertView being one of the TextViews this adapter created.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
            tv.setGravity(Gravity.CENTER);
            tv.setIncludeFontPadding(false);
        }
        // The size is set on every bind because a recycled view may have held the other kind of
        // cell before. With itemWidth 100 px, the delete symbol is 50 px and an emoji is 70 px.
        if (isDelete(position)) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemWidth * 0.5f);
            tv.setText("\u232B");
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemWidth * 0.7f);
            tv.setText(emojiList.get(position).text);
        }
        return tv;
    }
}
