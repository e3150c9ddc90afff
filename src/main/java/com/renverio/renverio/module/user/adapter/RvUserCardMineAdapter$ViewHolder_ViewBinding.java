/*
 * Looks up the six views of an item row of RvUserCardMineAdapter and stores them on its
 * ViewHolder: image, name, days, use text, SVGA animation view and avatar. unbind() clears those
 * six fields and the target.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;

public class RvUserCardMineAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserCardMineAdapter.ViewHolder target;

    public RvUserCardMineAdapter$ViewHolder_ViewBinding(RvUserCardMineAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
        target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
        // This is typed as SVGAImageView because ViewHolder.bindData calls setVideoItem on it and
        // changes its layout params.
        target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.image_svi, "field 'mSVGAImageView'", SVGAImageView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvUserCardMineAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's private mSvgaTarget is not touched here; bindData clears it on the next
        // bind.
        target.mIvImage = null;
        target.mTvName = null;
        target.mTvDays = null;
        target.mTvUse = null;
        target.mSVGAImageView = null;
        target.mAvatar = null;
    }
}
