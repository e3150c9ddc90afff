package app.family.api;

import com.renverio.renverio.bean.family.FamilyNoticeBean;

import io.reactivex.functions.Function;

/**
 * Stateless shared map step: FamilyNoticeBean goes through FamilyRepository.notifyNoticeUpdated and
 * continues as the same object.
 */
public final class FamilyNoticeChecker implements Function {

    public static final FamilyNoticeChecker INSTANCE = new FamilyNoticeChecker();

    private FamilyNoticeChecker() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        FamilyNoticeBean bean = (FamilyNoticeBean) input;
        FamilyRepository.notifyNoticeUpdated(bean);
        return bean;
    }
}
