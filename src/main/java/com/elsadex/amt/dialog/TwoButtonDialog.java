/*
 * Shows a title with cancel and confirm buttons and reports taps to an OnSweetClickListener as 1
 * for cancel and 2 for confirm. Each setter stores its text in a field and writes it to the view
 * only once that view exists, so values set before initView are replayed from the fields when
 * initView runs. Neither button closes the dialog by itself; only a tap on the two_button_cl view
 * calls dismiss, so the listener decides whether to dismiss.
 */
package com.elsadex.amt.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elsadex.amt.R;

/**
 * 两个按钮的Dialog
 */

public class TwoButtonDialog extends BaseDialog implements View.OnClickListener {

    private String mTitle;

    private String mCancel;

    private String mDetermine;

    private TextView mTitleTv;

    private TextView mCancelTv;

    private TextView mDetermineTv;

    private OnSweetClickListener onClick;

    /**
     * Zero means no cancel colour was chosen, so initView uses the one-argument setCancel and the
     * layout's colour stays.
     */
    private int mColorCancelID;

    public interface OnSweetClickListener {
        /**
         * click 按钮
         *
         * @param type 1 取消按钮 2确定按钮
         */
        void onClick(int type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two_button;
    }

    public TwoButtonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        mTitleTv = findViewById(R.id.two_button_title_tv);
        mCancelTv = findViewById(R.id.two_button_cancel_tv);
        mDetermineTv = findViewById(R.id.two_button_determine_tv);

        mCancelTv.setOnClickListener(this);
        mDetermineTv.setOnClickListener(this);

        // A tap on two_button_cl dismisses the dialog without notifying the listener.
        findViewById(R.id.two_button_cl).setOnClickListener(v -> {
            dismiss();
        });

        // Replays values stored by setters called before the views existed; a null or empty value
        // leaves the layout's default text in place.
        setTitle(mTitle);
        if (mColorCancelID != 0) {
            setCancel(mCancel, mColorCancelID);
        } else {
            setCancel(mCancel);
        }
        setDetermine(mDetermine);
    }

    /**
     * 设置标题字符串
     *
     * @param title
     * @return
     */
    public TwoButtonDialog setTitle(String title) {
        mTitle = title;
        // An empty or null title is stored but not shown, so the view keeps whatever text it
        // already has.
        if (mTitleTv != null && !TextUtils.isEmpty(mTitle)) {
            mTitleTv.setText(mTitle);
        }
        return this;
    }

    /**
     * 设置取消字符串
     *
     * @param cancel
     * @return
     */
    public TwoButtonDialog setCancel(String cancel) {
        mCancel = cancel;
        if (mCancelTv != null && !TextUtils.isEmpty(mCancel)) {
            mCancelTv.setText(mCancel);
        }
        return this;
    }

    /**
     * 设置取消字符串及颜色
     *
     * @param cancel
     * @return
     */
    public TwoButtonDialog setCancel(String cancel, int colorId) {
        mCancel = cancel;
        // The colour id is kept even when the text is empty, but it is only applied with non-empty
        // text; setCancel("", id) changes neither text nor colour now, and initView passes the id
        // again later.
        mColorCancelID = colorId;
        if (mCancelTv != null && !TextUtils.isEmpty(mCancel)) {
            mCancelTv.setText(mCancel);
            mCancelTv.setTextColor(ContextCompat.getColor(context, colorId));
        }
        return this;
    }

    /**
     * 设置确定字符串
     *
     * @param determine
     * @return
     */
    public TwoButtonDialog setDetermine(String determine) {
        mDetermine = determine;
        if (mDetermineTv != null && !TextUtils.isEmpty(mDetermine)) {
            mDetermineTv.setText(mDetermine);
        }
        return this;
    }

    /**
     * 设置OnSweetClickListener
     *
     * @param onClick
     * @return
     */
    public TwoButtonDialog setOnSweetClickListener(OnSweetClickListener onClick) {
        this.onClick = onClick;

        return this;
    }

    @Override
    public void onClick(View view) {
        // A click only goes anywhere when a listener is set; otherwise the tap does nothing and
        // the dialog stays open.
        if (view.getId() == R.id.two_button_cancel_tv) {
            if (onClick != null)
                onClick.onClick(1);
        } else if (view.getId() == R.id.two_button_determine_tv) {
            if (onClick != null)
                onClick.onClick(2);
        }
    }

}
