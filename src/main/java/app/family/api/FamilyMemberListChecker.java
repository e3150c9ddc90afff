package app.family.api;

import com.renverio.renverio.bean.family.FamilyMemberListBean;

import io.reactivex.functions.Function;

/**
 * Stateless shared map step: each FamilyMemberListBean passes through
 * FamilyRepository.sortMembersByJob before the same object continues downstream.
 */
public final class FamilyMemberListChecker implements Function {

    public static final FamilyMemberListChecker INSTANCE = new FamilyMemberListChecker();

    private FamilyMemberListChecker() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        FamilyMemberListBean bean = (FamilyMemberListBean) input;
        FamilyRepository.sortMembersByJob(bean);
        return bean;
    }
}
