/*
 * Drives a recording panel that records voice, optionally over background music, then lets the
 * user preview, delete or hand over the result. The recording engine is created the first time the
 * panel is made visible. This panel registers itself as the engine's callbacks, and those
 * callbacks update the views and the recordUri/recordLength pair. While recording, a one-second
 * timer counts from 0 to 600 and stops the recording when it completes. One seek bar is shared
 * between a volume mode and a music progress mode, and toggleSeekMode switches between them. Music
 * and lyric choices come back through handleActivityResult, and release stops the timer, the
 * engine and the shared player.
 */
package com.renverio.renverio.widget.panel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.audio.record.bgm.BgmEngine;
import com.renverio.renverio.bean.LrcBean;
import com.renverio.renverio.bean.LrcInfoListBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.room.ui.RoomLrcView;

import audio.SimpleAudioPlayer;
import bgm.BgmRecordCallback;
import app.speech.SpeechRecorder;
import app.callback.ValueCallback;
import app.config.AppConstants;
import app.common.core.module.music.repository.MusicRepository;
import app.ui.panel.listeners.RecordPanelRecordListener;
import app.ui.panel.listeners.RecordPanelSeekBarListener;
import app.ui.toast.ToastUtils;
import app.util.DurationFormatter;
import app.util.FileUtils;
import app.util.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Panel for recording audio, with optional BGM and lyrics.
 */
