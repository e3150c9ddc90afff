/*
 * Receives one page of comments for VoiceDetailActivity and applies it to the comment list. The
 * loadMore flag given at construction decides the mode: false replaces the list, as on a first
 * load or pull-to-refresh, and true appends to it. The subscription is added to
 * activity.disposables as soon as it starts. On success the refresh layout mRefresh is told to
 * finish both refreshing and loading. On failure only the operation that matches loadMore is
 * finished.
 */
package app.module.voice.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import app.data.net.ResponseObserver;
import app.data.net.ApiException;
import app.session.AppLogger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VoiceDetailCommentListCallback extends ResponseObserver<CommentListBean> {

    public final boolean loadMore;

    public final VoiceDetailActivity activity;

    public VoiceDetailCommentListCallback(VoiceDetailActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(CommentListBean data) {
        super.onSuccess(data);
        if (!loadMore) {
            // A fresh page is rebuilt from scratch. The best comment, if there is one, is flagged
            // and placed first, and the page's ordinary comments follow. For example, a best
            // comment plus 3 others gives 4 rows, with the flagged one on top.
            List<CommentListBean.CommentBean> comments = new ArrayList<>();
            CommentListBean.CommentBean best = data.getBestComment();
            if (best != null) {
                best.setBestComment(true);
                comments.add(best);
            }
            comments.addAll(data.getList());
            VoiceDetailActivity.getCommentAdapter(activity).setData(comments);
            // The empty view shows only when the combined list has no rows, and the best comment
            // counts as a row.
            VoiceDetailActivity.getEmptyView(activity).setEmptyVisible(comments.size() == 0);
        } else {
            // A page of fewer than 10 items is taken as the last one, and mRefresh.setNoMoreData(true) is
            // called.
            if (data.getList().size() < 10) {
                activity.mRefresh.setNoMoreData(true);
            }
            VoiceDetailActivity.getCommentAdapter(activity).addData(data.getList());
        }
        activity.mRefresh.finishRefresh();
        activity.mRefresh.finishLoadMore();
    }

    @Override
    public void handleApiError(ApiException error) {
        super.handleApiError(error);
        activity.showToastRes(R.string.network_error);
        AppLogger.getInstance().logError("Trend Detail", "getTrendCommentByTrendId 异常", error);
        // Only the operation this callback belongs to is ended. For load more, resetLoading is
        // called on the activity before finishLoadMore.
        if (loadMore) {
            VoiceDetailActivity.resetLoading(activity);
            activity.mRefresh.finishLoadMore();
        } else {
            activity.mRefresh.finishRefresh();
        }
    }

}
