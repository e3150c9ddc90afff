/*
 * Tests of the SpeechRecorder singleton, with TestMicrophone feeding it a tone in real time. Every
 * callback appends a word to the shared events list. release runs after each test so the next one
 * starts without a live take. TestMicrophone.hold keeps a take going for a set time, then sets its
 * start back by that time. The first test lets the 1 s limit end a take. The second starts a new
 * take while one is running and waits for each encoder thread to end.
 */
package app.speech;

import android.Manifest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import callback.RecordCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recorder's length rule: a take ends by itself once it passes the set number of seconds. */
@RunWith(RobolectricTestRunner.class)
public class SpeechRecorderTest {

    /**
     * Shared by every Events instance, so the order across two takes is kept in one list.
     */
    final List<String> events = new ArrayList<>();

    @After
    public void close() {
        // Drops the singleton's take and recorder so a later test starts fresh.
        SpeechRecorder.release();
    }

    @Test
    public void aTakeEndsAtTheLengthLimit() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Waits for any earlier encoder thread to end, then makes AudioRecord reads return the
        // tone.
        TestMicrophone.install();
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "take.mp3").getPath();
        SpeechRecorder recorder = SpeechRecorder.getInstance();
        // One second, so the 1300 ms hold below runs past it.
        recorder.setMaxSeconds(1);
        recorder.start(path, new Events());
        // Also sets the take's start 1300 ms back, so elapsed time past the limit does not depend
        // on how slow the machine is.
        TestMicrophone.hold(1300);
        // the half-second volume check finds the limit passed
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        // The take ended without a call to finishRecording.
        assertFalse(recorder.isRecording());
        assertEquals("start", events.get(0));
        // The last event is the finish, carrying the take's path.
        assertEquals("finish " + path, events.get(events.size() - 1));
        assertTrue(new File(path).length() > 0);
    }

    /** A take started as soon as another ends (a quick second tap) waits for the first to close its file and encoder. */
    @Test
    public void aTakeRightAfterAnotherLetsTheFirstClose() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestMicrophone.install();
        File second = new File(RuntimeEnvironment.getApplication().getFilesDir(), "second.mp3");
        SpeechRecorder recorder = SpeechRecorder.getInstance();
        recorder.start(new File(RuntimeEnvironment.getApplication().getFilesDir(), "first.mp3").getPath(), new Events());
        TestMicrophone.hold(1300);
        recorder.start(second.getPath(), new Events()); // finishes the first
        TestMicrophone.hold(1300);
        // Ends the second take. The first was ended by the start above.
        recorder.finishRecording();

        // Every encoder thread, one per take, gets up to 5 s to close its file.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("DataEncodeThread")) {
                thread.join(5000);
                assertFalse(thread.isAlive()); // each take's file closed
            }
        }
        // Only the first word is compared, since a finish event also carries the path.
        assertEquals(Arrays.asList("start", "finish", "start", "finish"), events.stream().map(e -> e.split(" ")[0]).collect(Collectors.toList()));
        assertTrue(second.length() > 0);
    }

    /**
     * Progress is not recorded, so the list holds only state changes.
     */
    class Events implements RecordCallback {
        @Override public void onStart() { events.add("start"); }
        @Override public void onProgress(int volume, long duration) { }
        @Override public void onStop() { events.add("stop"); }
        @Override public void onPause() { events.add("pause"); }
        @Override public void onFinish(String absolutePath, long duration) { events.add("finish " + absolutePath); }
        @Override public void onCancel() { events.add("cancel"); }
    }
}
