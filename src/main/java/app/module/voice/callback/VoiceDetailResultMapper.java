/*
 * RxJava map step that casts the emitted value to a List and hands it, with the stored map, to
 * VoiceDetailActivity.fillDetailMap. It then emits that same map instance downstream, so a
 * non-List value errors the stream.
 */
package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class VoiceDetailResultMapper implements Function {
    private final Map detailMap;

    public VoiceDetailResultMapper(Map map) {
        this.detailMap = map;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        VoiceDetailActivity.fillDetailMap(detailMap, (List) value);
        return detailMap;
    }
}
