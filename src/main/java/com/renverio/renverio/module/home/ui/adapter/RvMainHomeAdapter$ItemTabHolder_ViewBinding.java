/*
 * Connects an ItemTabHolder to its row. It finds the MagicIndicator and the ViewPager by id and
 * resolves three color resources into ARGB ints once per holder; ItemTabHolder.bind() later hands
 * these ints to TabIndicatorHelper. unbind() clears the two view references and throws if it is
 * called a second time.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RvMainHomeAdapter$ItemTabHolder_ViewBinding implements Unbinder {

    public RvMainHomeAdapter.ItemTabHolder target;

    public RvMainHomeAdapter$ItemTabHolder_ViewBinding(RvMainHomeAdapter.ItemTabHolder target, View source) {
        this.target = target;
        this.target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mMiTabs, "field 'mMiTabs'", MagicIndicator.class);
        this.target.mVpItems = Utils.findRequiredViewAsType(source, R.id.mVpItems, "field 'mVpItems'", ViewPager.class);

        Context context = source.getContext();
        // ContextCompat.getColor resolves each color against the row view's context, including its
        // theme on newer platform levels, so the values match the screen that hosts the list.
        this.target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_3);
        this.target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_4);
        this.target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_3);

    }

    @Override
    public void unbind() {
        RvMainHomeAdapter.ItemTabHolder target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mMiTabs = null;
            target.mVpItems = null;
        }
    }
}
