/*
 * Handles one page of room statistics for UserRoomStatisticsActivity. The loadMore flag chooses
 * between appending to the adapter and replacing its rows after a refresh. It reads and writes the
 * activity's page, adapter, mEmptyView and mRefresh directly, and ends whichever animation the
 * request belonged to.
 */
package app.user.callback;

import android.view.View;

import java.util.ArrayList;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import com.renverio.renverio.bean.RoomStatisticsListBean;
import com.renverio.renverio.module.user.ui.UserRoomStatisticsActivity;
import io.reactivex.disposables.Disposable;

public class RoomStatisticsCallback extends ResponseObserver<RoomStatisticsListBean> {
    public final boolean loadMore;
    public final UserRoomStatisticsActivity activity;

    public RoomStatisticsCallback(UserRoomStatisticsActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }
    @Override
    public void handleApiError(ApiException exception) {
        super.handleApiError(exception);
        if (loadMore) {
            // Steps the page counter back by one, for example from 3 to 2.
            activity.page--;
            activity.mRefresh.finishLoadMore();
        } else {
            // A failed refresh puts the counter back on the first page.
            activity.page = 1;
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        // Adds the subscription to the activity's disposables as it starts.
        activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(RoomStatisticsListBean result) {
        super.onSuccess(result);
        if (loadMore) {
            // Appends after the existing rows; mEmptyView is not touched.
            activity.adapter.addData(result.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            // A null or empty list shows the empty view and clears rows from an earlier load.
            if (result.getList() == null || result.getList().size() == 0) {
                activity.mEmptyView.setVisibility(View.VISIBLE);
                activity.adapter.setData2(new ArrayList<>());
            } else {
                activity.mEmptyView.setVisibility(View.INVISIBLE);
                activity.adapter.setData2(result.getList());
            }
            activity.mRefresh.finishRefresh();
        }
        // Fewer than 20 items: nothing more to load
        if (result.getList() == null || result.getList().size() < 20) {
            // For example, 15 rows turn load-more off, while 20 keep it on. Nothing in this class
            // turns it back on.
            activity.mRefresh.setNoMoreData(true);
        }
    }
}
