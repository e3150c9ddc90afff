/*
 * Watches the room video web page and hands each title it receives to
 * RoomVideoWebActivity.setPageUrl, leaving console messages to the base class.
 */
package app.room.video.controller;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.module.room.video.RoomVideoWebActivity;

public class RoomWebChromeClient extends WebChromeClient {
    public final RoomVideoWebActivity activity;

    public RoomWebChromeClient(RoomVideoWebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Console messages are left to the base class.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // Runs after the base class handling, once for each title the page reports, with the
        // activity given at construction.
        RoomVideoWebActivity.setPageUrl(activity, title);
    }
}
