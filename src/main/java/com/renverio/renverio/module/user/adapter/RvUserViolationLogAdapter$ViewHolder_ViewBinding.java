/*
 * Connects a violation record row holder to its layout by finding five text views by id: type,
 * punishment, content, time and status. They are stored in the holder and nulled again on unbind,
 * which may run only once.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvUserViolationLogAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserViolationLogAdapter.ViewHolder target;

    public RvUserViolationLogAdapter$ViewHolder_ViewBinding(RvUserViolationLogAdapter.ViewHolder viewHolder, View source) {
        this.target = viewHolder;
        // These are required lookups. A layout without any one of these ids fails when the holder
        // is created.
        viewHolder.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        viewHolder.mTvPunishment = Utils.findRequiredViewAsType(source, R.id.tv_punishment, "field 'mTvPunishment'", TextView.class);
        viewHolder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        viewHolder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // The status view is the one the adapter turns into an appeal button or a state label.
        viewHolder.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserViolationLogAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first makes a second unbind throw.
            this.target = null;
            viewHolder.mTvType = null;
            viewHolder.mTvPunishment = null;
            viewHolder.mTvContent = null;
            viewHolder.mTvTime = null;
            viewHolder.mTvStatus = null;
        }
    }
}
