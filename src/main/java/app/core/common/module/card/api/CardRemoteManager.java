package app.core.common.module.card.api;

import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.ResponseBean;

import app.user.data.UserRepository;
import io.reactivex.Observable;

/**
 * Sends prop cards to other users; the purchase goes through the user repository, as from the
 * shop.
 */
public class CardRemoteManager {

    public static CardRemoteManager getInstance() {
        return Holder.INSTANCE;
    }

    /** Buys the card for the users (ids joined with commas), on behalf of the target. */
    public Observable<ResponseBean> sendCard(CardConfigBean card, String targetUserId, String userIds, String payType, Integer count) {
        return UserRepository.instance().buyCard(card, targetUserId, userIds, payType, count);
    }

    private static class Holder {
        static final CardRemoteManager INSTANCE = new CardRemoteManager();
    }
}
