/*
 * Connects the privacy dialog to SplashActivity. Agreeing records acceptance and then runs the
 * storage preparation step; cancelling closes the splash screen.
 */
package app.ui;

import app.session.AppPreferences;

import com.renverio.renverio.module.other.ui.SplashActivity;
import com.renverio.renverio.widget.dialog.PrivacyDialog;

public class PrivacyDialogCallback implements PrivacyDialog.OnPrivacyActionListener {
    public final SplashActivity activity;

    public PrivacyDialogCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        // Acceptance is saved before continuing, so it is recorded before the next step begins.
        AppPreferences.getInstance().acceptPrivacy();
        SplashActivity.runPrepareStorage(activity);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
