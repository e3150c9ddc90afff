/*
 * Binds the room home fragment by resource id when constructed. It finds five views and also
 * copies resource values into fields: a string array, three tab colors and three pixel dimensions.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomListHomeFragment_ViewBinding implements Unbinder {
    public RoomListHomeFragment target;

    public RoomListHomeFragment_ViewBinding(RoomListHomeFragment target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing from the inflated layout, and the typed
        // lookups also need the stated class.
        target.mLayoutBanner = Utils.findRequiredView(source, R.id.layout_banner_2, "field 'mLayoutBanner'");
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mLayoutTab = Utils.findRequiredView(source, R.id.layout_tab, "field 'mLayoutTab'");
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpRoom = Utils.findRequiredViewAsType(source, R.id.vp_room, "field 'mVpRoom'", ViewPager.class);

        // The resources come from the bound view's context, so theme- and configuration-specific
        // values match the inflated layout.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.mRoomTypeOppo = res.getStringArray(R.array.array_room_type_oppo);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_2);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_3);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_2);

        // Dimension resources are converted to whole pixels for the current density.
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.mDpBannerRadius = res.getDimensionPixelSize(R.dimen.dimen_dp_8);
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dimen_dp_16);
    }

    @Override
    public void unbind() {
        RoomListHomeFragment target = this.target;
        // A second unbind() call throws, so unbinding happens once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target first makes the guard above reject any later unbind.
        this.target = null;

        // Only the five view fields are cleared. The colors, dimensions and string array stay in
        // the fragment, since they hold no view references.
        target.mLayoutBanner = null;
        target.mBanner = null;
        target.mLayoutTab = null;
        target.mMiTabs = null;
        target.mVpRoom = null;
    }
}
