/*
 * Map step that saves an incoming GlobalConfigBean against the value captured at construction. It
 * then emits that captured value instead of the config, replacing the stream item.
 */
package app.login.api;

import com.renverio.renverio.bean.GlobalConfigBean;

import io.reactivex.functions.Function;

public final class MergeGlobalConfig implements Function {
    private final Object value;

    public MergeGlobalConfig(Object value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Object target = this.value;
        LoginRepository.saveGlobalConfig(target, (GlobalConfigBean) obj);
        return target;
    }
}
