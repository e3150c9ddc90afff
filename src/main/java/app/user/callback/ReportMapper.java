/*
 * RxJava map step that fills the map given at construction from each emitted list. It then emits
 * that same map object, not a new one.
 */
package app.user.callback;

import com.renverio.renverio.module.user.ui.UserReportActivity;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class ReportMapper implements Function {
    private final Map map;

    public ReportMapper(Map map) {
        this.map = map;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        UserReportActivity.fillReportMap(map, (List) obj);
        return map;
    }
}
