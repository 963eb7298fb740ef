/*
 * Shows one web page in an in-app WebView with a bar title. A caller either gives a numeric type,
 * which maps to one of four fixed pages from Constants, or gives its own title and URL. initData
 * settles the title and URL, configures the WebView and loads the page. Back steps through the
 * WebView history before it leaves, and the view is destroyed along with the activity.
 */
package com.elsadex.amt.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.databinding.ActivityWebviewBinding;
import com.elsadex.amt.di.retrofit.Constants;

/**
 * H5 页面：协议类（按 type）或任意标题 + 地址
 */
public class WebViewActivity extends BaseActivity<BaseViewModel, ActivityWebviewBinding> {

    /**
     * @param type 1用户协议 2关于我们 3会员规则 4隐私政策
     */
    public static void showWebViewActivity(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void showWebViewActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_webview;
    }

    @Override
    protected BaseViewModel bindModel() {
        return getViewModel(this, BaseViewModel.class);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // The type is checked after the extras are read, so a type from 1 to 4 overrides any title
        // or url passed with it.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                title = "用户协议";
                url = Constants.H5_USER_AGREEMENT;
                break;
            case 2:
                title = "关于我们";
                url = Constants.ABOUT_AGREEMENT;
                break;
            case 3:
                title = "会员规则";
                url = Constants.VIP_AGREEMENT;
                break;
            case 4:
                title = "隐私政策";
                url = Constants.H5_YIN_SI;
                break;
            // A missing type reads as 0 and lands here, keeping the caller's title and url
            // unchanged.
            default:
                break;
        }
        setBarTitle(title);

        WebSettings settings = mBinding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode fits pages designed for a desktop width to the screen
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        //页面内跳转留在本页
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view keeps the navigation inside the page, so it
                // adds to the history that onBackPressed walks.
                view.loadUrl(url);
                return true;
            }
        });
        // With neither a known type nor a url extra, the page stays blank under the title.
        if (url != null) {
            mBinding.webview.loadUrl(url);
        }
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; the activity closes only when there is nothing left
        // to go back to.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy, while the binding is still held by this activity.
        mBinding.webview.destroy();
        super.onDestroy();
    }
}
