/*
 * A centred two-button confirmation dialog that reuses the verification layout, hides its extra
 * row and sets a fixed title string. Cancel only dismisses. Done calls the registered listener and
 * leaves any dismissing to it. The width is reapplied every time the dialog starts.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.elsadex.amt.R;

public class ButtonDialog extends Dialog {
    public ButtonDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each show, after onCreate, so the width is applied once the window exists and
        // again on every later show.
        setWidth();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verification);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        initView();
    }

    private void initView() {
        // The layout is shared with another use, so its extra row is hidden and its title is
        // replaced.
        findViewById(R.id.change_ll).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.change_title)).setText(R.string.whether_to_cancel_account);
        findViewById(R.id.change_cancel_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.change_picture_done_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done does not dismiss. The listener must close the dialog if needed, and without
                // a listener the tap does nothing.
                if (listener != null) {
                    listener.complete();
                }
            }
        });
    }

    public void setWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 300 is in raw pixels, not dp, so the side gap it leaves varies with screen density.
        params.width = (ScreenUtils.getScreenWidth() - 300);
        window.setAttributes(params);
    }

    private TwoButtonDialogListener listener;

    public void setListener(TwoButtonDialogListener listener) {
        this.listener = listener;
    }

    public interface TwoButtonDialogListener {
        public void complete();
    }
}
