/*
 * Shows a one-choice popup built from the shared list layout: the constructor stores the label,
 * color resource and callback, then initView fills row one and hides the other rows and their
 * dividers. Tapping row one reports index 1 and closes the window; cancel only closes it.
 */
package com.elsadex.amt.pup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.elsadex.amt.R;

public class List1Window extends BaseWrapContentView {

    private onBackClick click;
    private String msg;
    private int color1;

    public List1Window(Context context, String msg, int color1, onBackClick click) {
        super(context);
        this.click = click;
        this.msg = msg;
        this.color1 = color1;
        // Must stay after the field assignments, because initView reads msg and color1.
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_list, contentContainer);
        TextView item1 = findViewById(R.id.item1);
        if (!TextUtils.isEmpty(msg)) {
            item1.setText(msg);
        }
        // Zero means keep the layout's text color; any other value goes through
        // ContextCompat.getColor, so it must be a color resource id, not a packed ARGB value.
        if (color1 != 0) {
            item1.setTextColor(ContextCompat.getColor(context, color1));
        }
        findViewById(R.id.view1).setVisibility(View.GONE);
        findViewById(R.id.item2).setVisibility(View.GONE);
        findViewById(R.id.view2).setVisibility(View.GONE);
        findViewById(R.id.item3).setVisibility(View.GONE);


        findViewById(R.id.item1).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (click != null) click.onBack(1);
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
            }
        });
    }

    public interface onBackClick {
        void onBack(int index);
    }
}
