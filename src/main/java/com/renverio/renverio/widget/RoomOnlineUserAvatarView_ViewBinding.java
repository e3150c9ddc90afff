/*
 * Binds the three avatar slots of a RoomOnlineUserAvatarView to their layout ids and clears them
 * again on unbind.
 */
package com.renverio.renverio.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RoomOnlineUserAvatarView_ViewBinding implements Unbinder {
    public RoomOnlineUserAvatarView target;

    public RoomOnlineUserAvatarView_ViewBinding(RoomOnlineUserAvatarView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or is not a VipHeadView, so the layout must
        // define all three slots.
        target.mIvOnlineUser1 = Utils.findRequiredViewAsType(source, R.id.iv_online_user_1, "field 'mIvOnlineUser1'", VipHeadView.class);
        target.mIvOnlineUser2 = Utils.findRequiredViewAsType(source, R.id.iv_online_user_2, "field 'mIvOnlineUser2'", VipHeadView.class);
        target.mIvOnlineUser3 = Utils.findRequiredViewAsType(source, R.id.iv_online_user_3, "field 'mIvOnlineUser3'", VipHeadView.class);
    }

    @Override
    public void unbind() {
        RoomOnlineUserAvatarView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw rather than clear twice.
        this.target = null;

        target.mIvOnlineUser1 = null;
        target.mIvOnlineUser2 = null;
        target.mIvOnlineUser3 = null;
    }
}
