/*
 * RxJava map step: fillTrendMap writes each incoming list into one captured map, and that same map
 * is emitted.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class TrendDetailMapApplier implements Function {
    private final Map trendMap;

    public TrendDetailMapApplier(Map trendMap) {
        this.trendMap = trendMap;
    }
    
    @Override
    public Object apply(Object object) throws Exception {
        Map map = this.trendMap;
        // A non-List item makes this cast throw ClassCastException.
        TrendDetailActivity.fillTrendMap(map, (List)object);
        return map;
    }
}
