/*
 * Sends a passphrase red packet from room 30001 and has two users claim it through the remote
 * manager. Each claim reports whether it matched the passphrase. The test then checks the shares,
 * a claimer's balance and the packet's detail screen. Backend.await after each step keeps the
 * order of the claims, and so of the shares, fixed.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.ResponseBean;

import app.room.socket.RoomRemoteManager;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A passphrase red packet sent in a room takes the sender's coins; those who answer with the passphrase take the shares, its detail lists them. */
@RunWith(BackendRunner.class)
public class RoomRedPacketActivityTest {

    @Test
    public void codePacketIsSharedByThoseWhoAnswerItsPassphrase() {
        Backend.signIn("10086");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomRedPacketActivity.class).putExtra("EXTRA_ROOM_ID", "30001");
        ActivityController<RoomRedPacketActivity> send = Robolectric.buildActivity(RoomRedPacketActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        // The second fragment of the send screen is the one for passphrase packets.
        RoomRedPacketCommandFragment command = (RoomRedPacketCommandFragment) send.get().mFragments.get(1);
        command.mEtCommand.setText("今晚开心");
        // With a count of 3, the ten coins split into shares of 4, 3 and 3, and the claims take
        // them in that order.
        command.mEtCount.setText("3");
        command.mBtnOk.performClick();
        Backend.await();
        assertEquals(Activity.RESULT_OK, shadowOf(send.get()).getResultCode());
        // The id returned to the room is what the replies and the detail screen refer to.
        String packetId = shadowOf(send.get()).getResultIntent().getStringExtra("EXTRA_RED_PACKET_RAIN_ID");

        // the first of the ten coins' three shares is the largest: 4, 3, 3
        List<Integer> shares = new ArrayList<>();
        List<String> refused = new ArrayList<>();
        for (String user : new String[]{"10010", "10011"}) {
            Backend.signIn(user);
            // A wrong answer fails, and its error message is collected; each user gets one
            // refusal.
            RoomRemoteManager.getInstance().sendRedPacketReply(packetId, "不对").subscribe(packet -> { }, error -> refused.add(error.getMessage()));
            RoomRemoteManager.getInstance().sendRedPacketReply(packetId, "今晚开心").subscribe(packet -> shares.add(packet.getCoin()), error -> { });
            // Waiting inside the loop makes 10010 claim before 10011, so 10010 gets the share of
            // 4.
            Backend.await();
        }
        assertEquals(2, refused.size());
        // Only two users claim, so the third share of 3 stays untaken.
        assertEquals(List.of(4, 3), shares);

        Backend.signIn("10010");
        // After signing in again, 10010's user info should show a balance of 104, counting its
        // share.
        assertEquals(104, SessionManager.getInstance().getUserInfo().getCoin());
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), RoomRedPacketDetailActivity.class)
                .putExtra("EXTRA_RED_PACKET_ID", packetId).putExtra("EXTRA_RED_PACKET_TYPE", "口令红包");
        RoomRedPacketDetailActivity detail = Robolectric.buildActivity(RoomRedPacketDetailActivity.class, detailIntent).setup().get();
        Backend.await();
        assertEquals("小鹿 的口令红包", detail.mTvUser.getText().toString());
        // The detail shows the coin share of the signed-in viewer, 10010.
        assertEquals("4", detail.mTvCoin.getText().toString());
    }
}
