/*
 * Maps a room rank response in an RxJava chain. It casts the item, runs
 * RankDetailFragment.filterTopRanks on it and emits the same object. It is a stateless shared
 * INSTANCE.
 */
package app.rank.ui.listener;

import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.module.rank.ui.RankDetailFragment;

import io.reactivex.functions.Function;

public final class RoomRankMapper implements Function {
    public static final RoomRankMapper INSTANCE = new RoomRankMapper();

    private RoomRankMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Any upstream item that is not a RoomRankListBean throws ClassCastException at this cast.
        RoomRankListBean response = (RoomRankListBean) obj;
        RankDetailFragment.filterTopRanks(response);
        // The bean itself is returned, not a copy.
        return response;
    }
}
