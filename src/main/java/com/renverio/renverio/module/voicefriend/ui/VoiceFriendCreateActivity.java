/*
 * Lets the user record a voice clip on one of three tabbed pages, play it back and delete it. A
 * ViewPager of three VoiceFriendCreateView pages and a MagicIndicator tab strip share one record
 * panel, and changing page discards the current clip and resets that panel. Recording goes through
 * the SpeechRecorder singleton. On the first page an NlsClient transcriber is also attached, using
 * a TTS token fetched at startup. Playback runs through a MusicPlayer whose AudioPlayCallback
 * events switch the panel between its play and pause states, and the recording timer calls
 * stopRecording once 600 seconds have passed.
 */
package com.renverio.renverio.module.voicefriend.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechTranscriber;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import app.base.ViewPagerAdapterImpl;
import audio.AudioPlayCallback;
import com.renverio.renverio.audio.MusicPlayer;
import audio.SimpleAudioPlayer;
import app.speech.SpeechRecorder;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.room.TTSSDKToken;
import app.config.AppConstants;
import app.config.ConfigRepository;
import com.renverio.renverio.module.voicefriend.ui.view.VoiceFriendCreateView;
import app.ui.toast.ToastUtils;
import app.util.DurationFormatter;
import app.util.FileUtils;
import app.util.RequestHelper;
import app.util.StatusBarUtils;
import com.renverio.renverio.widget.NoScrollViewPager;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;

import com.socks.library.KLog;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import permissions.dispatcher.PermissionRequest;

/**
 * Registered with ARouter under this path; VoiceFriendHomeActivity opens it through the same
 * string.
 */
@Route(path = "/voice_friend/create")
public class VoiceFriendCreateActivity extends BaseActivity implements AudioPlayCallback {


    /**
     * View fields assigned by VoiceFriendCreateActivity_ViewBinding; they are null before it runs
     * and again after unbind.
     */
    public NoScrollViewPager mVpItems;
    public MagicIndicator mIndicator;
    public YTLinearLayout mLayoutContainer;
    public TextView tvRecordLength;
    public TextView tvRecordState;
    public ImageView ivRecordStart;
    public ImageView flRecordStop;
    public FrameLayout flRecordControl;
    public ImageView ivRecordDelete;
    public ImageView ivRecordOk;
    public ImageView ivRecordPlay;
    public ImageView ivRecordPlayStop;

