/*
 * Starts SJMediaRenderer and calls its transport and rendering services as a control point would.
 * It then waits for the listener's state to show the URI, the playing state, the position, the
 * volume and the mute flag.
 */
package com.renverio.renverio.dlna;

import app.dlna.AVTransportService;
import app.dlna.RendererState;
import app.dlna.RenderingControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A control point's actions on the renderer reach its listener through the LastChange push thread. */
@RunWith(RobolectricTestRunner.class)
public class SJMediaRendererTest {

    @Test
    public void actionsReachTheListener() throws Exception {
        SJMediaRenderer renderer = new SJMediaRenderer(RuntimeEnvironment.getApplication());
        renderer.start();
        AVTransportService transport = renderer.getAVTransport();
        RenderingControlService rendering = renderer.getRenderingControl();
        transport.setAVTransportURI("http://media.example.com/v.mp4", "<DIDL-Lite/>");
        transport.play("1");
        transport.seek("0:01:30");
        rendering.setVolume(30);
        rendering.setMute(true);

        RendererState state = renderer.listener.state;
        // Volume is one of the last values set, so it is the one polled: up to 100 rounds of 20
        // ms, about two seconds, draining the main looper each round.
        for (int i = 0; i < 100 && state.volume != 30; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Stopped before the assertions, so the renderer's thread ends whether or not they pass.
        renderer.stop();
        assertEquals("http://media.example.com/v.mp4", state.uri);
        assertEquals(RendererState.PLAYING, state.transportState);
        assertEquals("0:01:30", state.position);
        assertEquals(30, state.volume);
        assertTrue(state.mute);
    }
}
