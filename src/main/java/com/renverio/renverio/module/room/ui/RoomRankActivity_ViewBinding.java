/*
 * Wires RoomRankActivity to its layout. It looks up the tab strip, pager and back icon, attaches
 * the click listener to the back icon, and copies three tab colors from resources into the
 * activity. initTabs reads those colors, so this binding must run first. unbind clears the view
 * fields and the listener, and it throws on a second call.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.room.listener.RoomRankClickAction;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomRankActivity_ViewBinding implements Unbinder {
    public RoomRankActivity target;

    public View viewIvBack;

    public RoomRankActivity_ViewBinding(final RoomRankActivity target, View source) {
        this.target = target;

        View view;
        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // Found once and used both as mIvBack and as the click source.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new RoomRankClickAction(this, target));

        Context context = source.getContext();
        // ContextCompat.getColor resolves each color resource to an ARGB int, honoring the
        // context's theme where the platform supports it.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_5);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_6);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_4);
    }

    @Override
    public void unbind() {
        RoomRankActivity target = this.target;
        // target was set to null by the first unbind, so a second one stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mMiTabs = null;
        target.mViewPager = null;
        target.mIvBack = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
