/*
 * Drives AVTransportService and RenderingControlService directly, each built on a fresh
 * LastChange. refused() accepts either IllegalArgumentException or IllegalStateException. The
 * tests therefore fix which calls are rejected, but not which of the two exceptions each one
 * throws.
 */
package app.dlna;

import org.fourthline.cling.support.lastchange.LastChange;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The AVTransport state machine and its time strings, and the RenderingControl volume range. */
public class AVTransportServiceTest {

    @Test
    public void transitions() {
        AVTransportService transport = new AVTransportService(new LastChange(), 0);
        assertEquals(RendererState.NO_MEDIA_PRESENT, transport.getTransportState());
        // With no media set, play is refused, and an empty URI is rejected instead of being taken
        // as media.
        refused(() -> transport.play("1"));
        refused(() -> transport.setAVTransportURI("", null));

        transport.setAVTransportURI("http://media.example.com/a.mp3", null);
        assertEquals(RendererState.STOPPED, transport.getTransportState());
        // Pause is refused from STOPPED, while play with a null argument is accepted.
        refused(transport::pause);
        transport.play(null);
        transport.pause();
        assertEquals(RendererState.PAUSED_PLAYBACK, transport.getTransportState());
        transport.seek("0:00:42");
        transport.stop();
        assertEquals(RendererState.STOPPED, transport.getTransportState());
        // A stop after the seek to 42 seconds resets the relative position to 00:00:00.
        assertEquals("00:00:00", transport.getRelativeTimePosition());
    }

    @Test
    public void seekTakesRelativeTimeStrings() {
        AVTransportService transport = new AVTransportService(new LastChange(), 0);
        transport.setAVTransportURI("http://media.example.com/a.mp3", null);
        transport.seek("12:05:09.5");
        assertEquals("12:05:09.5", transport.getRelativeTimePosition());
        // Each of these is rejected: minutes of 60, a one-digit minute field, a bare number of
        // seconds, the empty string and null. The earlier position survives every refusal. A
        // one-digit hour, as in 0:00:42, and a fractional second are accepted.
        for (String bad : new String[]{"00:60:00", "0:5:00", "90", "", null}) {
            refused(() -> transport.seek(bad));
        }
        assertEquals("12:05:09.5", transport.getRelativeTimePosition());
    }

    @Test
    public void volumeStaysInRange() {
        RenderingControlService rendering = new RenderingControlService(new LastChange(), 0);
        // Volume starts at 50 and 100 is accepted. A refused 101 or -1 leaves it unchanged.
        assertEquals(50, rendering.getVolume());
        rendering.setVolume(100);
        refused(() -> rendering.setVolume(101));
        refused(() -> rendering.setVolume(-1));
        assertEquals(100, rendering.getVolume());
    }

    private static void refused(Runnable action) {
        try {
            action.run();
            // fail throws an AssertionError, which this catch does not take, so an accepted action
            // fails the test.
            fail("accepted");
        } catch (IllegalArgumentException | IllegalStateException expected) {
        }
    }
}
