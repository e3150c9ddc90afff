package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.room.dialog.listener.ShutupBlackClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the tab strip, the pager, the close click, and the tab colours and indicator sizes onto
 * the dialog.
 */
public class RoomShutupBlackDialog_ViewBinding implements Unbinder {

    public RoomShutupBlackDialog target;
    public View closeView;

    public RoomShutupBlackDialog_ViewBinding(RoomShutupBlackDialog target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, 2131298202, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpUser = Utils.findRequiredViewAsType(source, 2131299951, "field 'mVpUser'", ViewPager.class);


        View view;
        // The close view has no field on the dialog. The binding keeps it here so unbind can
        // remove its listener.
        closeView = view = Utils.findRequiredView(source, 2131297103, "method 'onViewClicked'");
        view.setOnClickListener(new ShutupBlackClickListener(this, target));

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mTabTitles = resources.getStringArray(2130903059);
        // The selected tab colour is white, taken from the uikit R class.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.white);
        target.mColorTabNormal = ContextCompat.getColor(context, 2131099757);
        target.mColorTabIndicator = ContextCompat.getColor(context, 2131099721);

        target.mIndicatorWidth = resources.getDimensionPixelSize(2131165726);
        target.mIndicatorHeight = resources.getDimensionPixelSize(2131165539);
        target.mIndicatorRadius = resources.getDimensionPixelSize(2131165394);
    }

    @Override
    public void unbind() {
        RoomShutupBlackDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiTabs = null;
        target.mVpUser = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }

}
