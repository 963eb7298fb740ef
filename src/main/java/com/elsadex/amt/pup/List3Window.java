/*
 * Shows a three-choice popup on the shared list layout, the only variant here that hides no row.
 * The constructor stores three labels, three color resources and the callback before initView,
 * which fills each row and wires it to report its 1-based position. A row tap calls onBack with 1,
 * 2 or 3 and then dismisses; cancel dismisses alone.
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

public class List3Window extends BaseWrapContentView {

    private onBackClick click;
    private String msg1;
    private int color1;
    private String msg2;
    private int color2;
    private String msg3;
    private int color3;

    public List3Window(Context context, String msg1, String msg2, String msg3, int color1, int color2, int color3, onBackClick click) {
        super(context);
        this.click = click;
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.msg3 = msg3;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        // initView reads every field above, so it has to stay the constructor's last step.
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popup_window_list, contentContainer);
        TextView item1 = findViewById(R.id.item1);
        TextView item2 = findViewById(R.id.item2);
        TextView item3 = findViewById(R.id.item3);
        if (!TextUtils.isEmpty(msg1)) {
            item1.setText(msg1);
        }
        if (!TextUtils.isEmpty(msg2)) {
            item2.setText(msg2);
        }
        if (!TextUtils.isEmpty(msg3)) {
            item3.setText(msg3);
        }
        // Each color is applied only when non-zero; a non-zero value goes through
        // ContextCompat.getColor and must name a color resource, so passing 0 for color2 keeps row
        // two at the layout's color.
        if (color1 != 0) {
            item1.setTextColor(ContextCompat.getColor(context, color1));
        }
        if (color2 != 0) {
            item2.setTextColor(ContextCompat.getColor(context, color2));
        }
        if (color3 != 0) {
            item3.setTextColor(ContextCompat.getColor(context, color3));
        }

        findViewById(R.id.item1).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // A null callback is tolerated: the tap still dismisses, it just reports no index.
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
        findViewById(R.id.item3).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (click != null) click.onBack(3);
                dismiss();
            }
        });
        // Cancel skips onBack entirely, so no index is reported for it.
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
