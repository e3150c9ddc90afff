/*
 * Finds the VIP-change holder's time, description and title views by id under the source view;
 * unbind releases them.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class MsgViewHolderSystemVIPChange_ViewBinding implements Unbinder {
    public MsgViewHolderSystemVIPChange target;

    public MsgViewHolderSystemVIPChange_ViewBinding(MsgViewHolderSystemVIPChange target, View source) {
        this.target = target;

        // Each lookup fails immediately if the layout lacks the id or holds another view type.
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderSystemVIPChange target = this.target;
        // Nulling target before clearing the fields makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's views are null until a new binding is made.
        target.mTvTime = null;
        target.mTvDes = null;
        target.mTvTitle = null;
    }
}
