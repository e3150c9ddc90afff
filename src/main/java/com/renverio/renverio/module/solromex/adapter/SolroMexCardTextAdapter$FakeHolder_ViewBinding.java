/*
 * Binds the three text views that only the fake-mode card layout has: content, source and
 * character. It does this on top of the shared card views bound by the base binding. Unbinding
 * clears these three first and then delegates to the base class.
 */
package com.renverio.renverio.module.solromex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class SolroMexCardTextAdapter$FakeHolder_ViewBinding extends SolroMexCardTextAdapter$BaseHolder_ViewBinding {

    public SolroMexCardTextAdapter.FakeHolder target;

    public SolroMexCardTextAdapter$FakeHolder_ViewBinding(SolroMexCardTextAdapter.FakeHolder target, View source) {
        // The base binding runs first, so the shared views are already set when the text views are
        // looked up.
        super(target, source);

        // This field shadows the base class's target, so each class clears its own copy in its own
        // unbind.
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
        target.mTvCharacter = Utils.findRequiredViewAsType(source, R.id.tv_character, "field 'mTvCharacter'", TextView.class);
    }

    @Override
    public void unbind() {
        SolroMexCardTextAdapter.FakeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mTvFrom = null;
        target.mTvCharacter = null;

        // The base unbind still finds its own target set, so this chained call does not throw.
        super.unbind();
    }
}
