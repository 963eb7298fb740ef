/*
 * Shows a centered popup with a caller-given title and two picture choices. The photograph row
 * reports type 1 and the select row type 2, each dismissing the window before calling back; cancel
 * only dismisses.
 */
package com.elsadex.amt.pup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.elsadex.amt.R;

public class SelectImageWindow extends BaseWrapContentView {

    private OnPhotoClick onPhotoClick;
    private String title;
    public SelectImageWindow(Context context, String title, OnPhotoClick Mclick) {
        super(context);
        this.animGravity = Gravity.CENTER;
        this.onPhotoClick = Mclick;
        this.title = title;
        initView();
    }

    private void initView() {

        LayoutInflater.from(context).inflate(R.layout.popup_window_select_image, contentContainer);


        TextView titleTv = findViewById(R.id.titleTv);
        // Set unconditionally, unlike the labels in the list windows, so a null title replaces the
        // layout's title with empty text.
        titleTv.setText(title);
        findViewById(R.id.photographTv).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // With no listener, the option taps are ignored and the window stays open;
                // otherwise it is dismissed first, so the popup is already closing when
                // onPhotoType runs.
                if (onPhotoClick != null) {
                   dismiss();
                   onPhotoClick.onPhotoType(1);
                }
            }
        });
        findViewById(R.id.selectTv).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (onPhotoClick != null) {
                    dismiss();
                    onPhotoClick.onPhotoType(2);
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




    public interface OnPhotoClick {
        void onPhotoType(int type);
    }
}
