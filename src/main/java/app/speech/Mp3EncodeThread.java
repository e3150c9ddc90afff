/*
 * Encodes queued PCM buffers into an MP3 file on its own HandlerThread. The recorder copies each
 * read in with addFrame(). Each AudioRecord position notification, delivered through this thread's
 * handler, encodes the oldest queued frame with LameKit and appends the bytes to the file.
 * stopEncoding() posts a message that drains every remaining frame, flushes LAME, closes the file
 * and quits the looper, so join() returns only after all of that. start() must run before
 * getHandler() or stopEncoding(), which throw otherwise.
 */
package app.speech;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.youtu.lamemp3.LameKit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class Mp3EncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {

    /**
     * First-in, first-out queue of copied frames. It is synchronized because the recorder thread
     * adds frames while this thread removes them.
     */
    private List<PcmFrame> frames;

    /**
     * One MP3 output buffer, reused by every encode and by the final flush.
     */
    private byte[] buffer;

    private EncodeHandler handler;

    private FileOutputStream outputStream;

    Mp3EncodeThread(File file, int bufferSize) throws FileNotFoundException {
        super("DataEncodeThread");
        frames = Collections.synchronizedList(new ArrayList<PcmFrame>());
        outputStream = new FileOutputStream(file);
        // Sized from the PCM buffer: for 3200 bytes, 7200 + 3200 × 2 × 1.25 = 15200 bytes.
        buffer = new byte[(int) (7200 + (bufferSize * 2 * 1.25))];
    }

    Handler getHandler() {
        ensureStarted();
        return handler;
    }

    void addFrame(short[] data, int len) {
        frames.add(new PcmFrame(data, len));
    }

    /**
     * Returns the sample count of the frame it encoded, or 0 when the queue is empty or encoding
     * throws; the drain loop in EncodeHandler stops on 0. The same samples are passed as both
     * channel arguments.
     */
    private int encodeNext() {
        int totalReadSize = 0;
        try {
            if (frames.size() > 0) {
                PcmFrame frame = frames.remove(0);
                short[] data = frame.getSamples();
                int len = frame.getSampleCount();

                int encodedSize = LameKit.encode(data, data, len, buffer);
                if (encodedSize > 0) {
                    try {
                        outputStream.write(buffer, 0, encodedSize);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                totalReadSize += len;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return totalReadSize;
    }

    void stopEncoding() {
        ensureStarted();
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {

    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        encodeNext();
    }

    @Override
    public synchronized void start() {
        super.start();
        // getLooper() blocks until the new thread has prepared its looper, so the handler exists
        // by the time start() returns.
        handler = new EncodeHandler(getLooper(), this);
    }

    private void ensureStarted() {
        if (handler == null) {
            throw new IllegalStateException();
        }
    }

    /**
     * When LAME's flush yields bytes, they are written, and then the file and LameKit are closed.
     */
    private void flushEncoder() {
        int size = LameKit.flush(buffer);
        if (size > 0) {
            try {
                outputStream.write(buffer, 0, size);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LameKit.close();

            }
        }
    }

    /**
     * Holds a private copy of the samples, because the recorder overwrites its read array on every
     * read; sampleCount gives how many leading samples are valid.
     */
    private class PcmFrame {
        private short[] samples;


        private int sampleCount;

        PcmFrame(short[] samples, int sampleCount) {
            this.samples = samples.clone();
            this.sampleCount = sampleCount;
        }

        short[] getSamples() {
            return samples;
        }

        int getSampleCount() {
            return sampleCount;
        }
    }

    /**
     * Static, with an explicit encoder reference, so the handler holds no implicit outer instance.
     */
    private static class EncodeHandler extends Handler {

        private Mp3EncodeThread encoder;

        EncodeHandler(Looper looper, Mp3EncodeThread mPcmEncoder) {
            super(looper);
            encoder = mPcmEncoder;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Encodes every frame still queued, one per call, until encodeNext() returns 0.
                while (encoder.encodeNext() > 0) {

                }
                // Clears anything else pending on this handler before the flush.
                removeCallbacksAndMessages(null);
                encoder.flushEncoder();
                // Quitting the looper ends this thread, which lets the recorder's join() return.
                getLooper().quit();
            }
        }
    }
}
