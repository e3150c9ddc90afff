/*
 * Runs a read-aloud voice identification screen: the user swipes through text cards fetched page
 * by page, records themselves reading the current card, can replay or discard the take, and then
 * submits it. Submission hides the recording controls and plays an identifying animation. The file
 * is sent to a cloud speech recognizer and accepted only if the recognized text is long enough. It
 * is then uploaded to object storage, sent for identification and optionally published as a trend,
 * after which a result fragment replaces this one. Mode ("imitation" or a voice key) is fixed from
 * the arguments and selects the endpoints, colours and animations throughout. The fields filePath,
 * duration and disposable are filled in from outside through the static setters while a recording
 * runs.
 */
package com.renverio.renverio.module.solromex;

import app.solromex.SolroMexRecordCallback;
import com.renverio.renverio.module.soundcolor.SolroMexResultFragment;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.cloud.qcloudasrsdk.common.QCloudSourceType;
import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams;
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizer;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.solromex.IdentifyFakeResult;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.OtherResult;
import com.renverio.renverio.bean.solromex.ReadContent;
import com.renverio.renverio.bean.solromex.ReadingText;
import com.renverio.renverio.module.solromex.adapter.SolroMexCardTextAdapter;
import com.renverio.renverio.module.solromex.view.RecordButton;
import com.renverio.renverio.service.HomeVoiceService;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

