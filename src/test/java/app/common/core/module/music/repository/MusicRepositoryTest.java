/*
 * Exercises two static MusicRepository helpers against the music list kept by SessionManager and
 * the relation box. mergeLocalMusics rewrites a server list in place from stored musics.
 * removeRelations deletes one music and its group links. Beans come from music(), which differ by
 * md5 value, path and scan flag.
 */
package app.common.core.module.music.repository;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicBean;

import app.config.AppConstants;
import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The library's local rules: merging the server list with the stored musics, and removing a music with its group links. */
@RunWith(RobolectricTestRunner.class)
public class MusicRepositoryTest {

    @Test
    public void mergeKeepsStoredMusicsOnceAndDropsUnscannedOnes() throws Exception {
        // A real file is created under the music folder, so the stored music's local path points
        // at something that exists.
        File file = new File(AppConstants.MUSIC_DIR, "a.wav");
        file.getParentFile().mkdirs();
        file.createNewFile();
        MusicBean stored = music("a", file.getPath(), true);
        SessionManager.getInstance().upsertMusic(stored);
        // Music "b" is stored without a path and is not scanned, and the server list does not
        // contain it.
        SessionManager.getInstance().upsertMusic(music("b", null, false));
        MusicBean fromServer = music("a", null, false);
        List<MusicBean> list = new ArrayList<>(Arrays.asList(fromServer, music("c", null, false)));

        // The list is changed in place. The server's "a" object stays in the list but takes the
        // stored id, the path and state 1. "c", found nowhere in storage, gets state 2.
        MusicRepository.mergeLocalMusics(list);

        assertEquals(2, list.size());
        assertEquals(stored.getId(), fromServer.getId());
        assertEquals(file.getPath(), fromServer.getLocalPath());
        assertEquals(1, fromServer.getState());
        assertEquals(2, list.get(1).getState());
        // Storage ends with exactly the two merged beans: unscanned "b" was dropped, and "a" was
        // not stored twice.
        List<MusicBean> kept = SessionManager.getInstance().getMusicList();
        assertEquals(2, kept.size());
        assertTrue(kept.containsAll(list));
    }

    @Test
    public void removingAMusicDropsOnlyItsGroupLinks() throws Exception {
        MusicBean a = music("a", null, true);
        SessionManager.getInstance().upsertMusic(a);
        SessionManager.getInstance().upsertMusic(music("b", null, true));
        // Both relations share group g1 and differ only in the music md5 they point at.
        App.getBox(MusicAndGroupRelationBean.class).put(Arrays.asList(relation("a"), relation("b")));

        MusicRepository.removeRelations(a);

        // The comparison is against a newly built bean, so it relies on MusicBean equality rather
        // than on object identity.
        assertEquals(Arrays.asList(music("b", null, true)), SessionManager.getInstance().getMusicList());
        List<MusicAndGroupRelationBean> left = App.getBox(MusicAndGroupRelationBean.class).getAll();
        assertEquals(1, left.size());
        assertEquals("b", left.get(0).getMusicBeanId());
    }

    private static MusicBean music(String md5, String path, boolean scan) {
        MusicBean music = new MusicBean();
        music.setMd5value(md5);
        music.setLocalPath(path);
        // setScan returns the bean, so it can end the building chain.
        return music.setScan(scan);
    }

    private static MusicAndGroupRelationBean relation(String md5) {
        MusicAndGroupRelationBean relation = new MusicAndGroupRelationBean();
        relation.setGroupId("g1");
        relation.setMusicBeanId(md5);
        return relation;
    }
}
