package com.app.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import app.util.FileUtils;

/**
 * Leaves the app for another screen of the system: another app, a web page, the app's page in
 * the market, the notification settings; and lets the gallery know of saved pictures.
 */
public class ActivityNavigator {

    /** Opens the app's own page in the market. */
    public static void navigate(Context context) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void openUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Starts another installed app by its package; nothing happens when it is not installed. */
    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            start(context, intent);
        }
    }

    public static void openApp(Context context, String packageName) {
        launchApp(context, packageName);
    }

    public static void openNotificationSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(context, intent);
    }

    /** Saves the picture at path and shows it in the gallery. */
    public static void saveImage(Context context, Bitmap bitmap, String path) {
        if (FileUtils.saveBitmap(bitmap, path)) {
            scanFile(context, path);
        }
    }

    public static void scanFile(Context context, String path) {
        FileUtils.scanFile(context, path);
    }

    public static void notifyGallery(Context context, String path) {
        FileUtils.notifyImageSaved(context, path);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app on the device handles it
        }
    }
}
