/*
 * Drives a voice recording screen. It records a take with BgmEngine, optionally over a chosen
 * background song, caps the take at ten minutes with an Rx timer, then lets the user preview it
 * with MusicPlayer and hand it back to the caller. The integer recordState is the shared state:
 * onViewClicked reads it to choose what the record button does, the preview callbacks and timer
 * methods write it, and updateViewState redraws the buttons and layouts from it. Song choice and
 * lyric lookup open ARouter screens, and their results return through onActivityResult by request
 * code.
 */
package com.renverio.renverio.module.voice.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.audio.record.bgm.BgmEngine;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.room.ui.RoomLrcView;
import com.renverio.renverio.widget.SpeakVolumeView;

import audio.AudioPlayCallback;
import app.config.AppConstants;
import app.callback.ValueCallback;
import app.module.voice.callback.AccompanimentSeekBarListener;
import app.module.voice.callback.MusicSeekBarListener;
import app.module.voice.callback.RecordAudioPermissionHelper;
import app.module.voice.callback.VoiceRecordPlayerCallback;
import app.module.voice.callback.VoiceRecordProgressListener;
import app.util.DurationFormatter;
import app.util.ResourceUtils;
import app.util.StatusBarUtils;
import app.ui.toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements AudioPlayCallback because initMusicPlayer registers this activity as MusicPlayer's
 * listener, so preview events arrive in onPrepared, onPlaying, onStop, onInterrupt and onComplete.
 * The ValueCallback<Boolean> hook onValue has an empty body.
 */
@Route(path = "/voice/record")
public class VoiceRecordActivity extends BaseActivity implements ValueCallback<Boolean>, AudioPlayCallback {

    /**
     * These view fields are filled in by VoiceRecordActivity_ViewBinding and set back to null by
     * its unbind.
     */
    public ImageView mIvRecorderBottom;
    public ImageView mIvRecorderLeft;
    public ImageView mIvRecorderRight;

    public TextView mTvRecord;
    public ImageView mIvRecord;

    public SeekBar mSeekBarMusic;
    public SeekBar mSeekBarVolume;
    public ConstraintLayout mLayoutVolume;
    public ImageView mIvMusicVolume;

    public TextView mTvReRecord;
    public TextView mTvRelease;

    public ConstraintLayout mLayoutTryListen;
    public ConstraintLayout mLayoutMusic;
    public ConstraintLayout mLayoutAddMusic;

    public ImageView mIvHeadset;

    public TextView mTvRecordTime;

    public SeekBar mSeekBarkListen;

    public TextView mTvMusicName;
    public ImageView mIvMusicPlay;
    public TextView mTvBgmProgress;

    // 音量展示
    public SpeakVolumeView speakVolumeView;

    // 录音输出地址
    public Uri recordUri;
    // 录音状态
    public int recordState = 0;

    /**
     * Holds the picker's result list; playSelectedMusic uses only its first entry.
     */
    public ArrayList<MusicBean> selectedMusics;
    // 选中歌曲的信息
    public MusicBean selectedMusic;

    /**
     * Built in initBgmEngine. It records the take and plays the background song, and onViewClicked
     * checks it for null before touching the song.
     */
    public BgmEngine bgmEngine;
    // 音乐试听播放器
    public MusicPlayer musicPlayer;
    // 当前正在选中的音乐名称
    public String musicName;
    /**
     * Sent back with the release result. Within this class it is assigned only through
     * setMusicSeconds.
     */
    public int musicSeconds;
    // 环绕自传动画
    public ValueAnimator leftRotateAnimator;
    public ValueAnimator rightRotateAnimator;
    /**
     * Subscription to recordTimer for the current take. It is disposed before a new one starts,
     * when recording finishes, and in onDestroy.
     */
    public Disposable timerDisposable;
    /**
     * An Rx interval is cold, so each subscribe in startRecordTimer starts counting again from 0.
     */
    public Observable<Long> recordTimer;

    /**
     * Stays null until showLrc first creates it, and becomes null again when the overlay's close
     * callback runs.
     */
    public RoomLrcView lrcView;

