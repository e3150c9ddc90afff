/*
 * Gson type token for a list of RoomUserInfoBean, giving the generic type needed for
 * deserialization.
 */
package app.room.listener;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import java.util.List;

/**
 * Gson takes the list's element type from this class's generic superclass; the stored fragment is
 * not used for that.
 */
public class UserInfoListTypeToken extends TypeToken<List<RoomUserInfoBean>> {
    public final RoomLiveFragment fragment;

    public UserInfoListTypeToken(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }
}
