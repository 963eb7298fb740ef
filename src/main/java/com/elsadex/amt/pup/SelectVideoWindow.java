/*
 * Reuses the image-picker layout to ask for a post type: initView overwrites the title and both
 * option labels with fixed text, then wires each option to dismiss and report type 1 or 2. Unlike
 * the image picker, it takes no title argument.
 */
package com.elsadex.amt.pup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.elsadex.amt.R;

public class SelectVideoWindow extends BaseWrapContentView {

    private OnPhotoClick onPhotoClick;
    public SelectVideoWindow(Context context, OnPhotoClick Mclick) {
        super(context);
        this.animGravity = Gravity.CENTER;
        this.onPhotoClick = Mclick;
        initView();
    }

    private void initView() {

        LayoutInflater.from(context).inflate(R.layout.popup_window_select_image, contentContainer);

        ((TextView)findViewById(R.id.titleTv)).setText("选择发布类型");

        // The photographTv row is relabelled 视频 and reports type 1; the selectTv row becomes 图文
        // and reports type 2, so callers must map the numbers to these labels, not to the layout
        // ids.
        TextView photographTv = findViewById(R.id.photographTv);
        photographTv.setText("视频");
        photographTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // A null listener makes both option taps no-ops that leave the window open.
                if (onPhotoClick != null) {
                   dismiss();
                   onPhotoClick.onPhotoType(1);
                }
            }
        });
        TextView selectTv = findViewById(R.id.selectTv);
        selectTv.setText("图文");
        selectTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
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
