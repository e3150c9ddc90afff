/*
 * Attaches the icon and label of a fixed punishment row to the adapter's ViewHolder and nulls both
 * on unbind. The label id is shared with the custom row's EditText; here it only needs to be a
 * TextView.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvRoomDicePunishSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomDicePunishSettingAdapter.ViewHolder target;

    public RvRoomDicePunishSettingAdapter$ViewHolder_ViewBinding(RvRoomDicePunishSettingAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The icon shows a gift picture, and the adapter hides it for non-gift items.
        viewHolder.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_rv_room_dice_punish_item_gift, "field 'mIvIcon'", ImageView.class);
        viewHolder.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_punish_item_inner, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomDicePunishSettingAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.mIvIcon = null;
        viewHolder.mTvContent = null;
    }
}
