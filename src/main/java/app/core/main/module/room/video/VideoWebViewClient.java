package app.core.main.module.room.video;

import android.graphics.Bitmap;

import com.renverio.renverio.module.room.video.RoomVideoWebActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Links open inside the page view, and every page gets the video detector script, which hooks
 * the page's videos once its DOM is loaded.
 */
public class VideoWebViewClient extends WebViewClient {
    public final RoomVideoWebActivity activity;

    public VideoWebViewClient(RoomVideoWebActivity activity) {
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
        RoomVideoWebActivity.runVideoScript(activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        RoomVideoWebActivity.runVideoScript(activity);
    }
}
