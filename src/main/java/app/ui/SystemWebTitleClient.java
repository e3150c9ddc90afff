/*
 * Shows each page title that the WebView reports as SystemWebActivity's tip text. While the
 * activity is in full-screen mode, titles are ignored.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renverio.renverio.module.other.ui.SystemWebActivity;

public class SystemWebTitleClient extends WebChromeClient {
    public final SystemWebActivity activity;

    public SystemWebTitleClient(SystemWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!SystemWebActivity.isFullScreen(activity)) {
            activity.showTipText(title);
        }
    }
}
