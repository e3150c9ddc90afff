/*
 * Binds the single content text view of the standard card layout on top of the shared card views.
 * Unbinding clears it and then delegates to the base binding, which clears the rest.
 */
package com.renverio.renverio.module.solromex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class SolroMexCardTextAdapter$Holder_ViewBinding extends SolroMexCardTextAdapter$BaseHolder_ViewBinding {

    public SolroMexCardTextAdapter.Holder target;

    public SolroMexCardTextAdapter$Holder_ViewBinding(SolroMexCardTextAdapter.Holder target, View source) {
        super(target, source);

        // This field shadows the base class's target, so each class guards and clears its own
        // copy.
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        SolroMexCardTextAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;

        // The base unbind runs last and clears the shared views.
        super.unbind();
    }
}
