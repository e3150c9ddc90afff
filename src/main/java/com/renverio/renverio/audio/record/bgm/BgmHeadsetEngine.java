/*
 * Records the user's voice with background music through the TRTC SDK. The constructor reads the
 * session user, takes the shared TRTCCloud and attaches a listener. prepare fetches a signature
 * and enters a room whose id is the user id. Music plays through TXAudioEffectManager under one
 * fixed id with publish on, and startRecord writes audio to filePath through startAudioRecording.
 * Two RxJava interval timers run on the main thread: one adds 500 ms to a local music position for
 * progress callbacks, and the other ends the recording at maxSeconds. Every subscription goes into
 * one CompositeDisposable, which release disposes after leaving the room and destroying the shared
 * instance.
 */
package com.renverio.renverio.audio.record.bgm;

import bgm.BgmEngineControl;
import bgm.BgmMusicPlayObserver;
import bgm.BgmRecordCallback;
import bgm.BgmTrtcListener;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import app.session.SessionManager;
import app.room.socket.RoomRemoteManager;
import app.util.FileUtils;
import app.session.AppLogger;
import app.ui.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.common.log.Logger;

import java.util.concurrent.TimeUnit;

public class BgmHeadsetEngine implements BgmEngineControl {

    /**
     * Every SDK call keyed by track id in this class passes this value.
     */
    public final int musicId = 3333;
    public Context context;
    public TXAudioEffectManager audioEffect;
    public TXAudioEffectManager.TXMusicPlayObserver musicObserver = new BgmMusicPlayObserver(this);
    public TRTCCloudListener cloudListener = new BgmTrtcListener(this);
    /**
     * A local estimate advanced by 500 on each progress tick and set by seekMusic; it is not read
     * back from the SDK.
     */
    public long musicPositionMs;
    /**
     * The user's id string. prepare parses it as an int for the TRTC room, so a non-numeric id
     * throws NumberFormatException inside the signature handler.
     */
    public String roomId;
    public TRTCCloud cloud;
    public BgmRecordCallback listener;
    /**
     * Tracks pause and resume. musicStarted instead records that startPlayMusic has been called,
     * which lets resumeMusic resume rather than restart. The observer sets both through the
     * accessors below.
     */
    public boolean musicPlaying;
    public String filePath;
    public boolean musicStarted;
    public UserInfoBean userInfo;
    public String musicPath;
    public int maxSeconds = 180;
    public Disposable timerSubscription;
    public Disposable progressSubscription;
    /**
     * Holds the timer tick times 1000 and is passed as the duration to onRecordComplete.
     */
    public long recordedSeconds;
    public boolean earMonitor;
    public CompositeDisposable disposables;

    /**
     * disposables must exist before initUserInfo runs, because that leads to initCloud and then
     * prepare, which adds a subscription to it.
     */
    public BgmHeadsetEngine(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();
        initUserInfo();
    }

    // Accessors used by the TRTC listener and the music play observer.
    public static String accessRoomId(BgmHeadsetEngine engine) {
        return engine.roomId;
    }

    public static TRTCCloud accessCloud(BgmHeadsetEngine engine) {
        return engine.cloud;
    }

    public static BgmRecordCallback accessListener(BgmHeadsetEngine engine) {
        return engine.listener;
    }

    public static String accessMusicPath(BgmHeadsetEngine engine) {
        return engine.musicPath;
    }

    public static boolean accessSetMusicStarted(BgmHeadsetEngine engine, boolean started) {
        engine.musicStarted = started;
        return started;
    }

    public static boolean accessSetMusicPlaying(BgmHeadsetEngine engine, boolean playing) {
        engine.musicPlaying = playing;
        return playing;
    }

    public static void accessRunInBackground(BgmHeadsetEngine engine, Runnable runnable) {
        engine.runInBackground(runnable);
    }

    @Override
    public void setRecordPath(String path) {
        filePath = path;
    }

    @Override
    public boolean isMusicPlaying() {
        return musicPlaying;
    }

    @Override
    public void startRecord() {
        try {
            startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().logError("HeadsetEngine", "startRecord exception", e);
        }
    }

    /**
     * Queries the SDK by musicPath rather than by track id and truncates the result to int.
     */
    @Override
    public int getMusicDuration() {
        return (int) audioEffect.getMusicDurationInMS(musicPath);
    }

