package com.renverio.renverio.module.room.videopub;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.gift.BackpackPageView;
import com.renverio.renverio.widget.dialog.gift.GiftPageView;
import com.renverio.renverio.widget.dialog.gift.PropsPageView;

import app.session.RoomRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The movie room of the server's data opens with its owner, the user in the room as one of its audience. */
@RunWith(BackendRunner.class)
public class RoomVideoPubActivityTest {

    @Test
    public void movieRoomOpensWithItsOwner() {
        Backend.signIn("10086");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomVideoPubActivity.class).putExtra("EXTRA_ROOM_ID", "30004");
        RoomVideoPubActivity room = Robolectric.buildActivity(RoomVideoPubActivity.class, intent).setup().get();
        Backend.await();

        assertEquals("石头", room.roomOwner.getNickname());
        assertEquals("小鹿", room.roomUserInfo.getNickname());
        assertFalse(room.isOwner);
        assertEquals("30004", RoomRouter.getInstance().currentRoomId);
        room.mVideoPlayer.rightButton.performClick(); // 同步 in a room that has played nothing yet
    }

    /** The owner turns auto seating off in the room settings of the menu panel, a room whose data never set it; a viewer still waits for a video. */
    @Test
    public void theOwnerSavesTheRoomSettings() {
        Backend.signIn("10012");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomVideoPubActivity.class).putExtra("EXTRA_ROOM_ID", "30004");
        RoomVideoPubActivity room = Robolectric.buildActivity(RoomVideoPubActivity.class, intent).setup().get();
        Backend.await();
        assertTrue(room.isOwner);
        Backend.signIn("10086");
        RoomVideoPubActivity viewer = Robolectric.buildActivity(RoomVideoPubActivity.class, intent).setup().get();
        Backend.await();

        room.findViewById(R.id.layout_online_user).performClick(); // 菜单面板
        ShadowLooper.idleMainLooper();
        RecyclerView items = room.controllers.chatController.settingItemDialog.mRvItems;
        items.measure(0, 0);
        items.layout(0, 0, 720, 1280);
        View settings = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView label = items.getChildAt(i).findViewById(R.id.tv_item);
            if (label != null && "房间设置".equals(label.getText().toString())) {
                settings = items.getChildAt(i);
            }
        }
        settings.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.switch_auto_mic).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        Backend.await();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertFalse(dialog.isShowing());
        assertEquals(Boolean.FALSE, room.roomInfo.getAutoTakeSeat());
        assertEquals(Boolean.FALSE, viewer.roomInfo.getAutoTakeSeat());
        assertEquals(View.VISIBLE, viewer.mTvWaitPlay.getVisibility());
    }

    /** The gift panel of a movie room has its gifts, props and prizes: each tab shows its own page. */
    @Test
    public void theGiftPanelsTabsShowTheirOwnPages() {
        Backend.signIn("10086");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomVideoPubActivity.class).putExtra("EXTRA_ROOM_ID", "30004");
        RoomVideoPubActivity room = Robolectric.buildActivity(RoomVideoPubActivity.class, intent).setup().get();
        Backend.await();

        room.findViewById(R.id.iv_input_gift).performClick(); // 礼物
        Backend.await();
        ShadowLooper.idleMainLooper();
        RoomGiftDialog panel = room.controllers.chatController.giftDialog;
        assertEquals(Arrays.asList("礼物", "道具", "奖品"), panel.tabTitles);
        List<Class<?>> pages = new ArrayList<>();
        panel.vpAdapter.pageViews.forEach(page -> pages.add(page.getClass()));
        assertEquals(Arrays.asList(GiftPageView.class, PropsPageView.class, BackpackPageView.class), pages);
    }

    /** A user who takes a seat and sends a big emoji from the emoji panel sees it play on that seat. */
    @Test
    public void bigEmojiPlaysOnTheSendersSeat() {
        Backend.signIn("10086");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomVideoPubActivity.class).putExtra("EXTRA_ROOM_ID", "30004");
        RoomVideoPubActivity room = Robolectric.buildActivity(RoomVideoPubActivity.class, intent).setup().get();
        Backend.await();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        room.mRvSeats.findViewHolderForAdapterPosition(2).itemView.performClick(); // the invite button, then the owner's seat, then seat 1
        Backend.await();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        View seat = room.mRvSeats.findViewWithTag("10086");
        assertNotNull(seat);

        room.findViewById(R.id.iv_input_emoji).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup page = (ViewGroup) room.controllers.chatController.bigEmojiDialog.mVpEmoji.getChildAt(0);
        ((ViewGroup) page.getChildAt(0)).getChildAt(0).performLongClick(); // the first emoji, sent once
        Backend.await();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertEquals(View.VISIBLE, seat.findViewById(R.id.iv_emoji).getVisibility());
    }
}
