/*
 * Wires the room list row holder to the eleven views of its item layout and later detaches them.
 * The constructor resolves each field by resource id; ten of them are cast to a concrete widget
 * type, while addrView is resolved with Utils.findRequiredView as a plain View. unbind nulls all
 * fields and the stored target, and calling it twice throws IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvRoomListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; cleared by unbind, and its null value marks the binding as already
     * released.
     */
    public RvRoomListAdapter.ViewHolder target;

    public RvRoomListAdapter$ViewHolder_ViewBinding(RvRoomListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Field names and resource ids differ here (for example ivIcon is bound to layout_img), so
        // the ids, not the field names, must match the layout.
        target.mIvLocked = Utils.findRequiredViewAsType(source, R.id.iv_locked, "field 'mIvLocked'", ImageView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'mLayoutType'", LinearLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'ivIcon'", VipHeadView.class);
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.user_title_view, "field 'mTitleView'", UserTitleView.class);
        target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'tvAnchorName'", VipTextView.class);
        target.ivAnchorSex = Utils.findRequiredViewAsType(source, R.id.iv_anchor_sex, "field 'ivAnchorSex'", ImageView.class);
        // No type cast here, so any view class in the layout satisfies this field.
        target.addrView = Utils.findRequiredView(source, R.id.v_addr, "field 'addrView'");
        target.ivAnchorAddr = Utils.findRequiredViewAsType(source, R.id.iv_anchor_addr, "field 'ivAnchorAddr'", TextView.class);
        target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomListAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of silently passing, because the first call already
        // nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLocked = null;
        target.mTvType = null;
        target.mLayoutType = null;
        target.ivIcon = null;
        target.tvRoomName = null;
        target.mTitleView = null;
        target.tvAnchorName = null;
        target.ivAnchorSex = null;
        target.addrView = null;
        target.ivAnchorAddr = null;
        target.tvOnlineCount = null;
    }
}
