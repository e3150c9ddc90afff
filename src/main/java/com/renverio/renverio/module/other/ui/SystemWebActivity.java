/*
 * Shows a web page whose URL and full-screen flag come from the launching intent. onCreate styles
 * the status bar, shows either the title bar or the close button depending on that flag,
 * configures the WebView and loads the URL. Back steps through web history before closing, and
 * onDestroy tears the WebView down.
 */
package com.renverio.renverio.module.other.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import app.ui.SystemWebTitleClient;
import app.core.lib.module.other.ui.SystemWebViewClient;
import app.util.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.R;

@Route(path = "/other/web/system")
public class SystemWebActivity extends BaseActivity {

    public String url;
    public boolean fullScreen;

    public ImageView mIvClose;
    public WebView mWebView;

    /**
     * Static accessor for code outside the activity.
     */
    public static boolean isFullScreen(SystemWebActivity activity) {
        return activity.fullScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, Color.WHITE);
        StatusBarUtils.setLightMode(this, true);
        setContentView(R.layout.activity_system_web);
        //获取要加载的网页 url
        url = getIntent().getStringExtra("EXTRA_WEB_URL");
        // Defaults to false, so an intent without the extra gets the normal title bar with a back
        // icon.
        fullScreen = getIntent().getBooleanExtra("EXTRA_WEB_FULL", false);
        StatusBarUtils.setFullScreen(this, fullScreen);
        if (!fullScreen) {
            showTipText("");
            setBackIcon(R.mipmap.ic_system_web_activity_5);
        }
        // INVISIBLE rather than GONE keeps the close button's space in the layout while it is
        // hidden.
        mIvClose.setVisibility(fullScreen ? View.VISIBLE : View.INVISIBLE);
        setupWebView();
        com.socks.library.KLog.e("url:" + url);
        mWebView.loadUrl(url);
    }

    public final void setupWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setSupportZoom(true);//设置能够放大缩放
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // Page navigation and title events go to helper clients constructed with this activity.
        mWebView.setWebViewClient(new SystemWebViewClient(this));
        mWebView.setWebChromeClient(new SystemWebTitleClient(this));
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //禁止渲染缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // DOM and database storage stay on, so pages using web storage work even though the HTTP
        // cache is bypassed.
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Stops loading and detaches the client before destroy, so no page callbacks reach the
            // closing activity. mWebView is then nulled, so onKeyDown's null check skips it.
            mWebView.stopLoading();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, and held-key repeats fall through. If the page has
        // history, back goes one page back and is consumed; otherwise default handling closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (mWebView != null) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked() {
        finish();
    }
}
