// Stand-in for the NetEase IM SDK's StatusBarNotificationConfig (kept by the in-memory IM, not shown).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {

    public boolean ring = true;

    public boolean vibrate = true;

    public Class<? extends android.app.Activity> notificationEntrance;
}
