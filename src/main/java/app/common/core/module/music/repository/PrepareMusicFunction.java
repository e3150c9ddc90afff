/*
 * Shared stateless RxJava mapping step for removeMusic: MusicRepository.removeRelations stores the
 * MusicBean through SessionManager and deletes its relation rows, and the same MusicBean is
 * emitted.
 */
package app.common.core.module.music.repository;

import com.renverio.renverio.bean.MusicBean;

import io.reactivex.functions.Function;

public final class PrepareMusicFunction implements Function {
    public static final PrepareMusicFunction INSTANCE = new PrepareMusicFunction();

    private PrepareMusicFunction() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return MusicRepository.removeRelations((MusicBean) value);
    }
}
