package app.trend.callback;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class CommentListCallback extends ResponseObserver<CommentListBean> {
    public final TrendCommentActivity activity;
    public final boolean loadMore;

    public CommentListCallback(TrendCommentActivity paramTrendCommentActivity, boolean paramBoolean) {
        this.activity = paramTrendCommentActivity;
        this.loadMore = paramBoolean;
    }

    @Override
    public void handleApiError(ApiException paramApiException) {
        super.handleApiError(paramApiException);
        this.activity.showToastRes(2131822390);
        // Only a failed load-more steps the page back. A failed reload leaves the page as it is.
        if (this.loadMore) {
            TrendCommentActivity.decrementPage(this.activity);
            this.activity.refresh.finishLoadMore();
        } else {
            this.activity.refresh.finishRefresh();
        }
    }

    @Override
    public void onStart(Disposable paramDisposable) {
        super.onStart(paramDisposable);
        ((BaseActivity)this.activity).disposables.add(paramDisposable);
    }

    @Override
    public void onSuccess(CommentListBean paramCommentListBean) {
        super.onSuccess(paramCommentListBean);
        if (!this.loadMore) {
            TrendCommentActivity.getCommentAdapter(this.activity).setData(paramCommentListBean.getList());
        } else {
            // When fewer than 10 items are appended, for example 6, true is passed. A reload never
            // passes it.
            if (paramCommentListBean.getList().size() < 10) {
                this.activity.refresh.setNoMoreData(true);
            }
            TrendCommentActivity.getCommentAdapter(this.activity).addData(paramCommentListBean.getList());
        }
        // Both calls run after either path, whatever the value of loadMore.
        this.activity.refresh.finishRefresh();
        this.activity.refresh.finishLoadMore();
    }
}
