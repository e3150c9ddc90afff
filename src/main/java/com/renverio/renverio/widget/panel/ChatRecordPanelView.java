/*
 * Hold-to-record voice panel. Pressing the record image starts an AudioRecorder, dragging off the
 * image switches to a cancel hint, and lifting the finger finishes or cancels the clip. The touch
 * listener drives startRecording, setSlideToCancel and finishRecording. The recorder's callbacks
 * on this view set mRecording, start the volume meter and pass finished files to mRecordListener.
 * The recorder and the 100 ms main-thread timer are created on the first press and then reused.
 * mTouching and mRecording are shared between the touch path and the callbacks, because a
 * recording only counts as started once onRecordStart arrives.
 */
package com.renverio.renverio.widget.panel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.RecorderVolumeHorizontalView;

import app.ui.panel.listeners.ChatRecordDialogListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ChatRecordPanelView extends FrameLayout implements IAudioRecordCallback{


    /**
     * Created on the first ACTION_DOWN by initRecorder, so it is null before any press.
     */
    public AudioRecorder mAudioRecorder;
    /**
     * Holds the live meter subscription; each startVolumeMeter replaces it and stopVolumeMeter
     * disposes it.
     */
    public Disposable mVolumeSubscription;
    public Observable<Long> mVolumeTimer;

    /**
     * True while a finger is on the record image. onRecordStart checks it, so a press released
     * before the recorder starts gets no meter or hint.
     */
    public boolean mTouching;
    /**
     * Set true only by onRecordStart and false by finishRecording; it gates setSlideToCancel and
     * the failure toast.
     */
    public boolean mRecording;
    public boolean mSlideToCancel;

    public OnRecordSuccessListener mRecordListener;

    /**
     * Mask colours are filled in by ChatRecordPanelView_ViewBinding during ButterKnife.bind; the
     * translucent one is applied while recording and the transparent one restores the image
     * afterwards.
     */
    public int mColorTranslucence;
    public int mColorTransparent;

    public ChatRecordPanelView(Context context) {
        this(context, null);
    }

    public ChatRecordPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ChatRecordPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }
    
    /**
     * The null checks let every press call this while reusing the first recorder and timer. Record
     * type and max time come from the NIM UI kit options, and this view receives the callbacks.
     */
    public final void initRecorder() {
        if (mAudioRecorder == null) {
            mAudioRecorder = new AudioRecorder(
                    getContext(),
                    NimUIKitImpl.getOptions().audioRecordType,
                    NimUIKitImpl.getOptions().audioRecordMaxTime,
                    this);
        }

        if (mVolumeTimer == null) {
            // Emits at 0 ms and then every 100 ms, delivered on the main thread so subscribers can
            // update views; the Observable is cold, so each subscribe starts its own ticks.
            mVolumeTimer = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        }
    }
    public RecorderVolumeHorizontalView mRecorderVolumeViewLeft;
    public TextView mTvRecordState;
    public RecorderVolumeHorizontalView mRecorderVolumeViewRight;
    public CustomImageView mIvRecord;
    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_record_panel, this, true);
        // Must run before initTouchListener, because the binding assigns mIvRecord and both mask
        // colours, which are unset until then.
        ButterKnife.bind(this);

        initTouchListener();
    }

    /**
     * Touch listener
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initTouchListener() {
        // Returns true for every event so the image keeps receiving the MOVE and UP events of a
        // gesture it started.
        mIvRecord.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mTouching = true;
                initRecorder();
                startRecording();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                mTouching = false;
                // Lifting the finger, or a cancelled gesture, outside the image discards the clip;
                // lifting inside keeps it.
                finishRecording(isTouchOutside(v, event));
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mTouching = true;
                setSlideToCancel(isTouchOutside(v, event));
            }
            return true;
        });
    }

    public final void startRecording() {
        mAudioRecorder.startRecord();
        // Reset on each press so the change check in setSlideToCancel starts from not cancelling.
        mSlideToCancel = false;
        mIvRecord.setMaskColor(mColorTranslucence);
    }

    public static boolean isTouchOutside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Compares raw screen coordinates: outside means left or right of the view, or more than
        // 40 px above its top, while below the view still counts as inside. Example: with the top
        // at y=1000, a finger at rawY 950 is below 960, so it is outside.
        return event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - 40;
    }

    public final void setSlideToCancel(boolean slideToCancel) {
        // Moves that arrive before onRecordStart has run are ignored.
        if (!mRecording) {
            return;
        }

        // Only a change of state updates the hint, so repeated MOVE events don't keep resetting
        // the text.
        if (mSlideToCancel == slideToCancel) {
            return;
        }

        mSlideToCancel = slideToCancel;

        setCancelHint(slideToCancel);
    }

    public final void finishRecording(boolean cancel) {
        // Cleared before completeRecord, so any onRecordFail that arrives after this point shows
        // no toast.
        mRecording = false;

        mAudioRecorder.completeRecord(cancel);

        mIvRecord.setMaskColor(mColorTransparent);

        stopVolumeMeter();
    }

    public final void startVolumeMeter() {
        mRecorderVolumeViewLeft.setVisibility(VISIBLE);
        mRecorderVolumeViewRight.setVisibility(VISIBLE);
        mVolumeSubscription = mVolumeTimer.subscribe(o -> {
            // Integer division turns the amplitude into a level: 16110 / 3222 = 5, and any
            // amplitude below 3222 gives 0.
            int maxLevel = (mAudioRecorder.getCurrentRecordMaxAmplitude() / 3222);
            mRecorderVolumeViewLeft.setLevel(maxLevel);
            mRecorderVolumeViewRight.setLevel(maxLevel);
        });
    }

    public final void stopVolumeMeter() {
        mRecorderVolumeViewLeft.setVisibility(INVISIBLE);
        mRecorderVolumeViewRight.setVisibility(INVISIBLE);
        // Restores the label text that is shown outside recording.
        mTvRecordState.setText("按住说话");
        // The subscription is null before the first startVolumeMeter, and the disposed check
        // avoids disposing it twice.
        if (mVolumeSubscription != null && !mVolumeSubscription.isDisposed()) {
            mVolumeSubscription.dispose();
        }
    }

    public final void setCancelHint(boolean cancel) {
        if (cancel) {
            mTvRecordState.setText("松开取消");
        } else {
            mTvRecordState.setText("上滑取消");
        }
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        mRecording = true;
        // If the finger has already lifted, mRecording is still set but no hint or meter is shown.
        if (!mTouching) {
            return;
        }
        setCancelHint(false);
        startVolumeMeter();
    }

    @Override
    public void onRecordSuccess(File audioFile, long time, RecordType recordType) {
        if (mRecordListener != null) {
            mRecordListener.onRecordFinished(audioFile, time);
        }
    }

    @Override
    public void onRecordFail() {
        // Shows the toast only while mRecording says a recording is in progress.
        if (mRecording) {
            ToastHelper.showToast(getContext(), R.string.recording_error);
        }
    }

    @Override
    public void onRecordCancel() {

    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // Stops the meter here; the dialog's ChatRecordDialogListener receives this view and
        // maxTime to handle the user's choice.
        stopVolumeMeter();
        EasyAlertDialogHelper.createOkCancelDiolag(getContext(), "",
                getResources().getString(R.string.recording_max_time), false, new ChatRecordDialogListener(this, maxTime)).show();
    }

    /**
     * Static accessor for the recorder; it returns null until the first press has created it.
     */
    public static AudioRecorder getAudioRecorder(ChatRecordPanelView view) {
        return view.mAudioRecorder;
    }

    /**
     * Receives the file and duration passed on from onRecordSuccess.
     */
    public interface OnRecordSuccessListener {
        void onRecordFinished(File audioFile, long dur);
    }
}
