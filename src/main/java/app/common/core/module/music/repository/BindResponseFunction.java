/*
 * RxJava mapping step used by MusicRepository.updateMusic: it swaps each validated ResponseBean
 * for the MusicBean given at construction, through MusicRepository.attachResponse, which returns
 * that MusicBean as is.
 */
package app.common.core.module.music.repository;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class BindResponseFunction implements Function {
    private final MusicBean music;

    public BindResponseFunction(MusicBean music) {
        this.music = music;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return MusicRepository.attachResponse(this.music, (ResponseBean) value);
    }
}
