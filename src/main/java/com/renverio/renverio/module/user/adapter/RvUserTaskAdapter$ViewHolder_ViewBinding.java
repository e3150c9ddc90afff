/*
 * Connects a task row holder to its layout by finding seven text views by id: name, experience,
 * description, score, bean, progress text and status. They are stored in the holder and nulled
 * again on a single unbind call.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvUserTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserTaskAdapter.ViewHolder target;

    public RvUserTaskAdapter$ViewHolder_ViewBinding(RvUserTaskAdapter.ViewHolder holder, View source) {
        this.target = holder;
        // Every view is required. A task layout missing one of these ids throws when the holder is
        // built.
        holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        holder.mTvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'mTvExp'", TextView.class);
        holder.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        holder.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        holder.mTvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'mTvBean'", TextView.class);
        // The holder has both mTvDesc and mTvDes, and they map to different ids. The adapter uses
        // the first for the task description and the second for the progress line.
        holder.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        holder.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserTaskAdapter.ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Once the target is cleared, a repeated unbind throws.
            this.target = null;
            holder.mTvName = null;
            holder.mTvExp = null;
            holder.mTvDesc = null;
            holder.mTvScore = null;
            holder.mTvBean = null;
            holder.mTvDes = null;
            holder.mTvStatus = null;
        }
    }
}
