/*
 * Stateless singleton RxJava Function that casts its input to TrendListBean and returns
 * TrendApi.filterBlockedTrendList of it; getTrendList maps each page through it.
 */
package app.trend.api;

import com.renverio.renverio.bean.TrendListBean;

import io.reactivex.functions.Function;

public final class BlockedTrendListFilter implements Function {
    public static final BlockedTrendListFilter INSTANCE = new BlockedTrendListFilter();

    private BlockedTrendListFilter() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.filterBlockedTrendList((TrendListBean) obj);
    }
}
