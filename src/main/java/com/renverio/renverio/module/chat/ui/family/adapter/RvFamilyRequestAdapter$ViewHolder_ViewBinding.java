/*
 * Butter Knife style binding for a join request row. It finds the avatar, the name and three
 * buttons by id and type, stores them in the view holder, and nulls all five on unbind.
 * findRequiredViewAsType throws if any id is missing or has another type, so the row layout must
 * contain every one of them.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvFamilyRequestAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvFamilyRequestAdapter.ViewHolder target;

    public RvFamilyRequestAdapter$ViewHolder_ViewBinding(RvFamilyRequestAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", VipTextView.class);
        target.mBtnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'mBtnReject'", Button.class);
        target.mBtnAccept = Utils.findRequiredViewAsType(source, R.id.btnAccept, "field 'mBtnAccept'", Button.class);
        target.mBtnState = Utils.findRequiredViewAsType(source, R.id.btnState, "field 'mBtnState'", Button.class);
    }

    @Override
    public void unbind() {
        RvFamilyRequestAdapter.ViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mBtnReject = null;
        target.mBtnAccept = null;
        target.mBtnState = null;
    }
}
