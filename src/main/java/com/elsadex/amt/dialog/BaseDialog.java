/*
 * Base class for AlertDialog screens whose window is sized to the whole display. Subclasses supply
 * a layout id and set up their views. onCreate runs content, sizing and view setup in that order.
 */
package com.elsadex.amt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.elsadex.amt.R;

public abstract class BaseDialog extends AlertDialog {
    public Context context;
    public BaseDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content must be set before initView() so that subclasses can find their views.
        setContentView(getLayoutId());
        setWidth();
        initView();
    }

    /**
     * 设置dialog的宽度，继承后可重写
     */
    protected void setWidth() {
        // Sizes the window to the display's full width and height in pixels. Subclasses can
        // override this to use another size.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        dialogWindow.setAttributes(lp);
    }
}
