/*
 * Builds a row of small profile badges inside a LinearLayout from code: a sex icon, an age label,
 * free-text tags, comma-separated trend tags and a fixed notice label. The sex icon and age label
 * are created once and reused, so later calls only change what they show. Every other add method
 * appends fresh views, so children appear in the order the methods are called. Colour arguments
 * are resource ids resolved through getResources().
 */
package com.elsadex.amt.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.ViewGradientDrawable;

public class BaseInfo extends LinearLayout {
    TextView ageTv;
    ImageView sexIv;
    /**
     * Kept from whichever constructor ran, and used to create every child view.
     */
    Context context;

    public BaseInfo(Context context) {
        super(context);
        this.context = context;
    }

    public BaseInfo(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public BaseInfo(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
    }

    /**
     * Any value other than 1, including 0 or a negative number, selects the second icon. The 5dp
     * right padding spaces the icon from the next child.
     */
    public void addSex(int i) {
        if (sexIv == null) {
            sexIv = new ImageView(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(SizeUtils.dp2px(13), SizeUtils.dp2px(13));
            sexIv.setPadding(0, 0, SizeUtils.dp2px(5), 0);
            addView(sexIv);
        }
        if (i == 1) {
            sexIv.setImageResource(R.drawable.icon_man_user_s);
        } else {
            sexIv.setImageResource(R.drawable.icon_woman_user_s);
        }
    }

    /**
     * The colour resource i2 is applied only when the label is first built. A later call with
     * another colour changes the text but keeps the first colour. Text size 11 is in sp, the
     * TextView default unit.
     */
    public void addAge(int i, int i2) {
        if (ageTv == null) {
            ageTv = new TextView(context);
            ageTv.setTextColor(getResources().getColor(i2));
            ageTv.setTextSize(11);
            ageTv.setPadding(0, 0, SizeUtils.dp2px(10), 0);
            addView(ageTv);
        }
        ageTv.setText(HelpUtil.formatString(R.string.age2, i + ""));
    }

    /**
     * Null or empty text adds nothing. Otherwise each call appends a new tag, so calling twice
     * with the same text shows it twice.
     */
    public void addTag(String str, int i) {
        if (!TextUtils.isEmpty(str)) {
            TextView textView = new TextView(context);
            textView.setText(str);
            textView.setTextColor(getResources().getColor(i));
            textView.setTextSize(10);
            textView.setPadding(SizeUtils.dp2px(2), SizeUtils.dp2px(4), SizeUtils.dp2px(2), SizeUtils.dp2px(4));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.setMargins(0, 0, SizeUtils.dp2px(6), 0);
            textView.setLayoutParams(params);
            ViewGradientDrawable.setViewGradientDrawable(textView, 0, 0, 7, R.color.color_ff3465);
            addView(textView);
        }
    }

    public void addTrendTag(String str, int i) {
        if (!TextUtils.isEmpty(str)) {
            // String.split drops trailing empty pieces, so "a,b," yields two tags, while "a,,b"
            // still yields an empty middle tag.
            String[] split = str.split(",");
            for (int i2 = 0; i2 < split.length; i2++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                //设置字体颜色
                textView.setTextColor(getResources().getColor(i));
                textView.setTextSize(9);
                textView.setText(split[i2]);
                textView.setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(4), SizeUtils.dp2px(5), SizeUtils.dp2px(4));
                params.setMargins(0, 0, SizeUtils.dp2px(6), 0);
                textView.setLayoutParams(params);
                // Background colour follows position: the first three pieces each get their own
                // colour resource. A fourth or later piece gets no background from this method.
                if (i2 == 0) {
                    ViewGradientDrawable.setViewGradientDrawable(textView, 0, 0, 7, R.color.color_009cff);
                } else if (i2 == 1) {
                    ViewGradientDrawable.setViewGradientDrawable(textView, 0, 0, 7, R.color.color_ff568f);
                } else if (i2 == 2) {
                    ViewGradientDrawable.setViewGradientDrawable(textView, 0, 0, 7, R.color.color_dbb470);
                }
                addView(textView);
            }
        }
    }

    /**
     * Appends a new fixed-text label on every call with no guard, so calling it twice shows the
     * label twice.
     */
    public void addNoAuth() {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        //设置字体颜色
        textView.setTextColor(getResources().getColor(R.color.color_ee0b32));
        textView.setTextSize(12);
        textView.setText("商家认证,请联系客服");
        textView.setPadding(SizeUtils.dp2px(2), SizeUtils.dp2px(4), SizeUtils.dp2px(2), SizeUtils.dp2px(4));
        params.setMargins(0, 0, SizeUtils.dp2px(6), 0);
        textView.setLayoutParams(params);
        ViewGradientDrawable.setViewGradientDrawable(textView, 0, 0, 9, R.color.color_30ffffff);
        addView(textView);
    }
}
