package app.speech;

import com.youtu.lamemp3.LameKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertTrue;

/** Frames still queued when encoding stops are all encoded before the file is closed. */
@RunWith(RobolectricTestRunner.class)
public class Mp3EncodeThreadTest {

    @Test
    public void stopEncodesEveryQueuedFrame() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "queued.mp3");
        LameKit.init(16000, 1, 16000, 128, 7);
        Mp3EncodeThread encoder = new Mp3EncodeThread(file, 3200);
        encoder.start();
        short[] frame = new short[1600];
        for (int n = 0; n < 20; n++) {
            for (int i = 0; i < frame.length; i++) {
                frame[i] = (short) (8000 * Math.sin(2 * Math.PI * i / 32));
            }
            encoder.addFrame(frame, frame.length);
        }
        encoder.stopEncoding();
        encoder.join(10000);

        // 2 s of 16 kHz audio at 128 kbit/s is about 32000 bytes
        assertTrue(String.valueOf(file.length()), file.length() > 30000 && file.length() < 36000);
    }
}
