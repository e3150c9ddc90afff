/*
 * Attaches the editable text field of the custom punishment row to an EditHolder and releases it.
 * The id is the same one the fixed punishment rows use, but here it is cast to EditText, so the
 * custom layout must define that id on an EditText. unbind throws if run twice.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvRoomDicePunishSettingAdapter$EditHolder_ViewBinding implements Unbinder {
    public RvRoomDicePunishSettingAdapter.EditHolder target;

    public RvRoomDicePunishSettingAdapter$EditHolder_ViewBinding(RvRoomDicePunishSettingAdapter.EditHolder editHolder, View view) {
        this.target = editHolder;
        editHolder.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_punish_item_inner, "field 'mTvContent'", EditText.class);
    }

    @Override
    public void unbind() {
        RvRoomDicePunishSettingAdapter.EditHolder editHolder = this.target;
        if (editHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        editHolder.mTvContent = null;
    }
}
