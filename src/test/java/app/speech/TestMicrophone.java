package app.speech;

import android.media.AudioRecord;

import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * A microphone for Robolectric's AudioRecord: each read returns a 500 Hz tone in real time and, as
 * the device's audio layer does, posts a position notification for every 160 frames read.
 */
public final class TestMicrophone {

    private TestMicrophone() {
    }

    /**
     * Installs the microphone once the last take's encoder has ended: the one shared mp3 encoder is
     * closed when that take's file is, and a take started before that would lose its encoder, where
     * a user's next tap comes well after.
     */
    public static void install() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("DataEncodeThread")) {
                try {
                    thread.join(30000);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * i / 32));
                }
                try {
                    Thread.sleep(size / 16);
                    Method post = AudioRecord.class.getDeclaredMethod("postEventFromNative",
                            Object.class, int.class, int.class, int.class, Object.class);
                    post.setAccessible(true);
                    for (int i = 0; i < size / 160; i++) {
                        post.invoke(null, new WeakReference<>(record), 3, 0, 0, null);
                    }
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return size;
            }
        });
    }

    /**
     * Holds the take in progress for the given time. The recorder drops a take whose file is still
     * empty, and on a loaded machine the encoder writes its first bytes late: the hold lasts until
     * it has. The take's start is then set that time back, so that a main thread stalled past the
     * one-second floor does not lengthen a short take.
     */
    public static void hold(long millis) throws InterruptedException {
        Thread.sleep(millis);
        SpeechRecorder recorder = SpeechRecorder.instance;
        File take = new File(recorder.filePath);
        for (int i = 0; i < 1500 && take.length() == 0; i++) {
            Thread.sleep(20);
        }
        recorder.startTimeMs = System.currentTimeMillis() - millis;
    }
}
