/*
 * Collects notification settings in public fields and chainable setters, then build() turns them
 * into a Notification and posts it. build() calls configure(), which runs the onPreBuild hook,
 * fills a default channel id and name from the id, creates a fresh NotificationCompat.Builder and
 * copies the settings into it before the onPostBuild hook. build() then adjusts flags, registers
 * the channel on Android 8.0 and later, and posts through NotificationHelper under id. Subclasses
 * customize through the two hooks and keep chaining through the generic setters.
 */
package app.notification.builder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.notification.NotificationHelper;

import com.renverio.renverio.App;

import java.util.List;

public class NotificationBuilder {

    public int id;
    /**
     * Left null, configure() derives it from the id: id 100 gives channel_id_100, and channelName
     * likewise becomes channel_name_100.
     */
    public String channelId;
    public String channelName;
    public PendingIntent fullScreenIntent;

    public NotificationCompat.Builder builder;
    public int smallIconRes;
    /**
     * Alert flags; configure() ORs the sound, vibrate and lights bits into this field before
     * passing it to setDefaults.
     */
    public int defaults = Notification.DEFAULT_VIBRATE;
    public boolean useSound = true;
    public boolean useVibrate = true;
    public boolean useLights = true;
    public CharSequence title;
    public CharSequence text;
    public CharSequence subText;
    public CharSequence defaultTitle = "您有新的消息";
    public int color;
    public long whenTime;
    public List<NotificationAction> actions;
    public boolean highPriority = false;
    public Uri sound;
    public long[] vibrate;
    public boolean showWhen = true;
    public boolean ongoing;
    public int priority = Notification.PRIORITY_DEFAULT;
    public boolean autoCancel = false;
    public boolean persistent = false;
    /**
     * Passed to setNumber as is, so the default -1 reaches it when no badge number is set.
     */
    public int badgeNumber = -1;
    public NotificationCompat.Style callback;

    public PendingIntent contentIntent;
    public PendingIntent deleteIntent;
    public boolean insistent = false;

    /**
     * Each setter returns this cast to the caller's chosen type T, so a subclass chain keeps its
     * own methods; choosing a type the object is not throws ClassCastException at the call site.
     */
    public <T extends NotificationBuilder> T setId(int id) {
        this.id = id;
        return (T) this;
    }

    public <T extends NotificationBuilder> T setChannelName(String channelName) {
        this.channelName = channelName;
        return (T) this;
    }

    public <T extends NotificationBuilder> T setContent(
            int color, CharSequence title, CharSequence text) {
        this.color = color;
        this.title = title;
        this.text = text;
        return (T) this;
    }

    public <T extends NotificationBuilder> T setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return (T) this;
    }

    public <T extends NotificationBuilder> T setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return (T) this;
    }

    public <T extends NotificationBuilder> T setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return (T) this;
    }

    public <T extends NotificationBuilder> T setPriority(int priority) {
        this.priority = priority;
        return (T) this;
    }

    public <T extends NotificationBuilder> T setHighPriority(boolean highPriority) {
        this.highPriority = highPriority;
        return (T) this;
    }

    /**
     * Also turns on autoCancel for the builder.
     */
    public <T extends NotificationBuilder> T makePersistent() {
        this.persistent = true;
        this.autoCancel = true;
        return (T) this;
    }

    /**
     * Posting is a side effect: each call configures, builds and notifies, so a second call posts
     * again under the same id, replacing the first.
     */
    public Notification build() {
        configure();
        Notification n = builder.build();
        // The flags are assigned FLAG_FOREGROUND_SERVICE here, and the insistent check below ORs
        // its bit on top.
        if (persistent) {
            n.flags = Notification.FLAG_FOREGROUND_SERVICE;
        }
        if (insistent) {
            n.flags |= Notification.FLAG_INSISTENT;
        }

        // Channels exist only from API 26, so older versions skip this; the channel is registered
        // again on every build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 适配 android 8.0
            NotificationChannel channel = new NotificationChannel(channelId
                    , channelName
                    , highPriority ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH);
            NotificationHelper.getNotificationManager().createNotificationChannel(channel);
        }

        NotificationHelper.notify(id, n);
        return n;
    }

    public <T extends NotificationBuilder> T setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        return (T) this;
    }

    /**
     * onPreBuild runs first, so a subclass can still change fields, including channelId, before
     * they are read.
     */
    public void configure() {
        onPreBuild();
        if (null == channelId) {
            channelId = "channel_id_" + id;
        }
        if (null == channelName) {
            channelName = "channel_name_" + id;
        }
        builder = new NotificationCompat.Builder(App.getInstance(), channelId);
        // When positive, color is passed to setSmallIcon as the icon resource; zero or less sets
        // no small icon here.
        if (color > 0) {
            builder.setSmallIcon(color);
        }
        // When positive, smallIconRes is decoded from resources into the large icon bitmap.
        if (smallIconRes > 0) {
            builder.setLargeIcon(BitmapFactory.decodeResource(App.getInstance().getResources(), smallIconRes));
        }
        builder.setTicker(defaultTitle);
        builder.setContentTitle(title);
        // Null or empty text and subText are skipped, leaving those lines unset.
        if (!TextUtils.isEmpty(text)) {
            builder.setContentText(text);
        }
        if (!TextUtils.isEmpty(subText)) {
            builder.setSubText(subText);
        }
        // Zero or negative whenTime means the current time is shown.
        if (whenTime > 0) {
            builder.setWhen(whenTime);
        } else {
            builder.setWhen(System.currentTimeMillis());
        }
        builder.setShowWhen(showWhen);

        builder.setContentIntent(contentIntent);
        builder.setDeleteIntent(deleteIntent);
        builder.setFullScreenIntent(fullScreenIntent, true);

        // Re-posting under the same id updates the notification without sounding or vibrating
        // again.
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(autoCancel);
        builder.setPriority(priority);
        // A custom sound and vibration pattern are applied only while the matching use flag is
        // true.
        if (useSound) {
            defaults |= Notification.DEFAULT_SOUND;
            if (null != sound) {
                builder.setSound(sound);
            }
        }
        if (useVibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
            if (null != vibrate) {
                builder.setVibrate(vibrate);
            }
        }
        if (useLights) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        builder.setDefaults(defaults);
        // Actions are added in list order; a null or empty list adds none.
        if (null != actions && actions.size() > 0) {
            for (NotificationAction action : actions) {
                builder.addAction(action.icon, action.title, action.intent);
            }
        }
        if (ongoing) {
            builder.setOngoing(true);
        }

        builder.setNumber(badgeNumber);
        if (null != callback) {
            builder.setStyle(callback);
        }
        onPostBuild();
    }

    public <T extends NotificationBuilder> T setDefaultTitle(CharSequence defaultTitle) {
        this.defaultTitle = defaultTitle;
        return (T) this;
    }

    public <T extends NotificationBuilder> T setAlerts(boolean useSound, boolean useVibrate, boolean useLights) {
        this.useSound = useSound;
        this.useVibrate = useVibrate;
        this.useLights = useLights;
        return (T) this;
    }

    /**
     * Hook for subclasses, called last in configure() after every builder setting, so it can
     * override any of them.
     */
    public void onPostBuild() {
        // nothing
    }

    public void onPreBuild() {
        // nothing
    }

    /**
     * Icon, title and intent passed to addAction for one notification button.
     */
    public static class NotificationAction {
        public int icon;
        public CharSequence title;
        public PendingIntent intent;
    }
}
