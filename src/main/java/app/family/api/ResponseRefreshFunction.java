/*
 * Stateless map step used by FamilyRepository.setMemberRole. It posts the family-notice update
 * event through postNoticeUpdate and passes the same ResponseBean downstream.
 */
package app.family.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseRefreshFunction implements Function {
    public static final ResponseRefreshFunction INSTANCE = new ResponseRefreshFunction();

    private ResponseRefreshFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ResponseBean bean = (ResponseBean) obj;
        FamilyRepository.postNoticeUpdate(bean);
        return bean;
    }
}
