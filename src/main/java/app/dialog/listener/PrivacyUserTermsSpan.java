/*
 * Works as a link span inside PrivacyDialog text. onClick opens the user terms and privacy page by
 * joining the configured web base with a fixed path and routing through ARouter.
 */
package app.dialog.listener;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.widget.dialog.PrivacyDialog;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import app.session.AppPrefs;

public class PrivacyUserTermsSpan extends LinkClickableSpan {
    public final PrivacyDialog dialog;

    public PrivacyUserTermsSpan(PrivacyDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // The base URL comes from AppPrefs config on each tap, not at construction. The appended
        // path starts with a slash, so the base should not end with one.
        String url = AppPrefs.getInstance().getConfig().getWebCos() + "/static_android/usertermsandprivacy.html";

        // Uses the same web route and extras as the privacy policy span; only the URL differs.
        ARouter.getInstance()
                .build("/other/web/system")
                .withString("EXTRA_WEB_URL", url)
                .withBoolean("EXTRA_WEB_FULL", false)
                .navigation();
    }
}