    /**
     * Tab colors and paddings in pixels, also filled by the binding from resources and read when
     * the tab title views are built.
     */
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mDp16, mDp4;
    /**
     * Gradient color pairs indexed by page position, so there must be a row for each page.
     */
    public int[][] colorSets;
    public VoiceFriendCreateView emotionPage;
    /**
     * Built once by setupTimer and subscribed afresh by each startTimer call; timerDisposable
     * holds the live subscription.
     */
    public Observable<Long> timerObservable;
    public Disposable timerDisposable;
    public VoiceFriendCreateView dialoguePage;
    public VoiceFriendCreateView singPage;
    public RequestHelper recordHelper = new RequestHelper();
    public MusicPlayer musicPlayer;
    /**
     * Path and length of the current clip; resetRecordView clears both, and showListenState
     * displays recordLength once playback ends.
     */
    public String recordPath;
    public int recordLength;
    public boolean recordIdle = true;
    /**
     * Null until the token request in initData completes.
     */
    public TTSSDKToken ttsToken;
    /**
     * Created on the first transcribed recording, reused after that, and released in onDestroy.
     */
    public NlsClient nlsClient;
    public SpeechTranscriber speechTranscriber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_friend_create);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightMode(this, true);
        // initViews reads the bound view fields and colors, so it runs after setContentView;
        // setupTimer must run before any startTimer call because it creates timerObservable.
        initViews();
        setupTimer();
        initMusicPlayer();
        initData();
    }

    public final void initData() {
        // The subscription goes into the base class's disposables; the token arrives
        // asynchronously, so until it does ttsToken is still null.
        disposables.add(ConfigRepository.getInstance().fetchTtsToken().subscribe((Consumer<TTSSDKToken>) ttsToken -> {
            this.ttsToken = ttsToken;
        }));
    }

    @Override
    public void onDestroy() {
        // The timer is disposed first so its completion cannot call stopRecording once the
        // recorder below has been released.
        disposeTimer();
        if (nlsClient != null) {
            nlsClient.release();
        }
        SpeechRecorder.release();
        if (musicPlayer != null) {
            // The listener is cleared before release so a callback raised while releasing does not
            // reach this activity's views.
            musicPlayer.setListener(null);
            musicPlayer.release();
        }
        super.onDestroy();
    }

    public final void setupTimer() {
        // interval(0, 1s) emits 0 at once, then 1, 2, and so on; take(601) keeps 0 through 600, so
        // the last tick comes at 600 seconds and the stream then completes. Ticks are observed on
        // the main thread so they can update text views.
        timerObservable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(601L).observeOn(AndroidSchedulers.mainThread());
    }

    public final void initViews() {
        // One color pair per page position 0 to 2; page 0's pair is applied here because
        // onPageSelected does not fire for the starting page.
        colorSets = new int[][]{{-8171035, -5083154}, {-11442971, -9453330}, {-1748606, -31888}};
        // Tab titles; their count drives getCount, so it must match the three pages added below.
        String[] createFriendItems = new String[]{"心情", "对白", "唱一段"};
        mLayoutContainer.setBackground(createBackground(colorSets[0]));
        mVpItems.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A page change abandons the current clip: playback stops, the file is deleted,
                // then the panel resets. deleteRecord has to come before resetRecordView, which
                // nulls recordPath and would leave the file on disk.
                mLayoutContainer.setBackground(createBackground(colorSets[position]));
                musicPlayer.stop();
                deleteRecord();
                resetRecordView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        List<View> voiceFriendViews = new ArrayList<>();
        // Page order sets each view's mode and the position tested in startRecording, where only
        // position 0 is transcribed.
        emotionPage = new VoiceFriendCreateView(activityContext).setMode(0);
        voiceFriendViews.add(emotionPage);
        dialoguePage = new VoiceFriendCreateView(activityContext).setMode(1);
        voiceFriendViews.add(dialoguePage);
        singPage = new VoiceFriendCreateView(activityContext).setMode(2);
        voiceFriendViews.add(singPage);
        ViewPagerAdapterImpl<View> mPagerAdapter = new ViewPagerAdapterImpl<>(activityContext, voiceFriendViews);
        mVpItems.setAdapter(mPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return createFriendItems.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(mColorTabNormal);
                titleView.setSelectedColor(mColorTabSelected);
                titleView.setText(createFriendItems[index]);
                titleView.setTextSize(14);
                titleView.setPadding(mDp16, mDp4, mDp16, mDp4);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting a tab moves the pager, which fires onPageSelected and its
                        // reset.
                        mVpItems.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(mColorTabIndicator);
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Keeps the tab strip's scroll and selection in step with the pager.
        ViewPagerHelper.bind(mIndicator, mVpItems);

        // Puts the record panel into its idle state before any interaction.
        resetRecordView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to VoiceFriendCreateActivityPermissionsDispatcher, which handles the
        // request started by the start button.
        VoiceFriendCreateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * One click handler for the panel buttons and the back arrow; the OK case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bar_back:
                finish();
                break;
            case R.id.iv_record_start:
                // Recording starts only through the permission dispatcher, not through a direct
                // startRecording call.
                VoiceFriendCreateActivityPermissionsDispatcher.checkAndStartRecordingWithPermissionCheck(this);
                break;
            case R.id.fl_record_stop:
                stopRecording();
                break;
            case R.id.iv_record_ok:
                break;
            case R.id.iv_record_play:
                // A play tap with no path shows an error toast and returns the panel to idle
                // instead of playing.
                if (TextUtils.isEmpty(recordPath)) {
                    showToast("录音失败，请重新录音");
                    resetRecordView();
                    break;
                }
                musicPlayer.play(recordPath);
                break;
            case R.id.iv_record_delete:
                // The shared SimpleAudioPlayer and this activity's musicPlayer are both stopped
                // before the file is deleted and the panel reset.
                SimpleAudioPlayer.getInstance().stop();
                musicPlayer.stop();
                deleteRecord();
                resetRecordView();
                break;
            case R.id.iv_record_play_stop:
                musicPlayer.stop();
                break;
        }
    }

    public void deleteRecord() {
        // With no clip there is nothing to delete; recordPath itself stays set until
        // resetRecordView clears it.
        if (recordPath != null) {
            FileUtils.delete(recordPath, false);
        }
    }

    public final void disposeTimer() {
        // Can be called repeatedly, because a null or already disposed subscription is left alone.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    public void initMusicPlayer() {
        musicPlayer = new MusicPlayer(activityContext);
        // This activity receives the player's prepared, playing, complete, stop and interrupt
        // callbacks.
        musicPlayer.setListener(this);
    }


    /**
     * Returns the panel to idle: only the start button shows, the timer stops, clip state is
     * cleared and page swiping is enabled again.
     */
    public void resetRecordView() {
        disposeTimer();
        tvRecordState.setText("");
        tvRecordLength.setText("点击录制");
        ivRecordPlayStop.setVisibility(View.GONE);
        ivRecordDelete.setVisibility(View.GONE);
        flRecordStop.setVisibility(View.INVISIBLE);
        ivRecordStart.setVisibility(View.VISIBLE);
        ivRecordOk.setVisibility(View.GONE);
        ivRecordPlay.setVisibility(View.GONE);
        recordPath = null;
        recordLength = 0;
        recordIdle = true;
        mVpItems.setScrollEnabled(true);
    }

    /**
     * Moves from recording to review: the timer stops, the stop button hides, and the play, delete
     * and OK buttons appear.
     */
    public final void showRecordDone() {
        disposeTimer();
        flRecordStop.setVisibility(View.INVISIBLE);
        ivRecordPlay.setVisibility(View.VISIBLE);
        ivRecordDelete.setVisibility(View.VISIBLE);
        ivRecordOk.setVisibility(View.VISIBLE);
        tvRecordState.setText("试听");
    }

    public void startRecording() {
        // Swiping is locked while recording so a page change cannot discard the clip halfway;
        // resetRecordView unlocks it.
        recordIdle = false;
        mVpItems.setScrollEnabled(false);
        // Each recording gets a new file named after the current millisecond, e.g. a time of 12345
        // gives RECORD_DIR + "12345.mp3".
        String savePath = AppConstants.RECORD_DIR + System.currentTimeMillis() + ".mp3";
        // Any transcriber left from an earlier recording is stopped before a new one is made.
        if (speechTranscriber != null) {
            speechTranscriber.stop();
            speechTranscriber = null;
        }
        //心情类型时，获取转换文字
        if (mVpItems.getCurrentItem() == 0) {
            // A failure while setting up the transcriber is printed and swallowed, so the
            // recording below still starts.
            try {
                if (nlsClient == null) {
                    nlsClient = new NlsClient();
                }
                speechTranscriber = nlsClient.createTranscriberRequest(new VoiceFriendTranscriberCallback(this));
                speechTranscriber.setToken(ttsToken.getId());
                speechTranscriber.setAppkey("YOUR_NLS_APP_KEY");
                speechTranscriber.enableIntermediateResult(false);
                // The transcriber is set for 16000 Hz audio and asks for final results only.
                speechTranscriber.setSampleRate(16000);
                KLog.e("speechSynthesizer:" + speechTranscriber.start());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // On pages other than 0 speechTranscriber is null here, so the recorder gets null rather
        // than a previous page's transcriber.
        SpeechRecorder.getInstance().setTranscriber(speechTranscriber);
        SpeechRecorder.getInstance().start(savePath, new VoiceFriendRecordCallback(this));
    }

    /**
     * Transcription stops before the recorder is told to finish; the timer's completion after 600
     * seconds also ends up here.
     */
    public void stopRecording() {
        if (speechTranscriber != null) {
            speechTranscriber.stop();
            speechTranscriber = null;
        }
        SpeechRecorder.getInstance().finishRecording();
    }


    /**
     * While the clip plays, the play button gives way to the pause button.
     */
    public final void showPlayingState() {
        ivRecordPlay.setVisibility(View.GONE);
        ivRecordPlayStop.setVisibility(View.VISIBLE);
        tvRecordState.setText("暂停");
    }

    public void showListenState() {
        // Runs when playback completes, stops or is interrupted, and shows the full clip length
        // again in place of the playback position.
        SimpleAudioPlayer.getInstance().stop();
        ivRecordPlay.setVisibility(View.VISIBLE);
        ivRecordPlayStop.setVisibility(View.GONE);
        tvRecordState.setText("试听");
        tvRecordLength.setText(DurationFormatter.format(recordLength));
    }

    public final void startTimer() {
        // Each recording counts from zero because any earlier subscription is disposed before
        // subscribing again. Each tick writes the elapsed seconds, and completion after tick 600
        // calls stopRecording.
        ToastUtils.show("开始录音");
        tvRecordState.setText("");
        disposeTimer();
        timerDisposable = timerObservable.subscribe((Consumer<Long>) seconds ->
                        tvRecordLength.setText(String.format("%s", DurationFormatter.format(seconds))),
                (Consumer<Throwable>) KLog::e, this::stopRecording
        );
        // The start button is swapped for the stop button once counting begins.
        ivRecordStart.setVisibility(View.GONE);
        flRecordStop.setVisibility(View.VISIBLE);
    }

    /**
     * With no orientation set, the GradientDrawable blends the two colors from top to bottom.
     */
    public final Drawable createBackground(int[] ints) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(ints);
        return drawable;
    }

    //region -----Permission-----

    public void showRecordError(PermissionRequest callback) {
        // Shows a confirm dialog for the record permission and hands the PermissionRequest to
        // showConfirmDialog.
        showConfirmDialog(getString(R.string.msg_require_record_permission), callback);
    }

    public void showErrorTip() {
        showToastRes(R.string.msg_audio_record_error);
    }

    public void showPermissionTip() {
        showToast(getString(R.string.msg_require_record_permission));
    }

    //endregion

    public void checkAndStartRecording() {
        // Returns without recording when App.checkNotBusy() is false.
        if (!App.getInstance().checkNotBusy()) return;
        startRecording();
    }

    //region -----AudioPlayCallback-----
    @Override
    public void onPrepared(String filePath) {
        showPlayingState();
    }

    @Override
    public void onPlaying(String filePath, long position) {
        // position is in milliseconds and is cut to whole seconds, e.g. 65300 becomes 65 before
        // formatting.
        tvRecordLength.setText(String.format("%s", DurationFormatter.format(position / 1000L)));
    }

    @Override
    public void onComplete(String filePath) {
        showListenState();
    }

    @Override
    public void onStop(String filePath) {
        showListenState();
    }

    @Override
    public void onInterrupt(String filePath) {
        showListenState();
    }
    //endregion
}
