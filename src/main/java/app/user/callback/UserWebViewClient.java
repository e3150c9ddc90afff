/*
 * Web view client for the web activity. Links using the app's own scheme are turned into Android
 * intents and started from the activity; every other URL is loaded back into the same web view.
 */
package app.user.callback;

import android.content.Intent;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.renverio.renverio.module.user.ui.UserWebActivity;

public class UserWebViewClient extends WebViewClient {
    public final UserWebActivity activity;

    public UserWebViewClient(UserWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Both branches return true, so the web view never follows a link on its own; a URL
        // without the app scheme is loaded again through loadUrl.
        if (url.startsWith("exampleapp://")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // With the browsable category, only activities that declare they can be opened
                // from links will match the intent.
                intent.addCategory("android.intent.category.BROWSABLE");
                // Web content may only reach browsable activities, not named components
                intent.setComponent(null);
                // The selector is cleared as well, so a selector inside the URI cannot point
                // resolution at some other target.
                intent.setSelector(null);
                activity.startActivity(intent);
            } catch (Exception e) {
                // A malformed URI, or a missing handler when startActivity runs, is only printed,
                // and the link then goes nowhere.
                e.printStackTrace();
            }
        } else {
            view.loadUrl(url);
        }
        return true;
    }
}
