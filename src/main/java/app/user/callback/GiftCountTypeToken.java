/*
 * A Gson TypeToken subclass that captures Map<String, Integer> as its generic type, so Gson can
 * parse JSON into that map. It also keeps the activity.
 */
package app.user.callback;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.module.user.ui.UserGiftHomeActivity;

import java.util.Map;

public class GiftCountTypeToken extends TypeToken<Map<String, Integer>> {
    public final UserGiftHomeActivity activity;

    public GiftCountTypeToken(UserGiftHomeActivity activity) {
        this.activity = activity;
    }
}
