/*
 * Works as a clickable link span for PrivacyDialog text. On a tap it builds the privacy page URL
 * from the configured web base and opens it through ARouter's web route.
 */
package app.dialog.listener;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.widget.dialog.PrivacyDialog;
import com.renverio.renverio.widget.span.LinkClickableSpan;

import app.session.AppPrefs;

public class PrivacyPolicySpan extends LinkClickableSpan {
    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        // The base is read from AppPrefs config at click time, so a changed config applies on the
        // next tap. The fixed path carries its own leading slash.
        String url = AppPrefs.getInstance().getConfig().getWebCos() + "/static_android/privacy.html";

        // Navigates to "/other/web/system" with the built URL and EXTRA_WEB_FULL set to false.
        // ARouter resolves the route target at runtime.
        ARouter.getInstance()
                .build("/other/web/system")
                .withString("EXTRA_WEB_URL", url)
                .withBoolean("EXTRA_WEB_FULL", false)
                .navigation();
    }
}
