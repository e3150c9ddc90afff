package app.family.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

/**
 * Stateless shared map step: runs FamilyRepository.postFamilyListRefresh on each ResponseBean, then emits
 * that same object.
 */
public final class ResponseVerifier implements Function {

    public static final ResponseVerifier INSTANCE = new ResponseVerifier();

    private ResponseVerifier() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        ResponseBean responseBean = (ResponseBean) input;
        FamilyRepository.postFamilyListRefresh(responseBean);
        return responseBean;
    }
}
