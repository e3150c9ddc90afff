/*
 * Handles the result of sending a gift from the user info page. The gift and count are kept from
 * construction so that, on success, the fragment can post a gift message and the host activity can
 * be told of the send by the gift's id. The subscription joins the fragment's disposable set, and
 * API errors go to the fragment.
 */
package app.user.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

import app.session.AppLogger;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class GiftSendSubscriber extends ResponseObserver<ResponseBean> {
    public final UserInfoMainFragment fragment;
    public final GiftBean gift;
    public final int count;

    public GiftSendSubscriber(UserInfoMainFragment fragment, GiftBean gift, int count) {
        this.fragment = fragment;
        this.gift = gift;
        this.count = count;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        fragment.showToastRes(R.string.room_gift_send_to);
        // Logs a gift-send count event with a fixed label for this page.
        AppLogger.getInstance().log("giftSendCount", "个人页送礼");
        // The gift and count stored at construction go first to the fragment's chat message, then
        // to the activity with an empty second argument.
        this.fragment.sendGiftMessage(this.gift, this.count);
        ((BaseActivity) fragment.activity).sendGift(gift.get_id(), "", count);
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        fragment.compositeDisposable.add(d);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        fragment.showError(e);
    }
}
