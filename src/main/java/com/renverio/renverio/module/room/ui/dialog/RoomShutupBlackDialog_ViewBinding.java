/*
 * Binds a RoomShutupBlackDialog to its layout. It looks up the tab strip and the pager, attaches a
 * click listener to the close icon, and copies the tab titles, three colours and three indicator
 * dimensions from resources into the dialog's fields. unbind may run only once; it clears the two
 * view fields and detaches the close listener.
 */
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

public class RoomShutupBlackDialog_ViewBinding implements Unbinder {

    public RoomShutupBlackDialog target;
    /**
     * Kept so unbind can detach the close icon's listener, since the dialog holds no reference to
     * that view.
     */
    public View closeView;

    public RoomShutupBlackDialog_ViewBinding(RoomShutupBlackDialog target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpUser = Utils.findRequiredViewAsType(source, R.id.vp_user, "field 'mVpUser'", ViewPager.class);


        View view;
        closeView = view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // The listener receives both this binding and the dialog.
        view.setOnClickListener(new ShutupBlackClickListener(this, target));

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mTabTitles = resources.getStringArray(R.array.array_tab_titles_4);
        // ContextCompat.getColor resolves each colour against the view's context and its theme.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.white);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_2);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_primary_2);

        target.mIndicatorWidth = resources.getDimensionPixelSize(R.dimen.dimen_image_size_2);
        target.mIndicatorHeight = resources.getDimensionPixelSize(R.dimen.dimen_indicator_height);
        target.mIndicatorRadius = resources.getDimensionPixelSize(R.dimen.dimen_indicator_radius);
    }

    @Override
    public void unbind() {
        RoomShutupBlackDialog target = this.target;
        // Running unbind twice throws, because target is null after the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiTabs = null;
        target.mVpUser = null;
        // Removing the listener drops its references to this binding and the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
    }

}
