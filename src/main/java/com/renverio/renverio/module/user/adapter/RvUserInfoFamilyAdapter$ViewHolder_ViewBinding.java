/*
 * Attaches the icon, name, FamilyTagView, count and signature views of an
 * RvUserInfoFamilyAdapter.ViewHolder to its item layout by id, each with a type check. unbind
 * nulls all five once.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.module.chat.ui.family.FamilyTagView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvUserInfoFamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserInfoFamilyAdapter.ViewHolder target;

    public RvUserInfoFamilyAdapter$ViewHolder_ViewBinding(RvUserInfoFamilyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // The view at family_tag_view must be a FamilyTagView or a subclass, or this lookup throws
        // an IllegalStateException.
        target.mFamilyTagView = Utils.findRequiredViewAsType(source, R.id.family_tag_view, "field 'mFamilyTagView'", FamilyTagView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvSing = Utils.findRequiredViewAsType(source, R.id.tv_sing, "field 'mTvSing'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserInfoFamilyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvName = null;
        target.mFamilyTagView = null;
        target.mTvCount = null;
        target.mTvSing = null;

    }

}
