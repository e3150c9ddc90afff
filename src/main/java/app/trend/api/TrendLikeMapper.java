/*
 * Keeps the trend ID given at construction and passes it with each response to
 * TrendApi.onTrendLikeStatus, which posts a liked or unliked event.
 */
package app.trend.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class TrendLikeMapper implements Function {
    private final String trendId;

    public TrendLikeMapper(String trendId) {
        this.trendId = trendId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.onTrendLikeStatus(this.trendId, (ResponseBean) obj);
    }
}
