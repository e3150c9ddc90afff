/*
 * Assigns RoomRedPacketActivity's close icon, tab indicator and pager from the layout, and sets a
 * RedPacketActivityClickListener on the close icon. It also fills the tab titles, three tab
 * colours and mDp32 from resources. unbind nulls the view fields and removes the close listener.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.redpacket.listener.RedPacketActivityClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomRedPacketActivity_ViewBinding implements Unbinder {
    public RoomRedPacketActivity target;

    public View closeView;

    public RoomRedPacketActivity_ViewBinding(RoomRedPacketActivity target, View source) {
        this.target = target;

        // findRequiredView throws if iv_bar_close is absent, and castView throws if it isn't an
        // ImageView.
        View closeButton = Utils.findRequiredView(source, R.id.iv_bar_close, "field 'mIvBarClose' and method 'onViewClicked'");
        target.mIvBarClose = Utils.castView(closeButton, R.id.iv_bar_close, "field 'mIvBarClose'", ImageView.class);
        // Kept so that unbind can detach the listener later.
        closeView = closeButton;
        closeView.setOnClickListener(new RedPacketActivityClickListener(this, target));

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The tab titles are read from array_public_notice_type, and the pager adapter pairs them
        // with the fragments by index.
        target.mTabTitles = res.getStringArray(R.array.array_public_notice_type);
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator);
        // These values are assigned here, but no shown code in the activity reads the colours or
        // mDp32.
        target.mDp32 = res.getDimensionPixelSize(R.dimen.dp_32);
    }

    @Override
    public void unbind() {
        RoomRedPacketActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBarClose = null;
        target.mMiTabs = null;
        target.mViewPager = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
