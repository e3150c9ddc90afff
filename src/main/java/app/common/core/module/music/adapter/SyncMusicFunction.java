/*
 * Stateless RxJava mapping step, shared through INSTANCE, that passes each MusicBean to
 * RvMusicMenuAdapter.cacheMusic and then emits the same object unchanged, so it can sit in a chain
 * purely as a side effect.
 */
package app.common.core.module.music.adapter;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.adapter.RvMusicMenuAdapter;

import io.reactivex.functions.Function;

public final class SyncMusicFunction implements Function {
    public static final SyncMusicFunction INSTANCE = new SyncMusicFunction();

    private SyncMusicFunction() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        MusicBean music = (MusicBean) value;
        RvMusicMenuAdapter.cacheMusic(music);
        return music;
    }
}
