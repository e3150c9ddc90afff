package com.renverio.renverio.module.room.ui.dialog;

import android.app.Activity;
import android.content.Intent;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.RoomPlayBean;
import com.renverio.renverio.module.room.ui.RoomLiveActivity;
import com.renverio.renverio.module.room.ui.RoomLiveActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The room's music list of the server: the owner adds a song, agrees to a member's, moves, deletes and plays one. */
@RunWith(BackendRunner.class)
public class RoomBgmDialogBackendTest {

    @Test
    public void theOwnerAddsAgreesOrdersDeletesAndPlays() {
        RoomLiveActivity room = RoomLiveActivityTest.open("10086", "30001");
        room.liveFragment.showBgmDialog();
        Backend.await();
        RoomBgmDialog dialog = room.liveFragment.bgmDialog;
        assertEquals("[rp1 1, rp2 0]", list(dialog));

        // the music picker hands back a song of the user's
        MusicBean song = new MusicBean();
        song.setName("海风");
        song.setMd5value("hello");
        room.onActivityResult(1001, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", new ArrayList<>(Collections.singletonList(song))));
        Backend.await();
        RoomPlayBean added = dialog.adapter.getData().get(2);
        assertEquals("海风", added.getName());

        dialog.mRvItems.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_agree).performClick();
        dialog.adapter.onMove(2, 0); // dragged to the top
        dialog.adapter.onMoveFinished(2, 0);
        dialog.deleteItems(new ArrayList<>(Collections.singletonList(dialog.adapter.getData().get(1))));
        Backend.await();
        dialog.reloadPlaylist(false);
        Backend.await();
        assertEquals("[" + added.get_id() + " 1, rp2 1]", list(dialog));

        // the song's length is read from its file (the data file's music/hello, a second of WAV)
        dialog.mRvItems.findViewHolderForAdapterPosition(1).itemView.performClick();
        Backend.await();
        assertTrue(RoomBgmDialog.accessAudioManager(dialog).musics.get(1000).playing);
        assertEquals(1, dialog.duration);

        // a recommended voice (a voice trend's, fetched under /dongtai) plays, and 下一首 plays the next
        ShadowLooper.idleMainLooper(); // the keys take a tap again
        dialog.findViewById(R.id.layout_recommend).performClick();
        Backend.await();
        assertTrue(dialog.playingVoice);
        assertTrue(RoomBgmDialog.accessAudioManager(dialog).musics.get(1000).param.path.endsWith("music/hello"));
        assertEquals(1, dialog.duration);
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.iv_rec_next).performClick();
        Backend.await();
        assertEquals(1, dialog.voiceIndex);
        assertEquals(1, dialog.duration);
    }

    private static String list(RoomBgmDialog dialog) {
        List<String> entries = new ArrayList<>();
        for (RoomPlayBean entry : dialog.adapter.getData()) {
            entries.add(entry.get_id() + " " + entry.getState());
        }
        return entries.toString();
    }
}
