package app.family.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

/**
 * Map step that calls FamilyRepository.addAdmins with the same fixed key and value for
 * each ResponseBean, then emits that bean.
 */
public final class ResponseBeanHandler implements Function {

    private final String key;
    private final String value;

    public ResponseBeanHandler(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        ResponseBean bean = (ResponseBean) input;
        FamilyRepository.addAdmins(key, value, bean);
        return bean;
    }
}
