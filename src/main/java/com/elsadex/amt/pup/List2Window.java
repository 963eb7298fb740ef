/*
 * Shows a two-choice popup on the shared list layout: initView applies the stored labels, color
 * resources and callback, and hides the third row and its divider. Row one reports index 1 and row
 * two index 2, each then closing the window; cancel closes without a callback, and a null callback
 * just closes.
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

public class List2Window extends BaseWrapContentView {

    private onBackClick click;
    private String msg1;
    private int color1;
    private String msg2;
    private int color2;

    public List2Window(Context context, String msg1, String msg2, int color1, int color2, onBackClick click) {
        super(context);
        this.click = click;
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.color1 = color1;
        this.color2 = color2;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_list, contentContainer);
        TextView item1 = findViewById(R.id.item1);
        TextView item2 = findViewById(R.id.item2);
        // A null or empty label leaves the layout's own text in place, so callers can pass null
        // for a row they do not relabel.
        if (!TextUtils.isEmpty(msg1)) {
            item1.setText(msg1);
        }
        if (!TextUtils.isEmpty(msg2)) {
            item2.setText(msg2);
        }
        if (color1 != 0) {
            item1.setTextColor(ContextCompat.getColor(context, color1));
        }
        if (color2 != 0) {
            item2.setTextColor(ContextCompat.getColor(context, color2));
        }
        findViewById(R.id.view2).setVisibility(View.GONE);
        findViewById(R.id.item3).setVisibility(View.GONE);


        findViewById(R.id.item1).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The callback runs before dismiss, so the listener is called while the window is
                // still open; for example, tapping item2 calls onBack(2) and then dismiss.
                if (click != null) click.onBack(1);
                dismiss();
            }
        });
        findViewById(R.id.item2).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (click != null) click.onBack(2);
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
