/*
 * Keeps a foreground notification up while a room or game screen is active. Each start command
 * rebuilds the notification from the "extra_type" extra and calls startForeground with
 * idSecondary, and onDestroy removes it. The type only chooses which activity the notification
 * opens. Nothing binds to the service, so only start and stop calls drive it.
 */
package com.renverio.renverio.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

import app.notification.NotificationHelper;
import app.notification.builder.NotificationBuilder;
import com.renverio.renverio.R;

public class RoomService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Foreground state is removed and the notification cleared before the base teardown.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start, so a later start with a different type replaces the notification
        // under the same id instead of adding one.
        startForegroundNotification(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    public final void startForegroundNotification(Intent intent) {
        String title = "";
        String content = "";
        PendingIntent pendingIntent;
        // A null intent, as on a restart by the system, or a missing extra gives 0 and falls to
        // the default branch.
        int type = intent == null ? 0 : intent.getIntExtra("extra_type", 0);
        // 1 to 3 open GameDrawVoiceActivity, GameSpyVoiceActivity and GameWerewolfActivity; 4
        // opens RoomVideoActivity, 5 opens RoomVideoPubActivity, and any other value opens
        // RoomLiveActivity.
        switch (type) {
            case 1: {
                title = "";
                content = "";
                Intent drawIntent = new Intent(RoomService.this, GameDrawVoiceActivity.class);
                pendingIntent = PendingIntent.getActivity(RoomService.this, 0, drawIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            }
            case 2: {
                title = "";
                content = "";
                Intent spyIntent = new Intent(RoomService.this, GameSpyVoiceActivity.class);
                pendingIntent = PendingIntent.getActivity(RoomService.this, 0, spyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            }
            case 3: {
                title = "";
                content = "";
                Intent werewolfIntent = new Intent(RoomService.this, GameWerewolfActivity.class);
                pendingIntent = PendingIntent.getActivity(RoomService.this, 0, werewolfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            }
            case 4: {
                // Types 4 and 5 keep the empty title and content assigned at the top.
                Intent intentVideo = new Intent(RoomService.this, RoomVideoActivity.class);
                pendingIntent = PendingIntent.getActivity(RoomService.this, 0, intentVideo, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            }
            case 5: {
                Intent intentVideoPub = new Intent(RoomService.this, RoomVideoPubActivity.class);
                pendingIntent = PendingIntent.getActivity(RoomService.this, 0, intentVideoPub, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            }
            default: {
                title = "";
                content = "";
                Intent intentLive = new Intent(RoomService.this, RoomLiveActivity.class);
                pendingIntent = PendingIntent.getActivity(RoomService.this, 0, intentLive, PendingIntent.FLAG_UPDATE_CURRENT);
                break;
            }
        }
        NotificationBuilder builder = NotificationHelper.createBuilder(NotificationHelper.idSecondary, R.mipmap.ic_builder_5, title, content, pendingIntent);
        builder.setAutoCancel(true);
        builder.setChannelName("");
        builder.setBadgeNumber(1);
        builder.setAlerts(false, false, false);
        builder.setHighPriority(true);
        // The default title reuses content, so the two always match.
        builder.setDefaultTitle(content);
        builder.setOngoing(true);
        Notification notification = builder.build();
        startForeground(NotificationHelper.idSecondary, notification);
    }
}
