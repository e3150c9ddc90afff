/*
 * Binds a WishRecordDialog. It finds the tab indicator and the ViewPager, which throw if they are
 * missing from the layout. It then copies three colors and three pixel sizes from resources into
 * the dialog. unbind nulls only the two view fields, leaves the int values, and throws if it is
 * run twice.
 */
package com.renverio.renverio.module.wish.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WishRecordDialog_ViewBinding implements Unbinder {
    public WishRecordDialog target;

    public WishRecordDialog_ViewBinding(WishRecordDialog target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // The colors are read once at bind time; setupTabs passes these three colors to the tabs
        // controller.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.colorTabSelected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.colorTabNormal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.colorLinkDialogTabIndicator);
        // getDimensionPixelSize rounds each dimension to a whole pixel count for the current
        // screen density.
        target.mIndicatorWidth = res.getDimensionPixelSize(R.dimen.mi_tabs_indicator_width);
        target.mIndicatorHeight = res.getDimensionPixelSize(R.dimen.mi_tabs_indicator_height);
        target.mIndicatorRadius = res.getDimensionPixelSize(R.dimen.mi_tabs_indicator_radius);
    }

    @Override
    public void unbind() {
        WishRecordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail at the guard above.
        this.target = null;

        target.mMiTabs = null;
        target.mVpItems = null;
    }
}
