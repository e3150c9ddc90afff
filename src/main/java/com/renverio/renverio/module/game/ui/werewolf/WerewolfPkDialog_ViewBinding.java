/*
 * Connects a WerewolfPkDialog to two views in its layout through ButterKnife's Unbinder contract.
 * The constructor finds each id under the given root view and stores the typed view in the dialog.
 * unbind() clears those fields and the held target, so the binding works once per construction.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class WerewolfPkDialog_ViewBinding implements Unbinder {
    public WerewolfPkDialog target;

    public WerewolfPkDialog_ViewBinding(WerewolfPkDialog werewolfPkDialog, View view) {
        this.target = werewolfPkDialog;
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        werewolfPkDialog.mRvItems = Utils.findRequiredViewAsType(view, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        werewolfPkDialog.mTvPkDesc = Utils.findRequiredViewAsType(view, R.id.tv_pk_desc, "field 'mTvPkDesc'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WerewolfPkDialog werewolfPkDialog = this.target;
        if (werewolfPkDialog != null) {
            this.target = null;
            werewolfPkDialog.mRvItems = null;
            werewolfPkDialog.mTvPkDesc = null;
            return;
        }
        // A second unbind() reaches this line because target was already set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
