/*
 * Captures 16 kHz mono 16-bit microphone audio on a pooled background task and feeds each read to
 * three places: an MP3 encoder thread, a running loudness figure, and optionally a
 * SpeechTranscriber. Construction sizes the buffers and starts RecordTask at once. Its run() loop
 * polls the recording flag, so start() only has to prepare an AudioRecord and encoder and then
 * raise the flag. pause() lowers the flag; the loop then releases the recorder, drains and closes
 * the encoder, and goes back to polling. stop() also ends the loop for good. AudioRecorder2 and
 * RecordTask share audioRecord, audioData and bufferSize.
 */
package app.speech;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.alibaba.idst.util.SpeechTranscriber;
import com.youtu.lamemp3.LameKit;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import util.ThreadPoolManager;

class AudioRecorder2 {

    private static final String TAG = AudioRecorder2.class.getName();

    private static final PcmFormat format = PcmFormat.PCM_16BIT;

    private AudioRecord audioRecord = null;

    private int frameDurationMs;

    /**
     * Recorder buffer size in bytes; the read loop also passes it as the number of shorts to read,
     * and the encoder sizes its output buffer from it.
     */
    private int bufferSize;

    private int volumeFactor;

    private short[] audioData;

    /**
     * Mean absolute sample value of the latest read. The record task writes it, and getVolume()
     * reads it from other threads.
     */
    private double maxAmplitude;

    private RecordTask encodeThread;

    AudioRecorder2() {
        init();
    }

    private void init() {
        this.initBuffers();
        this.encodeThread = new RecordTask();
        ThreadPoolManager.getInstance().execute(encodeThread);
    }

    private void initBuffers() {
        int record_min_buffer_size = AudioRecord.getMinBufferSize(16000,
                AudioFormat.CHANNEL_IN_MONO, format.getEncoding());
        // Starts from 100 ms of audio, 2 × 16000 / 10 = 3200 bytes, and is raised to the platform
        // minimum if that is larger.
        this.bufferSize = format.getBytesPerSample() * 16000 / 10;
        if (record_min_buffer_size > this.bufferSize) {
            this.bufferSize = record_min_buffer_size;
        }
        // round the sample count up to a multiple of 160
        int ensureBufferSize = this.bufferSize / format.getBytesPerSample();
        // Worked example: a 4000-byte minimum gives 2000 samples; 2000 % 160 = 80, so it grows to
        // 2080 samples, or 4160 bytes. 160 samples is 10 ms at 16 kHz, the same period used for
        // encoder notifications.
        if ((ensureBufferSize % 160) != 0) {
            ensureBufferSize = ensureBufferSize + (160 - ensureBufferSize % 160);
            this.bufferSize = ensureBufferSize * format.getBytesPerSample();
        }

        this.audioData = new short[bufferSize];
        // Length of one buffer in milliseconds, by integer division: 3200 bytes gives 3200 × 1000
        // / 32000 = 100 ms, and 4160 bytes gives 130 ms.
        this.frameDurationMs = (this.bufferSize * 1000) / (format.getBytesPerSample() * 16000);
        this.volumeFactor = (int) (16.0d * ((double) (frameDurationMs)));
    }

    /**
     * Ends the record task permanently. run() still closes out a capture in progress before
     * returning, and later start() calls do nothing.
     */
    void stop() {
        if (this.encodeThread != null) {
            this.encodeThread.terminate();
        }
    }

    /**
     * Always returns true; the capture is torn down later, on the record task's thread.
     */
    boolean pause() {
        if (this.encodeThread != null) {
            this.encodeThread.pause();
        }
        return true;
    }

    int getVolume() {
        // The int cast applies to the square root before scaling, so a mean amplitude of 3600
        // gives a root of 60, then 60 × 9 / 60 = 9.
        return (int) Math.sqrt(maxAmplitude) * 9 / 60;
    }

