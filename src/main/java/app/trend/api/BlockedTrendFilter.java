/*
 * Stateless singleton RxJava Function that casts its input to TrendListBean and returns
 * TrendApi.filterBlockedSearchTrends of it; searchTrends maps results through it.
 */
package app.trend.api;

import com.renverio.renverio.bean.TrendListBean;

import io.reactivex.functions.Function;

public final class BlockedTrendFilter implements Function {
    public static final BlockedTrendFilter INSTANCE = new BlockedTrendFilter();

    private BlockedTrendFilter() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.filterBlockedSearchTrends((TrendListBean) obj);
    }
}
