package app.speech;

import android.media.AudioRecord;

import org.robolectric.shadows.ShadowAudioRecord;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * A microphone for Robolectric's AudioRecord: each read returns a 500 Hz tone in real time and, as
 * the device's audio layer does, posts a position notification for every 160 frames read.
 */
public final class TestMicrophone {

    private TestMicrophone() {
    }

    public static void install() {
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
}
