/*
 * Shared stateless RxJava mapping step used by fetchMusicPage: MusicRepository.fillMd5 copies each
 * music's _id into its md5value in place, then emits the list.
 */
package app.common.core.module.music.repository;

import io.reactivex.functions.Function;

import java.util.List;

public final class SetMd5Function implements Function {
    public static final SetMd5Function INSTANCE = new SetMd5Function();

    private SetMd5Function() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return MusicRepository.fillMd5((List) value);
    }
}
