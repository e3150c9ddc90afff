/*
 * Handles one follow-list page response for UserFollowFragment. The refresh flag given to the
 * constructor picks the path: true appends the page through the adapter's addData and finishes
 * load-more, and false replaces the rows through setData2, swaps mEmptyView and mRvFollow, and
 * finishes refresh. onStart registers the request's Disposable with the fragment. handleApiError
 * moves the fragment's page counter so the next request asks again.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.module.user.ui.UserFollowFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.util.ViewUtils;

import io.reactivex.disposables.Disposable;

public class UserFollowDataCallback extends ResponseObserver<FollowListBean> {

    public final UserFollowFragment fragment;
    /**
     * True marks a load-more request (append, finishLoadMore); false marks a full reload (replace,
     * finishRefresh).
     */
    public final boolean refresh;

    public UserFollowDataCallback(UserFollowFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        UserFollowFragment.getDisposables(fragment).add(d);
    }

    @Override
    public void handleApiError(ApiException error) {
        super.handleApiError(error);
        if (refresh) {
            UserFollowFragment.decrementPage(fragment);
            fragment.mRefresh.finishLoadMore();
        } else {
            // A failed reload resets the page to 1 rather than stepping it back.
            UserFollowFragment.setPage(fragment, 1);
            fragment.mRefresh.finishRefresh();
        }

    }

    @Override
    public void onSuccess(FollowListBean data) {
        super.onSuccess(data);
        if (refresh) {
            UserFollowFragment.getAdapter(fragment).addData(data.getList());
            fragment.mRefresh.finishLoadMore();
        } else {
            // A null list counts as empty here, so the empty view shows and setData2 is skipped,
            // leaving the adapter's earlier rows untouched.
            if (data.getList() == null || data.getList().size() == 0) {
                ViewUtils.show(fragment.mEmptyView);
                fragment.mRvFollow.setVisibility(View.INVISIBLE);

            } else {
                fragment.mEmptyView.setVisibility(View.INVISIBLE);
                ViewUtils.show(fragment.mRvFollow);

                UserFollowFragment.getAdapter(fragment).setData2(data.getList());
            }
            fragment.mRefresh.finishRefresh();

        }
        // This runs after both branches, so a null page or one under 2 items reaches
        // mRefresh.setNoMoreData(true) whether it was appended or replaced.
        if (data.getList() == null || data.getList().size() < 2) {
            fragment.mRefresh.setNoMoreData(true);
        }
    }
}
