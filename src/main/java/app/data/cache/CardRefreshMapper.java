/*
 * Singleton Rx mapping step that posts the custom emoji refresh event through
 * CustomEmojRepository.notifyEmojiAdded and returns the response unchanged; moveEmojisToTop ends
 * with it.
 */
package app.data.cache;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class CardRefreshMapper implements Function<ResponseBean, ResponseBean> {

    public static final CardRefreshMapper INSTANCE = new CardRefreshMapper();

    private CardRefreshMapper() {

    }

    @Override
    public ResponseBean apply(ResponseBean responseBean) throws Exception {
        return CustomEmojRepository.notifyEmojiAdded(responseBean);
    }
}
