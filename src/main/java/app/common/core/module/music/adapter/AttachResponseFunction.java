/*
 * RxJava mapping step that hands each ResponseBean, together with the MusicBean captured at
 * construction, to RvMusicMenuAdapter.mapUploadResult, then emits that MusicBean in place of the
 * response.
 */
package app.common.core.module.music.adapter;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.music.adapter.RvMusicMenuAdapter;

import io.reactivex.functions.Function;

public final class AttachResponseFunction implements Function {
    private final MusicBean music;

    public AttachResponseFunction(MusicBean music) {
        this.music = music;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        // The cast throws ClassCastException if the upstream emits anything other than a
        // ResponseBean.
        RvMusicMenuAdapter.mapUploadResult(music, (ResponseBean) value);
        return music;
    }
}
