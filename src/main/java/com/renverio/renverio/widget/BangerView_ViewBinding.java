/*
 * Binds BangerView's two SVGA animation views from the inflated layout and releases them again.
 * The constructor looks up both required views by id and type, and unbind nulls them; a second
 * unbind throws because target is cleared first.
 */
package com.renverio.renverio.widget;

import android.view.View;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class BangerView_ViewBinding implements Unbinder {
    public BangerView target;

    public BangerView_ViewBinding(BangerView target, View source) {
        this.target = target;
        target.mSvgaBurn = Utils.findRequiredViewAsType(source, R.id.svga_burn, "field 'mSvgaBurn'", SVGAImageView.class);
        target.mSvgaBoom = Utils.findRequiredViewAsType(source, R.id.svga_boom, "field 'mSvgaBoom'", SVGAImageView.class);
    }

    @Override
    public void unbind() {
        BangerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSvgaBurn = null;
        target.mSvgaBoom = null;
    }
}
