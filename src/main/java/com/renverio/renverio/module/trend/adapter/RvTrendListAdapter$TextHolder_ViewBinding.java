/*
 * Adds the expandable content text to the header binding. The super constructor binds the shared
 * views first. Unbind clears the text field and then calls the header binding's unbind, which
 * throws if the binding was already cleared.
 */
package com.renverio.renverio.module.trend.adapter;

import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.ExpandableTextView;

import butterknife.internal.Utils;

public class RvTrendListAdapter$TextHolder_ViewBinding extends RvTrendListAdapter$BaseHolder_ViewBinding {
    public RvTrendListAdapter.TextHolder target;

    public RvTrendListAdapter$TextHolder_ViewBinding(RvTrendListAdapter.TextHolder target, View source) {
        super(target, source);

        this.target = target;

        // The content view is required, so a layout without this id fails when the row binding is
        // built.
        target.etvContent = Utils.findRequiredViewAsType(source, R.id.etv_content, "field 'etvContent'", ExpandableTextView.class);
    }

    @Override
    public void unbind() {
        RvTrendListAdapter.TextHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etvContent = null;

        super.unbind();
    }
}
