/*
 * A spinner dialog that can be reused: show() always returns it to the spinner state, and stop or
 * failure swap in a result icon and schedule a close. One main-looper Handler and one dismiss
 * Runnable drive that delayed close. Every call to show, showResult or dismiss first cancels any
 * close still pending, so an old timer never closes a newer showing.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elsadex.amt.R;

/**
 * 加载中弹窗：转圈 + 文字；stop / failure 换成成功 / 失败图标和文字，稍后自动关闭
 */
public class LoadingDialog extends Dialog {

    /** 成功或失败提示停留的时间 */
    private static final long RESULT_SHOW_TIME = 1200;

    private final ProgressBar mProgressBar;
    private final ImageView mStateIv;
    private final TextView mContentTv;
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread whichever thread
     * calls stop or failure.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissRunnable = this::dismiss;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        mProgressBar = findViewById(R.id.loading_pb);
        mStateIv = findViewById(R.id.loading_iv);
        mContentTv = findViewById(R.id.loading_tv);
    }

    public void setContent(String content) {
        mContentTv.setText(content);
    }

    @Override
    public void show() {
        // Without this, a close scheduled by an earlier result could shut the dialog just after it
        // is shown again.
        mHandler.removeCallbacks(mDismissRunnable);
        mProgressBar.setVisibility(View.VISIBLE);
        mStateIv.setVisibility(View.GONE);
        super.show();
    }

    /**
     * 成功
     */
    public void stop(String msg) {
        showResult(R.drawable.h2_loading_success, msg);
    }

    /**
     * 失败
     */
    public void failure(String msg) {
        showResult(R.drawable.h2_loading_failure, msg);
    }

    private void showResult(int iconRes, String msg) {
        mProgressBar.setVisibility(View.GONE);
        mStateIv.setImageResource(iconRes);
        mStateIv.setVisibility(View.VISIBLE);
        // A null or empty message keeps the text already shown, for example the text set through
        // setContent.
        if (!TextUtils.isEmpty(msg)) {
            mContentTv.setText(msg);
        }
        mHandler.removeCallbacks(mDismissRunnable);
        // The close is scheduled only while the dialog is on screen. A result that arrives after
        // it was closed just updates the views.
        if (isShowing()) {
            mHandler.postDelayed(mDismissRunnable, RESULT_SHOW_TIME);
        }
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacks(mDismissRunnable);
        // Cancels the pending close and calls super.dismiss only while the dialog is showing.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
