/*
 * Shows an agreement dialog on top of BaseDialog. The hint text is built from plain text and two
 * clickable links, and each link opens WebViewActivity with its own page number. Two debounced
 * buttons forward to an optional onAgreementClick: the mRegestTv button calls onLeftClick and the
 * mAgreeTv button calls onRightClick. setWidth is overridden to leave a 40dp margin on each side.
 * initView delegates to init, which finds the views and wires them.
 */
package com.elsadex.amt.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.webview.WebViewActivity;

public class TopupAgreementDialog extends BaseDialog {
    private TextView mAgreeTv, mRegestTv, mHint;
    LinearLayout mLinearLayout;

    public interface onAgreementClick {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * May stay null; button clicks then do nothing beyond the debounce.
     */
    private onAgreementClick agreementClick;

    public void setOnAgreementClick(onAgreementClick agreementClick) {
        this.agreementClick = agreementClick;
    }

    public TopupAgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void setWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // On a 1080 px screen at density 3, 40dp becomes 120 px, giving 1080 − 240 = 840 px.
        params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40) * 2;
        window.setAttributes(params);
    }

    private void init() {
        mAgreeTv = findViewById(R.id.dialog_topup_agreement_tv);
        mRegestTv = findViewById(R.id.dialog_topup_agreement_tv2);
        mLinearLayout = findViewById(R.id.dialog_topup_agreement_ll);
        mHint = findViewById(R.id.dialog_topup_agreement_wv);
        // Each appended piece gets its own 13dp size, where true means dp units. Plain pieces use
        // the dark text color, and the two link pieces use the click spans below.
        SpanUtils.with(mHint).append(context.getString(R.string.agreement_hint)).setFontSize(13, true).setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .append("《用户协议》").setFontSize(13, true).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Opens the web page with argument 1; the privacy link below passes 4
                        // instead.
                        WebViewActivity.showWebViewActivity(context, 1);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Calls super first, then overrides both underline and color, so the link
                        // is drawn in blue without an underline.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);    //去除超链接的下划线
                        ds.setColor(ContextCompat.getColor(context, R.color.color_135bfb));
                    }
                }).append("、").setFontSize(13, true).setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .append("《隐私政策》").setFontSize(13, true).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        WebViewActivity.showWebViewActivity(context, 4);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);    //去除超链接的下划线
                        ds.setColor(ContextCompat.getColor(context, R.color.color_135bfb));
                    }
                }).append(context.getString(R.string.all_tv)).setFontSize(13, true).setForegroundColor(ContextCompat.getColor(context, R.color.color_333333)).create();
        // The debouncing listener ignores rapid repeat taps, so one tap reaches the callback only
        // once.
        mRegestTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (agreementClick != null) {
                    agreementClick.onLeftClick();
                }
            }
        });
        // This button calls onRightClick, while the mRegestTv button above calls onLeftClick.
        mAgreeTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (agreementClick != null) {
                    agreementClick.onRightClick();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_topup_agreement;
    }
}
