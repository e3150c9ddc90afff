/*
 * Checks that the media menu, given one image message of a chat, lists only that chat's pictures
 * and videos under month headings, newest first, and that tapping a cell opens the viewer with
 * that cell's message. Four messages are stored at chosen times through save. The activity is then
 * built and laid out, and its adapter and recycler view are read directly.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Intent;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chat's pictures and videos in a grid, newest first under a heading for each month; a tap opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class WatchPicAndVideoMenuActivityTest {

    @Test
    public void groupsMediaByMonthAndOpensTheTappedOne() {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Calendar months count from zero, so month 2 is March and month 4 is May; this image is
        // the only March item and ends up last in the grid.
        IMMessage march = save(MessageBuilder.createImageMessage("friend", SessionTypeEnum.P2P, new File(dir, "a.jpg")), 2024, 2, 3);
        // A text message in May is stored too; it must not appear, which is why May shows two
        // cells, not three.
        save(MessageBuilder.createTextMessage("friend", SessionTypeEnum.P2P, "hi"), 2024, 4, 1);
        save(MessageBuilder.createVideoMessage("friend", SessionTypeEnum.P2P, new File(dir, "v.mp4"), 3000, 320, 240, "v.mp4"), 2024, 4, 2);
        IMMessage may = save(MessageBuilder.createImageMessage("friend", SessionTypeEnum.P2P, new File(dir, "b.jpg")), 2024, 4, 9);

        // Only the newest image goes in as the extra, yet the grid below also holds the older
        // March picture.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WatchPicAndVideoMenuActivity.class)
                .putExtra(WatchPicAndVideoMenuActivity.EXTRA_MESSAGE, may);
        WatchPicAndVideoMenuActivity menu = Robolectric.buildActivity(WatchPicAndVideoMenuActivity.class, intent).setup().get();
        // Runs the tasks the activity posted while loading, so the adapter is filled before it is
        // read.
        ShadowLooper.idleMainLooper();

        WatchPicAndVideoMenuActivity.MediaAdapter adapter = menu.adapter;
        // Two headings plus three media items make five; the May items come first, b on the 9th
        // before v on the 2nd.
        assertEquals(5, adapter.getItemCount()); // 2024年05月, b, v, 2024年03月, a
        assertTrue(adapter.isDateType(0) && !adapter.isDateType(1) && !adapter.isDateType(2) && adapter.isDateType(3));
        // Without a measure and layout pass the recycler view binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        menu.recyclerView.measure(0, 0);
        menu.recyclerView.layout(0, 0, 480, 2000);
        assertEquals("2024年05月", ((TextView) menu.recyclerView.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        // Position 4 is the March image, so the opened viewer must carry that message and not the
        // one passed in.
        menu.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent opened = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(WatcherActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(march.isTheSame((IMMessage) opened.getSerializableExtra("INTENT_EXTRA_CHAT_MESSAGE")));
    }

    private static IMMessage save(IMMessage message, int year, int month, int day) {
        Calendar time = Calendar.getInstance();
        // Only year, month, day, hour and minute are set; seconds and milliseconds keep the values
        // of the current clock.
        time.set(year, month, day, 12, 0);
        // The calendar's millis are passed as the message's stored time, which the grid sorts and
        // groups on.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, time.getTimeInMillis());
        return message;
    }
}
