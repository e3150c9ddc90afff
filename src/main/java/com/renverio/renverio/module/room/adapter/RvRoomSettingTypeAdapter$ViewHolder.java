/*
 * Declares the view-holder type that the setting type binding fills with its text and VIP tip
 * views.
 */
package com.renverio.renverio.module.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

public class RvRoomSettingTypeAdapter$ViewHolder extends BaseRvAdapter.BaseViewHolder {
    public TextView tvType;
    public ImageView ivVipTip;

    protected RvRoomSettingTypeAdapter$ViewHolder() {
        super(null);
    }
}
