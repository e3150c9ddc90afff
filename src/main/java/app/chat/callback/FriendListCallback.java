/*
 * Handles one friend-list page request for ChatFriendFragment. loadMore chooses between appending
 * a page and replacing the whole list. Each success updates the friend count and stops the refresh
 * and load-more indicators, and a short page turns off further loading. The subscription is
 * registered with the fragment's disposables when the request starts. On an API error it shows the
 * error, calls decrementPage only for load-more requests and still stops both indicators.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.module.chat.ui.ChatFriendFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class FriendListCallback extends ResponseObserver<UserInfoListBean> {

    public final ChatFriendFragment fragment;
    public final boolean loadMore;

    public FriendListCallback(ChatFriendFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
        public void onStart(Disposable d) {
            super.onStart(d);
            // Adding the subscription to the fragment's disposable container lets the fragment
            // dispose of it along with its other requests.
            ChatFriendFragment.getDisposable(fragment).add(d);
        }

        @Override
        public void onSuccess(UserInfoListBean userInfoListBean) {
            super.onSuccess(userInfoListBean);
            // Load-more pages are appended without touching the empty view; a first page replaces
            // the data and sets the empty view from its size.
            if (loadMore) {
                ChatFriendFragment.getAdapter(fragment).addData(userInfoListBean.getList());
            } else {
                if (userInfoListBean.getList() == null || userInfoListBean.getList().size() == 0) {
                    fragment.mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    fragment.mEmptyView.setVisibility(View.INVISIBLE);
                }
                ChatFriendFragment.getAdapter(fragment).setData(userInfoListBean.getList());
            }
            // The count shown comes from getTotalCount on the response, not from the size of the
            // received list.
            fragment.mTvFriendCount.setText(String.format(fragment.getString(R.string.str_friend_list_callback), userInfoListBean.getTotalCount()));
            // Both finish calls run on every success, so whichever indicator started the request
            // is stopped.
            fragment.mRefresh.finishLoadMore();
            fragment.mRefresh.finishRefresh();

            // A null list or fewer than 30 entries calls setNoMoreData(true). Example: 30 entries do not, 12
            // do.
            if (userInfoListBean.getList() == null || userInfoListBean.getList().size() < 30) {
                fragment.mRefresh.setNoMoreData(true);
            }
        }

        @Override
        public void handleApiError(ApiException error) {
            super.handleApiError(error);
            fragment.showError(error);
            if (loadMore) {
                // Only a failed load-more calls decrementPage; a failed refresh leaves paging
                // alone.
                ChatFriendFragment.decrementPage(fragment);
            }
            fragment.mRefresh.finishLoadMore();
            fragment.mRefresh.finishRefresh();
        }
}
