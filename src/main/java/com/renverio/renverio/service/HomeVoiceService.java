/*
 * Plays home-feed voice clips in a started foreground service. The static helpers build intents
 * carrying an "action" extra, and onStartCommand dispatches on it. State lives in static fields
 * (current voice, playing flag, duration, playlist, queue, mode), so other code can read it
 * without binding, and onDestroy resets it. MusicPlayer calls back into this class, which posts
 * EventBus events, raises or drops the foreground notification, and on completion moves to the
 * next queue entry. setPlaylist must run before next or previous can move, because both return the
 * current voice while the queue is empty.
 */
package com.renverio.renverio.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import audio.AudioPlayCallback;
import app.module.voice.api.VoiceApi;
import app.util.EventBus;
import app.util.ImageUrlUtils;
import app.util.VideoCacheManager;
import app.notification.NotificationHelper;
import app.notification.builder.NotificationBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.renverio.renverio.R;

/**
 * 首页语音后台播放服务
 */
public class HomeVoiceService extends Service implements AudioPlayCallback {

    /**
     * Created in onCreate, and released and nulled in onDestroy; the action handlers assume it is
     * set.
     */
    public MusicPlayer player;
    /**
     * Holds the API subscriptions made in startPlayback so onDestroy can dispose them.
     */
    public CompositeDisposable disposables;
    /**
     * Set true in onPrepared and false on interrupt, stop, completion and destroy.
     */
    public static boolean playing = false;
    public static HomeVoiceBean currentVoice = null;
    public static int duration = 0;
    /**
     * Voices in the order given to setPlaylist; playQueue is the copy that next and previous walk,
     * shuffled only in mode 2.
     */
    public static List<HomeVoiceBean> playlist = new ArrayList<>();
    public static List<HomeVoiceBean> playQueue = new ArrayList<>();
    // 0: in order, 1: repeat current, 2: shuffle
    public static int playMode = 0;

    public static boolean isPlaying() {
        return playing;
    }

    public static HomeVoiceBean getCurrentVoice() {
        return currentVoice;
    }

    public static int getDuration() {
        return duration;
    }

    public static int getPlayMode() {
        return playMode;
    }

    /**
     * Cycles 0 -> 2 -> 1 -> 0 (in order, shuffle, repeat current) and then rebuilds the queue.
     * Entering shuffle draws a new order, and leaving it restores list order.
     */
    public static void cyclePlayMode() {
        if (playMode == 0) {
            playMode = 2;
        } else if (playMode == 2) {
            playMode = 1;
        } else {
            playMode = 0;
        }
        rebuildQueue();
    }

