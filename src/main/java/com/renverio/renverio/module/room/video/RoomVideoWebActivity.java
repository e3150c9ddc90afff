/*
 * Hosts a web page where the user finds a video and hands it back to the caller as an activity
 * result. The user either types a query that goes to Baidu's video search or pastes a site
 * address. onCreate reads the mode and an optional JSON movie config from the intent, sets up the
 * search bar and WebView, then loads either the config's URL or a search for its name.
 * evaluateVideoScript injects JavaScript that registers play listeners on the page's video
 * elements. A play event reaches VideoJsInterface through the bridge named Android, which returns
 * the video source together with pageUrl and finishes the activity.
 */
package com.renverio.renverio.module.room.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomMovieConfigList;

import app.room.video.controller.RoomWebChromeClient;
import app.core.main.module.room.video.VideoWebViewClient;
import app.util.StatusBarUtils;
import com.common.log.Logger;

import java.net.URI;

@Route(path = "/room/video/web")
public class RoomVideoWebActivity extends BaseActivity {

    /**
     * Last page address stored through setPageUrl. It starts empty, so a result built before any
     * store carries an empty page URL.
     */
    public String pageUrl = "";

    /**
     * These view fields are assigned by RoomVideoWebActivity_ViewBinding. They must be set before
     * setupSearchBar runs, or its first dereference throws a NullPointerException.
     */
    public ImageView mIvSearch;
    public EditText mEtSearch;
    public TextView mTvSearch;
    public WebView mWebView;
    public LinearLayout mLayoutGuide;

    public RoomMovieConfigList.RoomMovieConfig movieConfig;
    /**
     * Defaults to true when the intent has no EXTRA_SEARCH_TYPE. True means keywords are searched;
     * false means the input is opened as an address.
     */
    public boolean searchMode;

    /**
     * Static entry points that let other classes run the injection script and read or write
     * pageUrl on a given instance.
     */
    public static void runVideoScript(RoomVideoWebActivity activity) {
        activity.evaluateVideoScript();
    }

    public static String getPageUrl(RoomVideoWebActivity activity) {
        return activity.pageUrl;
    }

