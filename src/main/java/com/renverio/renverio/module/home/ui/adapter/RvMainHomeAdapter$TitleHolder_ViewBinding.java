/*
 * Connects a TitleHolder to its header row by finding the title and "more" text views, which
 * TitleHolder.bind() fills and wires for clicks; unbind() nulls both and can run only once.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvMainHomeAdapter$TitleHolder_ViewBinding implements Unbinder {

    public RvMainHomeAdapter.TitleHolder target;

    public RvMainHomeAdapter$TitleHolder_ViewBinding(RvMainHomeAdapter.TitleHolder target, View source) {
        this.target = target;
        this.target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        // Both views must exist in whichever layout the holder was inflated from, or
        // findRequiredViewAsType throws IllegalStateException.
        this.target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    }

    @Override
    public void unbind() {
        RvMainHomeAdapter.TitleHolder target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTvTitle = null;
            target.mTvMore = null;
        }
    }
}
