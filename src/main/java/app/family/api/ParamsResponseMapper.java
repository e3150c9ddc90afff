package app.family.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Map step tied to one params map, which is reused for every ResponseBean passed to
 * FamilyRepository.postFamilyInfoUpdate.
 */
public final class ParamsResponseMapper implements Function {

    private final Map params;

    public ParamsResponseMapper(Map params) {
        this.params = params;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        ResponseBean bean = (ResponseBean) input;
        FamilyRepository.postFamilyInfoUpdate(params, bean);
        return bean;
    }
}
