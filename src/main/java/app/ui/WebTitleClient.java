/*
 * Shows each page title reported by the SDK WebView as WebActivity's tip text. While the activity
 * is in full-screen mode, titles are ignored.
 */
package app.ui;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.module.other.ui.WebActivity;

public class WebTitleClient extends WebChromeClient {
    public final WebActivity activity;

    public WebTitleClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!WebActivity.isFullScreen(activity)) {
            activity.showTipText(title);
        }
    }
}
