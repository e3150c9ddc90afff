/*
 * Finds the container, title and description views of UserScoreGuideDesLayout by id and stores
 * them in its fields; unbind() sets them back to null.
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserScoreGuideDesLayout_ViewBinding implements Unbinder {
    public UserScoreGuideDesLayout target;

    public UserScoreGuideDesLayout_ViewBinding(UserScoreGuideDesLayout target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so the layout must
        // contain all three.
        target.mLayoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'mLayoutDes'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    }

    @Override
    public void unbind() {
        UserScoreGuideDesLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind() throws instead of running again.
        this.target = null;

        target.mLayoutDes = null;
        target.mTvTitle = null;
        target.mTvDes = null;
    }
}
