/*
 * Clears all MMKV storage, finishes every other activity and shows a hint screen with one styled
 * button. The button copies the fixed `wx` value to the clipboard and opens a two-button dialog.
 * Choosing the button that reports code 2 calls InstallUtils.wxOpen.
 */
package com.elsadex.amt.ui.publice;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.databinding.ActivityNoLoginBinding;
import com.elsadex.amt.dialog.BaseBackDialog;
import com.elsadex.amt.ui.publice.model.NoLoginViewModel;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.InstallUtils;
import com.elsadex.amt.utils.MMKVUtils;
import com.elsadex.amt.utils.ViewGradientDrawable;

public class NoLoginActivity extends BaseActivity<NoLoginViewModel, ActivityNoLoginBinding> {

    private String wx = "wx_example_id";

    public static void showNoLoginActivity(Context context) {
        Intent intent = new Intent(context, NoLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected NoLoginViewModel bindModel() {
        return getViewModel(NoLoginViewModel.class);
    }

    @Override
    protected void initData() {
        // Wiping stored values and closing the rest of the back stack first leaves this screen as
        // the only one, with no saved state behind it.
        MMKVUtils.INSTANCE.removeAll();
        ActivityUtils.finishAllActivitiesExceptNewest();
        ViewGradientDrawable.setViewGradientDrawable(mBinding.settingTv, 0, 0, 32, R.color.color_ff0066);
        String hint = HelpUtil.formatString(R.string.no_login_hint);
        SpannableString spannableString=new SpannableString(hint);
        mBinding.hintTv.setText(spannableString);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.settingTv, view -> {
            ClipboardUtils.copyText(wx);
            // The "no" string goes in as the right label and "yes" as the left label. The tag and
            // outside-touch arguments are not read by showHintDialog.
            showHintDialog(getResources().getString(R.string.wx_copy_hint), getResources().getString(R.string.no), getResources().getString(R.string.yes), "2", true, false);
        });

    }

    @Override
    protected void initMonitor() {

    }

    public void showHintDialog(String title, String rightContent, String leftContent, Object tag, boolean isOutSide, boolean isHint) {
        BaseBackDialog baseBackDialog = new BaseBackDialog(this, 0, title, rightContent, leftContent, isHint);
        baseBackDialog.setOnButClickListener((data) -> {
            // Only code 2 reaches wxOpen. Any other button code does nothing in this listener.
            if (data ==2) {
                InstallUtils.wxOpen(this);
            }
        });
        baseBackDialog.showDialog();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_no_login;
    }
}
