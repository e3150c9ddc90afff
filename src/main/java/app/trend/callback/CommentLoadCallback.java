/*
 * Handles the response to a comment-list request for TrendDetailActivity. onStart adds the
 * subscription to the activity's disposables. onSuccess either replaces the adapter data, putting
 * the best comment first and marking it, or appends a page, and then ends both the refresh and the
 * load-more indicators. On an API error it shows a toast, logs the error, and for a load-more
 * request calls decreasePage.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.session.AppLogger;
import app.util.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * TrendDetailActivity
 */
public class CommentLoadCallback extends ResponseObserver<CommentListBean> {

    public final TrendDetailActivity activity;
    /**
     * True when the response is appended as a further page, false when it replaces the list.
     */
    public final boolean loadMore;

    public CommentLoadCallback(TrendDetailActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        // Registering the subscription with the activity's collection ties it to the activity's
        // other requests.
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(CommentListBean bean) {
        super.onSuccess(bean);
        if (!loadMore) {
            List<CommentListBean.CommentBean> list = new ArrayList<>();

            CommentListBean.CommentBean bestComment = bean.getBestComment();
            if (bestComment != null) {
                // The flag is set on the bean before it is placed at index 0, ahead of the page's
                // regular comments.
                bestComment.setBestComment(true);
                list.add(bestComment);
            }
            list.addAll(bean.getList());
            TrendDetailActivity.getCommentAdapter(activity).setData(list);
            // The empty view shows only when there is no best comment and the page list is empty
            // as well.
            if (list.size() == 0) {
                ViewUtils.show(TrendDetailActivity.getHeaderView(activity).mEmptyView);
            } else {
                TrendDetailActivity.getHeaderView(activity).mEmptyView.setVisibility(View.GONE);
            }

        } else {

            // Fewer than 10 comments, for example 7, calls setNoMoreData(true). A full page of 10 does not.
            if (bean.getList().size() < 10) {
                activity.mRefresh.setNoMoreData(true);
            }
            TrendDetailActivity.getCommentAdapter(activity).addData(bean.getList());

        }
        // Both indicators are finished whichever branch ran, so this runs for first loads and for
        // appended pages alike.
        activity.mRefresh.finishRefresh();
        activity.mRefresh.finishLoadMore();
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        activity.showToastRes(R.string.trend_comment_error);
        AppLogger.getInstance().error("Trend Detail", "getTrendCommentByTrendId 异常", e);
        // After a failed load-more, decreasePage is called and only the load-more indicator stops.
        // A failed first load stops only the refresh indicator, and the no-more-data state is left
        // untouched.
        if (loadMore) {
            TrendDetailActivity.decreasePage(activity);
            activity.mRefresh.finishLoadMore();
        } else {
            activity.mRefresh.finishRefresh();
        }
    }
}
