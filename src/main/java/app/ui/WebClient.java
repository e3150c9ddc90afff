/*
 * The page activity routes its links through here. Returning true in every case means the page
 * view never follows a link on its own.
 */
package app.ui;

import android.content.Intent;

import com.renverio.renverio.module.other.ui.WebActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Links with the app scheme open the app screen they name; every other link loads in the page
 * view.
 */
public class WebClient extends WebViewClient {
    public final WebActivity activity;

    public WebClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("exampleapp://")) {
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // The browsable category and the cleared component and selector limit the parsed
                // intent to activities that accept links. A link that fails to parse is printed
                // and dropped.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.loadUrl(url);
        }
        return true;
    }
}
