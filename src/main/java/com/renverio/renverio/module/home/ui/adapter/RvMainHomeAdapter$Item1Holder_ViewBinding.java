/*
 * Wires an Item1Holder to its row view. The constructor finds the cover, title and tag views by id
 * and stores a dimension resource as whole pixels in mDp12. unbind() releases the three view
 * references. The constructor must finish before Item1Holder.bind() runs, because bind() reads
 * mIvCover and mDp12.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvMainHomeAdapter$Item1Holder_ViewBinding implements Unbinder {

    public RvMainHomeAdapter.Item1Holder target;

    public RvMainHomeAdapter$Item1Holder_ViewBinding(RvMainHomeAdapter.Item1Holder target, View source) {
        this.target = target;
        // If the id is missing or the view is not an ImageView, ButterKnife throws
        // IllegalStateException, and the message includes the given field description.
        this.target.mIvCover = Utils.findRequiredViewAsType(source, R.id.mIvCover, "field 'mIvCover'", ImageView.class);
        this.target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        this.target.mTvTag = Utils.findRequiredViewAsType(source, R.id.mTvTag, "field 'mTvTag'", TextView.class);
        this.target.mDp12 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_dp_12);
    }

    @Override
    public void unbind() {
        RvMainHomeAdapter.Item1Holder target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIvCover = null;
            target.mTvTitle = null;
            target.mTvTag = null;
        }
    }
}
