/*
 * Shows a centered dialog with a caller-supplied message and a single OK button. Clicking the
 * button dismisses the dialog and then calls the optional TwoButtonDialogListener.complete.
 * onCreate sets the layout, gravity and animation, and then binds the views. onStart sets the
 * width each time the dialog starts.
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

public class HintDialog extends Dialog {

    private String mMsg;

    public HintDialog(@NonNull Context context, String msg) {
        super(context, R.style.BottomDialog);
        mMsg = msg;

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Width is applied on every start, after the window exists, so a size set before showing
        // would be overwritten here.
        setWidth();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        initView();
    }

    private void initView() {
        TextView titleTv = findViewById(R.id.titleTv);
        titleTv.setText(mMsg);
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs; if no listener is set, the
                // click only closes it.
                dismiss();
                if (listener != null) {
                    listener.complete();
                }
            }
        });
    }

    public void setWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width minus 300 pixels: for example, a 1080 px wide screen gives 780
        // px.
        params.width = ScreenUtils.getScreenWidth() - 300;
        window.setAttributes(params);
    }

    private TwoButtonDialogListener listener;

    public void setListener(TwoButtonDialogListener listener) {
        this.listener = listener;
    }

    public interface TwoButtonDialogListener {
        void complete();
    }


}
