/*
 * Wraps a confirm-style Dialog with an optional icon, a message and two text buttons. The
 * constructor arguments configure it once in init(). Null or empty strings keep the layout's own
 * texts, and a resId of 0 hides the icon. Either button reports through OnButClickListener, with 1
 * for sure and 2 for cancel, and then dismisses. Extra setters restyle the cancel button, hide it,
 * or stop the dialog from being cancelled.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.ViewGradientDrawable;

public class BaseBackDialog implements View.OnClickListener {
    private Dialog mDialog;
    private View mView;
    ImageView hintIv;
    private TextView mContent;
    private TextView mSure;
    private TextView mCancel;
    private Context mContext;
    private View mLine;


    private int resId;
    private String content;
    private String sure;
    private String cancel;
    //小币不足
    boolean isXiaBiInsufficient;

    public BaseBackDialog(Context mContext, int resId, String content, String sure, String cancel, boolean isXiaBiInsufficient) {
        this.mContext = mContext;
        this.resId = resId;
        this.content = content;
        this.sure = sure;
        this.cancel = cancel;
        this.isXiaBiInsufficient = isXiaBiInsufficient;
        init();
    }

    private void init() {
        mDialog = new Dialog(mContext);
        mView = LinearLayout.inflate(mContext, R.layout.dialog_base, null);
        hintIv = mView.findViewById(R.id.dialog_base_iv);
        mContent = mView.findViewById(R.id.dialog_base_hint);
        mSure = mView.findViewById(R.id.dialog_base_sure);
        mCancel = mView.findViewById(R.id.dialog_base_cancel);
        mLine = mView.findViewById(R.id.dialog_line_divider);
        // Zero means no icon. Any other value is used as a drawable resource.
        if (resId == 0) {
            hintIv.setVisibility(View.GONE);
        } else {
            hintIv.setImageResource(resId);
            hintIv.setVisibility(View.VISIBLE);
        }
        // Each text is only replaced when a non-empty value was given, so the layout's default
        // wording stays otherwise.
        if (!TextUtils.isEmpty(content)) {
            mContent.setText(content);
        }

        if (!TextUtils.isEmpty(sure)) {
            mSure.setText(sure);
        }

        if (!TextUtils.isEmpty(cancel)) {
            mCancel.setText(cancel);
        }
        mSure.setOnClickListener(this);
        mCancel.setOnClickListener(this);

        // With sure hidden, cancel gets 10 in both of the slots the two buttons otherwise split
        // (sure 0 and 10, cancel 10 and 0). The lone button therefore takes the shape the pair
        // shares.
        if (isXiaBiInsufficient) {
            mSure.setVisibility(View.GONE);
            ViewGradientDrawable.setViewGradientDrawablePx(mSure, 1, R.color.color_dcdcdc, 0, 0, 10, 10, 0);
            ViewGradientDrawable.setViewGradientDrawablePx(mCancel, 1, R.color.color_dcdcdc, 0, 0, 10, 10, 0);
        } else {
            ViewGradientDrawable.setViewGradientDrawablePx(mSure, 1, R.color.color_dcdcdc, 0, 0, 0, 10, 0);
            ViewGradientDrawable.setViewGradientDrawablePx(mCancel, 1, R.color.color_dcdcdc, 0, 0, 10, 0, 0);
        }

    }

    /**
     * Gives cancel white text on a filled background. Call it after construction, since it
     * replaces the background set in init().
     */
    public void setCancelBg() {
        mCancel.setTextColor(ColorUtils.getColor(R.color.color_ffffff));
        ViewGradientDrawable.setViewGradientDrawable(mCancel, 0, 0, 10, R.color.color_5aa8ff);
    }

    /**
     * After this, the back key no longer cancels. The two buttons still dismiss.
     */
    public void setBackInvalid() {
        if (mDialog != null) {
            mDialog.setCancelable(false);
        }
    }

    public void hideCancel() {
        if (mCancel != null) {
            mCancel.setVisibility(View.GONE);
        }
    }

    /**
     * The window is the screen width minus 34 dp per side with wrap-content height. Its
     * transparent background lets the layout's own shape show.
     */
    public void showDialog() {
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();//获得window
        window.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(34) * 2, -2);//设置window宽高
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.picture_color_transparent);
        mDialog.show();
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    /**
     * No null check is needed because the constructor always creates mDialog.
     */
    public void dismissDialog() {
        mDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The listener fires before dismissing, so it runs while the dialog is still open. With no
        // listener set, the button only closes the dialog.
        switch (v.getId()) {
            case R.id.dialog_base_cancel:
                if (clickListener != null) {
                    clickListener.onClick(2);
                }
                dismissDialog();
                break;
            case R.id.dialog_base_sure:
                if (clickListener != null) {
                    clickListener.onClick(1);
                }

                dismissDialog();
                break;
        }
    }


    /**
     * type is 1 for the sure button and 2 for cancel.
     */
    public interface OnButClickListener {
        void onClick(int type);
    }

    private OnButClickListener clickListener;

    public void setOnButClickListener(OnButClickListener onButClickListener) {
        this.clickListener = onButClickListener;
    }
}
