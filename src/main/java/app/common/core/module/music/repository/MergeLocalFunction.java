/*
 * Shared stateless RxJava mapping step that runs MusicRepository.mergeLocalMusics on a list of
 * musics; fetchMusicsWithState chains it after the server fetch.
 */
package app.common.core.module.music.repository;

import io.reactivex.functions.Function;

import java.util.List;

public final class MergeLocalFunction implements Function {
    public static final MergeLocalFunction INSTANCE = new MergeLocalFunction();

    private MergeLocalFunction() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return MusicRepository.mergeLocalMusics((List) value);
    }
}
