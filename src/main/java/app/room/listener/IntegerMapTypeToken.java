/*
 * Carries the generic type Map<String, Integer> for Gson, which reads it at runtime from this
 * subclass's declared supertype.
 */
package app.room.listener;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import java.util.Map;

public class IntegerMapTypeToken extends TypeToken<Map<String, Integer>> {
    public final RoomLiveFragment fragment;

    public IntegerMapTypeToken(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }
}
