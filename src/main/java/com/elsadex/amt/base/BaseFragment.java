/*
 * Base for data-bound fragments built on ImmersionFragment. The binding is inflated in
 * onCreateView and kept across view recreation, and onViewCreated gets the view model and then
 * calls initDataView, initData, initClick and initMonitor in that order. The loading dialog is
 * hosted by the top activity found through ActivityUtils, not by the fragment itself, and it is
 * dismissed along with the view. onDestroy unbinds the layout and disposes the view model's
 * subscriptions unless the host activity is changing configuration.
 */
package com.elsadex.amt.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.elsadex.amt.R;
import com.elsadex.amt.dialog.LoadingDialog;

public abstract class BaseFragment<D extends BaseViewModel, T extends ViewDataBinding> extends ImmersionFragment {

    protected D mViewModel;
    protected T mBinding;
    public Context mContext;
    protected LoadingDialog loadingDialog;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host context from attach time for subclasses to use.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // The binding is cleared only in onDestroy, so a fragment returning from the back stack
        // reuses it and gets the same root view back.
        if (null == mBinding) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The owner is the fragment itself, not its view lifecycle.
        mBinding.setLifecycleOwner(this);
        // The view model is obtained before any hook runs, so initData, initClick and initMonitor
        // can use it.
        mViewModel = bindModel();
        initDataView(view, savedInstanceState);
        initData();
        initClick();
        initMonitor();
    }

    protected void initDataView(View view, Bundle savedInstanceState) {

    }

    protected abstract void initData();

    protected abstract int getLayoutId();

    protected abstract D bindModel();

    protected abstract void initClick();

    protected abstract void initMonitor();


    @Override
    public void initImmersionBar() {
        // keyboardEnable lets ImmersionBar adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    protected void setPaint(TextPaint mTextPaint) {
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setStrokeWidth(0.4f);
    }

    public void showLoadingDialog(String content) {
        if (null != loadingDialog && loadingDialog.isShowing()) return;
        // Built on whichever activity is on top. If there is none, the method returns without
        // showing anything. Unlike the activity version, setCancelable is never called here.
        if (null == loadingDialog && ActivityUtils.getTopActivity() != null) {
            loadingDialog = new LoadingDialog(ActivityUtils.getTopActivity());
        }
        // no activity to host the dialog
        if (null == loadingDialog) return;

        if (TextUtils.isEmpty(content)) {
            loadingDialog.setContent(getResources().getString(R.string.please_wait));
        } else {
            loadingDialog.setContent(content);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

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
     * The instance is kept after dismiss, so later calls reuse it with new content.
     */
    public void dismissDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the fragment's view.
        dismissDialog();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (null != mBinding) {
            mBinding.unbind();
            mBinding = null;
        }
        if (null != mViewModel) {
            // A missing activity counts as a real destroy, so the subscriptions are disposed in
            // that case too.
            if (null == getActivity() || !getActivity().isChangingConfigurations()) {
                mViewModel.unSubscribe();
            }
            mViewModel = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Scoped to the given fragment; passing a parent fragment lets several fragments share one
     * instance.
     */
    public <T extends BaseViewModel> T getViewModel(Fragment fragment,Class<T> viewModelClass) {
        return new ViewModelProvider(fragment).get(viewModelClass);
    }

    public <T extends BaseViewModel> T getViewModel(Class<T> viewModelClass) {
        return new ViewModelProvider(this).get(viewModelClass);
    }
}
