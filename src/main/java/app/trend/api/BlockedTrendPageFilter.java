/*
 * Stateless singleton RxJava Function that casts its input to TrendListBean and returns
 * TrendApi.filterBlockedTrends of it; getFollowingTrends maps each page through it.
 */
package app.trend.api;

import com.renverio.renverio.bean.TrendListBean;

import io.reactivex.functions.Function;

public final class BlockedTrendPageFilter implements Function {
    public static final BlockedTrendPageFilter INSTANCE = new BlockedTrendPageFilter();

    private BlockedTrendPageFilter() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.filterBlockedTrends((TrendListBean) obj);
    }
}
