/*
 * RxJava map step that casts the emitted value to a String and passes it, with the stored
 * HomeVoiceBean, to VoiceCreateActivity.setVoiceCover. It then emits that same bean downstream, so
 * a non-String value errors the stream.
 */
package app.module.voice.callback;

import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.VoiceCreateActivity;

import io.reactivex.functions.Function;

public final class VoiceCreateResultMapper implements Function {
    private final HomeVoiceBean homeVoice;

    public VoiceCreateResultMapper(HomeVoiceBean homeVoiceBean) {
        homeVoice = homeVoiceBean;
    }
    @Override
    public final Object apply(Object value) throws Exception {
        VoiceCreateActivity.setVoiceCover(homeVoice, (String) value);
        return homeVoice;
    }
}
