/*
 * Wires up RoomThemeActivity's dark-mode switch, its close and mask-tip click listeners, and its
 * theme category titles from a string array resource. The two clickable views are kept in fields
 * so unbind can remove their listeners. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.listener.ThemeActivityClickBinder;
import app.room.listener.ThemeActivityViewClick;

public class RoomThemeActivity_ViewBinding implements Unbinder {

    public RoomThemeActivity target;
    public View closeView;
    public View maskTipView;

    public RoomThemeActivity_ViewBinding(RoomThemeActivity target, View source) {
        this.target = target;

        target.mSwitchDark = Utils.findRequiredViewAsType(source, R.id.switch_dark, "field 'mSwitchDark'", Switch.class);
        View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        // Each listener object is given both this binding and the activity.
        view.setOnClickListener(new ThemeActivityClickBinder(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tip, "method 'onViewClicked'");
        maskTipView = view;
        view.setOnClickListener(new ThemeActivityViewClick(this, target));
        // mTabTitles is filled from resources here and is not cleared by unbind.
        target.mTabTitles = source.getContext().getResources().getStringArray(R.array.room_theme_category);
    }

    @Override
    public void unbind() {
        RoomThemeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchDark = null;

        closeView.setOnClickListener(null);
        closeView = null;
        maskTipView.setOnClickListener(null);
        maskTipView = null;
    }
}
