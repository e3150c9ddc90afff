/*
 * Shared stateless RxJava mapping step used by fetchMusics: MusicRepository.markNotDownloaded sets
 * every music in the list to state 2, and the same list is emitted.
 */
package app.common.core.module.music.repository;

import io.reactivex.functions.Function;

import java.util.List;

public final class ResetStateFunction implements Function {
    public static final ResetStateFunction INSTANCE = new ResetStateFunction();

    private ResetStateFunction() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return MusicRepository.markNotDownloaded((List) value);
    }
}