public class RecordPanelView extends FrameLayout implements BgmRecordCallback,
        ValueCallback<Boolean>, com.effective.android.panel.view.panel.IPanelView {

    public TextView tvRecordLength;
    public TextView tvRecordState;
    public ImageView ivRecordStart;
    public ImageView flRecordStop;
    public FrameLayout flRecordControl;
    public ImageView ivRecordDelete;
    public ImageView ivRecordOk;
    public ImageView ivRecordPlay;
    public ImageView ivRecordPlayStop;
    public ImageView mIvPlay;
    public SeekBar mSeekVolume;
    public ImageView mIvMusic;
    public TextView mTvBgm;
    public View mLayoutBgmAdd;
    public View mLayoutBgm;
    public View mLayoutTips;
    public TextView mTvTips;
    public ImageView mIvProgressStatus;
    public TextView mTvProgress;
    public ImageView mIvEar;

    /**
     * Holds the lyric-search subscriptions. release calls clear rather than dispose, so the
     * container can still accept new subscriptions afterwards.
     */
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;
    public Uri recordUri; //record file path
    /**
     * Set directly by showPreview, and by onRecordComplete as the callback length divided by 1000.
     * Reset to 0 by resetRecord.
     */
    public int recordLength;//record file length
    /**
     * True while the seek bar controls volume (max 100). False while it shows music progress (max
     * bgmDuration). The panel starts in volume mode.
     */
    public boolean recordSeekActive = true;
    /**
     * Guards initBgmEngine so that showing the panel again reuses the first engine instead of
     * creating another.
     */
    public boolean bgmInited;
    /**
     * Built once by initTimer. Each subscription in startRecording gets its own count starting
     * from 0.
     */
    public io.reactivex.Observable<Long> timer;
    public Disposable recordDisposable;// timer
    public RecordListener recordListener;// record status listener
    public int triggerViewId;// trigger record view id
    // seek bar progress
    public int bgmVolume;
    public int recordVolume;
    // BGM duration
    public int bgmDuration;
    /**
     * Null until the panel is first made visible, so most methods check it before use.
     */
    public BgmEngine bgmEngine;
    /**
     * Only the first entry is ever applied, by applySelectedMusic.
     */
    public ArrayList<MusicBean> musicList;// selected musics
    public MusicBean selectedMusic; // selected music
    public String bgmName;// music name
    /**
     * Attached to the window's decor view by showLrc. Set back to null when its own callback
     * removes it.
     */
    public RoomLrcView lrcView;

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public RecordPanelView(Context context) {
        this(context, null);
    }

    public RecordPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //get trigger view id
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RecordPanelView);
        // Reads index 0 of the styleable and falls back to -1 when the attribute is absent.
        // recycle must come after the last read.
        triggerViewId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        init();
    }

    public static boolean isRecordSeekActive(RecordPanelView view) {
        return view.recordSeekActive;
    }

    public static BgmEngine getBgmEngine(RecordPanelView view) {
        return view.bgmEngine;
    }

    public static int getBgmDuration(RecordPanelView view) {
        return view.bgmDuration;
    }

    public final void init() {
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_record_panel_2, this, true);
        ButterKnife.bind(this);
        // The overridden setVisibility creates the engine only for VISIBLE, so hiding the panel
        // here leaves bgmEngine null.
        setVisibility(GONE);
        disableMusicButton();
        initTimer();
    }

    /**
     * Puts the panel into the preview state for an existing file without recording. Unlike
     * stopRecording, it hides the music layout, which also blocks music selection through
     * layout_tips.
     */
    public void showPreview(String recordPath, int recordLength) {
        this.recordUri = Uri.parse(recordPath);
        this.recordLength = recordLength;
        tvRecordLength.setText(String.format("%s/%s", DurationFormatter.format(recordLength),
                DurationFormatter.format(600L)));
        flRecordStop.setVisibility(View.INVISIBLE);
        ivRecordPlay.setVisibility(View.VISIBLE);
        ivRecordDelete.setVisibility(View.VISIBLE);
        ivRecordOk.setVisibility(View.VISIBLE);
        ViewUtils.hide(mLayoutBgm);
        mTvBgm.setVisibility(GONE);
        mTvTips.setVisibility(VISIBLE);
        tvRecordState.setText("试听");

        // control BGM
        if (null != bgmEngine) bgmEngine.pauseMusic();
    }

    public final void disableMusicButton() {
        mIvMusic.setEnabled(false);
    }

    public final void initTimer() {
        // Emits 0, 1, 2 and so on, one per second, starting at once. take(601) ends the stream
        // after the value 600, so the completion handler in startRecording fires at 600 seconds.
        timer = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(601L)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public void initBgmEngine() {
        // Repeated calls return here, so the callbacks and the seek bar listener are registered
        // only once.
        if (bgmInited) return;
        bgmEngine = new BgmEngine(getContext());
        // Ear monitoring starts on only if the engine reports headset mode at creation, and mIvEar
        // is set to match.
        bgmEngine.setEarMonitor(bgmEngine.isHeadsetMode());
        bgmEngine.setStateCallback(this);
        // Uses the same 600 limit that the timer and the length labels show.
        bgmEngine.setMaxDuration(600);
        bgmEngine.setCallback(this);
        mIvEar.setSelected(bgmEngine.isHeadsetMode());
        // The seek bar listener is attached only here, so before the first show the bar has no
        // listener from this panel.
        mSeekVolume.setOnSeekBarChangeListener(new RecordPanelSeekBarListener(this));
        bgmInited = true;
    }

    /**
     * id of the view that triggers this panel
     */
    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }

    /**
     * reset record state and views
     */
    public void resetRecord() {
        // Stops the timer so that no later tick overwrites the reset length label.
        if (null != recordDisposable && !recordDisposable.isDisposed()) recordDisposable.dispose();
        tvRecordState.setText("");
        tvRecordLength.setText("点击录音");
        ivRecordPlayStop.setVisibility(GONE);
        ivRecordDelete.setVisibility(GONE);
        flRecordStop.setVisibility(View.INVISIBLE);
        ivRecordStart.setVisibility(View.VISIBLE);
        ivRecordOk.setVisibility(View.GONE);
        ivRecordPlay.setVisibility(View.GONE);
        ViewUtils.gone(mLayoutBgm);
        ViewUtils.gone(mLayoutTips);
        // bgmName survives the reset, so the label or the add button reflects the music chosen
        // earlier.
        updateBgmLabel();
        mTvTips.setVisibility(View.GONE);
        // With recordUri null, startPlayback refuses to play and the ok button would pass null to
        // onRecordOk.
        recordUri = null;
        recordLength = 0;
    }


    public void release() {
        // Stops the timer first, then the lyric requests, then the engine, then the shared
        // recorder and player.
        if (null != recordDisposable) recordDisposable.dispose();
        compositeDisposable.clear();
        if (null != bgmEngine) {
            // Ends any recording before the engine itself is released.
            bgmEngine.finishRecord();
            bgmEngine.release();
        }
        SpeechRecorder.release();
        // SimpleAudioPlayer is a shared instance, so it is stopped before it is released.
        SimpleAudioPlayer.getInstance().stop();
        SimpleAudioPlayer.getInstance().release();
    }

    // whether this panel is currently shown
    @Override
    public boolean isShowing() {
        // isShown is true only while this panel and all of its ancestors are visible and it is
        // attached to a window.
        return isShown();
    }

    /**
     * delete the recorded file
     */
    public void playRecordFile() {
        // After resetRecord, recordUri is null, so nothing is deleted.
        if (recordUri != null) {
            FileUtils.deleteFile(recordUri.toString(), false);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_record_start:// start recording
                // Only hands the start to the registered listener. The timer and views change
                // later, in startRecording, when the panel's own onRecordStart callback arrives.
                recordListener.onRecordStart();
                break;
            case R.id.fl_record_stop:// stop recording
                stopRecording();
                break;

            case R.id.iv_record_delete:// delete record file
                // Stops any playback before the file it may be playing is deleted.
                SimpleAudioPlayer.getInstance().stop();
                playRecordFile();
                resetRecord();
                if (bgmEngine != null) bgmEngine.finishRecord();
                break;
            case R.id.iv_record_ok:// finish record
                if (recordListener != null)
                    recordListener.onRecordOk(recordUri, recordLength);
                break;
            case R.id.iv_record_play:// play record
                startPlayback();
                break;
            case R.id.iv_record_play_stop:// stop play record
                stopPlayback();
                break;
            case R.id.iv_play:// play or pause BGM
                // bgmName is set only by applySelectedMusic, so this button does nothing until
                // music has been applied.
                if (bgmEngine != null && !TextUtils.isEmpty(bgmName)) {
                    if (bgmEngine.isMusicPlaying()) {
                        bgmEngine.pauseMusic();
                    } else {
                        bgmEngine.playMusic();
                    }
                }
                break;
            case R.id.layout_tips:// select music
                // The selector opens only while the music layout is visible. Its result comes back
                // with request code 12345, which handleActivityResult matches.
                if (mLayoutBgm.getVisibility() == View.VISIBLE) {
                    ARouter.getInstance().build("/music/home")
                            .withBoolean("EXTRA_MUSIC_SELECT_GROUP", true)
                            .withBoolean("EXTRA_MUSIC_SELECT_SINGLE", true)
                            .navigation((Activity) getContext(), 12345);
                }
                break;
            case R.id.id_voice_record_activity_3:// search lyric
                // The search keyword is "name singer" of the selected music, or empty when none is
                // selected. Request code 12346 is matched in handleActivityResult.
                String lrc = null == selectedMusic ? "" :
                        String.format("%s %s", selectedMusic.getName(), selectedMusic.getSinger());
                ARouter.getInstance().build("/main/search")
                        .withString("type", "lrc").withString("data", lrc)
                        .navigation((Activity) getContext(), 12346);
                break;
            case R.id.iv_music:// toggle progress mode
                toggleSeekMode();
                break;
            case R.id.iv_ear:// ear phone
                // Clicks are ignored unless the engine reports headset mode. When allowed, the
                // icon's selected state drives the ear monitor.
                if (null != bgmEngine && bgmEngine.isHeadsetMode()) {
                    mIvEar.setSelected(!mIvEar.isSelected());
                    bgmEngine.setEarMonitor(mIvEar.isSelected());
                }
                break;
        }
    }

    /**
     * show record panel
     */
    @Override
    public void setVisibility(int visibility) {
        // init BGM engine when the panel becomes visible
        if (visibility == View.VISIBLE) {
            // Creates the engine before the panel actually appears. The bgmInited guard makes
            // later shows reuse it.
            initBgmEngine();
        }
        super.setVisibility(visibility);
    }

    /**
     * set the selected music list and apply the first music
     */
    public void setMusicList(ArrayList<MusicBean> musicList) {
        // If the engine does not exist yet, applying the list only disables the music button.
        this.musicList = musicList;
        applySelectedMusic();
    }

    public void pauseBgm() {
        if (null != bgmEngine) bgmEngine.stopRecording();
    }

    /**
     * stop play BGM
     */
    public void stopBgm() {
        if (null == bgmEngine) return;
        // Same engine call order as stopRecording, but it changes no views and leaves the timer
        // running.
        bgmEngine.finishRecord();
        bgmEngine.pauseMusic();
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return true;
    }

    private ViewGroup getDecorView() {
        // The cast fails when the context is not an Activity. The exception is swallowed and null
        // is returned, which makes showLrc do nothing.
        try {
            return (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * search the lyric for a keyword and show it
     */
    public final void searchLrc(String keyword) {
        // Fetches the search results, then the lyric of the first result, and shows its text. The
        // subscription is added to compositeDisposable so release can cancel it.
        compositeDisposable.add(MusicRepository.getInstance().fetchLrcList(keyword)
                .flatMap((Function) ((Function<LrcInfoListBean, ObservableSource>) lrcInfoListBean -> {
                    List<LrcInfoListBean.LrcInfoBean> dataList = lrcInfoListBean.getList();
                    // An empty result becomes an error, which the subscribe error handler turns
                    // into showLrc(""). A failed request ends the same way.
                    if (dataList.isEmpty()) throw new Exception("");
                    return MusicRepository.getInstance().fetchLrc(dataList.get(0).get_id());
                }))
                .map(lrcBean -> ((LrcBean) lrcBean).getLyric())
                .subscribe((io.reactivex.functions.Consumer<String>) this::showLrc, throwable -> showLrc("")));
    }

    /**
     * display lyric
     */
    public final void showLrc(String lrcUrl) {
        ViewGroup parent = getDecorView();
        if (null == parent) return;
        if (null == lrcView) {
            lrcView = new RoomLrcView(getContext());
            // The callback removes the view and clears the field, so the next showLrc call builds
            // a fresh view.
            lrcView.setCallback(() -> {
                lrcView.release();
                parent.removeView(lrcView);
                lrcView = null;
            });
            parent.addView(lrcView);
        }
        // An existing view is reused, and only its content is replaced.
        lrcView.setLrcContent(lrcUrl);
    }

    /**
     * start recording
     */
    public void startRecordingFile() {
        // The file is named after the current time in milliseconds under recordDir, so each
        // recording gets a new file unless two start within the same millisecond.
        String record = AppConstants.recordDir + System.currentTimeMillis() + ".aac";
        // Without an engine nothing is recorded. The path must be set before startRecord.
        if (bgmEngine != null) {
            bgmEngine.setRecordPath(record);
            bgmEngine.startRecord();
        }
    }

    /**
     * stop recording
     */
    public final void stopRecording() {
        // Without an engine, nothing changes.
        if (null == bgmEngine) return;
        bgmEngine.finishRecord();
        bgmEngine.pauseMusic();
        // This method is also the timer's completion handler. In that case the subscription is
        // already finished, so the isDisposed check skips the dispose.
        if (null != recordDisposable && !recordDisposable.isDisposed()) recordDisposable.dispose();
        flRecordStop.setVisibility(View.INVISIBLE);
        ivRecordPlay.setVisibility(View.VISIBLE);
        ivRecordDelete.setVisibility(View.VISIBLE);
        ivRecordOk.setVisibility(View.VISIBLE);
        // Showing the music layout is what lets a click on layout_tips open the music selector.
        ViewUtils.show(mLayoutBgm);
        ViewUtils.hide(mLayoutTips);
        mTvTips.setVisibility(View.VISIBLE);
        tvRecordState.setText("试听");
    }

    /**
     * update BGM label
     */
    public final void updateBgmLabel() {
        // Empty or null bgmName shows the add button in place of the label.
        if (TextUtils.isEmpty(bgmName)) {
            mTvBgm.setVisibility(View.GONE);
            mLayoutBgmAdd.setVisibility(View.VISIBLE);
        } else {
            mTvBgm.setText(String.format("BGM：%s", bgmName));
            mTvBgm.setVisibility(View.VISIBLE);
            mLayoutBgmAdd.setVisibility(View.GONE);
        }
    }

    /**
     * start recording timer and views
     */
    public final void startRecording() {
        ToastUtils.show("开始录音");
        tvRecordState.setText("");
        // Drops any earlier timer so only one subscription updates the length label.
        if (null != recordDisposable && !recordDisposable.isDisposed()) recordDisposable.dispose();
        if (null != bgmEngine && bgmEngine.isMusicPlaying()) {
            // While music plays, the saved volume-mode value becomes 20. It is shown at once only
            // in volume mode; otherwise it is restored on the next toggle.
            bgmVolume = 20;
            if (recordSeekActive) mSeekVolume.setProgress(bgmVolume);
        }
        // Each tick s shows format(s) over format(600). For s = 65, the label shows the formatted
        // 65 seconds over the formatted 600. Errors are logged, and completion after tick 600
        // calls stopRecording.
        recordDisposable = timer
                .subscribe((io.reactivex.functions.Consumer<Long>) s -> tvRecordLength.setText(String.format("%s/%s",
                        DurationFormatter.format(s), DurationFormatter.format(600L))),
                        (io.reactivex.functions.Consumer<Throwable>) com.socks.library.KLog::e, this::stopRecording);
        ivRecordStart.setVisibility(View.GONE);
        flRecordStop.setVisibility(View.VISIBLE);
        mLayoutBgmAdd.setVisibility(View.GONE);
    }

    /**
     * play the recorded file
     */
    public final void startPlayback() {
        // recordUri is null after resetRecord and before any recording completes.
        if (recordUri == null) {
            ToastUtils.show("请先录制");
            return;
        }
        ToastUtils.show("开始播放");
        ivRecordPlay.setVisibility(View.GONE);
        ivRecordPlayStop.setVisibility(View.VISIBLE);
        tvRecordState.setText("暂停");
        // The completion listener is built with this panel, so playback events come back to it.
        SimpleAudioPlayer.getInstance().play(getContext(),
                recordUri.toString(), new RecordPanelRecordListener(this));
    }

    public void stopPlayback() {
        SimpleAudioPlayer.getInstance().stop();
        ivRecordPlay.setVisibility(View.VISIBLE);
        ivRecordPlayStop.setVisibility(View.GONE);
        tvRecordState.setText("试听");
        // Shows only the recorded length, without the "/600" part used while recording.
        tvRecordLength.setText(DurationFormatter.format(recordLength));
    }

    /**
     * toggle seek bar between volume mode and BGM progress mode
     */
    public final void toggleSeekMode() {
        // save the progress of the current mode
        if (recordSeekActive) {
            // Example: in volume mode with the bar at 40, bgmVolume becomes 40. The mode flips to
            // progress, the max becomes bgmDuration, and the bar moves to recordVolume. Toggling
            // back saves the progress into recordVolume and restores 40.
            bgmVolume = mSeekVolume.getProgress();
        } else {
            recordVolume = mSeekVolume.getProgress();
        }
        recordSeekActive = !recordSeekActive;
        mIvProgressStatus.setImageResource(recordSeekActive ?
                R.mipmap.ic_record_panel_view_10 : R.mipmap.ic_record_panel_view_9);
        mIvMusic.setImageResource(recordSeekActive ?
                R.drawable.ic_record_panel_view_5 : R.mipmap.ic_record_panel_view_10);
        // set max
        mSeekVolume.setMax(recordSeekActive ? 100 : bgmDuration);
        // restore the progress of the new mode
        mSeekVolume.setProgress(recordSeekActive ? bgmVolume : recordVolume);
    }


    @Override
    public void onRecordStart() {
        startRecording();
    }

    @Override
    public void onVolumeChanged(int volumeLevel) {

    }

    @Override
    public void onRecordComplete(String file, long length) {
        RecordPanelView.this.recordUri = Uri.parse(file);
        // Integer division truncates, so a length of 65400 is stored as 65.
        RecordPanelView.this.recordLength = (int) (length / 1000);
    }

    @Override
    public void onRecordFail() {
        ToastUtils.show("录音失败");
        // resetRecord also clears recordUri, so a failed or too-short take can be neither
        // previewed nor confirmed.
        resetRecord();
    }

    @Override
    public void onRecordInterrupted() {
        ToastUtils.show("录音时间太短");
        resetRecord();
    }

    @Override
    public void onMusicStart(String srceeDeco) {
        // The selected state of the play button marks music as playing; pause and complete clear
        // it.
        mIvPlay.setSelected(true);
        // Duration and the onMusicProgress progress must be in the same unit, because both drive the
        // same seek bar.
        bgmDuration = bgmEngine.getMusicDuration();
    }

    @Override
    public void onMusicPause(String srceeDeco) {
        mIvPlay.setSelected(false);
    }

    @Override
    public void onMusicComplete(String srceeDeco) {
        mIvPlay.setSelected(false);
    }

    @Override
    public void onMusicProgress(String lrc, long progress) {
        if (null != lrcView) {
            // The raw progress value is passed to the lyric view to keep the lyrics in step.
            lrcView.updateProgress(progress);
        }
        // The bar follows the music only in progress mode, so a volume setting is never
        // overwritten.
        if (!recordSeekActive) {
            mSeekVolume.setProgress((int) progress);
        }
    }

    @Override
    public void onValue(Boolean isPlugin) {
        // Headset callback: the ear icon and the engine's ear monitor both follow isPlugin.
        ToastUtils.show(isPlugin ? "耳机已插入" : "耳机已拔出");
        mIvEar.setSelected(isPlugin);
        if (bgmEngine != null) bgmEngine.setEarMonitor(isPlugin);
    }

    /**
     * apply selected MusicBean
     */
    public final void applySelectedMusic() {
        // Needs a non-empty list and an existing engine. Otherwise only the music button is
        // disabled.
        if (musicList != null && musicList.size() > 0 && bgmEngine != null) {
            selectedMusic = musicList.get(0);
            bgmName = selectedMusic.getName();
            updateBgmLabel();
            // The music path must be set before prepare.
            bgmEngine.setMusicPath(selectedMusic.getLocalPath());
            bgmEngine.prepare();
            mIvMusic.setEnabled(true);
            // Lyrics are searched only when a lyric view is already open. Otherwise the search
            // button opens one later.
            if (null != lrcView) {
                String keyword = String.format("%s %s", selectedMusic.getName(),
                        selectedMusic.getSinger());
                searchLrc(keyword);
            }
        } else {
            mIvMusic.setEnabled(false);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two request codes used in onViewClicked with RESULT_OK and non-null data are
        // handled; anything else is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 12345 && data != null) {
            // The list is replaced even if the extra is absent. A null list makes
            // applySelectedMusic disable the music button.
            musicList = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
            applySelectedMusic();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 12346 && data != null) {
            showLrc(data.getStringExtra("data"));
        }
    }

    /**
     * Implemented by the panel's host. onRecordOk receives recordUri and recordLength as stored;
     * the URI is null if no recording exists.
     */
    public interface RecordListener {
        void onRecordStart();

        void onRecordOk(Uri file, int length);
    }
}
