/*
 * Chrome client for the video room web page: console messages get the default handling, and each
 * page title the web view reports is passed to the activity through `setPageTitle`.
 */
package app.room.video.presenter;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.module.room.videopub.RoomVideoPubWebActivity;

public class VideoPubWebChromeClient extends WebChromeClient {
    public final RoomVideoPubWebActivity activity;

    public VideoPubWebChromeClient(RoomVideoPubWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        // The default title handling runs first, then the same title string is shown by the
        // activity.
        super.onReceivedTitle(webView, str);
        RoomVideoPubWebActivity.setPageTitle(this.activity, str);
    }
}
