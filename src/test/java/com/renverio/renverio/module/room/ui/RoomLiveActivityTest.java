package com.renverio.renverio.module.room.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;
import com.renverio.renverio.service.RoomService;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entering a room of the server's data: its owner in the header, a locked room behind its password, the room service running. */
@RunWith(BackendRunner.class)
public class RoomLiveActivityTest {

    /** Signs the user in and opens a room as the room router does, and waits until its fragment has asked the server. */
    public static RoomLiveActivity open(String userId, String roomId) {
        Backend.signIn(userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomLiveActivity.class).putExtra("EXTRA_ROOM_ID", roomId);
        RoomLiveActivity room = Robolectric.buildActivity(RoomLiveActivity.class, intent).setup().get();
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Backend.await();
        }
        return room;
    }

    @Test
    public void lockedRoomOpensWithItsPasswordAndShowsItsOwner() {
        RoomLiveActivity room = open("10086", "30003");
        assertEquals(RoomService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        Dialog lock = ShadowDialog.getLatestDialog();
        assertEquals("输入房间密码", ((TextView) lock.findViewById(R.id.tv_title)).getText().toString());

        enter(lock, "0000");
        assertTrue(lock.isShowing());
        assertEquals("密码错误", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString());

        enter(lock, "1234");
        assertFalse(lock.isShowing());
        // the owner of the data file's room, as the header shows them
        assertEquals("ID:10012", room.liveFragment.headerHolder.mTvRoomId.getText().toString());
        assertEquals("北京", room.liveFragment.headerHolder.mTvRoomAddr.getText().toString());
    }

    /** The owner's muted and black list sheet: the selected tab's white title lies on its indicator, which is the tabs' height. */
    @Test
    public void blackListTabsAreReadable() {
        RoomLiveFragment room = open("10086", "30001").liveFragment;
        room.showShutupBlack();
        ShadowLooper.idleMainLooper();
        RoomShutupBlackDialog black = (RoomShutupBlackDialog) ShadowDialog.getLatestDialog();
        assertEquals("禁言", black.mTabTitles[black.mVpUser.getCurrentItem()]);
        assertEquals(black.mIndicatorHeight, black.mMiTabs.getHeight());
    }

    private static void enter(Dialog lock, String password) {
        ((EditText) lock.findViewById(R.id.et_password)).setText(password);
        lock.findViewById(R.id.tv_ok).performClick();
        Backend.await();
    }
}
