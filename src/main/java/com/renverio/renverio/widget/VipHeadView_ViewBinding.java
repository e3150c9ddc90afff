/*
 * Attaches the avatar and frame views of a VipHeadView and seeds its two pixel sizes from
 * dimension resources.
 */
package com.renverio.renverio.widget;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;

import butterknife.internal.Utils;

public class VipHeadView_ViewBinding implements Unbinder {

    public VipHeadView target;

    public VipHeadView_ViewBinding(VipHeadView target, View source) {
        this.target = target;

        // Views are looked up by id in the app's R, while the dimensions come from the imported
        // library R class; a missing or mistyped view makes the lookup throw.
        target.mIvHead = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mIvHeadFrame = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.iv_headwear, "field 'mIvHeadFrame'", SVGAImageView.class);

        Resources resources = source.getContext().getResources();
        target.mDefaultHeadFrameSize = resources.getDimensionPixelSize(R.dimen.dp_40);
        target.mDp60 = resources.getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        VipHeadView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        // Only the two views are cleared; the pixel sizes stay on the target.
        target.mIvHeadFrame = null;
    }
}
