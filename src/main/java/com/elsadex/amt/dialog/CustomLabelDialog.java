/*
 * Builds a bottom-anchored input dialog for a custom label and reports the confirmed text to an
 * onLabelClick callback. The constructor inflates the view once and reuses it on every show. A
 * LabelTextWatcher rewrites each edit through StringUtil.stringFilter and refreshes a hint that
 * counts down from 4. The confirm button rejects empty input with a toast. Otherwise it hands the
 * text to the callback and dismisses. Dismissal detaches the watcher and nulls it, and showDialog
 * attaches a new one when that field is null, so each show has exactly one watcher.
 */
package com.elsadex.amt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.StringUtil;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.lang.ref.WeakReference;

public class CustomLabelDialog {
    private Context mContext;
    private Dialog mDialog;
    private View mView;
    private EditText editText;
    private TextView hintTv, sureTv;
    /**
     * Null only between dismissDialog and the next showDialog, which checks this field to decide
     * whether to reattach.
     */
    LabelTextWatcher labelTextWatcher;

    public CustomLabelDialog(Context mContext) {
        this.mContext = mContext;
        init();
    }

    private onLabelClick click;

    public void setOnLabelClick(onLabelClick click) {
        this.click = click;
    }

    private void init() {
        mDialog = new Dialog(mContext, R.style.dialogTancStyle);
        // Inflated once per instance and never cleared, so text typed before a dismissal is still
        // there when the same instance is shown again.
        mView = LinearLayout.inflate(mContext, R.layout.dialog_custom_label, null);
        editText = mView.findViewById(R.id.dialog_custom_label_et);
        hintTv = mView.findViewById(R.id.dialog_custom_label_hint);
        sureTv = mView.findViewById(R.id.dialog_custom_label_sure);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        ViewGradientDrawable.setViewGradientDrawable(editText, 0, 0, 4, R.color.color_ffffff);
        // The watcher holds this dialog only through a WeakReference, so it does not keep the
        // dialog reachable by itself.
        labelTextWatcher = new LabelTextWatcher(this);
        editText.addTextChangedListener(labelTextWatcher);
        sureTv.setOnClickListener(v -> {
            String content = editText.getText().toString();
            // Only a zero-length string is rejected here; input made of spaces passes on to the
            // callback unchanged.
            if (TextUtils.isEmpty(content)) {
                AmtToastUtils.showShort(StringUtils.getString(R.string.mylabel_custom_hint1));
                return;
            }
            if (null != click) {
                click.onBack(content);
            }
            // Dismissing also detaches the watcher. showDialog attaches a new one when the same
            // instance is shown again.
            dismissDialog();
        });
    }

    public interface onLabelClick {
        void onBack(String content);
    }

    /**
     * 设置后退键无效
     */
    public void setBackInvalid() {
        if (mDialog != null) {
            mDialog.setCancelable(false);
        }
    }

    public void showDialog() {
        try {
            mDialog.setContentView(mView);
            // This is the reattach path for an instance that was dismissed and is now being shown
            // again.
            if (labelTextWatcher == null) {
                labelTextWatcher = new LabelTextWatcher(this);
                editText.addTextChangedListener(labelTextWatcher);
            }
            Window window = mDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Asks the system to show the soft keyboard whenever this window has focus, so the
            // user can type at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            window.setGravity(Gravity.BOTTOM);
            // Any failure while showing, such as a missing window, is swallowed by the empty
            // catch, and the dialog simply does not appear.
            mDialog.show();
        } catch (Throwable throwable) {
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        } else {
            return false;
        }
    }

    public void dismissDialog() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            // The listener is removed before the field is nulled; the reference is needed to
            // detach it.
            editText.removeTextChangedListener(labelTextWatcher);
            labelTextWatcher = null;
        } catch (Throwable throwable) {
        }
    }

    /**
     * Static nested class with a weak back-reference, so every access first checks that the dialog
     * still exists.
     */
    static class LabelTextWatcher implements TextWatcher {
        WeakReference<CustomLabelDialog> weakReference;

        public LabelTextWatcher(CustomLabelDialog dialog) {
            weakReference = new WeakReference<>(dialog);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            CustomLabelDialog popup = weakReference.get();
            if (null != popup) {
                String edit = popup.editText.getText().toString();
                String editNew = StringUtil.stringFilter(edit);
                // Calling setText here fires this watcher again with the filtered text; the
                // equality check ends that re-entry once filtering leaves the text unchanged.
                if (!edit.equals(editNew)) {
                    popup.editText.setText(editNew);
                    // After replacing the text, the cursor is moved to the end so typing goes on
                    // after the last kept character.
                    popup.editText.setSelection(editNew.length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            CustomLabelDialog popup = weakReference.get();
            if (null != popup) {
                // The remaining count is 4 minus the current length, so for "ab" the hint receives
                // 2.
                popup.hintTv.setText(HelpUtil.fromHtml(R.string.mylabel_custom_lenght, 4 - editable.length()));
            }
        }
    }
}
