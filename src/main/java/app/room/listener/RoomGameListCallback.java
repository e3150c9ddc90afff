/*
 * Applies one page of game rooms to the room list fragment. Load-more responses are appended and
 * refresh responses replace the list, and the matching refresh-layout animation is ended. On an
 * API error the fragment's page counter is rolled back by one for load-more or reset to 1 for
 * refresh, and both animations are ended.
 */
package app.room.listener;

import android.view.View;
import com.renverio.renverio.bean.game.GameRoomListBean;
import com.renverio.renverio.module.room.ui.RoomListFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.util.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomGameListCallback extends ResponseObserver<GameRoomListBean> {
    public final RoomListFragment fragment;
    /**
     * Fixed at construction. True means this response answers a load-more request and is appended;
     * false means it replaces the list.
     */
    public final boolean loadMore;

    public RoomGameListCallback(RoomListFragment roomListFragment, boolean loadMore) {

        fragment = roomListFragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        // Registers the request with the fragment's disposables so the fragment can cancel it.
        RoomListFragment.getDisposables(this.fragment).add(disposable);
    }

    @Override
    public void onSuccess(GameRoomListBean gameRoomListBean) {
        super.onSuccess(gameRoomListBean);
        List<GameRoomListBean.GameRoomBean> data = gameRoomListBean.getList();
        if (loadMore) {
            RoomListFragment.getAdapter(this.fragment).addData(data);
            fragment.mRefresh.finishLoadMore();
        } else {
            // An empty refresh shows the empty view and makes the list INVISIBLE. A non-empty
            // refresh does the reverse. Load-more never changes these views.
            if (data.size() == 0) {
                ViewUtils.show(fragment.mEmptyView);
                fragment.mRvRoom.setVisibility(View.INVISIBLE);
            } else {
                ViewUtils.show(fragment.mRvRoom);
                fragment.mEmptyView.setVisibility(View.INVISIBLE);
            }
            RoomListFragment.getAdapter(this.fragment).setData(data);
            fragment.mRefresh.finishRefresh();
        }
        // A page of fewer than 30 items marks the end for both modes. For example, a page of 12
        // turns off further loading, while a page of exactly 30 leaves it on.
        if(data.size() < 30){
            fragment.mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        if (loadMore) {
            RoomListFragment.getAndDecrementPage(this.fragment);
        } else {
            RoomListFragment.setPage(this.fragment, 1);
        }
        // Both finish calls run in either mode, so whichever indicator was showing stops.
        fragment.mRefresh.finishRefresh();
        fragment.mRefresh.finishLoadMore();
    }
}
