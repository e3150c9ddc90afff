/*
 * Applies one page of voice items to the like list. isRefresh true appends the page and ends
 * load-more; false replaces the list, ends refresh, and sets the clear button and empty view from
 * whether the page has items. Errors are logged and the page counter is adjusted for the next
 * request.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.bean.VoiceListBean;
import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class TrendVoiceLikeListCallback extends ResponseObserver<VoiceListBean> {
    public final TrendVoiceLikeActivity activity;
    public final boolean isRefresh;

    public TrendVoiceLikeListCallback(TrendVoiceLikeActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onStart(Disposable d) {
        // Registers the disposable with the activity so the request is cleared along with it.
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(VoiceListBean data) {
        if (isRefresh) {
            TrendVoiceLikeActivity.adapterOf(activity).addData(data.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            TrendVoiceLikeActivity.adapterOf(activity).setData(data.getList());
            activity.mRefresh.finishRefresh();
            // With an empty replacing page the clear button is disabled and the empty view is
            // shown.
            activity.mTvBarClear.setEnabled(data.getList().size() != 0);
            activity.mEmptyView.setVisibility(data.getList().size() != 0 ? View.INVISIBLE : View.VISIBLE);
        }
        // The threshold here is 20: a page of 20 keeps load-more on, while 15 sets no more data.
        activity.mRefresh.setNoMoreData(data.getList().size() >= 20 ? false : true);
    }

    @Override
    public void handleApiError(ApiException e) {
        activity.logError(e);
        // A failed append calls decrementPage; a failed replace resets the page to 1.
        if (isRefresh) {
            TrendVoiceLikeActivity.decrementPage(activity);
            activity.mRefresh.finishLoadMore();
        } else {
            TrendVoiceLikeActivity.setPage(activity,1);
            activity.mRefresh.finishRefresh();
        }
    }
}
