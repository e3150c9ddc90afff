/*
 * Rx map step that logs which kind of match its stored keyword requested, through
 * MatchApi.recordMatchType, and passes the ResponseBean on unchanged.
 */
package app.match.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

/**
 * 功能描述：
 * 匹配
 */
public final class KeywordMatchMapper implements Function {

    private final String keyword;

    public KeywordMatchMapper(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        return MatchApi.recordMatchType(keyword, (ResponseBean) o);
    }
}