    /**
     * Returns false when preparing the capture throws, for example when the output file cannot be
     * opened or the wait is interrupted. The exception is printed, not rethrown.
     */
    boolean start(String outputFilePath, SpeechTranscriber transcriber) {
        boolean ret = true;
        try {
            this.encodeThread.start(outputFilePath, transcriber);
        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Sums the absolute values of the first count samples in an int and stores their integer mean;
     * a count of zero keeps the previous value.
     */
    private void updateAmplitude(short[] frames, int count) {
        int amplitude = 0;
        for (int i = 0; i < count; ++i) {
            amplitude += Math.abs(frames[i]);
        }
        if (count > 0) {
            this.maxAmplitude = amplitude / count;
        }
    }

    /**
     * Owns the capture lifecycle on a thread-pool thread. start(), pause() and terminate() are
     * called from other threads and reach run() only through the volatile flags and the fields set
     * before recording is raised.
     */
    private class RecordTask implements Runnable {

        /**
         * Cleared only by terminate(). Once it is false, run() exits after finishing any current
         * capture, and start() returns at once.
         */
        private volatile boolean running;

        /**
         * True while samples should be read. start() sets it, and pause() or terminate() clear it
         * to end the inner read loop.
         */
        private volatile boolean recording;

        // Set once start() has prepared a capture, and cleared once the read loop has released its
        // recorder and its encoder has closed the file and the shared LAME encoder.
        private volatile boolean capturing;

        private SpeechTranscriber transcriber;

        private String filePath;

        private Mp3EncodeThread encoder;

        RecordTask() {
            this.running = true;
        }

        /**
         * Each call prepares a fresh AudioRecord and encoder before setting recording, which run()
         * is polling. A start right after pause() first waits for the read loop to close the last
         * capture, which still uses the shared fields.
         */
        void start(String path, SpeechTranscriber transcriber) throws Exception {
            // After terminate() nothing polls the flags any more, so a recorder prepared here
            // would never be read.
            if (!this.running) {
                return;
            }
            // Polls every 10 ms until run() has released the previous AudioRecord and joined its
            // encoder.
            while (this.capturing) {
                Thread.sleep(10);
            }
            this.transcriber = transcriber;
            this.filePath = path;
            // The recorder and encoder must exist before recording is raised, because run() uses
            // both as soon as it sees the flag.
            this.prepare();
            this.capturing = true;
            this.recording = true;
            // An exception here propagates out of start(), which then returns false; run() calls
            // startRecording() again when it picks up the capture.
            audioRecord.startRecording();
        }

        private void prepare() throws Exception {
            // Each capture gets a new AudioRecord sized to bufferSize bytes; run() releases it and
            // sets the field to null when the capture ends.
            AudioRecorder2.this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000,
                    AudioFormat.CHANNEL_IN_MONO, format.getEncoding(), AudioRecorder2.this.bufferSize);

            // LameKit is re-initialised for every capture; Mp3EncodeThread closes it after its
            // final flush.
            LameKit.init(16000, 1, 16000, 128, 7);

            // The encoder opens the output file in its constructor, so a bad path throws out of
            // start().
            this.encoder = new Mp3EncodeThread(new File(this.filePath), AudioRecorder2.this.bufferSize);
            this.encoder.start();
            // getHandler() works only after encoder.start(). Notifications arrive on the encoder's
            // own looper, so encoding runs there and not in the read loop.
            audioRecord.setRecordPositionUpdateListener(this.encoder, this.encoder.getHandler());
            // One notification every 160 frames, which is every 10 ms at 16 kHz; each notification
            // encodes at most one queued buffer.
            audioRecord.setPositionNotificationPeriod(160);
        }

        void terminate() {
            this.running = false;
            this.recording = false;
        }

        void pause() {
            this.recording = false;
        }

        /**
         * Checks running and recording repeatedly without sleeping; each pass that finds recording
         * set runs one full capture, from start to teardown.
         */
        @Override public void run() {
            try {
                while (this.running) {
                    if (this.recording) {
                        try {
                            audioRecord.startRecording();
                        } catch (Exception e) {
                            // A failed start is treated as missing record permission. Clearing
                            // recording makes the loop wait for another start(), and clearing
                            // capturing keeps start() from blocking.
                            onPermissionDenied();
                            this.capturing = false;
                            continue;
                        }

                        while (this.recording) {
                            // Reads up to bufferSize shorts into the shared audioData. The encoder
                            // copies the array, so the next read can overwrite it.
                            int read = audioRecord.read(audioData, 0, AudioRecorder2.this.bufferSize);
                            if (read > 0) {
                                this.encoder.addFrame(audioData, read);
                                updateAmplitude(audioData, read);
                                //发送数据到阿里语音云
                                try {
                                    if (transcriber != null) {
                                        // Converts the whole array, but sends only read × 2 bytes,
                                        // which are the samples just read.
                                        byte[] audio = this.toBytes(audioData);
                                        transcriber.sendAudio(audio, read * 2);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Teardown order: the recorder is stopped and released, the encoder is
                        // told to drain and is joined, and only then is capturing cleared. A
                        // waiting start() therefore cannot re-initialise LameKit or the file
                        // before the previous encoder has closed them.
                        audioRecord.stop();
                        audioRecord.release();
                        AudioRecorder2.this.audioRecord = null;
                        this.encoder.stopEncoding();
                        this.encoder.join();
                        this.capturing = false;
                    }
                }
            } catch (Exception ex) {
                // Any other failure ends the task and clears capturing, so a waiting start() stops
                // waiting.
                ex.printStackTrace();
                this.capturing = false;
            }
        }

        private void onPermissionDenied() {
            Log.e(TAG, "没有录音权限");
            this.pause();
        }

        /**
         * Packs each short as two little-endian bytes into a new array twice as long as the input.
         */
        private byte[] toBytes(short[] data) {
            if (data == null) {
                return null;
            }
            byte[] buffer = new byte[data.length * 2];
            ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
            ShortBuffer shortBuffer = byteBuffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            shortBuffer.put(data);
            shortBuffer.clear();
            return buffer;
        }
    }
}
