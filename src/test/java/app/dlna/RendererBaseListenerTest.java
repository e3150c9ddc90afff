/*
 * Connects a RendererBaseListener to the two LastChange objects that an AVTransportService and a
 * RenderingControlService write into. Each callback is recorded as a string. The test checks that
 * fireLastChange reports only changes it has not reported yet.
 */
package app.dlna;

import org.fourthline.cling.support.lastchange.LastChange;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Each fire tells the transport or the playback side only of what changed since the last one. */
@RunWith(RobolectricTestRunner.class)
public class RendererBaseListenerTest {

    @Test
    public void firesOnlyWhatChanged() {
        LastChange avTransport = new LastChange();
        LastChange rendering = new LastChange();
        List<String> calls = new ArrayList<>();
        RendererBaseListener listener = new RendererBaseListener(0, RuntimeEnvironment.getApplication(), avTransport, rendering) {
            @Override
            public void onTransportChanged(RendererState state) {
                calls.add("transport " + state.transportState);
            }

            @Override
            public void onPlaybackChanged(RendererState state) {
                calls.add("playback " + state.volume);
            }
        };
        AVTransportService transport = new AVTransportService(avTransport, 0);
        RenderingControlService volume = new RenderingControlService(rendering, 0);
        // The first fire reports the starting state. Idling runs those callbacks and clearing the
        // list drops them, so only later changes are checked.
        listener.fireLastChange();
        ShadowLooper.idleMainLooper();
        calls.clear();

        transport.setAVTransportURI("http://media.example.com/a.mp3", null); // media, state and position
        listener.fireLastChange();
        ShadowLooper.idleMainLooper();
        // Setting the same volume twice and firing twice must give a single playback call, because
        // the second fire sees nothing new.
        volume.setVolume(10);
        volume.setVolume(10);
        listener.fireLastChange();
        listener.fireLastChange();
        ShadowLooper.idleMainLooper();
        // The URI change gives a transport call in STOPPED and a playback call still at the
        // default volume of 50. The volume change then gives playback 10.
        assertEquals(List.of("transport STOPPED", "playback 50", "playback 10"), calls);
    }
}
