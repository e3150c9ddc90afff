/*
 * Binds the type label and VIP tip of the setting type holder by id through ButterKnife, and nulls
 * both on unbind.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomSettingTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomSettingTypeAdapter$ViewHolder target;

    /**
     * Both lookups throw if the row lacks the id or holds a different view class.
     */
    public RvRoomSettingTypeAdapter$ViewHolder_ViewBinding(RvRoomSettingTypeAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivVipTip = Utils.findRequiredViewAsType(source, R.id.iv_vip_tip, "field 'ivVipTip'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvRoomSettingTypeAdapter$ViewHolder target = this.target;
        // The first unbind nulls target, so any further call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvType = null;
        target.ivVipTip = null;
    }
}
