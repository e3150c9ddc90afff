/*
 * Finds the service holder's title, time and description views by id under the source view and
 * stores them on the holder; unbind nulls them again.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class MsgViewHolderSystemService_ViewBinding implements Unbinder {
    public MsgViewHolderSystemService target;

    public MsgViewHolderSystemService_ViewBinding(MsgViewHolderSystemService target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, fails here rather than at first use.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderSystemService target = this.target;
        // Reading target into a local, then nulling it, makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvDes = null;
    }
}
