/*
 * A single test of insertMissingMusic against music already in the library. Entry "a" is stored
 * first with upsertMusic. A list holding "a" again and a new "b" is then inserted. The store ends
 * with two entries, and "a" keeps its first name, so matching goes by md5 and a match is left as
 * it is.
 */
package app.session;

import com.renverio.renverio.bean.MusicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Adding picked musics to the library stores only those whose file content (md5) is not stored yet. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerMusicTest {

    @Test
    public void insertMissingMusicSkipsStoredOnes() {
        SessionManager session = SessionManager.getInstance();
        // The stored copy of "a" is the one the later insert must not overwrite.
        session.upsertMusic(music("a", "old name"));

        session.insertMissingMusic(Arrays.asList(music("a", "picked again"), music("b", "new")));

        List<MusicBean> stored = session.getMusicList();
        assertEquals(2, stored.size());
        // "picked again" did not replace the stored name.
        assertEquals("old name", session.findMusicByMd5("a").getName());
        assertEquals("new", session.findMusicByMd5("b").getName());
    }

    private static MusicBean music(String md5, String name) {
        MusicBean music = new MusicBean();
        music.setMd5value(md5);
        music.setName(name);
        return music;
    }
}
