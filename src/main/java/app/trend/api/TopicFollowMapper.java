/*
 * Singleton Function that casts to TopicListBean and calls TrendApi.markTopicsFollowed, which sets
 * follow on every topic; getHotTopicList applies it.
 */
package app.trend.api;

import com.renverio.renverio.bean.TopicListBean;

import io.reactivex.functions.Function;

public final class TopicFollowMapper implements Function {
    public static final TopicFollowMapper INSTANCE = new TopicFollowMapper();

    private TopicFollowMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.markTopicsFollowed((TopicListBean) obj);
    }
}
