/*
 * Chrome client for the web activity that drops received page titles and leaves console messages
 * to the base WebChromeClient.
 */
package app.user.callback;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.renverio.renverio.module.user.ui.UserWebActivity;

public class UserWebChromeClient extends WebChromeClient {
    public final UserWebActivity activity;

    public UserWebChromeClient(UserWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Console handling and its return value come entirely from the base class.
        return super.onConsoleMessage(consoleMessage);
    }
}
