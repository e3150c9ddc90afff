/*
 * Applies one page of trend messages to the message activity. isRefresh true appends the page and
 * ends the load-more animation; false replaces the list, ends the refresh animation and updates
 * the clear button and the empty view. Errors are logged and the page counter is adjusted so the
 * next request asks again.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.bean.TrendMsgListBean;
import com.renverio.renverio.module.trend.ui.TrendMessageActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import app.util.ViewUtils;

import io.reactivex.disposables.Disposable;

public class TrendMessageListCallback extends ResponseObserver<TrendMsgListBean> {
    public final TrendMessageActivity activity;
    public final boolean isRefresh;

    public TrendMessageListCallback(TrendMessageActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onStart(Disposable d) {
        // Only registers the disposable with the activity, so the request is cleared with it.
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(TrendMsgListBean data) {
        if (isRefresh) {
            TrendMessageActivity.getMsgAdapter(activity).addData(data.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            TrendMessageActivity.getMsgAdapter(activity).setData(data.getList());
            activity.mRefresh.finishRefresh();
            // The clear button is enabled only when the replacing page has at least one message.
            activity.mTvClear.setEnabled(data.getList().size() != 0);
            // Checks the adapter after setData, so an empty page shows the empty view and hides
            // the list.
            if (TrendMessageActivity.getMsgAdapter(activity).getData().isEmpty()) {
                ViewUtils.setVisible(activity.mEmptyView);
                activity.mRvMsg.setVisibility(View.INVISIBLE);
            } else {
                ViewUtils.setVisible(activity.mRvMsg);
                activity.mEmptyView.setVisibility(View.INVISIBLE);
            }
        }
        // Runs for both branches: 10 or more items keep load-more on, while 7 sets no more data.
        activity.mRefresh.setNoMoreData(data.getList().size() >= 10 ? false : true);
    }

    @Override
    public void handleApiError(ApiException e) {
        activity.logError(e);
        // A failed append calls decrementPage; a failed replace sets the page back to 1.
        if (isRefresh) {
            TrendMessageActivity.decrementPage(activity);
            activity.mRefresh.finishLoadMore();
        } else {
            TrendMessageActivity.setPage(activity,1);
            activity.mRefresh.finishRefresh();
        }
    }
}
