/*
 * Builds notifications through NotificationHelper's builder, then reads back the posted
 * notification and its channel through Robolectric's notification manager shadow. The first test
 * checks the title, text, icon and a channel named by setChannelName at high importance. The
 * second checks that a high-priority persistent notification carries exactly the
 * foreground-service flag, on a low-importance channel with the default name.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A notification built through NotificationHelper is posted under its id, on its own channel. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void builtNotificationShowsOnItsChannel() {
        NotificationHelper.createBuilder(NotificationHelper.idQuaternary, R.drawable.ic_streaming, "投屏中", "点击返回房间", null)
                .setChannelName("投屏通知")
                .build();
        // The helper's own NotificationManager is inspected, so the check sees what build() posted
        // under idQuaternary.
        ShadowNotificationManager manager = shadowOf(NotificationHelper.getNotificationManager());
        Notification shown = manager.getNotification(NotificationHelper.idQuaternary);
        assertEquals("投屏中", shadowOf(shown).getContentTitle());
        assertEquals("点击返回房间", shadowOf(shown).getContentText());
        assertEquals(R.drawable.ic_streaming, shown.getSmallIcon().getResId());
        // For this id the channel is channel_id_104, and the channel is then looked up by that
        // string.
        assertEquals("channel_id_104", shown.getChannelId());
        NotificationChannel channel = NotificationHelper.getNotificationManager().getNotificationChannel("channel_id_104");
        assertEquals("投屏通知", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }

    @Test
    public void persistentHighPriorityNotificationIsForegroundOnAQuietChannel() {
        Notification shown = NotificationHelper.createBuilder(NotificationHelper.idSecondary, R.drawable.ic_streaming, "", "", null)
                .setHighPriority(true)
                .makePersistent()
                .build();
        // Comparing the whole flags field means that no other flag is set alongside
        // FLAG_FOREGROUND_SERVICE.
        assertEquals(Notification.FLAG_FOREGROUND_SERVICE, shown.flags);
        NotificationChannel channel = NotificationHelper.getNotificationManager().getNotificationChannel("channel_id_101");
        // Without setChannelName the channel is named channel_name_101, and setHighPriority(true)
        // still leads to IMPORTANCE_LOW.
        assertEquals("channel_name_101", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
    }
}
