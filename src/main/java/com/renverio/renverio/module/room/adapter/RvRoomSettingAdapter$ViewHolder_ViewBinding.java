/*
 * Binds the icon, label, VIP tip and container views of the room setting holder by id through
 * ButterKnife. unbind nulls them again. The container is bound as a plain View, not a typed one.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomSettingAdapter.ViewHolder target;

    /**
     * The typed lookups throw when an id is missing or holds another view class. The untyped
     * layout_item lookup throws only when the id is missing.
     */
    public RvRoomSettingAdapter$ViewHolder_ViewBinding(RvRoomSettingAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        target.ivVipTip = Utils.findRequiredViewAsType(source, R.id.iv_vip_tip, "field 'ivVipTip'", ImageView.class);
        target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    }

    @Override
    public void unbind() {
        RvRoomSettingAdapter.ViewHolder target = this.target;
        // unbind is one-shot: target is nulled first, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItem = null;
        target.tvItem = null;
        target.ivVipTip = null;
        target.layoutItem = null;
    }
}
