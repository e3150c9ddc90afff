/*
 * Captures the quantity, gift and recipient ID when sendGift builds its chain, then hands them
 * with each validated response to TrendApi.onGiftSent, which sends the recipient a gift
 * notification and returns the response unchanged.
 */
package app.trend.api;

import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class GiftRewardMapper implements Function {
    private final int count;
    private final GiftBean gift;
    private final String targetId;

    public GiftRewardMapper(int count, GiftBean gift, String targetId) {
        this.count = count;
        this.gift = gift;
        this.targetId = targetId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return TrendApi.onGiftSent(this.count, this.gift, this.targetId, (ResponseBean) obj);
    }
}
