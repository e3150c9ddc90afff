/*
 * Binds the single value row view of a property list item to its holder and clears it again. The
 * constructor finds the view by id and casts it to its type. unbind nulls the view and the target,
 * so a second call throws.
 */
package com.renverio.renverio.module.solromex.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.module.solromex.view.SolroMexValueView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class SolroMexPropertyAdapter$ViewHolder_ViewBinding implements Unbinder {

    public SolroMexPropertyAdapter.ViewHolder target;

    public SolroMexPropertyAdapter$ViewHolder_ViewBinding(SolroMexPropertyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming this field if the item layout lacks the id.
        target.mSolroMexValueView = Utils.findRequiredViewAsType(source, R.id.solro_mex_value_view, "field 'mSolroMexValueView'", SolroMexValueView.class);
    }

    @Override
    public void unbind() {
        SolroMexPropertyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSolroMexValueView = null;
    }
}
