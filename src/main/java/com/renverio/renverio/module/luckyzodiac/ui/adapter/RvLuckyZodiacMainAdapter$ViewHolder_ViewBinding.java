/*
 * Fills the five view fields of RvLuckyZodiacMainAdapter.ViewHolder from an item view by ID and
 * type, and clears them again in unbind. Each lookup fails if its ID is missing or the view has
 * another type, so the item layout has to contain all five views with these classes. Calling
 * unbind a second time throws, because the first call sets target to null.
 */
package com.renverio.renverio.module.luckyzodiac.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvLuckyZodiacMainAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvLuckyZodiacMainAdapter.ViewHolder target;

    public RvLuckyZodiacMainAdapter$ViewHolder_ViewBinding(RvLuckyZodiacMainAdapter.ViewHolder target, View source) {
        this.target = target;

        // The class passed here must match the field's declared type, because the lookup casts the
        // found view to it.
        target.mIvZodiac = Utils.findRequiredViewAsType(source, R.id.mIvZodiac, "field 'mIvZodiac'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
        target.mLayoutCount = Utils.findRequiredViewAsType(source, R.id.mLayoutCount, "field 'mLayoutCount'", FrameLayout.class);
        target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.mIvOpen, "field 'mIvOpen'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvLuckyZodiacMainAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvZodiac = null;
        target.mTvTitle = null;
        target.mTvCount = null;
        target.mLayoutCount = null;
        target.mIvOpen = null;
    }
}
