/*
 * Fills UserScoreGuideDesView's icon and text fields from the view tree by id, and sets them to
 * null on unbind().
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserScoreGuideDesView_ViewBinding implements Unbinder {
    public UserScoreGuideDesView target;

    public UserScoreGuideDesView_ViewBinding(UserScoreGuideDesView target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup throw.
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    }

    @Override
    public void unbind() {
        UserScoreGuideDesView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind() throw.
        this.target = null;

        target.mIvSelect = null;
        target.mTvDes = null;
    }
}
