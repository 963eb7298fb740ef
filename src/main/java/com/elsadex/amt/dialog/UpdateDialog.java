/*
 * Builds an update prompt with a version line, release notes, a now-update button and a not-now
 * button, and sends taps on either button to an OnViewClickListener. The constructor builds all
 * views at once through init, so the version, content and type given there fix what the dialog
 * shows. showDialog then attaches the view, sizes the window and shows it. Type "2" is treated as
 * forced: the dialog cannot be cancelled, the not-now button is hidden, and the now-update button
 * leaves the dialog open after notifying the listener.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.ViewGradientDrawable;

/**
 * 更新Dialog
 */

public class UpdateDialog {

    private Context mContext;
    private Dialog mDialog;
    private View mView;
    private TextView mVersion_tv;
    private String mVersion;
    private String mContent;
    private String mType;
    private TextView contentTv;
    private TextView mNowUpdate;
    /**
     * Must be set before either button is tapped, because both click handlers call it without a
     * null check.
     */
    public OnViewClickListener listener;
    private TextView mNoUpdate;
    private ImageView mImageView;

    /**
     * content must be non-null, because init splits it straight away; version is formatted into
     * the new_version_hint string.
     */
    public UpdateDialog(Context context, String version, String content, String type) {
        mContext = context;
        mVersion = version;
        mContent = content;
        mType = type;
        init();
    }

    //设置dialog不可返回
    public void setBackInvalid() {
        if (null != mDialog) {
            mDialog.setCancelable(false);
        }
    }

    private void init() {
        mDialog = new Dialog(mContext, R.style.dialogTancStyle);
        mView = LinearLayout.inflate(mContext, R.layout.dialog_update, null);
        mVersion_tv = mView.findViewById(R.id.dialog_update_version);
        contentTv = (TextView) mView.findViewById(R.id.dialog_update_hint);
        mNowUpdate = (TextView) mView.findViewById(R.id.dialog_update_now);
        mNoUpdate = (TextView) mView.findViewById(R.id.dialog_update_no);
        mImageView = mView.findViewById(R.id.dialog_update_new_iv);
        ViewGradientDrawable.setCircleGradientDrawable(mImageView, 74, 74,
                R.color.color_ffffff, 15, R.color.color_feed10);

        mVersion_tv.setText(mContext.getString(R.string.new_version_hint, mVersion));
        // Each "|" in the content starts a new line; "Fix crash|New icon" becomes "Fix crash\nNew
        // icon\n", with a trailing newline after the last part.
        String[] lines = mContent.split("\\|");
        String showText = "";
        for (String line : lines) {
            showText += line + "\n";
        }
        contentTv.setText(showText);

        mNowUpdate.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        ViewGradientDrawable.setViewGradientDrawable(mNowUpdate, 0, 0, 10,
                0, R.color.color_feed10, R.color.color_fbda49, R.color.color_faca1a, GradientDrawable.Orientation.LEFT_RIGHT);
        mNoUpdate.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        ViewGradientDrawable.setViewGradientDrawable(mNoUpdate, 0, 0, 10,
                0, R.color.color_feed10, R.color.color_fbda49, R.color.color_faca1a, GradientDrawable.Orientation.LEFT_RIGHT);

        // TextUtils.equals accepts null, so a null type takes the optional branch.
        if (TextUtils.equals("2", mType)) {
            mDialog.setCancelable(false);
            mNowUpdate.setText(R.string.now_update_hint);
            mNoUpdate.setVisibility(View.GONE);
        } else {
            mNowUpdate.setText(R.string.now_update_hint);
            mNoUpdate.setText(R.string.no_update_hint);
        }

        // For type "2" the dialog stays up after the tap, so the listener receives every later tap
        // as well.
        mNowUpdate.setOnClickListener(view -> {
            listener.onClick(view);
            if (!TextUtils.equals(mType, "2")) {
                dismissDialog();
            }
        });
        mNoUpdate.setOnClickListener(view -> {
            listener.onClick(view);
            dismissDialog();
        });

    }

    /**
     * 设置点击监听
     *
     * @param listener
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {
        void onClick(View v);
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        mDialog.setContentView(mView);
        Window dialogWindow = mDialog.getWindow();
        // Width is the screen width minus 40dp on each side; on a 1080px screen at density 3 that
        // is 1080 - 120*2 = 840px, and the height wraps the content.
        dialogWindow.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        // Outside taps never close it, even for optional updates; the back key still can, unless
        // setBackInvalid or type "2" has turned cancelling off.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 销毁dialog
     */
    public void dismissDialog() {
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }


}
