/*
 * Gson type token that captures List<RoomVideoWebConfigBean>, so JSON can be parsed into that
 * generic list; it also keeps a reference to its manager.
 */
package app.room.socket;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;

import java.util.List;

public class RoomVideoConfigToken extends TypeToken<List<RoomVideoWebConfigBean>> {
    public final RoomRemoteManager owner;

    public RoomVideoConfigToken(RoomRemoteManager owner) {
        this.owner = owner;
    }
}
