/*
 * Builds a bottom-anchored input dialog for posting a comment, or a reply to a named user. The
 * constructor inflates the layout and wires the send button right away, so the hint is fixed by
 * the isReply and name values given then. showDialog must then be called to attach the view and
 * display it. On send, non-empty text goes to the registered onCommentClick callback, if any, and
 * the dialog closes.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.ViewGradientDrawable;

public class CommentDialog {
    private EditText editText;
    private Dialog mDialog;
    private View mView;
    private Context mContext;

    private TextView commentTv;
    /**
     * Optional and also set through setOnCommentClick; when it is null, a send still dismisses the
     * dialog but the text is not delivered anywhere.
     */
    public onCommentClick click;
    boolean isReply;
    String name;

    public CommentDialog(Context mContext, boolean isReply, String name) {
        this.mContext = mContext;
        this.isReply = isReply;
        this.name = name;
        init();
    }

    private void init(){
        mDialog = new Dialog(mContext, R.style.dialogTancStyle);
        mView = LinearLayout.inflate(mContext, R.layout.dialog_comment, null);
        editText = mView.findViewById(R.id.bottom_edit);
        commentTv = mView.findViewById(R.id.bottom_comment);

        // Focus is requested before the view is attached. It pairs with
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE in showDialog, which asks for the keyboard as the dialog
        // appears.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        // The reply hint appends name as given, so a null name is shown as the text "null".
        if (isReply){
            editText.setHint("回复:"+name);
        }else {
            editText.setHint("发布评论");
        }
        ViewGradientDrawable.setViewGradientDrawable(commentTv,0.0F,0,16,R.color.color_3ab3fa);
        commentTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Only an empty string is rejected; the text goes to the callback untrimmed, so
                // whitespace-only input passes this check.
                String content = editText.getText().toString();
                if (TextUtils.isEmpty(content)){
                    AmtToastUtils.showShort("请输入评论内容");
                    return;
                }
                if (click != null){
                    click.onBack(content);
                }
                dismissDialog();
            }
        });
    }

    /**
     * 设置窗口点击空白处/按返回键失效
     */
    public void setBackInvalid(){
        if (mDialog != null)
        mDialog.setCancelable(false);
    }

    /**
     * 显示弹窗
     */
    public void showDialog(){
        mDialog.setContentView(mView);
        // Window sizing must come after setContentView and before show: full width, height wrapped
        // to content, pinned to the screen bottom.
        Window window = mDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setGravity(Gravity.BOTTOM);
        mDialog.show();
    }

    public boolean isShowing() { return mDialog != null ? mDialog.isShowing() : false; }

    /**
     * 隐藏弹窗
     */
    public void dismissDialog(){
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    public void setOnCommentClick(onCommentClick onCommentClick) {
        this.click = onCommentClick;
    }

    public interface onCommentClick{
        public void onBack(String content);
    }

}
