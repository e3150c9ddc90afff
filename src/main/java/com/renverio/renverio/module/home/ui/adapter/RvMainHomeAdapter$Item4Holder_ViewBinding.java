/*
 * Connects an Item4Holder to its row view, which the adapter uses for both view types 11 and 16
 * with the same layout. The constructor finds the cover, title and tag views and caches mDp12.
 * unbind() clears the views and rejects a second call.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvMainHomeAdapter$Item4Holder_ViewBinding implements Unbinder {

    public RvMainHomeAdapter.Item4Holder target;

    public RvMainHomeAdapter$Item4Holder_ViewBinding(RvMainHomeAdapter.Item4Holder target, View source) {
        this.target = target;
        // All three lookups search the same source view, so the shared layout item_rv_main_home_4
        // must contain every id or construction throws.
        this.target.mIvCover = Utils.findRequiredViewAsType(source, R.id.mIvCover, "field 'mIvCover'", ImageView.class);
        this.target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        this.target.mTvTag = Utils.findRequiredViewAsType(source, R.id.mTvTag, "field 'mTvTag'", TextView.class);
        this.target.mDp12 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_dp_12);

    }

    @Override
    public void unbind() {
        RvMainHomeAdapter.Item4Holder target = this.target;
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
