/*
 * Asks for a four-character image captcha tied to a phone number and passes the entered code to a
 * TwoButtonDialogListener. The captcha image is loaded from Constants.getCaptcha with the phone
 * appended, and a tap on the image or on the text view beside it loads it again. onCreate builds
 * the views once, while onStart resets the window width each time the dialog starts. The confirm
 * button checks the input and only dismisses and reports when the code passes and a listener is
 * set.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.GlideImageLoader;

public class VerificationDialog extends Dialog {

    private Context mContext;
    private TwoButtonDialogListener listener; //确认监听
    private String mPhone;
    private EditText mEditText;
    private ImageView mImageView;
    private TextView mTextView;

    /**
     * The phone is appended as given to the captcha address on every load.
     */
    public VerificationDialog(@NonNull Context context, String phone) {
        super(context, R.style.BottomDialog);
        this.mPhone = phone;
        mContext = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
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
        mEditText = findViewById(R.id.change_input_et);
        mImageView = findViewById(R.id.verification_iv);
        mTextView = findViewById(R.id.verification_tv);

        // The text view goes to the loader together with the image, and both are tap targets that
        // reload the same address.
        GlideImageLoader.loadImage(mContext, Constants.getCaptcha + mPhone,
                mImageView, mTextView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlideImageLoader.loadImage(mContext, Constants.getCaptcha + mPhone,
                        mImageView, mTextView);
            }
        });
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlideImageLoader.loadImage(mContext, Constants.getCaptcha + mPhone,
                        mImageView, mTextView);
            }
        });
        findViewById(R.id.change_cancel_bt).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.change_picture_done_bt).setOnClickListener(v -> {
            // Spaces are removed anywhere in the input, not only at the ends, before the empty
            // check and the length check.
            if (TextUtils.isEmpty(mEditText.getText().toString().trim().replaceAll(" ", ""))) {
                AmtToastUtils.showShort(mContext.getString(R.string.please_enter_verification_code));
            } else if (mEditText.getText().toString().trim().replaceAll(" ", "").length() != 4) {
                AmtToastUtils.showShort(mContext.getString(R.string.please_enter_the_correct_verification_code));
            } else {
                // With no listener set, a valid code does nothing and the dialog stays open.
                if (null != listener) {
                    dismiss();
                    listener.complete(mEditText.getText().toString().trim());
                }
            }
        });
    }

    public void setWidth() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The 200 is raw pixels, not dp; on a 1080px-wide screen the dialog is 880px wide.
        lp.width = ScreenUtils.getScreenWidth() - 200; // 宽度
        dialogWindow.setAttributes(lp);
    }


    /**
     * 设置确认的回调
     *
     * @param listener
     */

    public void setListener(TwoButtonDialogListener listener) {
        this.listener = listener;
    }

    public interface TwoButtonDialogListener {
        void complete(String content);
    }
}
