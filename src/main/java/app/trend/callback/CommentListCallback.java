/*
 * Handles the result of one comment-list request for the comment activity; loadMore tells a first
 * load from a further one. When the request starts, its subscription joins the activity's
 * disposables. On success the adapter's list is replaced or extended. On an API error a toast is
 * shown and, for a further load, decrementPage is called. Each path finishes its refresh
 * indicator.
 */
package app.trend.callback;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class CommentListCallback extends ResponseObserver<CommentListBean> {
    public final TrendCommentActivity activity;
    public final boolean loadMore;

    public CommentListCallback(TrendCommentActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void handleApiError(ApiException exception) {
        super.handleApiError(exception);
        this.activity.showToastRes(R.string.str_comment_list_callback);
        if (this.loadMore) {
            TrendCommentActivity.decrementPage(this.activity);
            this.activity.refresh.finishLoadMore();
        } else {
            this.activity.refresh.finishRefresh();
        }
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        this.activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(CommentListBean data) {
        super.onSuccess(data);
        if (!this.loadMore) {
            TrendCommentActivity.getCommentAdapter(this.activity).setData(data.getList());
        } else {
            // A page of fewer than 10 items marks the list as having no more data; for example, 7
            // items sets the flag, while exactly 10 leaves paging open.
            if (data.getList().size() < 10) {
                this.activity.refresh.setNoMoreData(true);
            }
            TrendCommentActivity.getCommentAdapter(this.activity).addData(data.getList());
        }
        // Both indicators are finished whichever kind of load this was, so neither one is left
        // running.
        this.activity.refresh.finishRefresh();
        this.activity.refresh.finishLoadMore();
    }
}
