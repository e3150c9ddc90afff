/*
 * Butter Knife style binding for a family room row. It looks up the avatar and the type label into
 * the view holder and clears both on unbind.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvFamilyRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvFamilyRoomAdapter.ViewHolder target;

    public RvFamilyRoomAdapter$ViewHolder_ViewBinding(RvFamilyRoomAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", VipHeadView.class);
        // Like the avatar lookup, this throws if R.id.tvType is missing from the row or is not a
        // TextView.
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", TextView.class);
    }

    @Override
    public void unbind() {
        RvFamilyRoomAdapter.ViewHolder target = this.target;
        // If target is already null, the bindings were cleared before, and a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvType = null;
    }
}
