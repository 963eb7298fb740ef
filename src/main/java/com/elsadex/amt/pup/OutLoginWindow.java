/*
 * Builds a centered confirm popup: the constructor sets the animation gravity, keeps the sign-out
 * callback and inflates the layout. The sign-out button calls the callback, and cancel dismisses
 * the window.
 */
package com.elsadex.amt.pup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.elsadex.amt.R;

/**
 * Memo:退出登录弹窗
 */
public class OutLoginWindow extends BaseWrapContentView {

    private OnSignOutClick mOnSignOutClick;
    public OutLoginWindow(Context context, OnSignOutClick listener) {
        super(context);
        // Assigned before initView, overriding whatever the base class set for the animation
        // gravity.
        this.animGravity = Gravity.CENTER;
        mOnSignOutClick= listener;
        initView();
    }

    private void initView() {

        LayoutInflater.from(context).inflate(R.layout.popup_window_out_login, contentContainer);



        findViewById(R.id.sign_out).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // This handler never dismisses the window itself, so closing after sign-out is
                // left to the out() implementation; with a null listener the tap does nothing.
                if(mOnSignOutClick!=null){
                    mOnSignOutClick.out();
                }
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();

            }
        });

    }

    public interface OnSignOutClick {
        void out();
    }
}
