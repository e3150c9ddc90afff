/*
 * Singleton RxJava mapping step that hands each custom emoji to
 * CustomEmojRepository.notifyEmojiCreated for its side effect, then emits the same object
 * downstream unchanged.
 */
package app.data.cache;

import com.renverio.renverio.bean.CustomEmojBean;

import io.reactivex.functions.Function;

public final class CustomEmojCheck implements Function<CustomEmojBean, CustomEmojBean> {
    public static final CustomEmojCheck INSTANCE = new CustomEmojCheck();

    private CustomEmojCheck() {}

    @Override
    public final CustomEmojBean apply(CustomEmojBean customEmoji) throws Exception {
        CustomEmojRepository.notifyEmojiCreated(customEmoji);
        return customEmoji;
    }
}
