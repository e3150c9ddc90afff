/*
 * Butter Knife style binding that wires the member view of a family manager row into its view
 * holder and releases it again. The constructor looks the view up by id and type, and unbind
 * clears the reference.
 */
package com.renverio.renverio.module.chat.ui.family.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberEditView;

public class RvFamilyManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvFamilyManagerAdapter.ViewHolder target;

    public RvFamilyManagerAdapter$ViewHolder_ViewBinding(RvFamilyManagerAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if R.id.memberView is missing from the row or is not a
        // FamilyMemberEditView, so a layout change fails at bind time.
        target.mMemberEditView = Utils.findRequiredViewAsType(source, R.id.memberView, "field 'mMemberEditView'", FamilyMemberEditView.class);
    }

    @Override
    public void unbind() {
        RvFamilyManagerAdapter.ViewHolder target = this.target;
        // Nulling target first means a second unbind on the same binding throws instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMemberEditView = null;
    }
}
