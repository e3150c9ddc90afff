/*
 * Wires an Item2Holder to its row view the same way as the Item1 binding, except that the cached
 * size goes into mDp14 from a different dimension resource. Item2Holder.bind() passes mDp14 to
 * ImageLoader.loadRound together with the cover view found here.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

/**
 * Same pattern as the other row bindings. View ids come from com.renverio.renverio.R, while the
 * dimension comes from the imported R.
 */
public class RvMainHomeAdapter$Item2Holder_ViewBinding implements Unbinder {

    public RvMainHomeAdapter.Item2Holder target;

    public RvMainHomeAdapter$Item2Holder_ViewBinding(RvMainHomeAdapter.Item2Holder target, View source) {
        this.target = target;
        this.target.mIvCover = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.mIvCover, "field 'mIvCover'", ImageView.class);
        this.target.mTvTitle = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        this.target.mTvTag = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.mTvTag, "field 'mTvTag'", TextView.class);
        // getDimensionPixelSize turns the resource into an integer pixel count for the current
        // display density.
        this.target.mDp14 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_14);
    }

    @Override
    public void unbind() {
        RvMainHomeAdapter.Item2Holder target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means a second unbind() fails the null check and throws, so
            // each binding can be released only once.
            this.target = null;
            target.mIvCover = null;
            target.mTvTitle = null;
            target.mTvTag = null;
        }
    }
}
