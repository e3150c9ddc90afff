/*
 * Shared stateless RxJava mapping step that runs MusicRepository.refreshLocalState on a list of
 * musics, updating state and scan flags in place, and emits the same list.
 */
package app.common.core.module.music.repository;

import io.reactivex.functions.Function;

import java.util.List;

public final class RefreshStateFunction implements Function {
    public static final RefreshStateFunction INSTANCE = new RefreshStateFunction();

    private RefreshStateFunction() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return MusicRepository.refreshLocalState((List) value);
    }
}
