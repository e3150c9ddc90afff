/*
 * Pairs a MusicBean with its position in the source list; checkLocalFiles emits one per music so
 * subscribers know which index changed.
 */
package app.common.core.module.music.model;

import com.renverio.renverio.bean.MusicBean;

public class IndexedMusic {
    public int index;
    public MusicBean music;

    public IndexedMusic(int index, MusicBean music) {
        this.index = index;
        this.music = music;
    }

    public MusicBean getMusic() {
        return this.music;
    }
}
