/*
 * Links the four public child fields of HomeActionView to views found by id in its inflated
 * layout, and sets them back to null on unbind.
 */
package com.renverio.renverio.module.home.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class HomeActionView_ViewBinding implements Unbinder {
    public HomeActionView target;

    public HomeActionView_ViewBinding(HomeActionView target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_action_item_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_home_action_item_title, "field 'mTvName'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_home_action_item_description, "field 'mTvDes'", TextView.class);
        target.mIvPoint = Utils.findRequiredViewAsType(source, R.id.iv_home_action_item_mark, "field 'mIvPoint'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeActionView target = this.target;
        // A second unbind fails here, because target is set to null just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvDes = null;
        target.mIvPoint = null;
    }
}
