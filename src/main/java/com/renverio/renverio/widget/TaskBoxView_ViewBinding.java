/*
 * Links TaskBoxView's three view fields to views in its inflated layout by id, and clears them
 * again on unbind. The constructor assigns all three at once and fails if any id is absent or has
 * the wrong type. The fields stay set until unbind is called, which may happen only once.
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class TaskBoxView_ViewBinding implements Unbinder {
    public TaskBoxView target;

    public TaskBoxView_ViewBinding(TaskBoxView target, View source) {
        this.target = target;

        target.mIvBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'mIvBox'", ImageView.class);
        target.mIvBoxLight = Utils.findRequiredViewAsType(source, R.id.iv_box_light, "field 'mIvBoxLight'", ImageView.class);
        target.mTvBoxExp = Utils.findRequiredViewAsType(source, R.id.tv_box_exp, "field 'mTvBoxExp'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskBoxView target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBox = null;
        target.mIvBoxLight = null;
        target.mTvBoxExp = null;
    }
}
