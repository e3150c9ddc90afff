/*
 * An RxJava map step that passes each emitted item, with the bean given at construction, to
 * MusicLocalFragment.cacheMusic and then emits that same item unchanged.
 */
package app.music.listener;

import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.ui.MusicLocalFragment;

import io.reactivex.functions.Function;

public final class MusicLocalAddFunction implements Function {

    private final MusicBean bean;

    public MusicLocalAddFunction(MusicBean bean) {
        this.bean = bean;
    }

    @Override
    public final Object apply(Object t) throws Exception {
        MusicBean source = bean;
        // Throws ClassCastException if the stream emits anything but a MusicBean.
        MusicBean item = (MusicBean) t;
        MusicLocalFragment.cacheMusic(source, item);
        return t;
    }
}
