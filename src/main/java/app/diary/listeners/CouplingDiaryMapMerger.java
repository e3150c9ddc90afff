/*
 * RxJava mapping step that fills one fixed map from each incoming list through
 * CouplingDiaryPublishActivity.fillMap.
 */
package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class CouplingDiaryMapMerger implements Function {
    private final Map map;

    public CouplingDiaryMapMerger(Map map) {
        this.map = map;
    }

    @Override
    public final Object apply(Object list) throws Exception {
        CouplingDiaryPublishActivity.fillMap(map, (List) list);
        // The same map instance is returned every time, so repeated emissions all share it.
        return map;
    }
}
