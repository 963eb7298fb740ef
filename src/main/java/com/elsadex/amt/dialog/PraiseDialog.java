/*
 * Wraps an Android Dialog that shows a centered praise message built from the praise string with
 * the given name and number. The number is styled blue, 18dp and bold. One button closes the
 * dialog. Callers construct it, optionally call setBackInvalid, and then call showDialog.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.ViewGradientDrawable;

public class PraiseDialog {
    private Context mContext;
    private Dialog mDialog;
    private View mView;
    private TextView contentTv, knowTv;
    private RelativeLayout mRelativeLayout;
    String name, num;

    public PraiseDialog(Context mContext, String name, String num) {
        this.mContext = mContext;
        this.name = name;
        this.num = num;
        init();
    }

    private void init() {
        mDialog = new Dialog(mContext, R.style.dialogTancStyle);
        mView = LinearLayout.inflate(mContext, R.layout.dialog_praise, null);
        contentTv = mView.findViewById(R.id.name_tv);
        knowTv = mView.findViewById(R.id.know_tv);
        mRelativeLayout = mView.findViewById(R.id.rl);
        // The span ranges below assume the formatted string ends with num followed by exactly two
        // more characters.
        Spannable span = new SpannableString(HelpUtil.formatString(R.string.praise, name, num));
        // The range is [length minus 2 minus num length, length minus 2). For example, a
        // 20-character text with num "12" styles characters 16 and 17.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_1466fb)), span.length() - 2 - num.length(), span.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(18, true), span.length() - 2 - num.length(), span.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 设置字体大小 true表示前面的字体大小单位为dip
        span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), span.length() - 2 - num.length(), span.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentTv.setText(span);
        // Gives the content container a white background with rounded corners, radius 10.
        ViewGradientDrawable.setViewGradientDrawable(mRelativeLayout, 0, 0, 10, R.color.color_ffffff);
        ViewGradientDrawable.setViewGradientDrawable(knowTv, 0, 0, 0, 0, 10, 10, R.color.color_1466fb);
        // Closes the inner dialog directly, which is what dismissDialog does too.
        mView.findViewById(R.id.know_tv).setOnClickListener(view -> mDialog.dismiss());
    }

    /**
     * 设置后退键无效
     */
    public void setBackInvalid() {
        if (mDialog != null) {
            mDialog.setCancelable(false);
        }
    }

    public void showDialog() {
        // The content view is set on every show, before the window layout and gravity are set.
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();
        // Width is the screen width less 40dp on each side: on a 1080 px screen at density 3, that
        // is 1080 − 240 = 840 px.
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        mDialog.show();
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        } else {
            return false;
        }

    }

    /**
     * A null check is kept for symmetry; init always creates the dialog in the constructor.
     */
    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
