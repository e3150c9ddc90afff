/*
 * Plays one trend's voice clip at a time in a started, unbound service. Static helpers such as
 * play, pause, seek and stop send Intents whose "action" extra onStartCommand dispatches to a
 * MusicPlayer created in onCreate. The player reports back through AudioPlayCallback, and those
 * callbacks update the static playing and duration fields and post trend player events on the app
 * EventBus for the UI. Once a clip is prepared the service goes foreground with a notification
 * that opens TrendVoiceHomeActivity. Completion, stop or interruption takes it out of foreground,
 * and onDestroy clears the static state and releases the player.
 */
package com.renverio.renverio.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.renverio.renverio.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

import audio.AudioPlayCallback;
import app.config.AppConstants;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.notification.NotificationHelper;
import app.notification.builder.NotificationBuilder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 功能描述：动态语音播放Service（仅单条，不支持playList）
 */
public class TrendVoiceService extends Service implements AudioPlayCallback {

    /**
     * Created once in onCreate and shared by every command; its callbacks come back to this
     * service because the service registers itself as the listener.
     */
    public MusicPlayer player;
    /**
     * Created in onCreate and disposed in onDestroy.
     */
    public CompositeDisposable disposable;
    /**
     * Static so other components can query playback without binding; it becomes true only in
     * onPrepared and false on complete, stop, interrupt or destroy.
     */
    public static boolean playing;
    /**
     * Cached from the player in onPrepared and used as the divisor for progress fractions in
     * onPlaying; reset to 0 in onDestroy.
     */
    public static int duration;
    /**
     * Set at the start of each new playback and cleared in onDestroy; togglePlayback checks it to
     * decide whether a request is for the clip already loaded.
     */
    public static TrendListBean.TrendBean currentTrend;

    public static boolean isPlaying() {
        return playing;
    }

    public static int getDuration() {
        return duration;
    }

    public static TrendListBean.TrendBean getCurrentTrend() {
        return currentTrend;
    }