    /**
     * Returns the same url it stores, so a caller can assign and use the value in one expression.
     */
    public static String setPageUrl(RoomVideoWebActivity activity, String url) {
        activity.pageUrl = url;
        return url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video_web);

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_trend_topic_exit_voice_listener_2));

        // searchMode must be read before setupSearchBar, because every label, hint and visibility
        // there is chosen from it.
        searchMode = getIntent().getBooleanExtra("EXTRA_SEARCH_TYPE", true);
        String str = getIntent().getStringExtra("EXTRA_SEARCH_WORD");
        if (!TextUtils.isEmpty(str)) {
            // EXTRA_SEARCH_WORD carries a JSON-serialised RoomMovieConfig. An empty or missing
            // extra leaves movieConfig null, and initData then loads nothing.
            movieConfig = App.getGson().fromJson(str, RoomMovieConfigList.RoomMovieConfig.class);
        }

        setupSearchBar();

        initData();
    }

    @Override
    public void onDestroy() {
        // Stops loading and detaches the client before destroying the view. Nulling the field
        // afterwards makes the null check in onKeyDown skip the WebView.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        Logger.log("onDestroy");
        super.onDestroy();
    }

    public final void initData() {
        // Runs only in search mode with a config. A config with URL "u" loads "u" directly; one
        // with an empty URL puts its name in the box and runs search() on it.
        if (searchMode && movieConfig != null) {
            mEtSearch.setText(movieConfig.getName());
            mEtSearch.setSelection(mEtSearch.length());
            if (!TextUtils.isEmpty(movieConfig.getUrl())) {
                mWebView.loadUrl(movieConfig.getUrl());
            } else {
                search();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, so holding the key does not step back through many
        // pages. Web history is consumed first, and the activity closes only when the WebView has
        // nothing to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.fl_top_bar_back:
                finish();
                break;
            default:
        }
    }

    public final void setupSearchBar() {
        // The guide is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        mLayoutGuide.setVisibility(searchMode ? View.INVISIBLE : View.VISIBLE);
        mIvSearch.setVisibility(searchMode ? View.VISIBLE : View.GONE);
        mEtSearch.setHint(searchMode ? "搜索视频" : "粘贴想看视频网站地址");
        mTvSearch.setText(searchMode ? "搜索" : "打开");

        // Treats either the IME Go action or a hardware Enter key-down as a submit. Returning true
        // consumes the event so the editor does not act on it as well.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_GO
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                handled = true;
                search();
            }
            return handled;
        });

        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setSupportZoom(true);

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must stay enabled for the injected script and the Android bridge to work.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        mWebView.setWebViewClient(new VideoWebViewClient(this));
        mWebView.setWebChromeClient(new RoomWebChromeClient(this));

        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setDatabaseEnabled(true);
        // The name "Android" must match the object the injected script calls, Android.onVideoPlay.
        mWebView.addJavascriptInterface(new VideoJsInterface(), "Android");

        webSettings.setDomStorageEnabled(true);
    }

    public final void search() {
        String input = mEtSearch.getText().toString().trim();
        // Input is trimmed first, so input made only of spaces counts as empty and only shows a
        // toast.
        if (TextUtils.isEmpty(input)) {
            showToast(searchMode ? "请输入搜索内容" : "请输入网站地址");
            return;
        }

        if (searchMode) {
            hideKeyboard();
            // The query is percent-encoded before it goes into the word parameter. For example,
            // "cat video" becomes word=cat%20video.
            mWebView.loadUrl(String.format("https://www.baidu.com/sf/vsearch?pd=video&word=%s&tn=vsearch&atn=index", Uri.encode(input)));
        } else {
            String result = input;
            try {
                URI uri = new URI(input);
                if (TextUtils.isEmpty(uri.getScheme())) {
                    result = "http://" + input;
                }
                hideKeyboard();
                mWebView.loadUrl(result);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("请输入正确的网站地址");
            }
        }
    }

    private class VideoJsInterface {
        @JavascriptInterface
        public void onVideoPlay(final String src) {
            Logger.log("onVideoPlay:" + src);

            runOnMainSafely(() -> {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_SEARCH_RESULT", new EventVideoDiscover(src, getPageUrl(RoomVideoWebActivity.this)));
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
        }
    }

    // 注入脚本：监听页面中 video 的播放并回调 Android.onVideoPlay
    public final void evaluateVideoScript() {
        // The window.cpddBindBridge guard makes repeat injections into the same page do nothing.
        // Clearing MediaSource pushes players to set a plain src that the play listener can
        // report. allTags keeps one listener per video element. A readable first iframe is scanned
        // recursively; a cross-origin one has its http source opened instead. After
        // DOMContentLoaded, a MutationObserver rescans on every DOM change. The evaluation result
        // is ignored.
        mWebView.evaluateJavascript("(function(){window.MediaSource=undefined;window.WebKitMediaSource=undefined;if(window.cpddBindBridge){return}window.cpddBindBridge={};var allTags=[];window.cpddBindBridge.clear=function(){allTags=[]};function onVideoPlay(video){Android.onVideoPlay(video)}function onFindIFrame(iframe){Android.onFindIFrame(iframe)}function findVideoSrcs(_document){var tags=_document.querySelectorAll(\"video\");for(i=0;i<tags.length;i++){var tag=tags[i];if(allTags.indexOf(tag)!=-1){continue}allTags.push(tag);tag.addEventListener(\"play\",function(event){onVideoPlay(event.currentTarget.src)})}findIframe(_document)}function findIframe(_document){iframe=_document.querySelector(\"iframe\");if(iframe==null){return}try{__document=iframe.contentWindow.document;findVideoSrcs(__document)}catch(err){if(iframe!=null&&iframe.src!=null){src=iframe.src;if(src.startsWith(\"http\")&&src!=\"about:blank\"){window.open(src)}}}};function findCpdd(){findVideoSrcs(document);findIframe(document)}window.addEventListener(\"DOMContentLoaded\",function(event){var config={attributes:true,childList:true,subtree:true};var observer=new MutationObserver(findCpdd);observer.observe(document,config);findIframe(document)},true)})();", result -> {

        });
    }

}
