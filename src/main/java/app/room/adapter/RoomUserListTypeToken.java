/*
 * A TypeToken subclass that captures the List<RoomUserInfoBean> type for Gson. Subclassing keeps
 * the generic argument available at run time.
 */
package app.room.adapter;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;

import java.util.List;

public class RoomUserListTypeToken extends TypeToken<List<RoomUserInfoBean>> {
    public final RvRoomChatAdapter adapter;

    public RoomUserListTypeToken(RvRoomChatAdapter adapter) {
        this.adapter = adapter;
    }
}