    /**
     * Sends a play request that toggles the clip if this trend's voice is already loaded and
     * otherwise starts it; the Parcelable cast throws in the caller if the trend cannot be
     * parcelled.
     */
    public static void play(Context context, TrendListBean.TrendBean trend) {
        Intent intent = new Intent(context, TrendVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_PLAY");
        intent.putExtra("trend", (android.os.Parcelable) trend);
        context.startService(intent);
    }

    public static void resume(Context context) {
        Intent intent = new Intent(context, TrendVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_RESUME");
        context.startService(intent);
    }

    public static void pause(Context context) {
        // Sends nothing when nothing is playing, so a pause call never starts the service just to
        // pause an idle player.
        if (!playing) {
            return;
        }
        Intent intent = new Intent(context, TrendVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_PAUSE");
        context.startService(intent);
    }

    /**
     * The progress value is passed unchanged to MusicPlayer.seekTo, in whatever units that player
     * uses.
     */
    public static void seek(Context context, int progress) {
        Intent intent = new Intent(context, TrendVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_PROGRESS");
        intent.putExtra("progress", progress);
        context.startService(intent);
    }

    /**
     * Stopping the service runs onDestroy, which releases the player and resets every static
     * field.
     */
    public static void stop(Context context) {
        context.stopService(new Intent(context, TrendVoiceService.class));
    }

    /**
     * Returning null means clients cannot bind, so they talk to the service through the static
     * helpers instead.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.socks.library.KLog.e("onCreate");
        // Created before initialize, so onDestroy can dispose it whenever onCreate has run.
        disposable = new CompositeDisposable();
        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.socks.library.KLog.e("onDestroy");
        playing = false;
        currentTrend = null;
        duration = 0;
        if (disposable != null) {
            disposable.dispose();
        }
        if (player != null) {
            // A stop event is reported only for a clip still playing, and its data source is read
            // before release.
            if (player.isPlaying()) {
                EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_PLAYER_STOP", player.getDataSource()));
            }
            player.release();
        }
        // Posted on every destroy, whether or not anything was playing.
        EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_PLAYER_DESTROY"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception during dispatch is logged and swallowed, including one from a null intent,
        // which the platform passes when it restarts a sticky service.
        try {
            String action = intent.getStringExtra("action");
            // Empty or unknown actions fall through with no effect.
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case "EVENT_SERVICE_VOICE_PLAY":
                        TrendListBean.TrendBean trend = intent.getParcelableExtra("trend");
                        if (trend != null) {
                            togglePlayback(trend);
                        }
                        break;
                    case "EVENT_SERVICE_VOICE_RESUME_OR_PAUSE":
                        player.togglePlayback();
                        break;
                    case "EVENT_SERVICE_VOICE_RESUME":
                        player.resume();
                        break;
                    case "EVENT_SERVICE_VOICE_PAUSE":
                        player.pause();
                        break;
                    case "EVENT_SERVICE_VOICE_PROGRESS":
                        // A missing progress extra seeks to 0.
                        int progress = intent.getIntExtra("progress", 0);
                        player.seekTo(progress);
                        break;
                }
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void initialize() {
        createPlayer();
    }

    public final void createPlayer() {
        player = new MusicPlayer(this);
        player.setListener(this);
        player.setDelayMillis(64L);
    }

    public final void togglePlayback(TrendListBean.TrendBean trend) {
        String dataSource = player.getDataSource();
        // The same clip is detected by substring match, so a data source of /cache/v/a.amr
        // contains a voice of v/a.amr and the request toggles instead of restarting. With no
        // current trend or an empty data source, playback starts fresh.
        if (currentTrend != null && !TextUtils.isEmpty(dataSource) && dataSource.contains(trend.getVoice())) {
            //同一条语音，切换播放/暂停
            player.togglePlayback();
        } else {
            startPlayback(trend);
        }
    }

    public final void startPlayback(TrendListBean.TrendBean trend) {
        // Set before the player is prepared, so showForegroundNotification, which onPrepared
        // calls, reads the new trend.
        currentTrend = trend;
        String url = AppConstants.baseUrl + trend.getVoice();
        String path;
        // The base URL joined with the voice path is played as it is when FileUtils.exists reports
        // it exists; otherwise ImageUrlUtils builds the full address from the voice path alone.
        if (FileUtils.exists(url)) {
            path = url;
        } else {
            path = ImageUrlUtils.getFullUrl(trend.getVoice());
        }
        player.playWithFocus(path, false);
    }

    @Override
    public void onPrepared(String id) {
        playing = true;
        // Read only after preparation, when the player can report a length; onPlaying divides by
        // it.
        duration = player.getDuration();
        // An empty id posts no event, but the playing flag and the notification are still updated.
        if (!TextUtils.isEmpty(id)) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_PLAYER_START", id));
        }
        showForegroundNotification();
    }

    public final void showForegroundNotification() {
        // Without user data there is no nickname for the text, so playback goes on without the
        // service going foreground.
        if (currentTrend == null || currentTrend.getUserData() == null) {
            return;
        }

        Intent intent = new Intent(this, TrendVoiceHomeActivity.class);
        VoiceBean voiceBean = new VoiceBean();
        voiceBean.setUserData(currentTrend.getUserData());
        voiceBean.set_id(currentTrend.get_id());
        intent.putExtra("EXTRA_TREND_VOICE_DATA", voiceBean);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so the notification opens the latest trend.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String content_text = String.format("正在播放%s的好声音", currentTrend.getUserData().getNickname());
        NotificationBuilder builder = NotificationHelper.createBuilder(NotificationHelper.idTertiary,
                R.drawable.ic_streaming, "", content_text, pendingIntent);
        builder.setAutoCancel(true);
        builder.makePersistent();
        builder.setChannelName("");
        builder.setBadgeNumber(1);
        builder.setAlerts(false, false, false);
        builder.setHighPriority(true);
        builder.setDefaultTitle(content_text);
        builder.setOngoing(true);
        Notification notification = builder.build();
        // The fixed id idTertiary means each new clip replaces the earlier foreground notification
        // instead of adding another.
        startForeground(NotificationHelper.idTertiary, notification);
    }

    @Override
    public void onComplete(String id) {
        playing = false;
        if (!TextUtils.isEmpty(id)) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_PLAYER_COMPLETE", id));
        }
        // Passing true removes the notification, but the service keeps running and currentTrend
        // stays set, so replaying the same trend takes the toggle path.
        stopForeground(true);
    }

    /**
     * Handled the same way as onInterrupt: both post a stop event, not a completion event.
     */
    @Override
    public void onStop(String id) {
        playing = false;
        if (!TextUtils.isEmpty(id)) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_PLAYER_STOP", id));
        }
        stopForeground(true);
    }

    @Override
    public void onInterrupt(String id) {
        playing = false;
        if (!TextUtils.isEmpty(id)) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_PLAYER_STOP", id));
        }
        stopForeground(true);
    }

    @Override
    public void onPlaying(String id, long progress) {
        if (!TextUtils.isEmpty(id)) {
            EventMusicBean musicBean = new EventMusicBean();
            musicBean.setPath(id);
            musicBean.setProgress(progress);
            // This is the fraction of the clip played, so progress 1500 over a duration of 6000
            // gives 0.25. While duration is 0, before onPrepared, float division yields Infinity
            // (NaN at progress 0) instead of throwing.
            float progressFloat = progress * 1.0f / duration;
            musicBean.setProgressFloat(progressFloat);
            // Sent on every progress tick that has a non-empty id, carrying the path, the raw
            // progress and the fraction.
            EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_PLAYER_PROGRESS", musicBean));
        }

    }
}
