/*
 * Connects the two CircleView fields of RvDrawPaintColorAdapter.ViewHolder to the views with ids
 * view_paint and view_select in an inflated row, and unbind clears them again. Both lookups are
 * required and fail if a view is absent or is not a CircleView. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.CircleView;

import butterknife.internal.Utils;

public class RvDrawPaintColorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvDrawPaintColorAdapter.ViewHolder target;

    public RvDrawPaintColorAdapter$ViewHolder_ViewBinding(RvDrawPaintColorAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mViewPaint = Utils.findRequiredViewAsType(source, R.id.view_paint, "field 'mViewPaint'", CircleView.class);
        target.mViewSelect = Utils.findRequiredViewAsType(source, R.id.view_select, "field 'mViewSelect'", CircleView.class);
    }

    @Override
    public void unbind() {
        RvDrawPaintColorAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPaint = null;
        target.mViewSelect = null;
    }
}
