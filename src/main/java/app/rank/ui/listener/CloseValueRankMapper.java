/*
 * Maps a close-value rank response in an RxJava chain. It casts the item, calls
 * RankCloseDetailFragment.filterPositiveScores on it and emits the same object. It is a stateless
 * shared INSTANCE.
 */
package app.rank.ui.listener;

import com.renverio.renverio.bean.rank.CloseValueRankListBean;
import com.renverio.renverio.module.rank.ui.RankCloseDetailFragment;

import io.reactivex.functions.Function;

public final class CloseValueRankMapper implements Function {
    public static final CloseValueRankMapper INSTANCE = new CloseValueRankMapper();

    private CloseValueRankMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Because Function is used as a raw type, any upstream item that is not a
        // CloseValueRankListBean throws ClassCastException here.
        CloseValueRankListBean response = (CloseValueRankListBean) obj;
        RankCloseDetailFragment.filterPositiveScores(response);
        // The same reference comes back, so whatever the static call did to the bean is what flows
        // downstream.
        return response;
    }
}
