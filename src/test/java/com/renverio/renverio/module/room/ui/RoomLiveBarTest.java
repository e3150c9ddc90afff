package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room's bottom bar as a seated listener taps it: each control opens or does its step. */
@RunWith(BackendRunner.class)
public class RoomLiveBarTest {

    private RoomLiveFragment room;

    @After
    public void leave() {
        // the user leaves the room: the next test's room opens once this one is let go
        room.closeLive(null, true);
        settle();
    }

    /** 10010 sits on seat 1 of the data file's room 30001, which 10086 owns. */
    private RoomLiveFragment enter() {
        room = RoomLiveActivityTest.open("10010", "30001").liveFragment;
        // the room's page is selected half a second after the pager is laid out; then the room info comes
        for (int i = 0; i < 20 && !(room.roomPresenter != null && room.roomPresenter.connected && !room.roomInfo.getTitle().isEmpty()); i++) {
            settle();
        }
        for (int i = 0; i < 3; i++) {
            settle();
        }
        return room;
    }

    private static void settle() {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Backend.await();
    }

    private static void tap(RoomLiveFragment room, int id) {
        room.getView().findViewById(id).performClick();
        settle();
    }

    @Test
    public void theBarsControlsOpenTheirSteps() {
        enter();

        tap(room, R.id.iv_bottom_audience_gift);
        assertTrue(room.giftDialog.isShowing());
        room.giftDialog.dismiss();

        tap(room, R.id.iv_bottom_audience_big_emoji);
        assertTrue(room.bigEmojiDialog.isShowing());
        // the panel shows its pictures; the one picked shows on the sender's seat
        RoomBigEmojiView emoji = (RoomBigEmojiView) ((ViewGroup) room.bigEmojiDialog.mVpEmoji.getChildAt(0)).getChildAt(0);
        assertNotNull(emoji.mIvEmoji.getDrawable());
        emoji.rootView.performClick();
        settle();
        assertTrue(room.findSeatImageViewByUserId("10010").getDrawable() instanceof GifDrawable);
        room.bigEmojiDialog.dismiss();

        tap(room, R.id.iv_bottom_audience_admin);
        assertTrue(room.settingItemDialog.isShowing());
        room.settingItemDialog.dismiss();

        tap(room, R.id.iv_bottom_audience_magic_voice);
        assertTrue(room.magicVoiceDialog.isShowing());
        room.magicVoiceDialog.dismiss();

        tap(room, R.id.et_bottom_audience_input);
        assertTrue(room.inputWindow.isShowing());
        // the input's keys: 表情 and 播报 open their panels, 相册 the picture picker
        View input = room.inputWindow.getContentView();
        input.findViewById(R.id.iv_bottom_emoji).performClick();
        settle();
        assertEquals(View.VISIBLE, input.findViewById(R.id.panel_emoji).getVisibility());
        input.findViewById(R.id.iv_bottom_tts).performClick();
        settle();
        assertEquals(View.VISIBLE, input.findViewById(R.id.panel_tts).getVisibility());
        input.findViewById(R.id.iv_bottom_input_photo).performClick();
        settle();
        assertEquals(PickImageActivity.class.getName(), shadowOf(room.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(room.inputWindow.isShowing());

        tap(room, R.id.iv_bottom_audience_mic);
        assertTrue(room.mIvBottomAudienceMic.isSelected());
    }
}
