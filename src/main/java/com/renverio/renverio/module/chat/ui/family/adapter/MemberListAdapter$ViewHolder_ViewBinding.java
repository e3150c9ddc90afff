/*
 * Binds the single FamilyMemberEditView of a MemberListAdapter.ViewHolder from id memberView, and
 * nulls it in unbind. A second unbind throws.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class MemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MemberListAdapter.ViewHolder target;

    public MemberListAdapter$ViewHolder_ViewBinding(MemberListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mMemberEditView = Utils.findRequiredViewAsType(source, R.id.memberView, "field 'mMemberEditView'", FamilyMemberEditView.class);
    }

    @Override
    public void unbind() {
        MemberListAdapter.ViewHolder target = this.target;
        // target being null means this holder was already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMemberEditView = null;
    }
}
