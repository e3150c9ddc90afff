package app.chat.input;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.Event;

import app.util.EventBus;

/**
 * Opens the chat screens, starts listening to the IM server's notices, and alerts the user to a
 * notice with the notification sound and a short vibration.
 */
public class BroadcastManager {

    public static final int REQUEST_CODE_CHAT = 1;

    public static BroadcastManager getInstance() {
        return Holder.INSTANCE;
    }

    /** Starts handling the IM server's custom and revoke notices. */
    public void registerNimObservers() {
        ImNotificationManager.getInstance().observeNotifications();
    }

    public void playNotificationSound() {
        Ringtone ringtone = RingtoneManager.getRingtone(App.getInstance(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public void vibrateDevice() {
        Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(200);
        }
    }

    /** Opens the one-to-one chat with an account. */
    public static void openChat(String account) {
        ARouter.getInstance().build("/chat/message").withString("account", account).navigation();
    }

    public static void openChatForResult(Activity activity, String account) {
        ARouter.getInstance().build("/chat/message").withString("account", account).navigation(activity, REQUEST_CODE_CHAT);
    }

    /** Opens a family's group chat. */
    public static void openFamilyChat(String familyId) {
        ARouter.getInstance().build("/family/message").withString("account", familyId).navigation();
    }

    /** Opens a family's page. */
    public static void openFamily(String familyId) {
        ARouter.getInstance().build("/family/info").withString("EXTRA_FAMILY_ID", familyId).navigation();
    }

    /** Tells the chat lists that a contact changed, so they reload. */
    public static void broadcast(String account) {
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_REFRESH_CHAT_RECENT", account));
    }

    private static class Holder {
        static final BroadcastManager INSTANCE = new BroadcastManager();
    }
}
