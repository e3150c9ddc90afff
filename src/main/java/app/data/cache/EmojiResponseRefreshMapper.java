/*
 * Singleton Rx mapping step used after deleteEmojis. It posts the custom emoji refresh event via
 * notifyEmojiRefreshed and passes the response through unchanged.
 */
package app.data.cache;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class EmojiResponseRefreshMapper implements Function<ResponseBean, ResponseBean> {
    public static final EmojiResponseRefreshMapper INSTANCE = new EmojiResponseRefreshMapper();

    private EmojiResponseRefreshMapper() {

    }

    @Override
    public ResponseBean apply(ResponseBean responseBean) throws Exception {
        return CustomEmojRepository.notifyEmojiRefreshed(responseBean);
    }
}
