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

/**
 * Binds views, a string array, colours and pixel sizes from resources into the fragment's fields.
 */
public class RoomListHomeFragment_ViewBinding implements Unbinder {
    public RoomListHomeFragment target;

    public RoomListHomeFragment_ViewBinding(RoomListHomeFragment target, View source) {
        this.target = target;

        target.mLayoutBanner = Utils.findRequiredView(source, 2131297624, "field 'mLayoutBanner'");
        target.mBanner = Utils.findRequiredViewAsType(source, 2131296430, "field 'mBanner'", Banner.class);
        target.mLayoutTab = Utils.findRequiredView(source, 2131297960, "field 'mLayoutTab'");
        target.mMiTabs = Utils.findRequiredViewAsType(source, 2131298202, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpRoom = Utils.findRequiredViewAsType(source, 2131299947, "field 'mVpRoom'", ViewPager.class);

        // The colours and sizes are read once, at bind time, using the source view's context.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.mRoomTypeOppo = res.getStringArray(2130903063);
        target.mColorTabSelected = ContextCompat.getColor(context, 2131099963);
        target.mColorTabNormal = ContextCompat.getColor(context, 2131099962);
        target.mColorTabIndicator = ContextCompat.getColor(context, 2131099961);

        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.mDpBannerRadius = res.getDimensionPixelSize(2131165714);
        target.mDp16 = res.getDimensionPixelSize(2131165427);
    }

    @Override
    public void unbind() {
        RoomListHomeFragment target = this.target;
        // A second unbind() call throws, so unbinding happens once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Only the views are cleared. The string array, colours and sizes stay set on the
        // fragment.
        target.mLayoutBanner = null;
        target.mBanner = null;
        target.mLayoutTab = null;
        target.mMiTabs = null;
        target.mVpRoom = null;
    }
}
