/*
 * Formats string resources, renders the formatted result as HTML, and sets a view's elevation and
 * translationZ given in dp.
 */
package com.elsadex.amt.utils;

import android.text.Spanned;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 字符串与控件辅助
 */
public class HelpUtil {

    /**
     * 按字符串资源格式化
     */
    public static String formatString(int stringRes, Object... args) {
        // args fill the resource's format placeholders, as with String.format.
        return StringUtils.getString(stringRes, args);
    }

    /**
     * 格式化后按 html 显示（字符串资源里可带颜色等标签）
     */
    public static Spanned fromHtml(int stringRes, Object... args) {
        // Formats first, so values in args may themselves carry HTML markup.
        return HtmlCompat.fromHtml(formatString(stringRes, args), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * 设置按钮的阴影高度和 Z 方向偏移 (dp)
     */
    public static void setViewCompat(TextView view, int elevation, int translationZ) {
        // Both values are dp, converted to pixels before being set.
        ViewCompat.setElevation(view, SizeUtils.dp2px(elevation));
        ViewCompat.setTranslationZ(view, SizeUtils.dp2px(translationZ));
    }
}
