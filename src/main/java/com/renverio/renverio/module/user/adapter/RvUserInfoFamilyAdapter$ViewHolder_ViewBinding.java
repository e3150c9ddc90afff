package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.module.chat.ui.family.FamilyTagView;

import butterknife.internal.Utils;

/**
 * Binds the five family row views by id. The tags use FamilyTagView.
 */
public class RvUserInfoFamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserInfoFamilyAdapter.ViewHolder target;

    public RvUserInfoFamilyAdapter$ViewHolder_ViewBinding(RvUserInfoFamilyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, 2131297230, "field 'mIvIcon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, 2131299339, "field 'mTvName'", TextView.class);
        target.mFamilyTagView = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFamilyTagView'", FamilyTagView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, 2131299062, "field 'mTvCount'", TextView.class);
        target.mTvSing = Utils.findRequiredViewAsType(source, 2131299554, "field 'mTvSing'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserInfoFamilyAdapter.ViewHolder target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvName = null;
        target.mFamilyTagView = null;
        target.mTvCount = null;
        target.mTvSing = null;

    }

}
