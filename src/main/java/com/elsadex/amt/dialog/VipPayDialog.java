/*
 * Shows a membership payment sheet with a price, two payment-method rows and a pay button, and
 * reports the pay tap and the chosen method to a MyOnClickListenerWithView. The constructor builds
 * every view through init and selects method 1 up front. The two rows switch payType through
 * setPayType, which also moves the selected marker. showDialog attaches the view, sizes the window
 * and shows it. The dialog only closes through the close icon or dismissDialog, because paying
 * leaves it open for the caller to handle.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.InstallUtils;

/**
 * 会员支付弹窗
 */
public class VipPayDialog {

    private Context mContext;
    /**
     * Turned straight into decimal text for the vip_money string, so 198 is passed as "198"; no
     * number formatting happens here.
     */
    private int money;
    Dialog mAlertDialog = null;
    TextView xiabiTv;
    //提交支付信息展示
    TextView payBtn;
    TextView moneyTv;
    TextView aliPayTv;
    TextView wxPayTv;
    ImageView closeIv;
    /**
     * 1 selects the aliPayTv row and 2 the wxPayTv row; it starts at 1, and init sets it to 1
     * again through setPayType.
     */
    int payType = 1;
    private Dialog mDialog;//原始弹窗
    private View mView;
    MyOnClickListenerWithView mOnclick;

    public static interface MyOnClickListenerWithView {
        public abstract void onClick(View v, int payType);
    }

    public void setOnClickBtn(MyOnClickListenerWithView myOnClickListenerWithView) {
        this.mOnclick = myOnClickListenerWithView;
    }

    //创建构造
    public VipPayDialog(Context context, int money) {
        mContext = context;
        this.money = money;
        init();
    }

    private void init() {

        mDialog = new Dialog(mContext, R.style.dialogTancStyle);
        mView = LinearLayout.inflate(mContext, R.layout.dialog_pay, null);

        payBtn = mView.findViewById(R.id.dialog_pay_pay_tv);
        closeIv = mView.findViewById(R.id.dialog_pay_close);
        xiabiTv = mView.findViewById(R.id.dialog_xiabi_tv);
        moneyTv = mView.findViewById(R.id.dialog_money_tv);
        aliPayTv = mView.findViewById(R.id.dialog_pay_alipay);
        wxPayTv = mView.findViewById(R.id.dialog_pay_wxpay);

        aliPayTv.setText(R.string.edit_userinfo_alipay);
        wxPayTv.setText(R.string.edit_userinfo_wechat);

        wxPayTv.setPadding(SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
        aliPayTv.setPadding(SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));

        aliPayTv.setText(R.string.edit_userinfo_alipay);
        wxPayTv.setText(R.string.edit_userinfo_wechat);

        // Sets the markers to match payType before the dialog is first shown.
        setPayType(1);

        xiabiTv.setText("年卡会员");
        String changeStr = money+"";
        Spannable span2 = new SpannableString(HelpUtil.formatString(R.string.vip_money,changeStr));
        // Only the first character of the formatted text is enlarged, to 18dp (the true flag makes
        // the size dip-based); the text must be non-empty, or setSpan throws.
        span2.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        moneyTv.setText(span2);

        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only 1 or 2 reach the listener; any other value shows the choose-method toast
                // instead.
                if (payType != 1 && payType != 2) {
                    AmtToastUtils.showShort(StringUtils.getString(R.string.edit_userinfo_pay_type));
                } else {
                    // Method 2 is refused with a toast when InstallUtils.isWeChatAppInstalled
                    // returns false, and the listener is not called.
                    if (payType == 2 && !InstallUtils.isWeChatAppInstalled(mContext)){
                        AmtToastUtils.showShort(StringUtils.getString(R.string.install_wx_hint));
                        return;
                    }
                    // The dialog stays open after the listener is notified.
                    if (mOnclick != null) {
                        mOnclick.onClick(v, payType);

                    }
                }
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        aliPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayType(1);
            }
        });
        wxPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayType(2);
            }
        });
    }


    /**
     * 显示dialog
     */
    public void showDialog() {
        mDialog.setContentView(mView);
        Window dialogWindow = mDialog.getWindow();
        // Width is the screen width less 80dp in total, the height wraps the content, and outside
        // taps never close the dialog.
        dialogWindow.setLayout(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40) * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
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

    /**
     * The chosen row gets the set drawable on its right and the other row gets report_normal, and
     * each row keeps its own icon on the left; any value other than 1 or 2 is stored but leaves
     * the drawables unchanged.
     */
    private void setPayType(int type) {
        this.payType = type;
        if (type == 2) {
            wxPayTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wechat, 0, R.drawable.set, 0);
            aliPayTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.alipay, 0, R.drawable.report_normal, 0);
        } else if (type == 1) {
            wxPayTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wechat, 0, R.drawable.report_normal, 0);
            aliPayTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.alipay, 0, R.drawable.set, 0);
        }
    }
    /**
     * Dismisses mAlertDialog if one is held and clears the reference, so a repeat call does
     * nothing; anything dismiss throws is swallowed, and the reference then stays set.
     */
    public void closeLoadingDialog() {
        if (null != mAlertDialog) {
            try {
                mAlertDialog.dismiss();
                mAlertDialog = null;
            } catch (Throwable e) {
            }
        }
    }

}
