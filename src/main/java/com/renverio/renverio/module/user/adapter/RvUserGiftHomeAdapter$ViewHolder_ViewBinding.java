/*
 * Attaches the three views of an RvUserGiftHomeAdapter.ViewHolder through ButterKnife: the group
 * container as a plain View, and the gift image and count with type checks. unbind nulls them and
 * throws if called twice.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvUserGiftHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserGiftHomeAdapter.ViewHolder target;

    public RvUserGiftHomeAdapter$ViewHolder_ViewBinding(RvUserGiftHomeAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView does no cast, so any view type with id layout_group is accepted, but a
        // missing id still throws.
        target.mLayoutGroup = Utils.findRequiredView(source, R.id.layout_group, "field 'mLayoutGroup'");
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserGiftHomeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutGroup = null;
        target.mIvGift = null;
        target.mTvCount = null;
    }
}
