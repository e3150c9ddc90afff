/*
 * Singleton Function that passes each response to TrendApi.onTrendReleased, which logs a counter
 * and posts the release event; publishTrend applies it.
 */
package app.trend.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class TrendReleaseMapper implements Function {
    public static final TrendReleaseMapper INSTANCE = new TrendReleaseMapper();

    private TrendReleaseMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.onTrendReleased((ResponseBean) obj);
    }
}
