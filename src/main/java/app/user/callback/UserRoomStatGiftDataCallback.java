/*
 * Applies one gift-log page response for UserRoomStatGiftActivity, reading and writing the
 * activity's disposables, adapter, page, mEmptyView and mRefresh fields directly. The
 * constructor's refresh flag picks the path: true appends with addData and finishes load-more, and
 * false replaces the rows, or clears them to an empty list, and finishes refresh. On either path,
 * a page shorter than 30 items marks no more data.
 */
package app.user.callback;

import android.view.View;

import java.util.ArrayList;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.module.user.ui.UserRoomStatGiftActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class UserRoomStatGiftDataCallback extends ResponseObserver<GiftLogListBean> {

    public final UserRoomStatGiftActivity activity;
    public final boolean refresh;


    public UserRoomStatGiftDataCallback(UserRoomStatGiftActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        // The Disposable goes into the activity's own disposables collection after the superclass
        // has received it.
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(GiftLogListBean data) {
        super.onSuccess(data);
        if (refresh) {
            activity.adapter.addData(data.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            // A null or empty first page shows mEmptyView and clears the adapter.
            if (data.getList() == null || data.getList().size() == 0) {
                activity.mEmptyView.setVisibility(View.VISIBLE);
                activity.adapter.setData2(new ArrayList<>());
            } else {
                activity.mEmptyView.setVisibility(View.INVISIBLE);
                activity.adapter.setData2(data.getList());

            }
            activity.mRefresh.finishRefresh();

        }
        // This runs after both branches: a null list or one under 30 items calls mRefresh.setNoMoreData(true).
        // For example, 29 items triggers it and 30 does not.
        if (data.getList() == null || data.getList().size() < 30) {
            activity.mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void handleApiError(ApiException error) {
        super.handleApiError(error);
        if (refresh) {
            // A failed append steps page back one, for example 3 to 2, while a failed reload below
            // resets it to 1.
            activity.page--;
            activity.mRefresh.finishLoadMore();
        } else {
            activity.page = 1;
            activity.mRefresh.finishRefresh();
        }
    }
}