    public final void showNotification() {
        // Without a current voice carrying user data, no notification is built and startForeground
        // is not called.
        if (currentVoice == null || currentVoice.getUserData() == null) {
            return;
        }

        Intent intent = new Intent(this, VoiceDetailActivity.class);
        intent.putExtra("Voice", currentVoice.get_id());

        // Request code 0 with FLAG_UPDATE_CURRENT reuses the matching PendingIntent and replaces
        // its extras, so the notification opens the latest voice id.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String content = String.format("", currentVoice.getName());
        NotificationBuilder builder = NotificationHelper.createBuilder(NotificationHelper.idQuinary, R.mipmap.ic_builder_5, "", content, pendingIntent);
        builder.setAutoCancel(true);
        builder.makePersistent();
        builder.setChannelName("");
        builder.setBadgeNumber(1);
        builder.setAlerts(false, false, false);
        builder.setHighPriority(true);
        builder.setDefaultTitle(content);
        builder.setOngoing(true);
        Notification notification = builder.build();
        // Runs from onPrepared for each clip; reusing idQuinary replaces the earlier notification
        // instead of stacking a new one.
        startForeground(NotificationHelper.idQuinary, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        disposables = new CompositeDisposable();
        initPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The statics outlive the service instance, so they are cleared here; otherwise the next
        // start would see a stale voice, queue and playing flag.
        playing = false;
        currentVoice = null;
        duration = 0;
        playlist.clear();
        playQueue.clear();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }

        if (player != null) {
            // The trend stop event is posted with the data source only if audio was still playing;
            // the destroy event follows in every case.
            if (player.isPlaying()) {
                EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_PLAYER_STOP", player.getDataSource()));
            }
            player.release();
            player = null;
        }
        EventBus.getInstance().post(new Event("EVENT_TYPE_TREND_PLAYER_DESTROY"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null intent, a bad JSON payload or a player already released throws inside this
            // block and lands in the catch, which only logs.
            String action = intent.getStringExtra("action");
            if (action != null && !TextUtils.isEmpty(action)) {
                switch (action) {
                    case "EVENT_SERVICE_VOICE_PLAY": {
                        String voice = intent.getStringExtra("voice");
                        // The voice arrives as JSON written by play; Gson gives null for a null or
                        // empty string, and that case is skipped.
                        HomeVoiceBean homeVoiceBean = new Gson().fromJson(voice, HomeVoiceBean.class);
                        if (homeVoiceBean != null) {
                            playOrResume(homeVoiceBean);
                        }
                        break;
                    }
                    case "EVENT_SERVICE_VOICE_PLAY_NEXT": {
                        HomeVoiceBean bean = nextVoice();
                        if (bean != null) {
                            playOrResume(bean);
                        }
                        break; }
                    case "EVENT_SERVICE_VOICE_PLAY_PREV": {
                        HomeVoiceBean bean = previousVoice();
                        if (bean != null) {
                            playOrResume(bean);
                        }
                        break;
                    }
                    case "EVENT_SERVICE_VOICE_RESUME_OR_PAUSE": {
                        player.togglePlayback();
                        break;
                    }
                    case "EVENT_SERVICE_VOICE_PAUSE": {
                        player.pause();
                        break;
                    }
                    case "EVENT_SERVICE_VOICE_RESUME": {
                        player.resume();
                        break;
                    }
                    case "EVENT_SERVICE_VOICE_PROGRESS": {
                        // A missing progress extra defaults to 0, which seeks to the start.
                        int progress = intent.getIntExtra("progress", 0);
                        player.seekTo(progress);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }

        // Returns the base Service default, so restart behaviour is the platform's.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final void initPlayer() {
        createPlayer();
    }

    public final void createPlayer() {
        player = new MusicPlayer(this);
        player.setListener(this);
        player.setDelayMillis(64);
    }

    /**
     * Mode 1 and an empty queue both return currentVoice, which may be null. Otherwise the current
     * voice is looked up by id; with no match index stays -1, so the first entry is chosen.
     */
    public final HomeVoiceBean nextVoice() {
        if (playMode == 1) {
            return currentVoice;
        } else if (playQueue.isEmpty()) {
            return currentVoice;
        }

        int index = -1;
        if (currentVoice != null) {
            for (int i = 0; i < playQueue.size(); i++) {
                if (TextUtils.equals(playQueue.get(i).get_id(), currentVoice.get_id())) {
                    index = i;
                    break;
                }
            }
        }
        int value = index + 1;
        // Example with queue [A,B,C]: current B gives C; current C gives 3 >= 3, so the queue is
        // rebuilt (reshuffled in mode 2) and its new first entry is returned.
        if (value >= playQueue.size()) {
            rebuildQueue();
            value = 0;
        }
        return playQueue.get(value);
    }

    /**
     * Mirrors nextVoice but never rebuilds; from index 0 it wraps to the last entry. Example with
     * [A,B,C]: current B gives A, and current A gives C.
     */
    public final HomeVoiceBean previousVoice() {
        if (playMode == 1) {
            return currentVoice;
        } else if (playQueue.isEmpty()) {
            return currentVoice;
        }
        // without a match in the queue, fall back to its last entry
        int index = playQueue.size() - 1;
        if (currentVoice != null) {
            for (int i = 0; i < playQueue.size(); i++) {
                if (TextUtils.equals(playQueue.get(i).get_id(), currentVoice.get_id())) {
                    index = i - 1;
                    if (index < 0) {
                        index = playQueue.size() - 1;
                    }
                    break;
                }
            }
        }
        return playQueue.get(index);
    }

    public final void startPlayback(HomeVoiceBean voice) {
        // Set before the player starts, so callbacks and showNotification see the new voice.
        currentVoice = voice;
        String url = ImageUrlUtils.getUrl(voice.getMd5value());
        // Remote URLs go through the shared caching proxy; anything else, such as a local path, is
        // played as given.
        if (url.startsWith("http")) {
            url = VideoCacheManager.getSharedManager().getOrCreateProxy().getProxyUrl(url);
        }
        player.playWithFocus(url, false);
        // Calls VoiceApi.deleteGroup for the voice id and ignores the result; the subscription is
        // kept in disposables for onDestroy.
        disposables.add(VoiceApi.getInstance().deleteGroup(voice.get_id()).subscribe());
    }

    public final void playOrResume(HomeVoiceBean voice) {
        String path = player.getDataSource();
        // A new clip starts when nothing is current, the player has no source, or the source does
        // not contain the voice's md5 value. Otherwise the same clip is paused or resumed, so
        // playing the same voice twice acts as a toggle.
        if (currentVoice == null || TextUtils.isEmpty(path) || !path.contains(voice.getMd5value())) {
            startPlayback(voice);
        } else {
            player.togglePlayback();
        }
    }

    /**
     * The static helpers only build intents and start or stop the service; all the work happens in
     * onStartCommand on the main thread.
     */
    public static void playNext(Context context) {
        Intent intent = new Intent(context, HomeVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_PLAY_NEXT");
        context.startService(intent);
    }

    /**
     * Replaces the list and rebuilds the queue, so the next move works on the new order.
     */
    public static void setPlaylist(List<HomeVoiceBean> voices) {
        playlist.clear();
        playlist.addAll(voices);
        rebuildQueue();
    }

    /**
     * Copies playlist afresh each time; in mode 2 each call draws a new random order.
     */
    public static void rebuildQueue() {
        playQueue.clear();
        playQueue.addAll(playlist);
        if (playMode == 2) {
            Collections.shuffle(playQueue);
        }
    }

    public static void stopVoice(Context context) {
        Intent intent = new Intent(context, HomeVoiceService.class);
        context.stopService(intent);
    }

    public static void play(Context context, HomeVoiceBean homeVoiceBean) {
        Intent intent = new Intent(context, HomeVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_PLAY");
        intent.putExtra("voice", new Gson().toJson(homeVoiceBean));
        context.startService(intent);
    }

    public static void seekTo(Context context, int progress) {
        Intent intent = new Intent(context, HomeVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_PROGRESS");
        intent.putExtra("progress", progress);
        context.startService(intent);
    }

    @Override
    public void onPrepared(String path) {
        playing = true;
        // Cached statically for getDuration and used as the divisor in onPlaying.
        duration = player.getDuration();
        if (!TextUtils.isEmpty(path)) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_HOME_VOICE_PLAYER_START", path));
        }
        showNotification();
    }

    @Override
    public void onPlaying(String path, long progress) {
        if (!TextUtils.isEmpty(path)) {
            EventMusicBean eventMusicBean = new EventMusicBean();
            eventMusicBean.setPath(path);
            eventMusicBean.setProgress(progress);
            // Fraction played: progress 30000 with duration 120000 gives 0.25. While duration is
            // still 0, the float division yields Infinity or NaN rather than throwing.
            eventMusicBean.setProgressFloat((progress * 1.0f) / duration);
            EventBus.getInstance().post(new Event("EVENT_TYPE_HOME_VOICE_PLAYER_PROGRESS", eventMusicBean));
        }
    }

    @Override
    public void onInterrupt(String path) {
        playing = false;
        if (!TextUtils.isEmpty(path)) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_HOME_VOICE_PLAYER_STOP", path));
        }
        // Interrupt, stop and completion drop the foreground state and remove the notification;
        // onPrepared raises it again.
        stopForeground(true);
    }

    @Override
    public void onComplete(String path) {
        playing = false;
        if (!TextUtils.isEmpty(path)) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_HOME_VOICE_PLAYER_COMPLETE", path));
        }
        stopForeground(true);
        // Auto-advances. In mode 1 nextVoice returns the same voice, and if the player still holds
        // that source, playOrResume toggles rather than restarts.
        HomeVoiceBean voice = nextVoice();
        if (voice != null) {
            playOrResume(voice);
        }
    }

    @Override
    public void onStop(String path) {
        playing = false;
        if (!TextUtils.isEmpty(path)) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_HOME_VOICE_PLAYER_STOP", path));
        }
        stopForeground(true);
    }
}
