/*
 * Process-wide voice recorder that wraps an AudioRecorder2 engine. start prepares the output file,
 * starts the engine and begins a timer. Every 500 ms the timer measures elapsed time, reports
 * volume and duration to a RecordCallback, and ends the take once it passes maxSeconds.
 * finishRecording ends a take and reports cancel, error or success from its length and file size,
 * while cancel always discards the file. Only one take runs at a time, because start first
 * finishes any current one. release stops the engine, destroys the instance and clears it.
 */
package app.speech;

import android.os.Handler;

import callback.RecordCallback;

import com.alibaba.idst.util.SpeechTranscriber;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import app.util.FileUtils;
import util.StringUtils;

/**
 * 封装后的语音录制器
 */
public class SpeechRecorder {

    public static SpeechRecorder instance;
    public RecordCallback callback;
    public boolean recording;
    public long startTimeMs;
    /**
     * Elapsed milliseconds. start resets it to 0, each tick updates it, and monitorVolume compares
     * it with maxSeconds.
     */
    public long durationMs;
    public int checkIntervalMs = 500;
    public int maxSeconds = 180;
    public String filePath;
    public Handler handler;
    public Runnable checkRunnable;
    public SpeechTranscriber transcriber;

    /**
     * Static, and replaced by each new instance's constructor.
     */
    public static AudioRecorder2 engine;

    public SpeechRecorder() {
        // The runnable holds the recorder weakly, so a pending tick does not keep a released
        // recorder alive.
        checkRunnable = new ProgressUpdater(this);
        // Handler bound to the Looper of the thread that builds the recorder, so ticks run on that
        // thread.
        handler = new Handler();
        engine = new AudioRecorder2();
    }

    /**
     * Creates the instance on first use, under the class lock.
     */
    public static SpeechRecorder getInstance() {
        if (instance == null) {
            synchronized (SpeechRecorder.class) {
                if (instance == null) {
                    instance = new SpeechRecorder();
                }
            }
        }

        return instance;
    }

    public static synchronized void release() {
        if (instance != null) {
            engine.stop();
            instance.destroy();
        }
        instance = null;
    }

    public void destroy() {
        // The callback is cleared before cancel, so a release or destroy never delivers onPause.
        callback = null;
        cancel();
        handler.removeCallbacksAndMessages(null);
    }

    public SpeechRecorder setTranscriber(SpeechTranscriber transcriber) {
        this.transcriber = transcriber;
        return SpeechRecorder.this;
    }

    /**
     * Creates any missing parent folders and an empty file, then returns whether the engine
     * started on that path. An empty path or a failed createNewFile returns false without touching
     * the engine.
     */
    public final boolean prepareFile(String path) {
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        return engine.start(path, transcriber);
    }

    public void start(String aFile, RecordCallback aCallback) {
        // A take in progress is finished first and reported to its own callback before the new
        // callback replaces it.
        finishRecording();
        durationMs = 0L;
        // On failure only the new callback gets onStop; filePath and the stored callback keep
        // their old values.
        recording = prepareFile(aFile);
        if (recording) {
            filePath = aFile;
            callback = aCallback;
            startTimeMs = System.currentTimeMillis();
            monitorVolume();
            notifyStart();
        } else if (aCallback != null) {
            aCallback.onStop();
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public void setMaxSeconds(int seconds) {
        maxSeconds = seconds;
    }

    public void finishRecording() {
        if (!recording) {
            return;
        }
        // A false result from pause is treated like a take that was too short.
        boolean success = engine.pause();
        // Duration is wall-clock time since start. For example, stopping 800 ms in reports
        // onCancel and deletes the file even if pause succeeded.
        long duration = System.currentTimeMillis() - startTimeMs;
        recording = false;

        //录音不成功或者时长小于1s
        if (duration < 1000 || !success) {
            notifyCancel();
            FileUtils.delete(filePath);
            return;
        }

        File file = new File(filePath);
        long size = file.length();

        // A take of a second or more that left an empty file is deleted and reported with onStop.
        // Otherwise onFinish gets the path and the wall-clock duration measured here, not
        // durationMs.
        if (size == 0) {
            FileUtils.delete(filePath);
            notifyError();
        } else {
            notifySuccess(filePath, duration);
        }
    }

    /**
     * Unlike finishRecording, this always deletes the file and reports onPause, never success.
     */
    public void cancel() {
        if (recording) {
            engine.pause();
            recording = false;
            FileUtils.delete(filePath);
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    private void notifyStart() {
        if (callback != null) {
            callback.onStart();
        }
    }

    /**
     * durationMs is the value from the last tick, so it can trail the wall clock by up to one
     * interval.
     */
    public void onVolume(int decibel) {
        if (callback != null) {
            callback.onProgress(decibel, durationMs);
        }
    }

    private void notifySuccess(String path, long duration) {
        if (callback != null) {
            callback.onFinish(path, duration);
        }
    }

    private void notifyError() {
        if (callback != null) {
            callback.onStop();
        }
    }

    private void notifyCancel() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Runs once at start and then on each tick. It removes any queued tick so only one is pending,
     * reports volume, and then either finishes or queues the next tick. With maxSeconds 180, the
     * first tick after durationMs passes 180000 finishes the take, so a take runs at most about
     * one interval past the limit.
     */
    public final void monitorVolume() {
        handler.removeCallbacks(checkRunnable);
        onVolume(engine.getVolume());
        if (durationMs > maxSeconds * 1000) {
            finishRecording();
        } else {
            handler.postDelayed(checkRunnable, checkIntervalMs);
        }
    }

    private static class ProgressUpdater implements Runnable {
        private WeakReference<SpeechRecorder> ref;

        public ProgressUpdater(SpeechRecorder recorder) {
            ref = new WeakReference<>(recorder);
        }

        @Override
        public void run() {
            SpeechRecorder recorder = ref.get();
            // 录音开始已经过去的时间
            if (recorder != null) {
                // A tick left over after the take stops does nothing, so no more volume reports
                // follow.
                if (recorder.recording) {
                    long time = System.currentTimeMillis() - recorder.startTimeMs;
                    recorder.durationMs = time;
                    recorder.monitorVolume();
                }
            }
        }
    }

}
