/*
 * Checks the start path a phone takes. The manifest's application must be the App singleton with
 * its object store open, the ARouter path /main/main must resolve to MainActivity, and the launch
 * intent must open SplashActivity. Once a development certificate is installed, the splash
 * screen's signature check must show a dialog whose text contains the expected warning.
 * installDevelopmentSignature is also called by the start command, so that same check finds a
 * certificate there too.
 */
package com.renverio.renverio;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.module.main.ui.MainActivity;
import com.renverio.renverio.module.other.ui.SplashActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: manifest -> App -> SplashActivity, whose signature check stays in force. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsFromTheManifestAndSplashShowsTheTamperDialog() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertNotNull(App.boxStore);
        // completion fills the postcard's destination from ARouter's route table, which is why
        // getDestination is only read after it.
        Postcard main = ARouter.getInstance().build("/main/main");
        LogisticsCenter.completion(main);
        assertEquals(MainActivity.class, main.getDestination());

        // Installed before the splash screen is built, so its check sees a certificate rather than
        // none.
        installDevelopmentSignature();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Runs posted main-thread work, so a dialog the splash posts rather than shows directly is
        // up before it is looked for.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(containsText(dialog.getWindow().getDecorView(), "签名被篡改"));
    }

    /**
     * A device always reports the signing certificate of an installed app; Robolectric reports none. This
     * installs a development certificate (not the maker's), as a development build on a phone has.
     */
    static void installDevelopmentSignature() throws java.io.IOException {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        byte[] certificate = Files.readAllBytes(Paths.get("src/test/resources/dev-certificate.der"));
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Writes into Robolectric's internal package record for this package, so later package
        // lookups report this one signature.
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures =
                new Signature[]{new Signature(certificate)};
    }

    /**
     * Depth-first search of the view tree: true at the first TextView whose text contains the
     * substring, false for a leaf without it or for a group whose descendants all lack it.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
