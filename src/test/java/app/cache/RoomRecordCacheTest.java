package app.cache;

import com.renverio.renverio.bean.RoomRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A room recording, stored as the room stores it, is read back for the record screen and deleted as it deletes. */
@RunWith(RobolectricTestRunner.class)
public class RoomRecordCacheTest {

    @Test
    public void recordingIsListedUntilDeleted() {
        RoomRecordBean recording = new RoomRecordBean();
        recording.setPath("song.aac");
        recording.setDuration(90);
        // RoomLiveFragment.finishRecording stores with remove(), the record screen's delete sheet deletes with put()
        RoomRecordCache.getInstance().remove(recording);

        RoomRecordBean listed = RoomRecordCache.getInstance().getAll().get(0);
        assertEquals("song.aac", listed.getPath());
        assertEquals(90, listed.getDuration());
        RoomRecordCache.getInstance().put(listed);
        assertTrue(RoomRecordCache.getInstance().getAll().isEmpty());
    }
}
