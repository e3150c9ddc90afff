/*
 * Connects a family row holder to its layout by finding the avatar image and the name and count
 * text views by id and storing them in the holder. unbind nulls them again and may be called once.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvUserShareAdapter$FamilyHolder_ViewBinding implements Unbinder {
    public RvUserShareAdapter.FamilyHolder target;

    /**
     * Every view is required. A layout that lacks one of these ids fails when the holder is built.
     */
    public RvUserShareAdapter$FamilyHolder_ViewBinding(RvUserShareAdapter.FamilyHolder holder, View source) {
        this.target = holder;
        holder.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        holder.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserShareAdapter.FamilyHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target first is what makes a repeated unbind throw.
            this.target = null;
            holder.mIvAvatar = null;
            holder.mTvName = null;
            holder.mTvCount = null;
        }
    }
}
