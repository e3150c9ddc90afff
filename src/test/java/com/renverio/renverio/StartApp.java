package com.renverio.renverio;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;


import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.session.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in backend on a data file (-Ddata=FILE), then the app as a phone
 * would, manifest -> App -> the launcher activity, and follows the screens it opens, or opens one named screen
 * (-Dscreen=class name or ARouter path, with the extras -Dextras=JSON hands it), optionally after saving a fetched
 * config (-Dconfig=JSON) or signing a user of the data file in (-Duser=id) as an earlier start would have. Writes a
 * PNG of each screen (and of a dialog it shows), once the app's requests are answered, to target/screens/. Not part
 * of the test suite.
 */
@RunWith(BackendRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "");
        StartTest.installDevelopmentSignature();
        Backend.online();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4"); // a phone has one
        // the device plays its sounds (a call's ring, a voice) as media of a few seconds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // what an earlier start would have left: the config it fetched, the user who signed in
        if (System.getProperty("config") != null) {
            AppPrefs.getInstance().saveSecretAlt(System.getProperty("config"));
        }
        if (System.getProperty("user") != null) {
            Backend.signIn(System.getProperty("user"));
        }
        Intent intent;
        if (screen.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), screenClass(screen)));
            putExtras(intent, new JSONObject(System.getProperty("extras", "{}")));
        }
        for (int i = 0; intent != null && i < 5; i++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            for (int round = 0; round < 5; round++) { // a screen's own delayed steps (a pager's page, a retry) run too
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                Backend.await();
            }
            String name = activity.getClass().getSimpleName();
            shoot(activity.getWindow().getDecorView(), name);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                shoot(dialog.getWindow().getDecorView(), name + "-dialog");
            }
            intent = screen.isEmpty() ? shadowOf(activity).getNextStartedActivity() : null;
        }
    }

    /** The screen's extras, as its caller would hand them in: texts, whole numbers and switches. */
    private static void putExtras(Intent intent, JSONObject extras) throws Exception {
        for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = extras.get(key);
            if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
    }

    private static String screenClass(String screen) {
        if (!screen.startsWith("/")) {
            return screen;
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        Postcard postcard = ARouter.getInstance().build(screen);
        LogisticsCenter.completion(postcard);
        return postcard.getDestination().getName();
    }

    private static void shoot(View root, String name) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(dir, name + ".png").getPath());
    }
}
