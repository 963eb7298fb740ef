/*
 * Shows a user's contact options by requesting them from the server with RxUtils.getImInfo, using
 * the user id and type. Each of the three rows (WeChat, phone, QQ) is shown only when the response
 * has a non-empty value for it. Copy buttons put the value on the clipboard and show a toast, and
 * the phone button dials. The left button opens the report screen for the user and closes the
 * dialog, and the right button just closes it. Every dismissal disposes the pending request
 * subscription.
 */
package com.elsadex.amt.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.ui.publice.UserReportActivity;
import com.elsadex.amt.utils.AmtToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ImDialog extends BaseDialog {
    LinearLayout item1, item2, item3;
    TextView tvItem1, tvItem2, tvItem3, btItem1, btItem2, btItem3;

    public interface onItemClick {
        void onClick();
    }

    String mWx, mPhone, mQQ, mUserid, mUserType;
    /**
     * Assigned in initView and disposed in dismiss, which relies on initView having run first.
     */
    Disposable disposable;

    public ImDialog(@NonNull Context context, String wx, String phone, String qq, String userid, String type) {
        super(context);
        mWx = wx;
        mPhone = phone;
        mQQ = qq;
        mUserid = userid;
        mUserType = type;
    }

    @Override
    protected void initView() {
        item1 = findViewById(R.id.llItem1);
        item2 = findViewById(R.id.llItem2);
        item3 = findViewById(R.id.llItem3);
        tvItem1 = findViewById(R.id.tvItem1);
        tvItem2 = findViewById(R.id.tvItem2);
        tvItem3 = findViewById(R.id.tvItem3);
        btItem1 = findViewById(R.id.btItem1);
        btItem2 = findViewById(R.id.btItem2);
        btItem3 = findViewById(R.id.btItem3);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", mUserid);
        params.put("type", mUserType);
        // The click lambdas capture this response bean, so copy and dial always use the server
        // values, not the constructor arguments.
        disposable = RxUtils.getImInfo(params).subscribeWith(new BaseNetCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            public void onSuccess(UserInfoBean bean, int code) {
                // Each row is decided on its own; GONE removes a row's space, so missing entries
                // leave no gap.
                if (!TextUtils.isEmpty(bean.getWx())) {
                    item1.setVisibility(View.VISIBLE);
                    tvItem1.setText("微信号：" + bean.getWx());
                    btItem1.setOnClickListener(v -> {
                        ClipboardUtils.copyText(bean.getWx());
                        AmtToastUtils.showShort(StringUtils.getString(R.string.wx_hint));
                    });
                } else {
                    item1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getTel())) {
                    item2.setVisibility(View.VISIBLE);
                    tvItem2.setText("手机号：" + bean.getTel());
                    btItem2.setOnClickListener(v -> {
                        PhoneUtils.dial(bean.getTel());
                    });
                } else {
                    item2.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getQq())) {
                    item3.setVisibility(View.VISIBLE);
                    tvItem3.setText("QQ号：" + bean.getQq());
                    btItem3.setOnClickListener(v -> {
                        ClipboardUtils.copyText(bean.getQq());
                        AmtToastUtils.showShort(StringUtils.getString(R.string.qq_hint));
                    });
                } else {
                    item3.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // On failure no row visibility is changed here, so the rows stay as the layout
                // defines them.
                super.onError(msg, code);
            }
        });
        findViewById(R.id.leftTv).setOnClickListener(v -> {
            // Reporting closes this dialog right after starting the report screen.
            UserReportActivity.showUserReportActivity(context, mUserid);
            dismiss();
        });
        findViewById(R.id.rightTv).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // Disposing before the dialog closes stops a late response from updating this dialog's
        // views after dismissal.
        disposable.dispose();
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_im;
    }
}