import audio.AudioPlayCallback;
import app.speech.SpeechRecorder;
import app.base.BaseFragment;
import app.config.ApiConfig;
import app.config.AppConstants;
import app.module.solromex.CardListener;
import callback.RecordCallback;
import app.module.solromex.RecordPermissions;
import app.solromex.api.SolroMexRepository;
import app.trend.api.TrendApi;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.ui.toast.ToastUtils;
import app.util.DurationFormatter;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.util.StatusBarUtils;
import app.util.upload.CosUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import permissions.dispatcher.PermissionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SolroMexIdentifyFragment extends BaseFragment implements AudioPlayCallback {
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    /**
     * Thirty minutes in milliseconds (30 × 60 × 1000 = 1,800,000), the window compared against the
     * stored last-publish time.
     */
    private static final int PUBLISH_TREND_TIME = 30 * 60 * 1000;

    public static final String IMITATION_TYPE = "imitation";
    public static final String VOICE_TYPE = "voice";

    public ImageView mImageViewMagnifier;
    public SVGAImageView mSvgaFakeIdentifying;
    public RecordButton mRecordButton;
    public ImageView mImageViewClose;
    public TextView mClickRecord;
    public ImageView mRecordDelete;
    public CircleProgressView mProgressPlayer;
    public SwipeCardLayout mSwipeText;
    public ImageView mImageViewLoudspeakerLeft;
    public ImageView mImageViewLoudspeakerRight;
    public TextView mTvTips;
    public TextView mTvTitle;
    public ImageView mRecordOk;
    public ImageView mIvRecordBg;
    public View mLayoutParent;
    public Group mLayoutIdentifying;
    public ImageView mIdentifyingBg;
    public ImageView mIvFakeBg;
    public Group mLayoutIdentifyingFake;
    public CheckBox mCbSolroMexReleaseTrend;

    public String mode;
    /**
     * 1 while the identifying screen is showing (set by startIdentifying), 0 after resetView;
     * onClick uses it to decide what the close button does.
     */
    public int status;
    /**
     * pageIndex counts pages of card text already requested; otherPageIndex is the page of other
     * users' results for the current card.
     */
    public int pageIndex, otherPageIndex;
    public MusicPlayer musicPlayer;
    public List<ReadContent> contents = new ArrayList<>();
    public ReadContent currentContent;
    public String filePath;
    public long duration;

    public SolroMexCardTextAdapter cardAdapter;
    public ObjectAnimator rotationAnimator;
    public ValueAnimator magnifierAnimator;
    /**
     * Cold source built once in startTimer; each subscriber gets its own one-second ticks.
     */
    public Observable<Long> timer;
    /**
     * Holds the single subscription that cancelDisposable disposes; it is assigned from outside
     * through setDisposable.
     */
    public Disposable disposable;
    /**
     * Guards initPlayer so the player and its listener are set up only once per fragment instance.
     */
    public boolean playerReady;

    // Static accessors used by the record callback and the card listeners.
    public static SolroMexCardTextAdapter getCardAdapter(SolroMexIdentifyFragment fragment) {
        return fragment.cardAdapter;
    }

    public static List<ReadContent> getContents(SolroMexIdentifyFragment fragment) {
        return fragment.contents;
    }

    public static void loadNextPage(SolroMexIdentifyFragment fragment) {
        fragment.loadPage();
    }

    public static void resetRecordState(SolroMexIdentifyFragment fragment) {
        fragment.resetAfterCancel();
    }

    public static void callResetIdentifying(SolroMexIdentifyFragment fragment) {
        fragment.resetIdentifying();
    }

    public static Observable<Long> getTimer(SolroMexIdentifyFragment fragment) {
        return fragment.timer;
    }

    public static Disposable getDisposable(SolroMexIdentifyFragment fragment) {
        // Returns whatever was last stored by setDisposable, possibly null or already disposed.
        return fragment.disposable;
    }

    public static void setDisposable(SolroMexIdentifyFragment fragment, Disposable disposable) {
        fragment.disposable = disposable;
    }

    public static CompositeDisposable getCompositeDisposable(SolroMexIdentifyFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static void setFilePath(SolroMexIdentifyFragment fragment, String filePath) {
        fragment.filePath = filePath;
    }

    public static void setDuration(SolroMexIdentifyFragment fragment, long duration) {
        fragment.duration = duration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_solro_mex_identify);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The mode must be resolved before setupViews, because resetView reads isImitationMode for
        // colours, margins and visibility.
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getString(EXTRA_TYPE);
        }
        // A missing bundle, a missing key or an empty string all fall back to voice mode.
        if (TextUtils.isEmpty(mode)) {
            mode = VOICE_TYPE;
        }
        // Animators must exist before setupViews, since setupViews calls resetView, which cancels
        // both of them without a null check.
        initAnimators();
        setupViews();
        startTimer();
        loadData();
    }

    @Override
    public void onDestroy() {
        // The recorder is released before the player. The player's listener is cleared first so
        // release triggers no callback into this fragment.
        SpeechRecorder.release();
        if (musicPlayer != null) {
            musicPlayer.setListener(null);
            musicPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The adapter is tied to the view; nulling it makes updateCardList build a fresh one when
        // the view is recreated and loadData re-feeds the retained contents.
        if (cardAdapter != null) {
            cardAdapter.release();
            cardAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the permission helper, which decides whether recording may start.
        RecordPermissions.onRequestResult(this, requestCode, grantResults);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Stops any replay of the take before handing the file to recognition.
            case R.id.record_ok:
                stopPlayback();
                startIdentifying();
                break;
            // Discarding a take returns the button to status 0 and re-enables swiping, but leaves
            // filePath as it was.
            case R.id.record_delete:
                stopPlayback();
                mProgressPlayer.resetProgress();
                mRecordButton.setStatus(0);
                mRecordDelete.setVisibility(View.GONE);
                mRecordOk.setVisibility(View.GONE);
                mSwipeText.setSwipeEnabled(true);
                mClickRecord.setText(getResources().getString(R.string.str_solro_mex_identify_fragment_5));
                mCbSolroMexReleaseTrend.setVisibility(View.INVISIBLE);
                mTvTips.setVisibility(View.VISIBLE);
                mClickRecord.setText(getString(R.string.str_solro_mex_identify_fragment_5));
                break;
            case R.id.image_view_close:
                // During identification the close button only returns to the recording screen;
                // otherwise it closes the hosting activity.
                if (status == 1) {
                    resetView();
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            default:
        }
    }

    @Override
    public void onPrepared(String mediaId) {
    }

    @Override
    public void onPlaying(String mediaId, long progress) {
        // The progress is in milliseconds and the label in whole seconds, so 2,500 ms shows as
        // formatDuration(2).
        mClickRecord.setText(DurationFormatter.formatDuration(progress / 1000));
        // The maximum is re-read on each tick from the player's current duration.
        mProgressPlayer.setMaxProgress(musicPlayer.getDuration());
        mProgressPlayer.setProgress(progress);
    }

    @Override
    public void onInterrupt(String mediaId) {
        // An interrupted replay goes back to status 2, so the next button tap plays the take again
        // from the start.
        mRecordButton.setStatus(2);
        mProgressPlayer.resetProgress();
    }

    @Override
    public void onComplete(String mediaId) {
    }

    @Override
    public void onStop(String filePath) {
        mRecordButton.setStatus(2);
    }

    public final void loadData() {
        // The list survives view recreation because it lives on the fragment. A non-empty list is
        // replayed into a new adapter instead of fetching again.
        if (isContentsEmpty()) {
            loadPage();
        } else {
            updateCards(contents);
        }
    }

    public final void initAnimators() {
        // Spins the identifying background one full turn every 4 seconds, repeating until
        // cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(mIdentifyingBg, "rotation", 0f, 360f);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setDuration(4000);
        rotationAnimator.setInterpolator(new LinearInterpolator());

        // Drives the magnifier around a circle by setting its ConstraintLayout circleAngle from 0
        // to 360 degrees every 4 seconds.
        magnifierAnimator = ValueAnimator.ofInt(0, 360);
        magnifierAnimator.setDuration(4000);
        magnifierAnimator.setRepeatCount(ValueAnimator.INFINITE);
        magnifierAnimator.setInterpolator(new LinearInterpolator());
        magnifierAnimator.addUpdateListener(animation -> {
            // The update can fire after the view is gone, so the null check keeps it from touching
            // a missing view.
            if (mImageViewMagnifier != null) {
                final int value = (int) magnifierAnimator.getAnimatedValue();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImageViewMagnifier.getLayoutParams();
                layoutParams.circleAngle = value;
                mImageViewMagnifier.setLayoutParams(layoutParams);
            }
        });
    }

    public void initPlayer() {
        if (playerReady) return;
        // The player reports back through the AudioPlayCallback methods above (onPlaying,
        // onInterrupt, onStop).
        musicPlayer = new MusicPlayer(activity);
        musicPlayer.setDelayMillis(64);
        musicPlayer.setListener(this);
        playerReady = true;
    }

    public final void startTimer() {
        // Emits 0, 1, …, 60 (61 values) one second apart, starting immediately, delivered on the
        // main thread.
        timer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void setupViews() {
        boolean isImitation = isImitationMode();

        mTvTitle.setText(this.getString(isImitation ? R.string.str_solro_mex_identify_fragment_2 : R.string.str_solro_mex_identify_fragment_3));

        // Stops both background voice services so they do not play over recording or replay.
        TrendVoiceService.stop(activity);
        HomeVoiceService.stopVoice(activity);

        mRecordButton.setOnClickListener(view -> {
            // Button states as handled here: 0 idle, which asks for the record permission; 1
            // recording, which finishes it; 2 recorded, which replays it; 3 playing, which stops
            // replay.
            int status = mRecordButton.getCurrentStatus();
            if (status == 0) {
                RecordPermissions.requestRecord(SolroMexIdentifyFragment.this);
            } else if (status == 2) {
                playRecording();
            } else if (status == 1) {
                resetIdentifying();
            } else if (status == 3) {
                stopPlayback();
            }
        });

        // Brings every control into the idle state for the current mode.
        this.resetView();
    }

    public final boolean isImitationMode() {
        return TextUtils.equals(mode, IMITATION_TYPE);
    }

    public final boolean isContentsEmpty() {
        return contents.isEmpty();
    }

    public final void loadPage() {
        // Pre-incremented, so the first call fetches page 1 at 10 items per page. The error branch
        // rolls it back so the same page is retried next time.
        pageIndex++;
        Single<ReadingText> single;
        if (isImitationMode()) {
            single = SolroMexRepository.getInstance().fetchReadingTextPage(pageIndex, 10);
        } else {
            single = SolroMexRepository.getInstance().fetchReadingTextByKey(mode, pageIndex, 10);
        }
        compositeDisposable.add(single.subscribe(
                textBean -> {
                    // The full list grows cumulatively while only the new page goes to the
                    // adapter, so card positions in mSwipeText match indices in contents.
                    contents.addAll(textBean.getList());
                    updateCards(textBean.getList());
                },
                e -> {
                    pageIndex--;
                    showError(e);
                }
        ));
    }

    public final void updateCards(List<ReadContent> cards) {
        // Emptiness is checked on the whole list, not the page. The toast therefore only appears
        // when nothing has been loaded at all, and an empty later page still reaches
        // updateCardList.
        if (isContentsEmpty()) {
            ToastUtils.showResource(R.string.str_solro_mex_identify_fragment_6);
        } else {
            updateCardList(cards);
        }
    }

    public final void updateCardList(List<ReadContent> cards) {
        // The adapter is built lazily on the first non-empty load; later pages are appended to it.
        if (cardAdapter != null) {
            cardAdapter.addItems(cards);
        } else {
            cardAdapter = new SolroMexCardTextAdapter(activity, isImitationMode());
            cardAdapter.setListener(new CardListener(this));
            // Card result requests from the adapter are routed to loadCardResults, which pages
            // other users' results for a card.
            cardAdapter.setListener(this::loadCardResults);
            cardAdapter.addItems(cards);
            mSwipeText.setAdapter(cardAdapter);
        }
    }

    public void startRecordingCard() {
        if (isContentsEmpty()) {
            ToastUtils.showResource(R.string.str_solro_mex_identify_fragment_7);
            return;
        }
        // Returns quietly when the app reports it is busy; the busy check happens before swiping
        // is locked.
        if (!App.getInstance().checkNotBusy()) return;

        // Swiping is locked so the card being read cannot change under the recording.
        mSwipeText.setSwipeEnabled(false);
        final int currentItem = mSwipeText.getCurrentItem();
        // The swipe position can run past the loaded list; in that case nothing is recorded and a
        // toast is shown.
        if (currentItem < contents.size()) {
            this.currentContent = contents.get(currentItem);
            initPlayer();
            uploadRecording();
        } else {
            ToastUtils.showResource(R.string.str_solro_mex_identify_fragment_7);
        }
    }

    public void uploadRecording() {
        // Stops any card audio so it is not captured by the microphone.
        cardAdapter.stopPlaying();
        final String memberId = SessionManager.getInstance().getUserInfo().get_id();
        // Names the file memberId_millis.mp3 inside AUDIO_DIR, so takes by the same user get
        // distinct names.
        final String audioFilePath = AppConstants.AUDIO_DIR + memberId + "_" + System.currentTimeMillis() + ".mp3";
        // Starts recording; the callback receives this fragment and reports back through the
        // static setters and helpers above.
        SpeechRecorder.getInstance().start(audioFilePath, new SolroMexRecordCallback(this));
    }

    public final void recognizeFile() {
        try {
            // A new recognizer is created for each submission, and its callback is set before
            // recognize is called.
            QCloudFileRecognizer recognizer = new QCloudFileRecognizer(
                    "YOUR_QCLOUD_APP_ID",
                    "YOUR_QCLOUD_SECRET_ID",
                    "YOUR_QCLOUD_SECRET_KEY");

            // The recognizer callback is wrapped as a Runnable and re-posted on the main thread,
            // since every branch updates views. Any status other than 2 or 3 leaves the
            // identifying screen showing.
            recognizer.setCallback((recognizer1, requestId, result, status, exception) -> compositeDisposable.add(Observable.just((Runnable) () -> {
                // status 2 carries the recognized text, status 3 is a failure
                if (status == 2) {
                    if (!TextUtils.isEmpty(result)) {
                        // drop bracketed segments from the recognized text
                        final String res = result.replaceAll("\\[[^\\]]+\\]", "");
                        if (currentContent == null) {
                            showRecognizeError();
                            return;
                        }
                        // accept the recording once more than half of the card text was read
                        if (res.length() > currentContent.getContent().length() / 2.0f) {
                            uploadVoice();
                        } else {
                            showRecognizeError();
                        }
                    } else {
                        showRecognizeError();
                    }
                } else if (status == 3) {
                    showRecognizeError();
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(Runnable::run)));

            // The whole recording is read into memory and sent as raw data, not as a URL.
            byte[] soundData = FileUtils.readBytes(new File(filePath));
            QCloudFileRecognitionParams params = QCloudFileRecognitionParams.defaultRequestParams();
            params.setData(soundData);
            params.setSourceType(QCloudSourceType.QCloudSourceTypeData);
            params.setFilterDirty(0);
            params.setFilterModal(0);
            params.setConvertNumMode(1);
            recognizer.recognize(params);
        } catch (Exception e) {
            e.printStackTrace();
            showRecognizeError();
        }
    }

    public void stopPlayback() {
        // Relies on initPlayer having created musicPlayer.
        musicPlayer.stop();
    }

    public final void showRecognizeError() {
        showToastRes(R.string.str_solro_mex_identify_fragment);
        // Each recognition failure also restores the recording screen.
        resetView();
    }

    public void showErrorToast() {
        showToast(getString(R.string.str_solro_mex_identify_fragment_8));
    }

    public final void resetAfterCancel() {
        // Returns the button to idle and cancels the stored subscription, but keeps filePath.
        if (cardAdapter != null) cardAdapter.setRecording(false);
        mSwipeText.setSwipeEnabled(true);
        mRecordButton.setStatus(0);
        cancelDisposable();
        mTvTips.setVisibility(View.VISIBLE);
        mCbSolroMexReleaseTrend.setVisibility(View.INVISIBLE);
        mClickRecord.setText(getString(R.string.str_solro_mex_identify_fragment_5));
    }

    public final void startIdentifying() {
        // Nothing has been recorded, so the screen is reset instead of entering identification.
        if (TextUtils.isEmpty(filePath)) {
            resetView();
            return;
        }
        status = 1;
        mRecordDelete.setVisibility(View.INVISIBLE);
        mRecordOk.setVisibility(View.INVISIBLE);
        mRecordButton.setVisibility(View.INVISIBLE);
        mImageViewLoudspeakerLeft.setVisibility(View.INVISIBLE);
        mImageViewLoudspeakerRight.setVisibility(View.INVISIBLE);
        mClickRecord.setVisibility(View.INVISIBLE);
        mSwipeText.setVisibility(View.INVISIBLE);
        mTvTips.setVisibility(View.INVISIBLE);
        mCbSolroMexReleaseTrend.setVisibility(View.INVISIBLE);
        mTvTitle.setVisibility(View.INVISIBLE);
        mProgressPlayer.setVisibility(View.INVISIBLE);

        // Imitation mode shows the SVGA animation group. Voice mode shows the rotating background
        // and orbiting magnifier, so only one of the two groups is visible.
        mLayoutIdentifyingFake.setVisibility(isImitationMode() ? View.VISIBLE : View.INVISIBLE);
        mLayoutIdentifyingFake.requestLayout();
        mLayoutIdentifying.setVisibility(isImitationMode() ? View.INVISIBLE : View.VISIBLE);
        if (isImitationMode()) {
            mSvgaFakeIdentifying.startAnimation();
        } else {
            rotationAnimator.start();
            magnifierAnimator.start();
        }
        // Recognition decides whether the take goes on to uploadVoice or back to resetView.
        recognizeFile();
    }

    public final void resetView() {
        // status is cleared before the null check so the close button behaves correctly even when
        // the views are not bound.
        status = 0;
        if (mProgressPlayer == null) return;
        mProgressPlayer.setProgress(0L);
        mRecordButton.setStatus(0);
        mRecordButton.setVisibility(View.VISIBLE);
        mImageViewLoudspeakerLeft.setVisibility(View.VISIBLE);
        mImageViewLoudspeakerRight.setVisibility(View.VISIBLE);
        mClickRecord.setVisibility(View.VISIBLE);
        mSwipeText.setVisibility(View.VISIBLE);
        rotationAnimator.cancel();
        magnifierAnimator.cancel();
        mIdentifyingBg.setVisibility(View.INVISIBLE);
        mImageViewMagnifier.setVisibility(View.INVISIBLE);
        mTvTips.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mCbSolroMexReleaseTrend.setVisibility(View.INVISIBLE);
        // Shows formatDuration(0)/formatDuration(60), the same 60-second span the timer ticks
        // through.
        mClickRecord.setText(String.format("%s/%s",
                DurationFormatter.formatDuration(0L),
                DurationFormatter.formatDuration(60L)));
        final long lastTrendTime = AppPrefs.getInstance().getStoredLongValue();
        // The box starts checked only when more than 30 minutes have passed since the stored time,
        // e.g. 31 minutes ago gives true and 10 minutes ago gives false.
        final boolean publishTrend = System.currentTimeMillis() - lastTrendTime > PUBLISH_TREND_TIME;
        mCbSolroMexReleaseTrend.setChecked(publishTrend);
        mProgressPlayer.setVisibility(View.VISIBLE);
        boolean isImitation = isImitationMode();
        // The page background and the status bar share one colour chosen by mode.
        int layoutBgColor = getResources().getColor(isImitation ? R.color.color_layout_bg_color_2 : R.color.color_layout_bg_color);
        mLayoutParent.setBackgroundColor(layoutBgColor);
        StatusBarUtils.setStatusBarColor(activity, layoutBgColor);

        mImageViewLoudspeakerLeft.setVisibility(isImitation ? View.INVISIBLE : View.VISIBLE);
        mImageViewLoudspeakerRight.setVisibility(isImitation ? View.INVISIBLE : View.VISIBLE);
        mIvRecordBg.setVisibility(isImitation ? View.INVISIBLE : View.VISIBLE);
        mIvFakeBg.setVisibility(isImitation ? View.VISIBLE : View.INVISIBLE);
        mLayoutIdentifyingFake.setVisibility(View.INVISIBLE);
        mLayoutIdentifying.setVisibility(View.INVISIBLE);
        mSvgaFakeIdentifying.stopAnimation();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mSwipeText.getLayoutParams();
        // The card stack's bottom margin also depends on mode, matching the two background
        // layouts.
        lp.bottomMargin = getResources().getDimensionPixelOffset(isImitation ? R.dimen.dimen_image_size_2 : R.dimen.dimen_lucky_layout_size);
        mSwipeText.setLayoutParams(lp);
        mSwipeText.setSwipeEnabled(true);
    }

    public final void resetIdentifying() {
        // Cancels the stored subscription first, then ends the recording and pauses any replay.
        cancelDisposable();
        stopRecognition();
        musicPlayer.pause();
    }

    public void stopRecognition() {
        SpeechRecorder.getInstance().finishRecording();
    }

    public final void cancelDisposable() {
        // Safe to call repeatedly: a null or already disposed subscription is skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public final void uploadVoice() {
        // Runs the blocking upload on the io scheduler and emits only the generated file name, not
        // the storage path.
        compositeDisposable.add(Single.create((SingleOnSubscribe<String>) emitter -> {
            String filePath = this.filePath;
            if (filePath.startsWith("file://"))
                filePath = filePath.replace("file://", "");
            String audioFileName = ImageUrlUtils.newVoiceFileName() + ".mp3";
            String uploadPath = "/voiceIdentify/" + audioFileName;
            int code = CosUploader.getInstance().upload(filePath, uploadPath).httpCode;
            // Only HTTP 200 counts as success; any other code fails the Single.
            if (code == 200) {
                emitter.onSuccess(audioFileName);
            } else {
                emitter.onError(new Exception("\u4e0a\u4f20\u5931\u8d25"));
            }
        }).subscribeOn(Schedulers.io()).subscribe(
                fileName -> {
                    // Both steps receive the bare name; each builds its own storage path from it.
                    // The success handler runs on the io scheduler, not on the main thread.
                    submitIdentifyResult(fileName);
                    publishTrend(fileName);
                },
                // the error arrives on the io thread, the views are reset on the main thread
                error -> compositeDisposable.add(Observable.just((Runnable) () -> {
                    showError(error);
                    resetView();
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(Runnable::run))));
    }

    public final void publishTrend(String audioFilePath) {
        if (mCbSolroMexReleaseTrend.isChecked()) {
            // Only runs when the box was left checked; otherwise nothing is published.
            compositeDisposable.add(Observable.just(audioFilePath).map(fileName -> {
                        final String filePath = "/voiceIdentify/" + fileName;
                        String newPath = ImageUrlUtils.newTrendFileName() + ".mp3";
                        String newFilePath = "/dongtai/" + newPath;
                        // Copies the uploaded recording from the voiceIdentify folder to a new
                        // name in the dongtai folder, and the new name is what gets published.
                        CosUploader.getInstance().copy(newFilePath, filePath);
                        return newPath;
                    }
            ).map(newPath -> {
                final Map<String, Object> params = new HashMap<>();
                // The topic id depends on whether the configured base URLs contain "test".
                final String topicId = ApiConfig.baseUrls.contains("test") ? "OpxkNw" : "eeouJS";
                params.put("topicId", topicId);
                params.put("voice", newPath);
                final long lastTrendTime = AppPrefs.getInstance().getStoredLongValue();
                // The inverse of the check in resetView: within 30 minutes of the stored time, the
                // post gets a visibleLimit of 10.
                final boolean publishTrend = System.currentTimeMillis() - lastTrendTime < PUBLISH_TREND_TIME;
                if (publishTrend) params.put("visibleLimit", 10);
                // duration is the value last set through setDuration for this take.
                params.put("voiceSeconds", duration);
                params.put("nolimit", "1");
                return params;
            }).flatMap((Function<Map<String, Object>, ObservableSource<?>>) params -> TrendApi.getInstance().publishTrend(params)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                        // Records the publish time and unchecks the box, which keeps a later take
                        // from publishing again by default.
                        AppPrefs.getInstance().setLongValueAlt(System.currentTimeMillis());
                        if (mCbSolroMexReleaseTrend != null) mCbSolroMexReleaseTrend.setChecked(false);
                    }, error -> showError(error))
            );
        }
    }

    public final void submitIdentifyResult(String audioFilePath) {
        // Without a current card nothing is submitted, and the identifying screen stays up.
        if (currentContent == null) return;
        // Imitation mode uses the fake-identification endpoint and the voice modes use
        // identifySound with the mode key; any error returns to the recording screen.
        if (isImitationMode()) {
            compositeDisposable.add(SolroMexRepository.getInstance()
                    .identifyFake(audioFilePath, currentContent.get_id())
                    .subscribe(this::showFakeResult, error -> {
                        showError(error);
                        resetView();
                    }));
        } else {
            compositeDisposable.add(SolroMexRepository.getInstance()
                    .identifySound(mode, audioFilePath, currentContent.get_id())
                    .subscribe(this::showResult, error -> {
                        showError(error);
                        resetView();
                    }));
        }
    }

    public final void showResult(IdentifyResult result) {
        // Stops the animations before the fragment is removed, since they repeat forever.
        if (magnifierAnimator != null && magnifierAnimator.isRunning()) magnifierAnimator.cancel();
        if (rotationAnimator != null && rotationAnimator.isRunning()) rotationAnimator.cancel();
        final FragmentManager manager = getFragmentManager();
        if (manager != null) {
            final FragmentTransaction transaction = manager.beginTransaction();
            // Removal and the result fragment's add go in one back-stack entry, so going back
            // removes the result and restores this fragment.
            transaction.remove(this);
            transaction.addToBackStack((String) null);
            transaction.add(R.id.layout_sound_color_container_top, SolroMexResultFragment.newInstance(mode, result, false, "voiceIdentify"));
            transaction.commit();
        }
    }

    public final void showFakeResult(IdentifyFakeResult result) {
        // Same swap as showResult, but with the imitation-mode result type.
        if (magnifierAnimator != null && magnifierAnimator.isRunning()) magnifierAnimator.cancel();
        if (rotationAnimator != null && rotationAnimator.isRunning()) rotationAnimator.cancel();
        final FragmentManager manager = getFragmentManager();
        if (manager != null) {
            final FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            transaction.addToBackStack((String) null);
            transaction.add(R.id.layout_sound_color_container_top, SolroMexResultFragment.newInstance(mode, result, false, "voiceIdentify"));
            transaction.commit();
        }
    }

    public final void loadCardResults(ReadContent cardContent, boolean isLoadMore) {
        // A new card starts again at page 1; load-more steps forward. After a failure the counter
        // is stepped back, so a failed first load leaves it at 0 and the next load-more requests
        // page 1 again.
        if (isLoadMore) otherPageIndex++;
        else otherPageIndex = 1;
        Single<OtherResult> otherResultSingle;
        if (isImitationMode()) {
            otherResultSingle = SolroMexRepository.getInstance()
                    .fetchOtherResultPage(otherPageIndex, 10, cardContent.get_id());
        } else {
            otherResultSingle = SolroMexRepository.getInstance()
                    .fetchOtherResult(otherPageIndex, 10, cardContent.get_id());
        }

        compositeDisposable.add(otherResultSingle.subscribe(
                otherResultBean -> cardAdapter.setData(otherResultBean.getList()),
                e -> {
                    otherPageIndex--;
                    showError(e);
                }
        ));
    }

    public void showError(PermissionRequest listener) {
        // Shows a confirmation dialog whose outcome goes to the permission request, so the user
        // can continue or drop it.
        showConfirmDialog(getString(R.string.str_solro_mex_identify_fragment_8), listener);
    }

    public void showNetworkError() {
        showToastRes(R.string.str_solro_mex_identify_fragment_4);
    }

    public final void playRecording() {
        // Card audio is stopped so only the recorded take is heard.
        cardAdapter.stopPlaying();
        if (TextUtils.isEmpty(filePath)) {
            // Without a file there is nothing to replay, so the button returns to idle.
            showToastRes(R.string.str_audio_record_listener);
            resetAfterCancel();
        } else {
            musicPlayer.play(filePath);
            // Status 3 makes the next tap on the record button stop playback.
            mRecordButton.setStatus(3);
        }
    }
}
