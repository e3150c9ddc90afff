/*
 * Handles the server response to a gift sent on a trend: on success it confirms with a toast,
 * records a gift-send event, then passes the gift id and count on to the activity's sendGift and
 * onGiftSent; on an API error it shows a toast with the error message.
 */
package app.trend.callback;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import app.session.AppLogger;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class TrendDetailGiftObserver extends ResponseObserver<ResponseBean> {
  public final TrendDetailActivity activity;

  public final GiftBean gift;

  public final int giftCount;

  public TrendDetailGiftObserver(TrendDetailActivity activity, GiftBean gift, int giftCount) {
    this.activity = activity;
    this.gift = gift;
    this.giftCount = giftCount;
  }

  @Override
  public void onStart(Disposable disposable) {
    super.onStart(disposable);
    activity.disposables.add(disposable);
  }

  @Override
  public void onSuccess(ResponseBean result) {
    super.onSuccess(result);
    activity.showToastRes(R.string.str_trend_detail_gift_observer_2);
    AppLogger.getInstance().log("giftSendCount", "动态打赏");
    // giftCount is the amount captured when this observer was created, not re-read from the
    // activity.
    activity.sendGift(gift.get_id(), "", giftCount);
    TrendDetailActivity.onGiftSent(activity);
  }

  @Override
  public void handleApiError(ApiException error) {
    super.handleApiError(error);
    // The error text is the localized prefix with error.getMessage() appended directly, with no
    // separator added here.
    activity.showToast(activity.getString(R.string.str_trend_detail_gift_observer) + error.getMessage());
  }
}
