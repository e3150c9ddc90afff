/*
 * Looks up the broadcast holder's title, content and link views by id under the source view and
 * stores them on the holder; unbind clears them again.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class MsgViewHolderSystemBroadcast_ViewBinding implements Unbinder {
    public MsgViewHolderSystemBroadcast target;

    public MsgViewHolderSystemBroadcast_ViewBinding(MsgViewHolderSystemBroadcast target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is absent or is not a TextView, instead of leaving
        // a null field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgViewHolderSystemBroadcast target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvLink = null;
    }
}
