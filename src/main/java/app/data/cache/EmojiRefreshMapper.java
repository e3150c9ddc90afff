/*
 * Singleton Rx mapping step used after addEmojis. It posts the custom emoji refresh event via
 * notifyEmojiUpdated and returns the emoji bean unchanged.
 */
package app.data.cache;

import com.renverio.renverio.bean.CustomEmojBean;

import io.reactivex.functions.Function;

public final class EmojiRefreshMapper implements Function<CustomEmojBean, CustomEmojBean> {
    public static final EmojiRefreshMapper INSTANCE = new EmojiRefreshMapper();

    private EmojiRefreshMapper() {

    }

    @Override
    public CustomEmojBean apply(CustomEmojBean customEmojBean) throws Exception {
        return CustomEmojRepository.notifyEmojiUpdated(customEmojBean);
    }
}
