/*
 * Connects an Item3Holder to its row. Three views are found by id, and one dimension is read as
 * whole pixels into mDp12, which Item3Holder.bind() uses for the round cover. unbind() can be used
 * once and throws IllegalStateException if it is called again.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvMainHomeAdapter$Item3Holder_ViewBinding implements Unbinder {

    public RvMainHomeAdapter.Item3Holder target;

    public RvMainHomeAdapter$Item3Holder_ViewBinding(RvMainHomeAdapter.Item3Holder target, View source) {
        this.target = target;
        this.target.mIvCover = Utils.findRequiredViewAsType(source, R.id.mIvCover, "field 'mIvCover'", ImageView.class);
        this.target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        this.target.mTvTag = Utils.findRequiredViewAsType(source, R.id.mTvTag, "field 'mTvTag'", TextView.class);
        // The pixel value is read once per holder, so later binds of a recycled row reuse it
        // without going back to the resources.
        this.target.mDp12 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_dp_12);
    }

    @Override
    public void unbind() {
        RvMainHomeAdapter.Item3Holder target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Only the view references are cleared; mDp12 is an int and keeps its last value.
            target.mIvCover = null;
            target.mTvTitle = null;
            target.mTvTag = null;
        }
    }
}
