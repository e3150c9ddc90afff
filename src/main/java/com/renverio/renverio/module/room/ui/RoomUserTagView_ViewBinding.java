/*
 * ButterKnife binding for RoomUserTagView: it resolves the three level text views, the admin tag
 * and the value container by id from the source view into the target's fields, and unbind nulls
 * all five.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RoomUserTagView_ViewBinding implements Unbinder {
    public RoomUserTagView target;

    public RoomUserTagView_ViewBinding(RoomUserTagView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing from
        // the layout or the view has a different type.
        target.mTvTreasureValue = Utils.findRequiredViewAsType(source, R.id.tv_treasure_value, "field 'mTvTreasureValue'", TextView.class);
        target.mTvUsercpValue = Utils.findRequiredViewAsType(source, R.id.tv_usercp_value, "field 'mTvUsercpValue'", TextView.class);
        target.mTvContributionValue = Utils.findRequiredViewAsType(source, R.id.tv_contribution_value, "field 'mTvContributionValue'", TextView.class);
        target.mTvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
        target.mLayoutValue = Utils.findRequiredViewAsType(source, R.id.layout_value, "field 'mLayoutValue'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RoomUserTagView target = this.target;
        // target is dropped before the fields are cleared, so a repeated unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTreasureValue = null;
        target.mTvUsercpValue = null;
        target.mTvContributionValue = null;
        target.mTvAdmin = null;
        target.mLayoutValue = null;
    }
}
