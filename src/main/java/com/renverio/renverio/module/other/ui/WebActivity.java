/*
 * Shows a web page in a WebView, with the URL and a full-screen switch both taken from the
 * launching intent. onCreate sets up the status bar and title area, configures the WebView, and
 * appends the stored login token as a "token" query parameter when the URL's host matches one of
 * the configured hosts. The back key walks the WebView history before closing the screen, and
 * onDestroy tears the WebView down before the activity is destroyed.
 */
package com.renverio.renverio.module.other.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;

import app.session.AppPrefs;
import app.ui.WebClient;
import app.ui.WebTitleClient;
import app.util.StatusBarUtils;
import com.socks.library.KLog;

import java.util.List;
import java.util.Locale;

@Route(path = "/other/web")
public class WebActivity extends BaseActivity {


    public WebView mWebView;
    public ImageView mIvClose;

    public String url;
    public boolean fullScreen;

    public static boolean isFullScreen(WebActivity activity) {
        return activity.fullScreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, -1);
        StatusBarUtils.setLightMode(this, true);
        setContentView(R.layout.activity_web);

        url = getIntent().getStringExtra("EXTRA_WEB_URL");
        fullScreen = getIntent().getBooleanExtra("EXTRA_WEB_FULL", false);
        // Outside full-screen mode the title area is set up with an empty tip text and a black
        // back icon.
        StatusBarUtils.setFullScreen(this, fullScreen);
        if (!fullScreen) {
            showTipText("");
            setBackIcon(R.mipmap.ic_top_back_black);
        }
        // INVISIBLE keeps the close icon's layout space while it is hidden.
        mIvClose.setVisibility(fullScreen ? View.VISIBLE : View.INVISIBLE);
        setupWebView();
        //添加token
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        List<String> hosts = AppPrefs.getInstance().getConfig().getHosts();
        // The token is added at most once, because the loop stops at the first matching host.
        if (host != null && !TextUtils.isEmpty(host)) {
            for (String specificHost : hosts) {
                if (matchesHost(host, specificHost)) {
                    // The URL is rebuilt from the parsed uri, so its existing query is kept and
                    // token is added after it.
                    url = uri.buildUpon().appendQueryParameter("token", AppPrefs.getInstance().getToken()).build().toString();
                    break;
                }
            }

        }

        // This logs the parsed uri from before the token was added, not the url that is loaded.
        KLog.e("url:" + uri);
        mWebView.loadUrl(url);
    }

    /**
     * Matches the host exactly or as a subdomain, ignoring case. For example, host "m.example.com"
     * against "example.com" checks endsWith(".example.com") and matches, while "badexample.com"
     * does not. An entry written as ".example.com" matches subdomains only, not "example.com"
     * itself.
     */
    private static boolean matchesHost(String host, String specificHost) {
        if (TextUtils.isEmpty(specificHost)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String s = specificHost.toLowerCase(Locale.ROOT);
        return h.equals(s) || h.endsWith(s.startsWith(".") ? s : "." + s);
    }


    public final void setupWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(new WebClient(this));
        mWebView.setWebChromeClient(new WebTitleClient(this));
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // With LOAD_NO_CACHE the pages are fetched from the network every time, while DOM storage
        // and the database below stay available to the pages.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        //H5缓存
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press counts, because repeats from a held key have a non-zero repeat
        // count; when there is no history the key goes to the default handling, which closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // mWebView is nulled after destroy, so this check and the one in onKeyDown skip a WebView
        // that has already been destroyed.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
