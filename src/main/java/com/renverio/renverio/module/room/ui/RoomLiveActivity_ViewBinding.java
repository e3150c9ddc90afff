/*
 * Fills in the activity's view pager and two resource values from the given root view, and clears
 * the pager reference again on unbind. If the layout lacks that id or holds another view type
 * there, ButterKnife's required-view lookup fails the bind.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.RoomViewPager;

import butterknife.internal.Utils;

public class RoomLiveActivity_ViewBinding implements Unbinder {
    public RoomLiveActivity target;

    public RoomLiveActivity_ViewBinding(RoomLiveActivity target, View source) {
        this.target = target;

        target.mVpLive = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'mVpLive'", RoomViewPager.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mNavigationBarColor = ContextCompat.getColor(context, R.color.color_070723);
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RoomLiveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call throw; the color and pixel-size
        // fields are primitives and are left as they are.
        this.target = null;

        target.mVpLive = null;
    }
}
