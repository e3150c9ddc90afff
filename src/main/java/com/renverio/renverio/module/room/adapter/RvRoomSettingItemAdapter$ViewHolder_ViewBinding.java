/*
 * Binds the icon, label, VIP tip and container views of the setting item holder by id through
 * ButterKnife. unbind releases them. Only the full row type uses this holder; the id-0 row holder
 * has no bound views.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomSettingItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomSettingItemAdapter.ViewHolder target;

    /**
     * A row missing one of these ids, or holding another class for a typed field, makes the lookup
     * throw.
     */
    public RvRoomSettingItemAdapter$ViewHolder_ViewBinding(RvRoomSettingItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        target.ivVipTip = Utils.findRequiredViewAsType(source, R.id.iv_vip_tip, "field 'ivVipTip'", ImageView.class);
        target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    }

    @Override
    public void unbind() {
        RvRoomSettingItemAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItem = null;
        target.tvItem = null;
        target.ivVipTip = null;
        target.layoutItem = null;
    }
}
