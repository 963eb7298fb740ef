/*
 * Base for data-bound activities: onCreate inflates the layout through data binding, gets the view
 * model from the subclass, wires the shared action bar and status bar, then runs the subclass
 * hooks for data, clicks and observers in that fixed order. The action-bar views are looked up by
 * id and stay null when a layout lacks them, so each bar setter checks before use. One loading
 * dialog is created on demand, reused while showing and dropped on dismiss. onDestroy unbinds the
 * layout and disposes the view model's subscriptions unless the activity is only being recreated
 * for a configuration change.
 */
package com.elsadex.amt.base;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.dialog.LoadingDialog;

/**
 * D is the view model type returned by bindModel, and T is the generated binding class for the
 * layout named by getLayoutRes.
 */
public abstract class BaseActivity<D extends BaseViewModel, T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Both are null before onCreate and are set back to null in onDestroy.
     */
    public D mViewModel;
    public T mBinding;
    /**
     * Filled in by initActionBar; each one stays null when the current layout has no view with
     * that id.
     */
    protected RelativeLayout mActionBarRl;
    protected TextView mTitleTv;
    protected TextView mRightTv;
    protected ImageView mRightIv;
    protected ImageView mLeftIv;
    protected TextView mLeftTv;
    /**
     * Created lazily by showLoadingDialog and reset to null by dismissDialog.
     */
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil sets the content view and also returns the binding, so the findViewById
        // calls in initActionBar can see the layout's views.
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        // With a lifecycle owner set, LiveData bound in the layout updates the views only while
        // this activity is active.
        mBinding.setLifecycleOwner(this);
        // The view model must exist before initActionBar runs, because the back icon's click
        // handler is registered through it.
        mViewModel = bindModel();
        initActionBar();
        initImmersionBar();
        initData();
        initClick();
        initMonitor();
    }

    private void initActionBar() {
        mActionBarRl = findViewById(R.id.action_bar);
        mTitleTv = findViewById(R.id.action_bar_title_tv);
        mLeftTv = findViewById(R.id.cancelTv);
        mLeftIv = findViewById(R.id.action_bar_back);
        mRightTv = findViewById(R.id.action_bar_right_tv);
        mRightIv = findViewById(R.id.action_bar_right_iv);

        // The back icon uses the view model's throttled click, so no handler is attached when
        // bindModel returned null. A click finishes the activity when initLeftClick returns true
        // and otherwise calls onLeftClick.
        if (null != mViewModel && null != mLeftIv) {
            mViewModel.onDelayClick(mLeftIv, o -> {
                if (initLeftClick()) {
                    finish();
                } else {
                    onLeftClick();
                }
            });
        }
        if (null != mViewModel && null != mLeftTv) {
            // The text button is debounced through ClickUtils instead and makes the same choice
            // between finish and onLeftClick.
            mLeftTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (initLeftClick()) {
                        finish();
                    } else {
                        onLeftClick();
                    }
                }
            });
        }
    }

    /**
     * Runs on a left click only when a subclass makes initLeftClick return false.
     */
    protected void onLeftClick(){

    }
    /**
     * Returns true by default, so a left click simply finishes the activity.
     */
    protected boolean initLeftClick() {
        return true;
    }

    /**
     * setTitleBar pads the action bar so it sits below the status bar, and statusBarDarkFont
     * switches the status bar to dark icons and text. Subclasses override this for other styles.
     */
    protected void initImmersionBar() {
        ImmersionBar.setTitleBar(this, mActionBarRl);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    protected abstract void initData();

    protected abstract int getLayoutRes();

    protected abstract D bindModel();

    protected abstract void initClick();

    protected abstract void initMonitor();


    /**
     * Shows the given image on the left and hides the left text.
     */
    protected void setBarLeftIv(final int rid) {
        if (null != mLeftIv) {
            mLeftIv.setVisibility(View.VISIBLE);
            mLeftIv.setImageResource(rid);
            mLeftTv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the given text on the left and hides the left image.
     */
    protected void setBarLeftTv(String leftStr){
        if (null != mLeftIv) {
            mLeftIv.setVisibility(View.GONE);
            mLeftTv.setText(leftStr);
            mLeftTv.setVisibility(View.VISIBLE);
        }
    }

    protected void setActionBarBg(int resId) {
        if (null != mActionBarRl) {
            mActionBarRl.setBackgroundResource(resId);
            mActionBarRl.setVisibility(View.VISIBLE);
        }
    }

    protected void setRightTv(final String msg) {
        if (null != mRightTv) {
            mRightTv.setText(msg);
            mRightTv.setVisibility(View.VISIBLE);
        }
    }

    protected void setBarTitle(String title) {
        if (null != mTitleTv) {
            mTitleTv.setText(title);
            mTitleTv.setVisibility(View.VISIBLE);
        }
    }

    protected void setBarTitle(String title,int colorId) {
        if (null != mTitleTv) {
            mTitleTv.setText(title);
            mTitleTv.setTextColor(ContextCompat.getColor(this,colorId));
            mTitleTv.setVisibility(View.VISIBLE);
        }
    }

    protected void setRightTv(final String msg,int colorResId) {
        if (null != mRightTv) {
            mRightTv.setText(msg);
            mRightTv.setTextColor(ContextCompat.getColor(this,colorResId));
            mRightTv.setVisibility(View.VISIBLE);
        }
    }

    protected void setRightIv(final int rid) {
        if (null != mRightIv) {
            mRightIv.setImageResource(rid);
            mRightIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * FILL_AND_STROKE with a 0.4 px stroke thickens the glyphs slightly without switching to a
     * bold typeface.
     */
    protected void setPaint(TextPaint mTextPaint) {
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setStrokeWidth(0.4f);
    }

    /**
     * Scoped to the given activity, so callers that pass the same activity and class get the same
     * instance back.
     */
    public <T extends BaseViewModel> T getViewModel(AppCompatActivity activity, Class<T> viewModelClass) {
        return new ViewModelProvider(activity).get(viewModelClass);
    }

    public <T extends BaseViewModel> T getViewModel(Class<T> viewModelClass) {
        return new ViewModelProvider(this).get(viewModelClass);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Returns early when a dialog is already showing, so repeated calls don't stack dialogs. Null
     * or empty content falls back to the please_wait string. Back and outside touches can't close
     * it, so the caller has to end it with dismissDialog.
     */
    public void showLoadingDialog(String content) {
        if (null != loadingDialog && loadingDialog.isShowing()) return;
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        if (TextUtils.isEmpty(content)) {
            loadingDialog.setContent(getResources().getString(R.string.please_wait));
        } else {
            loadingDialog.setContent(content);
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * This and changeSuccessfulDialog only update an existing dialog; before any showLoadingDialog
     * call they do nothing.
     */
    public void changeFailureDialog(String msg){
        if (null != loadingDialog) {
            loadingDialog.failure(msg);
        }
    }

    public void changeSuccessfulDialog(String msg){
        if (null != loadingDialog) {
            loadingDialog.stop(msg);
        }
    }

    /**
     * Nulling the field makes the next showLoadingDialog build a fresh dialog. A dialog that is
     * not showing is kept and reused.
     */
    public void dismissDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (null != mBinding) {
            mBinding.unbind();
            mBinding = null;
        }
        if (null != mViewModel) {
            // During a rotation, a view model from ViewModelProvider is kept for the recreated
            // activity, so its subscriptions are left running. They are disposed only on a real
            // destroy.
            if (!isChangingConfigurations()) {
                mViewModel.unSubscribe();
            }
            mViewModel = null;
        }
        super.onDestroy();
    }
}
