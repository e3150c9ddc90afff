/*
 * Handles each link the page follows itself: app-scheme links become intents started from the
 * hosting activity, and all others load in this same view.
 */
package app.core.lib.module.other.ui;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renverio.renverio.module.other.ui.SystemWebActivity;

/**
 * Links with the app scheme open the app screen they name; every other link loads in the page
 * view.
 */
public class SystemWebViewClient extends WebViewClient {
    public final SystemWebActivity activity;

    public SystemWebViewClient(SystemWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("exampleapp://")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector lets the link resolve only through browsable
                // intent filters rather than name a target class.
                intent.setComponent(null);
                intent.setSelector(null);
                activity.startActivity(intent);
            } catch (Exception e) {
                // A malformed link or one with no matching activity is logged and dropped.
                e.printStackTrace();
            }
        } else {
            view.loadUrl(url);
        }
        return true;
    }
}
