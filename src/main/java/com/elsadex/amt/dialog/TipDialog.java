/*
 * Shows a centered tip dialog whose text comes entirely from its layout, with an OK button that
 * only dismisses it. onCreate sets the layout, gravity and animation. onStart sets the width each
 * time the dialog starts.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.elsadex.amt.R;

public class TipDialog extends Dialog {

    public TipDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Width is set here rather than in onCreate so it is reapplied every time the dialog
        // starts.
        setWidth();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        getWindow().setGravity(Gravity.CENTER);
        // Uses its own window animation, separate from the animation in the BottomDialog theme
        // passed to the constructor.
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        initView();
    }

    private void initView() {
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Screen width minus a fixed 300 pixels: a 720 px screen gives 420 px, whatever the
        // density.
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
