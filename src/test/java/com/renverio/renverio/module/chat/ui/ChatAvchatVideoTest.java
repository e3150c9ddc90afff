package com.renverio.renverio.module.chat.ui;

import android.view.View;

import com.renverio.renverio.BackendRunner;
import com.tencent.trtc.TRTCCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A video call the peer accepts: a tap on the small view swaps the two streams, the floating button sends the call
 * behind. Its own class, as ChatAvchatActivityTest's audio call holds the JVM's one call.
 */
@RunWith(BackendRunner.class)
public class ChatAvchatVideoTest {

    @Test
    public void videoCallViewsSwapAndFloat() throws Exception {
        ChatAvchatActivity call = ChatAvchatActivityTest.accepted(false);
        TRTCCloud.instance.listener.onUserVideoAvailable("10010", true); // the peer's camera comes on
        ShadowLooper.idleMainLooper();
        assertSame(call.mContainerVideoViewBig, call.remoteVideoView.getParent());
        assertEquals(View.VISIBLE, call.mBtnFloatingVideo.getVisibility());

        call.mContainerVideoViewSmall.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(call.mContainerVideoViewBig, call.localVideoView.getParent()); // own camera big, the peer small
        assertSame(call.mContainerVideoViewSmall, call.remoteVideoView.getParent());

        call.mBtnFloatingVideo.performClick();
        assertTrue(shadowOf(call).isTaskMovedToBack()); // the call goes on behind
        assertFalse(call.isFinishing());
    }
}
