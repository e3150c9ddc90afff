/*
 * Fills the five public view fields of a UserScoreGuideView from the inflated hierarchy and clears
 * them again on unbind.
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class UserScoreGuideView_ViewBinding implements Unbinder {
    public UserScoreGuideView target;

    /**
     * Each lookup is by id inside source and casts to the given class; a view that is absent or of
     * another type makes the call throw, with the quoted field name in the message, so the layout
     * must contain all five ids.
     */
    public UserScoreGuideView_ViewBinding(UserScoreGuideView target, View source) {
        this.target = target;

        target.mIvArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'mIvArrowLeft'", ImageView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvScoreGuide = Utils.findRequiredViewAsType(source, R.id.tv_score_guide, "field 'mTvScoreGuide'", TextView.class);
        target.mIvArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'mIvArrowRight'", ImageView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserScoreGuideView target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvArrowLeft = null;
        target.mTvScore = null;
        target.mTvScoreGuide = null;
        target.mIvArrowRight = null;
        target.mLayoutContent = null;
    }
}
