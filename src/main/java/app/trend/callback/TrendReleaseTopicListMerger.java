/*
 * RxJava mapping step that passes the incoming list and the held map to
 * TrendReleaseActivity.splitUploadParams, then emits that same map downstream.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class TrendReleaseTopicListMerger implements Function {
  private final Map map;

  public TrendReleaseTopicListMerger(Map map) {
    this.map = map;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object p1) throws Exception {
    // A raw cast: any item that is not a List throws ClassCastException, which fails the stream.
    TrendReleaseActivity.splitUploadParams(map, (List) p1);
    return map;
  }
}
