/*
 * Keeps the trend ID given at construction and passes it with each response to
 * TrendApi.onTrendDeleted, which posts the delete event.
 */
package app.trend.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class TrendDeleteMapper implements Function {
    private final String trendId;

    public TrendDeleteMapper(String trendId) {
        this.trendId = trendId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.onTrendDeleted(this.trendId, (ResponseBean) obj);
    }
}