    public final void enableEarMonitor() {
        audioEffect.enableVoiceEarMonitor(true);
    }

    /**
     * Needs the session to hold user info; the user id becomes both roomId and the TRTC user id.
     */
    public final void initUserInfo() {
        userInfo = SessionManager.getInstance().getUserInfo();
        roomId = userInfo.get_id();
        initCloud();
    }

    /**
     * Sets up volume evaluation, the listener and the effect manager, then calls prepare. On an
     * exception the error is printed, and cloud or audioEffect may stay unset.
     */
    public final void initCloud() {
        try {
            cloud = TRTCCloud.sharedInstance(context.getApplicationContext());
            cloud.enableAudioVolumeEvaluation(300);
            cloud.setListener(cloudListener);
            audioEffect = cloud.getAudioEffectManager();
            prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when user settings exist; the system volume type is chosen from isLiveMediaVolume.
     */
    public final void applyAudioSettings() {
        try {
            UserSettingBean userSettingBean = SessionManager.getInstance().getUserSetting();
            if (userSettingBean != null) {
                cloud.setAudioQuality(3);
                boolean liveMediaVolume = userSettingBean.isLiveMediaVolume();
                cloud.setSystemVolumeType(liveMediaVolume ? 1 : 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling first means only one progress timer runs. After a seek to 10000, four ticks later
     * the callback reports 12000.
     */
    public final void startProgressTimer() {
        cancelProgressTimer();
        if (progressSubscription == null || progressSubscription.isDisposed()) {
            progressSubscription = Observable.interval(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        musicPositionMs += 500;
                        if (listener != null) {
                            listener.onMusicProgress(musicPath, musicPositionMs);
                        }
                    });
        }
        disposables.add(progressSubscription);
    }

    /**
     * Does nothing without a record path. A return value of 0 from startAudioRecording counts as
     * success. Success applies ear monitoring if it is enabled, calls onRecordStart and starts the
     * limit timer; failure shows a toast.
     */
    public final void startRecording() {
        if (TextUtils.isEmpty(filePath)) {
            Logger.debug("未设置录音文件路径");
            return;
        }
        TRTCCloudDef.TRTCAudioRecordingParams params = new TRTCCloudDef.TRTCAudioRecordingParams();
        params.filePath = filePath;
        boolean isSuccess = cloud.startAudioRecording(params) == 0;
        Logger.debug("录音：" + isSuccess);
        AppLogger.getInstance().log("HeadsetEngine", "startRecord result:" + isSuccess);
        if (isSuccess) {
            if (earMonitor) {
                enableEarMonitor();
            }
            if (listener != null) {
                listener.onRecordStart();
            }
            startRecordTimer();
        } else {
            ToastUtils.show("录音失败，请重试");
        }
    }

    /**
     * The first tick comes at once and then one tick each second, and tick n sets recordedSeconds
     * to n times 1000. With maxSeconds 180, tick 180 calls finishRecord about 180 s after the
     * start. A new timer is created only when none is live.
     */
    public final void startRecordTimer() {
        if (timerSubscription == null || timerSubscription.isDisposed()) {
            timerSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        recordedSeconds = aLong * 1000;
                        if (recordedSeconds >= maxSeconds * 1000) {
                            finishRecord();
                        }
                    });
        }
        disposables.add(timerSubscription);
    }

    public final void cancelProgressTimer() {
        if (progressSubscription != null && !progressSubscription.isDisposed()) {
            progressSubscription.dispose();
        }
    }

    /**
     * Music is stopped and its observer detached before the room is left and the shared instance
     * destroyed. The composite is disposed last. A disposed CompositeDisposable disposes anything
     * added to it later, so this object cannot run timers again.
     */
    @Override
    public void release() {
        audioEffect.stopPlayMusic(musicId);
        audioEffect.setMusicObserver(musicId, null);
        cloud.stopLocalAudio();
        cloud.exitRoom();
        cloud.setListener(null);
        TRTCCloud.destroySharedInstance();
        cloudListener = null;
        musicStarted = false;
        musicPlaying = false;
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Cancelling the progress timer freezes musicPositionMs at the paused position.
     */
    @Override
    public void pauseMusic() {
        audioEffect.pausePlayMusic(musicId);
        musicPlaying = false;
        if (listener != null) {
            listener.onMusicPause(musicPath);
        }
        cancelProgressTimer();
    }

    /**
     * Asynchronous: enterRoom runs only when the signature arrives, and errors are shown as a
     * toast.
     */
    @Override
    public void prepare() {
        disposables.add(RoomRemoteManager
                .getInstance()
                .getTxSig()
                .subscribe(trtcSigBean -> {
                    applyAudioSettings();
                    TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
                    params.sdkAppId = 0; // TRTC SDK app id placeholder
                    params.userId = userInfo.get_id();
                    params.roomId = Integer.parseInt(roomId);
                    params.userSig = trtcSigBean.getSig();
                    cloud.enterRoom(params, 3);
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.showError(e);
                }));
    }

    /**
     * Starts the track from zero and attaches the observer after starting. musicStarted is set
     * whatever startPlayMusic returns; the result is only logged. This method neither sets
     * musicPlaying nor starts the progress timer, while resumeMusic does both.
     */
    @Override
    public void playMusic() {
        musicPositionMs = 0;
        TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(musicId, musicPath);
        param.publish = true;
        boolean success = audioEffect.startPlayMusic(param);
        audioEffect.setMusicObserver(musicId, musicObserver);
        musicStarted = true;
        Logger.debug("Bgm:" + success);
    }

    /**
     * Runs the runnable on the Android main thread through observeOn. It is tracked in
     * disposables, so release cancels it if it has not run yet.
     */
    public final void runInBackground(Runnable runnable) {
        disposables.add(Observable.just(runnable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run));
    }

    @Override
    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    @Override
    public void setMaxDuration(int durationSeconds) {
        this.maxSeconds = durationSeconds;
    }

    /**
     * The first call starts the track from zero through playMusic, and later calls resume it. Both
     * cases set musicPlaying, restart the progress timer and call onMusicStart.
     */
    @Override
    public void resumeMusic() {
        if (musicStarted) {
            audioEffect.resumePlayMusic(musicId);
        } else {
            musicPositionMs = 0;
            playMusic();
        }
        musicPlaying = true;
        startProgressTimer();
        if (listener != null) {
            listener.onMusicStart(musicPath);
        }
    }

    /**
     * Stops the limit timer, stops recording and leaves the room. onRecordComplete is called only
     * when the file exists. Any exception calls onRecordFail instead. The music and the progress
     * timer keep running.
     */
    @Override
    public void finishRecord() {
        try {
            if (timerSubscription != null && !timerSubscription.isDisposed()) {
                timerSubscription.dispose();
            }
            cloud.stopAudioRecording();
            cloud.exitRoom();
            if (FileUtils.isFileExists(filePath) && listener != null) {
                listener.onRecordComplete(filePath, recordedSeconds);
            }
            Logger.debug("stopRecordWithBgm");
        } catch (Exception e) {
            if (listener != null) {
                listener.onRecordFail();
            }
            e.printStackTrace();
            AppLogger.getInstance().logError("HeadsetEngine", "stopRecordInner exception", e);
        }
    }

    /**
     * The flag is stored so that startRecording can enable monitoring again once recording
     * succeeds; SDK errors are only logged.
     */
    @Override
    public void setEarMonitor(boolean open) {
        this.earMonitor = open;
        try {
            if (open) {
                enableEarMonitor();
            } else {
                audioEffect.enableVoiceEarMonitor(false);
            }
        } catch (Exception e) {
            Logger.debug(e);
        }
    }

    /**
     * Maps 0..1 to 0..100 by truncation, so 0.755 becomes 75, and applies it to both the published
     * and the local playout volume.
     */
    @Override
    public void setMusicVolume(float volume) {
        audioEffect.setMusicPublishVolume(musicId, (int) (volume * 100));
        audioEffect.setMusicPlayoutVolume(musicId, (int) (volume * 100));
    }

    /**
     * Position is in milliseconds and also resets the local counter, so progress continues from
     * the new point.
     */
    @Override
    public void seekMusic(int position) {
        musicPositionMs = position;
        audioEffect.seekMusicToPosInMS(musicId, position);
    }

    @Override
    public void setCallback(BgmRecordCallback callback) {
        listener = callback;
    }
}
