/*
 * RxJava mapping step that stores the received comment list into the map given at construction,
 * using TrendCommentActivity.putCommentList, and then emits that same map downstream.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class CommentListMapper implements Function {

    private final Map params;

    public CommentListMapper(Map params) {
        this.params = params;
    }

    @Override
    public final Object apply(Object result) throws Exception {
        Map map = this.params;
        TrendCommentActivity.putCommentList(map, (List) result);
        return map;
    }
}
