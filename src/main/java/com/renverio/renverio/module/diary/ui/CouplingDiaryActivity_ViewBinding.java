/*
 * Binds CouplingDiaryActivity's tab indicator and pager, attaches a click listener to the back
 * button, and reads the three tab colors from resources into the activity. unbind nulls the two
 * view fields, detaches the back listener, and fails if it is called twice.
 */
package com.renverio.renverio.module.diary.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.diary.listeners.CouplingDiaryActivityClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouplingDiaryActivity_ViewBinding implements Unbinder {

    public CouplingDiaryActivity target;
    public View backView;

    public CouplingDiaryActivity_ViewBinding(CouplingDiaryActivity target, View source) {
        this.target = target;

        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator,
                "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

        // The local variable shadows the field. Both point at the back view, which the activity
        // keeps no reference to.
        View backView = Utils.findRequiredView(source, R.id.image_view_back, "method 'onClick'");
        this.backView = backView;
        backView.setOnClickListener(new CouplingDiaryActivityClickListener(this, target));

        Context context = source.getContext();
        // initTabs passes these colors to the tab builder, so they must be set before it runs, or
        // it gets 0.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.tab_color_selected);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.tab_color_normal);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.main_color);
    }

    @Override
    public void unbind() {
        CouplingDiaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
