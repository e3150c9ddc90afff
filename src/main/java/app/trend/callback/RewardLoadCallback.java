/*
 * Handles the reward-list response for TrendDetailActivity. The subscription joins the activity's
 * disposables, and a success passes the list to the header view's setRewardBean. An API error is
 * logged after the base handling, with no toast.
 */
package app.trend.callback;

import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.session.AppLogger;

import io.reactivex.disposables.Disposable;

/**
 * TrendDetailActivity
 */
public class RewardLoadCallback extends ResponseObserver<RewardListBean> {

    public final TrendDetailActivity activity;

    public RewardLoadCallback(TrendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(RewardListBean bean) {
        super.onSuccess(bean);
        TrendDetailActivity.getHeaderView(activity).setRewardBean(bean);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        // On failure setRewardBean is not called, so the header keeps the reward data it already
        // had.
        AppLogger.getInstance().error("Trend Detail", "getRewardByTrendId 异常", e);
    }
}