    /**
     * Order matters here. initBgmEngine must run before initAnimations, because initAnimations
     * calls bgmEngine.setMusicVolume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_record);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);

        initBgmEngine();
        initAnimations();
        initData();
        initMusicPlayer();
    }

    /**
     * Stops any take in progress before releasing the engine, and disposes the timer so its
     * completion never calls finishRecording after teardown.
     */
    @Override
    public void onDestroy() {
        musicPlayer.release();
        cancelRotateAnimations();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (bgmEngine != null) {
            bgmEngine.stopRecording();
            bgmEngine.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        RecordAudioPermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Listener registration routes every preview state change through this activity's
     * AudioPlayCallback methods.
     */
    public final void initMusicPlayer() {
        musicPlayer = new MusicPlayer(this);
        musicPlayer.setListener(this);
        musicPlayer.setDelayMillis(32L);
    }

    public final void initData() {

    }

    /**
     * The left disc turns once every 3000 ms and the right once every 1500 ms, so the right spins
     * twice as fast. Both repeat until cancelRotateAnimations.
     */
    public final void initAnimations() {
        // 左右cd环绕旋转动画
        leftRotateAnimator = ObjectAnimator.ofFloat(mIvRecorderLeft, "rotation", 0f, 360f);
        leftRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        leftRotateAnimator.setDuration(3000);
        leftRotateAnimator.setInterpolator(new LinearInterpolator());
        rightRotateAnimator = ObjectAnimator.ofFloat(mIvRecorderRight, "rotation", 0f, 360f);
        rightRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rightRotateAnimator.setDuration(1500);
        rightRotateAnimator.setInterpolator(new LinearInterpolator());

        // 监听音量、音乐和试听滑块
        mSeekBarVolume.setOnSeekBarChangeListener(new VoiceRecordProgressListener(this));
        mSeekBarMusic.setOnSeekBarChangeListener(new MusicSeekBarListener(this));
        mSeekBarkListen.setOnSeekBarChangeListener(new AccompanimentSeekBarListener(this));

        // The slider starts at 50 of 100 and the engine volume at 0.5, so the slider's starting
        // position and the engine agree before any user change.
        mSeekBarVolume.setMax(100);
        mSeekBarVolume.setProgress(50);
        bgmEngine.setMusicVolume(0.5f);
    }

    /**
     * take(10 * 60 + 1) with an initial delay of 0 emits 601 ticks, the values 0 through 600. The
     * last one arrives 600 seconds after subscribe, and then the stream completes.
     */
    public final void initBgmEngine() {
        // 录制限制时间10分钟
        recordTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(10 * 60 + 1L).
                observeOn(AndroidSchedulers.mainThread());

        // The VoiceRecordPlayerCallback gets this activity so engine events can reach it.
        bgmEngine = new BgmEngine(this);
        bgmEngine.setCallback(new VoiceRecordPlayerCallback(this));
        // 设置音乐录制最大时间10分钟
        bgmEngine.setMaxDuration(60 * 10);
    }

    /**
     * One handler for every bound click. It switches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_voice_record_activity:
                finish();
                break;
            case R.id.tv_release:
                // Returns the take as a MusicBean under "Data" with RESULT_OK. It reads recordUri,
                // which is set only through setRecordUri.
                Intent intent = new Intent();
                MusicBean musicBean = new MusicBean();
                musicBean.setLocalPath(recordUri.toString());
                musicBean.setSeconds(musicSeconds);
                intent.putExtra("Data", musicBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_headset:
                // 切换 耳机模式
                bgmEngine.setEarMonitor(!bgmEngine.isEarMonitor());
                // Reads isEarMonitor again after toggling, so the icon follows the engine's actual
                // state.
                mIvHeadset.setImageResource(bgmEngine.isEarMonitor() ?
                        R.mipmap.ic_voice_headset_on : R.mipmap.ic_voice_headset_off);
                break;
            case R.id.iv_record:
                // The record button's meaning depends on recordState: 0 asks for record
                // permission, 1 finishes the take, 2 starts the preview, 3 pauses it, and 4
                // resumes it.
                if (recordState == 0) {
                    // 开始录制
                    RecordAudioPermissionHelper.requestRecordAudio(this);
                } else if (recordState == 1) {
                    // 结束录制
                    finishRecording();
                } else if (recordState == 2) {
                    // 开始试听
                    playRecording();
                } else if (recordState == 3) {
                    // 暂停试听
                    musicPlayer.pause();
                } else if (recordState == 4){
                    // 继续试听
                    musicPlayer.resume();
                }
                break;
            case R.id.tv_music_name:
            case R.id.layout_add_music:
                openMusicSearch();
                break;
            case R.id.tv_re_record:
                // Returns to state 0 and pauses any preview. recordUri and musicSeconds are not
                // cleared here.
                musicPlayer.pause();
                recordState = 0;
                updateViewState();
                break;
            case R.id.id_voice_record_activity_3:
                // 查看歌词
                String data = "";
                // With no song chosen, data stays empty and the search opens without a name or
                // singer.
                if (selectedMusic != null) {
                    data = String.format("%s %s", selectedMusic.getName(), selectedMusic.getSinger());
                }
                // Request code 12346 matches the lyric branch of onActivityResult.
                ARouter.getInstance()
                        .build("/main/search")
                        .withString("type", "lrc")
                        .withString("data", data)
                        .navigation(this, 12346);
                break;
            // Does nothing until a song has been picked (musicName non-empty), then toggles the
            // background song between pause and resume.
            case R.id.iv_music_play:
                // 播放/暂停音乐
                if (bgmEngine != null && !TextUtils.isEmpty(musicName)) {
                    if (bgmEngine.isMusicPlaying()) {
                        bgmEngine.pauseMusic();
                    } else {
                        bgmEngine.resumeMusic();
                    }
                }
                break;
            // Each tap flips the icon's selected flag and always shows the volume panel. Tapping
            // the panel itself hides it and clears the flag.
            case R.id.iv_music_volume:
            case R.id.id_voice_record_activity_4:
                // 音量
                mIvMusicVolume.setSelected(!mIvMusicVolume.isSelected());
                mLayoutVolume.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_volume:
                mLayoutVolume.setVisibility(View.GONE);
                mIvMusicVolume.setSelected(false);
                break;
        }
    }

    /**
     * 更新UI界面状态
     */
    public void updateViewState() {
        // In state 0, musicName decides whether the chosen-song row or the add-song row is
        // visible.
        if (recordState == 0) {
            mIvRecord.setImageResource(R.mipmap.ic_voice_record_start);
            mTvRecord.setText(R.string.record_start);
            mLayoutTryListen.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(musicName)) {
                mLayoutMusic.setVisibility(View.VISIBLE);
                mLayoutAddMusic.setVisibility(View.INVISIBLE);
                mTvMusicName.setVisibility(View.VISIBLE);
            } else {
                mLayoutMusic.setVisibility(View.INVISIBLE);
                mTvMusicName.setVisibility(View.INVISIBLE);
                mLayoutAddMusic.setVisibility(View.VISIBLE);
            }
            mTvRelease.setVisibility(View.INVISIBLE);
            mTvReRecord.setVisibility(View.INVISIBLE);
            mTvRecordTime.setVisibility(View.INVISIBLE);
            mIvHeadset.setVisibility(View.INVISIBLE);
            speakVolumeView.setVisibility(View.INVISIBLE);
        } else if (recordState == 1) {
            // The discs spin only while recording; state 2 cancels them.
            startRotateAnimations();
            mIvRecord.setImageResource(R.mipmap.ic_voice_record_pause);
            mTvRecordTime.setVisibility(View.VISIBLE);
            mTvRecord.setText(R.string.record_pause);
            speakVolumeView.setVisibility(View.VISIBLE);
        } else if (recordState == 2) {
            // State 2 shows the preview controls with the listen bar at 0 and hides the song rows.
            mIvRecord.setImageResource(R.mipmap.ic_voice_play);
            mTvRecord.setText(R.string.record_finished);
            mLayoutTryListen.setVisibility(View.VISIBLE);
            mLayoutMusic.setVisibility(View.INVISIBLE);
            mLayoutAddMusic.setVisibility(View.INVISIBLE);
            mTvReRecord.setVisibility(View.VISIBLE);
            mTvRelease.setVisibility(View.VISIBLE);
            mSeekBarkListen.setProgress(0);
            mTvMusicName.setVisibility(View.INVISIBLE);
            cancelRotateAnimations();
            speakVolumeView.setVisibility(View.INVISIBLE);
        } else if (recordState == 3) {
            // States 3 and 4 only swap the button icon and label, so every other view keeps the
            // layout state 2 gave it.
            mIvRecord.setImageResource(R.mipmap.ic_voice_pause);
            mTvRecord.setText(R.string.voice_play);
        } else if (recordState == 4) {
            mIvRecord.setImageResource(R.mipmap.ic_voice_play);
            mTvRecord.setText(R.string.record_finished);
        }
    }

    public final void cancelRotateAnimations() {
        leftRotateAnimator.cancel();
        rightRotateAnimator.cancel();
    }

    public final void startRotateAnimations() {
        leftRotateAnimator.start();
        rightRotateAnimator.start();
    }

    /**
     * 开始录制
     */
    public void startRecordingToFile() {
        // 保存路径
        String path = AppConstants.RECORD_DIR + System.currentTimeMillis() + ".aac";
        // The file name is the current time in milliseconds, so each take gets a new .aac file
        // under RECORD_DIR.
        if (bgmEngine != null) {
            bgmEngine.setRecordPath(path);
            bgmEngine.startRecord();

            // 录制的时候是否使用耳返
            if (bgmEngine.isHeadsetMode()) {
                // The headset toggle becomes visible only in headset mode. Otherwise it stays
                // INVISIBLE from state 0.
                mIvHeadset.setImageResource(bgmEngine.isEarMonitor() ?
                        R.mipmap.ic_voice_headset_on : R.mipmap.ic_voice_headset_off);
                mIvHeadset.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 播放录制内容
     */
    public final void playRecording() {
        // With no recordUri, a toast is shown and the state stays unchanged.
        if (recordUri == null) {
            ToastUtils.showResource(R.string.record_play_error);
            return;
        }
        // Sets state 3 before play so the button shows pause at once. onPrepared sets it again
        // once the duration is known.
        recordState = 3;
        updateViewState();
        musicPlayer.play(recordUri.toString());
    }

    /**
     * 结束录制
     */
    public void finishRecording() {
        // Also runs as the timer's completion action, so reaching 600 seconds ends a take the same
        // way a tap does. recordState is not changed here.
        if (bgmEngine == null) {
            return;
        }
        bgmEngine.finishRecord();
        bgmEngine.pauseMusic();
        disposeTimer();
    }

    @Override
    public void onValue(Boolean value) {

    }

    @Override
    public void onStop(String path) {
        // A paused preview goes to state 4, so the next record-button tap resumes it.
        recordState = 4;
        updateViewState();
    }

    /**
     * An interrupted preview, like a finished one, returns to state 2 with the bar at 0, so the
     * next tap replays from the start.
     */
    @Override
    public void onInterrupt(String path) {
        recordState = 2;
        updateViewState();
        mSeekBarkListen.setProgress(0);
    }

    @Override
    public void onComplete(String path) {
        recordState = 2;
        updateViewState();
        mSeekBarkListen.setProgress(0);
    }

    /**
     * Shows a confirm dialog carrying the permission request, so the user can act on it.
     */
    public void onRecordFailure(permissions.dispatcher.PermissionRequest request) {
        showConfirmDialog(ResourceUtils.getString(R.string.record_bgm_out_path_error), request);
    }

    @Override
    public void onPrepared(String path) {
        recordState = 3;
        updateViewState();
        // The bar's max and progress both use the player's own position units, so onPlaying can
        // set progress straight from currentPosition.
        mSeekBarkListen.setMax(musicPlayer.getDuration());
        mSeekBarkListen.setProgress(0);
    }

    @Override
    public void onPlaying(String path, long currentPosition) {
        mSeekBarkListen.setProgress((int) currentPosition);
        // currentPosition is divided by 1000 for the elapsed part, so 90000 becomes 90. The total
        // shown is always 600, the take limit, not the file's length.
        mTvRecordTime.setText(String.format("%s/%s",
                DurationFormatter.format(currentPosition / 1000),
                DurationFormatter.format(600L)));
    }

    public void showPlayError() {
        showToast(ResourceUtils.getString(R.string.record_bgm_out_path_error));
    }

    public void showRecordError() {
        showToast(ResourceUtils.getString(R.string.record_start_error));
    }

    /**
     * Request code 12345 matches the song branch of onActivityResult. The two flags ask for group
     * and single selection.
     */
    public final void openMusicSearch() {
        ARouter.getInstance().build("/music/home")
                .withBoolean("EXTRA_MUSIC_SELECT_GROUP", true)
                .withBoolean("EXTRA_MUSIC_SELECT_SINGLE", true)
                .navigation(this, 12345);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK and non-null data. Any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 12345 && data != null) {
            selectedMusics = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
            playSelectedMusic();
        } else if (resultCode == RESULT_OK && requestCode == 12346 && data != null) {
            String content = data.getStringExtra("data");
            showLrc(content);
        }
    }

    public final void showLrc(String content) {
        // Adds the lyric overlay to the window's decor view the first time, and only updates its
        // content on later calls.
        ViewGroup viewGroup = getDecorView2();
        if (viewGroup != null) {
            if (lrcView == null) {
                lrcView = new RoomLrcView(this);
                // Releases and removes the overlay, then nulls the field so the next showLrc
                // builds a new one.
                lrcView.setCallback(() -> {
                    lrcView.release();
                    viewGroup.removeView(lrcView);
                    lrcView = null;
                });
                viewGroup.addView(lrcView);
            }
            lrcView.setLrcContent(content);
        }
    }

    /**
     * Returns null if getting the decor view throws; showLrc then shows nothing.
     */
    public final ViewGroup getDecorView2() {
        ViewGroup viewGroup = null;
        try {
            viewGroup = (ViewGroup) getWindow().getDecorView();
        } catch (Exception e) {
        }
        return viewGroup;
    }

    public final void playSelectedMusic() {
        // Needs a non-empty list and a live engine. Only the first song is used.
        if (selectedMusics != null && selectedMusics.size() > 0 && bgmEngine != null) {
            selectedMusic = selectedMusics.get(0);
            musicName = selectedMusic.getName();

            // 更新样式
            showMusicName();

            // The picked song starts playing at once, before recording begins.
            bgmEngine.setMusicPath(selectedMusic.getLocalPath());
            bgmEngine.playMusic();
        }
    }

    public final void showMusicName() {
        mLayoutAddMusic.setVisibility(View.INVISIBLE);
        mLayoutMusic.setVisibility(View.VISIBLE);
        mTvMusicName.setVisibility(View.VISIBLE);
        mTvMusicName.setText(musicName);
    }

    /**
     * Disposes any earlier subscription first, so only one timer writes to mTvRecordTime, then
     * enters state 1 to start the discs and show the time.
     */
    public final void startRecordTimer() {
        disposeTimer();
        recordState = 1;
        updateViewState();
        // Each value is the number of whole seconds since subscribe. Errors are logged with
        // KLog.e, and completion calls finishRecording.
        timerDisposable = recordTimer.subscribe(value -> {
            mTvRecordTime.setText(String.format("%s/%s", DurationFormatter.format(value),
                    DurationFormatter.format(600L)));
        }, com.socks.library.KLog::e, this::finishRecording);
    }

    /**
     * Safe to call repeatedly; it disposes only a live subscription.
     */
    public final void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Static helpers that read or write this activity's fields, taking the instance as an
     * argument.
     */
    public static BgmEngine getBgmEngine(VoiceRecordActivity activity) {
        return activity.bgmEngine;
    }

    public static MusicPlayer getMusicPlayer(VoiceRecordActivity activity) {
        return activity.musicPlayer;
    }

    public static RoomLrcView getLrcView(VoiceRecordActivity activity) {
        return activity.lrcView;
    }

    public static void setRecordState(VoiceRecordActivity activity, int recordState) {
        activity.recordState = recordState;
    }

    public static void setRecordUri(VoiceRecordActivity activity, Uri recordUri) {
        activity.recordUri = recordUri;
    }

    public static void setMusicSeconds(VoiceRecordActivity activity, int musicSeconds) {
        activity.musicSeconds = musicSeconds;
    }

    public static void startRecordTimerFrom(VoiceRecordActivity activity) {
        activity.startRecordTimer();
    }
}
