package com.app.core.module.room.videopub;

import android.graphics.Bitmap;

import com.renverio.renverio.module.room.videopub.RoomVideoPubWebActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Links open inside the page view, and every page gets the video detector script, which hooks
 * the page's videos once its DOM is loaded.
 */
public class VideoPubWebViewClient extends WebViewClient {
    public final RoomVideoPubWebActivity activity;

    public VideoPubWebViewClient(RoomVideoPubWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    /**
     * Injected as the page starts, so the script's DOMContentLoaded handler is in place in time;
     * injecting again when the page has finished is a no-op for the script.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        RoomVideoPubWebActivity.runVideoDetectorScript(activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        RoomVideoPubWebActivity.runVideoDetectorScript(activity);
    }
}
