package com.renverio.renverio.module.room.ui;

import android.view.View;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The owner's tools sheet and the room's topic: 真心话 from the sheet puts its question over the room. */
@RunWith(BackendRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, with room for the chat under the seats
public class RoomTopicTest {

    /** The sheet parts its two groups by a plain gap; 真心话 shows a question bar that leaves the seats and chat in view. */
    @Test
    public void truthFromTheToolsSheetShowsItsQuestionOverTheRoom() {
        RoomLiveFragment room = RoomLiveActivityTest.open("10086", "30001").liveFragment;
        for (int i = 0; i < 20 && !(room.roomPresenter != null && room.roomPresenter.connected); i++) {
            settle();
        }
        room.getView().findViewById(R.id.iv_bottom_master_more).performClick();
        ShadowLooper.idleMainLooper();
        RoomSettingItemDialog sheet = room.settingItemDialog;
        View truth = row(sheet, "真心话");
        View gap = row(sheet, null);
        assertTrue(gap.getHeight() > 0 && gap.getHeight() < truth.getHeight() / 2);

        truth.performClick();
        settle();
        settle();
        assertTrue(room.mTopicView.isShown());
        assertEquals("Q: 说出你手机里最后一张照片", room.mTopicView.mTvTopicText.getText().toString());
        // one slim bar, not a page over the second seat row and the chat
        assertTrue(room.mTopicView.getHeight() < room.mSeatGroupView.getHeight() / 4);
        // below the seats, above the chat
        assertTrue(top(room.mTopicView) >= top(room.mSeatGroupView) + room.mSeatGroupView.getHeight());
        assertTrue(top(room.mRvChat) >= top(room.mTopicView) + room.mTopicView.getHeight());
    }

    /** The sheet's row of the entry of this name; null names the separator between the groups. */
    private static View row(RoomSettingItemDialog sheet, String name) {
        for (int i = 0; i < sheet.items.size(); i++) {
            if (name == null ? sheet.items.get(i).getId() == 0 : name.equals(sheet.items.get(i).getText())) {
                return sheet.mRvItems.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError(name);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static void settle() {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Backend.await();
    }
}
