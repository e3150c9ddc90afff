/*
 * The request's subscription is added to the activity's disposables, so clearing that container
 * cancels a pending send. On success the callback shows a toast, logs a count event and plays the
 * same gift with the same count. An API error shows a toast made of a localized prefix and the
 * server's message.
 */
package com.renverio.renverio.app.module.trend.callback;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

import app.session.AppLogger;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

/**
 * A reward sent to the voice trend on screen: once the server confirms, the gift is played and the
 * reward list is loaded again from its first page.
 */
public class GiftSendCallback extends ResponseObserver<ResponseBean> {
    /**
     * The gift and count are captured at send time so onSuccess can play exactly what was sent.
     */
    public final TrendVoiceHomeActivity activity;
    public final GiftBean gift;
    public final int giftCount;

    public GiftSendCallback(TrendVoiceHomeActivity activity, GiftBean gift, int giftCount) {
        this.activity = activity;
        this.gift = gift;
        this.giftCount = giftCount;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        // Registering here ties the pending request to the activity's container of subscriptions.
        activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(ResponseBean result) {
        super.onSuccess(result);
        activity.showToastRes(R.string.str_trend_detail_gift_observer_2);
        AppLogger.getInstance().log("giftSendCount", "动态打赏");
        // The gift is played with an empty second argument and the original count, using only the
        // gift's id.
        activity.sendGift(gift.get_id(), "", giftCount);
        // The page has to be set to 1 before the load call, or the reload would use whatever page
        // the list had reached.
        TrendVoiceHomeActivity.setGiftPageNo(activity, 1);
        TrendVoiceHomeActivity.callLoadGiftList(activity);
    }

    @Override
    public void handleApiError(ApiException error) {
        super.handleApiError(error);
        // The prefix and the server message are joined directly, with no separator added.
        activity.showToast(activity.getString(R.string.str_trend_detail_gift_observer) + error.getMessage());
    }
}
