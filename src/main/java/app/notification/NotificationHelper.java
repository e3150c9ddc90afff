/*
 * Holds the shared NotificationManager and fixed notification ids, and offers static helpers to
 * post, cancel and create notifications. The manager is loaded from the App instance on first use
 * by notify, cancel or getNotificationManager, then cached in a static field. createBuilder fills
 * a NotificationBuilder with id, content and tap intent; its build() then posts through notify
 * here.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import app.notification.builder.NotificationBuilder;

import com.renverio.renverio.App;

public final class NotificationHelper {

    public static int idPrimary = 100;
    public static int idSecondary = 101;
    public static int idTertiary = 102;
    public static int idQuaternary = 104;
    public static int idQuinary = 105;

    /**
     * Null until first use; read it through getNotificationManager rather than directly.
     */
    public static NotificationManager notificationManager;

    /**
     * Returns an unposted builder; nothing appears until the caller invokes build().
     */
    public static NotificationBuilder createBuilder(
            int id, int color, CharSequence title, CharSequence text, PendingIntent contentIntent) {
        NotificationBuilder builder = new NotificationBuilder();
        builder.setId(id);
        builder.setContent(color, title, text);
        builder.setContentIntent(contentIntent);
        return builder;
    }

    public static NotificationManager loadNotificationManager() {
        return (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void notify(int id, Notification notification) {
        if (null == notificationManager) {
            notificationManager = loadNotificationManager();
        }
        notificationManager.notify(id, notification);
    }

    public static void cancel(int id) {
        if (null == notificationManager) {
            notificationManager = loadNotificationManager();
        }
        notificationManager.cancel(id);
    }

    public static NotificationManager getNotificationManager() {
        if (null == notificationManager) {
            notificationManager = loadNotificationManager();
        }
        return notificationManager;
    }
}
