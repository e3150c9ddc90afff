package app.family.api;

import com.renverio.renverio.bean.family.FamilyNoticeBean;

import io.reactivex.functions.Function;

/**
 * Map step that hands the captured family id, notice type and content, plus each incoming
 * FamilyNoticeBean, to FamilyRepository.sendNoticeMessage, then emits that same bean.
 */
public final class FamilyNoticeMapper implements Function {

    private final String familyId;
    private final String noticeType;
    private final String content;

    public FamilyNoticeMapper(String familyId, String noticeType, String content) {
        this.familyId = familyId;
        this.noticeType = noticeType;
        this.content = content;
    }

    @Override
    public final Object apply(Object input) throws Exception {
        FamilyNoticeBean bean = (FamilyNoticeBean) input;
        FamilyRepository.sendNoticeMessage(familyId, noticeType, content, bean);
        return bean;
    }
}
