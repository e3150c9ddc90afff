// Stand-in for the NetEase IM SDK's AudioRecorder: records a voice message through android.media.MediaRecorder.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class AudioRecorder {

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeReached = this::onMaxTime;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType == null ? RecordType.AAC : recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "audio");
        dir.mkdirs();
        audioFile = new File(dir, System.currentTimeMillis() + (recordType == RecordType.AMR ? ".amr" : ".aac"));
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (recordType == RecordType.AMR) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setOutputFile(audioFile.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            callback.onRecordFail();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        callback.onRecordStart(audioFile, recordType);
        if (maxDuration > 0) {
            handler.postDelayed(maxTimeReached, maxDuration * 1000L);
        }
    }

    private void onMaxTime() {
        if (recorder != null) {
            stopRecorder();
            callback.onRecordReachedMaxTime(maxDuration);
        }
    }

    /** Ends the recording: cancel drops it, otherwise the file goes to onRecordSuccess. */
    public void completeRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        long length = stopRecorder();
        finish(cancel, length);
    }

    /** After the maximum time: sends (isSend) or drops what was recorded in {@code time} seconds. */
    public void handleEndRecord(boolean isSend, int time) {
        finish(!isSend, time * 1000L);
    }

    private void finish(boolean cancel, long length) {
        if (cancel) {
            if (audioFile != null) {
                audioFile.delete();
            }
            callback.onRecordCancel();
        } else {
            callback.onRecordSuccess(audioFile, length, recordType);
        }
    }

    private long stopRecorder() {
        handler.removeCallbacks(maxTimeReached);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio arrived.
        }
        recorder.release();
        recorder = null;
        return SystemClock.elapsedRealtime() - startTime;
    }

    public int getCurrentRecordMaxAmplitude() {
        return recorder == null ? 0 : recorder.getMaxAmplitude();
    }

    public boolean isRecording() {
        return recorder != null;
    }
}
