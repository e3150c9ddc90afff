/*
 * Attaches the props_name TextView of a group header row to
 * RvUserCardMineAdapter.GroupHolder.propsName, and unbind() detaches it again.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvUserCardMineAdapter$GroupHolder_ViewBinding implements Unbinder {
    public RvUserCardMineAdapter.GroupHolder target;

    public RvUserCardMineAdapter$GroupHolder_ViewBinding(RvUserCardMineAdapter.GroupHolder target, View source) {
        this.target = target;

        // This throws if the layout lacks props_name or it is not a TextView; GroupHolder.bindData
        // relies on this field being set.
        target.propsName = Utils.findRequiredViewAsType(source, R.id.props_name, "field 'propsName'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserCardMineAdapter.GroupHolder target = this.target;
        // A repeated unbind() is rejected because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.propsName = null;
    }
}
