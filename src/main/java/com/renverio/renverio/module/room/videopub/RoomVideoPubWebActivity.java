/*
 * Shows a web page chosen by the caller and reports back a video URL that the page played.
 * onCreate calls loadConfig, which parses the "data" intent extra into webConfig, sets the title,
 * configures the WebView and loads the configured URL. A script injected into the page calls back
 * through the "Android" JavaScript interface when a video plays; the bridge stores that URL in
 * videoUrl and shows mLayoutDiscoverVideo. A click on the activity root returns an
 * EventVideoDiscover with videoUrl, title and the current page URL as RESULT_OK. Pressing back
 * steps through web history first and clears the found video.
 */
package com.renverio.renverio.module.room.videopub;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;

import app.room.video.presenter.VideoPubWebChromeClient;
import com.app.core.module.room.videopub.VideoPubWebViewClient;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import com.common.log.Logger;
import com.renverio.renverio.R;

@Route(path = "/room/video/pub_web")
public class RoomVideoPubWebActivity extends BaseActivity {
    /**
     * Bound from layout; set to null in onDestroy, which onKeyDown checks before using it.
     */
    public WebView mWebView;
    public LinearLayout mLayoutDiscoverVideo;

    /**
     * Parsed from the "data" extra in loadConfig; if parsing yields null, the activity finishes
     * without loading anything.
     */
    public RoomVideoWebConfigBean webConfig;

    /**
     * Empty until the bridge reports a played video; later plays overwrite it, and a back
     * navigation inside the page resets it to empty.
     */
    public String videoUrl = "";
    /**
     * Assigned only through setPageTitle, so the returned result carries "" unless that setter was
     * called.
     */
    public String title = "";

    // Static setters and script trigger for callers outside this class.
    public static String setVideoUrl(RoomVideoPubWebActivity activity, String videoUrl) {
        // Returns the value it just stored, so a caller can assign and use it in one expression.
        activity.videoUrl = videoUrl;
        return videoUrl;
    }

    public static String setPageTitle(RoomVideoPubWebActivity activity, String title) {
        activity.title = title;
        return title;
    }

    public static void runVideoDetectorScript(RoomVideoPubWebActivity activity) {
        // Delegates to injectVideoDetectorScript, which requires setupWebView to have run so that
        // mWebView and the "Android" bridge exist.
        activity.injectVideoDetectorScript();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video_pub_web);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, 0);
        StatusBarUtils.setLightMode(this, true);
        // Runs after setContentView because setupWebView and loadUrl dereference mWebView.
        loadConfig();
    }


    @Override
    public void onDestroy() {
        // Teardown order: stop loading, detach child views and the client, then destroy. Nulling
        // the field afterwards lets onKeyDown's null check skip web navigation.
        if (null != mWebView) {
            mWebView.stopLoading();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }

        Logger.debug("onDestroy");

        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) is considered; held-key repeats and other
        // keys go straight to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (null != mWebView) {
                // If the page has history, the video found on the page being left no longer
                // applies, so videoUrl is cleared and the banner hidden. Returning true consumes
                // the key so the activity stays open; with no history, the default back handling
                // runs.
                if (mWebView.canGoBack()) {
                    videoUrl = "";

                    ViewUtils.hide(mLayoutDiscoverVideo);

                    mWebView.goBack();

                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void onViewClicked(View view) {
        // Packages whatever has been found so far: videoUrl may still be "" if no video has played
        // yet.
        if (view.getId() == R.id.id_room_video_pub_web_activity) {
            Intent intent = new Intent();

            EventVideoDiscover result = new EventVideoDiscover(videoUrl, title);

            // getUrl gives the page currently shown, which may differ from webConfig's URL after
            // the user navigates.
            result.setWebUrl(mWebView.getUrl());

            intent.putExtra("EXTRA_SEARCH_RESULT", result);

            setResult(RESULT_OK, intent);

            finish();
        }
    }

    private class VideoPlayBridge {
        public VideoPlayBridge() {
        }

        @JavascriptInterface
        public void onVideoPlay(String url) {
            Logger.debug("onVideoPlay:" + url);
            runOnMainSafely(() -> {
                // Each reported play replaces the previous URL, so the most recently played video
                // is the one returned.
                videoUrl = url;

                ViewUtils.show(mLayoutDiscoverVideo);
            });
        }
    }

    // Hooks the play event of every video in the page (and in same-origin iframes) and reports it to the "Android" bridge.
    public final void injectVideoDetectorScript() {
        // Besides hooking play events, the script sets MediaSource and WebKitMediaSource to
        // undefined so the page cannot use them. The window.cpddBindBridge marker makes a repeated
        // injection return early. allTags keeps a video element from getting a second listener
        // when the MutationObserver rescans after DOM changes. findIframe looks only at the first
        // iframe of each document; if reading its document throws, an http(s) src is opened with
        // window.open.
        String js = "(function(){window.MediaSource=undefined;window.WebKitMediaSource=undefined;if(window.cpddBindBridge){return}window.cpddBindBridge={};var allTags=[];window.cpddBindBridge.clear=function(){allTags=[]};function onVideoPlay(video){Android.onVideoPlay(video)}function onFindIFrame(iframe){Android.onFindIFrame(iframe)}function findVideoSrcs(_document){var tags=_document.querySelectorAll(\"video\");for(i=0;i<tags.length;i++){var tag=tags[i];if(allTags.indexOf(tag)!=-1){continue}allTags.push(tag);tag.addEventListener(\"play\",function(event){onVideoPlay(event.currentTarget.src)})}findIframe(_document)}function findIframe(_document){iframe=_document.querySelector(\"iframe\");if(iframe==null){return}try{__document=iframe.contentWindow.document;findVideoSrcs(__document)}catch(err){if(iframe!=null&&iframe.src!=null){src=iframe.src;if(src.startsWith(\"http\")&&src!=\"about:blank\"){window.open(src)}}}};function findCpdd(){findVideoSrcs(document);findIframe(document)}window.addEventListener(\"DOMContentLoaded\",function(event){var config={attributes:true,childList:true,subtree:true};var observer=new MutationObserver(findCpdd);observer.observe(document,config);findIframe(document)},true)})();";
        // The script's return value is not used.
        mWebView.evaluateJavascript(js, value -> {

        });
    }

    public final void loadConfig() {
        // Gson returns null for a null or empty string, so a missing extra ends the activity here;
        // the return keeps the lines below from touching a null webConfig.
        String data = getIntent().getStringExtra("data");
        webConfig = (new Gson()).fromJson(data, RoomVideoWebConfigBean.class);
        if (null == webConfig) {
            finish();

            return;
        }

        showTipText(webConfig.getTitle());

        setupWebView();

        // Loaded only after setupWebView, so the clients and the JavaScript bridge are in place
        // before the first page starts.
        mWebView.loadUrl(webConfig.getUrl());
    }

    public final void setupWebView() {
        // JavaScript must stay enabled for the injected script and the bridge to work. DOM storage
        // and database support are turned on for pages that use them.
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebViewClient(new VideoPubWebViewClient(this));
        mWebView.setWebChromeClient(new VideoPubWebChromeClient(this));
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setDatabaseEnabled(true);
        // The name "Android" must match the object the injected script calls; renaming it on
        // either side breaks video detection.
        mWebView.addJavascriptInterface(new VideoPlayBridge(), "Android");
        mWebView.getSettings().setDomStorageEnabled(true);
    }
}
