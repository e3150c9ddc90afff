/*
 * Gson type token for a list of RoomUserInfoBean, used to deserialize the generic list type.
 */
package app.room.listener;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import java.util.List;

/**
 * Gson reads List<RoomUserInfoBean> from this subclass's generic supertype; the fragment field
 * plays no part in that.
 */
public class RoomUserListTypeToken extends TypeToken<List<RoomUserInfoBean>> {
    public final RoomLiveFragment fragment;

    public RoomUserListTypeToken(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }
}
