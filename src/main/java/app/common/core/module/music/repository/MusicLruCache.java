package app.common.core.module.music.repository;

import android.util.LruCache;

import com.renverio.renverio.bean.MusicBean;

/**
 * Maps a file path to the MusicBean parsed from that file.
 */
public class MusicLruCache extends LruCache<String, MusicBean> {
    public final MusicRepository repository;

    public MusicLruCache(MusicRepository repository, int maxSize) {
        super(maxSize);
        this.repository = repository;
    }

    // Every entry counts as one, so the size limit is a number of entries.
    @Override
    public int sizeOf(String key, MusicBean value) {
        return 1;
    }
}
