/*
 * Binds UserGiftHistoryActivity's tab indicator and pager, and also loads the tab title array and
 * the three tab colors from resources. The titles and colors are read from the source view's
 * context in the constructor. unbind clears only the two views; the resource values stay on the
 * activity.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserGiftHistoryActivity_ViewBinding implements Unbinder {
    public UserGiftHistoryActivity target;

    public UserGiftHistoryActivity_ViewBinding(UserGiftHistoryActivity target, View source) {
        this.target = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpHistory = Utils.findRequiredViewAsType(source, R.id.vp_history, "field 'mVpHistory'", ViewPager.class);
        Context context = source.getContext();
        target.mTabTitles = context.getResources().getStringArray(R.array.history_time);
        // The selected color uses colorTabText, and the normal color uses colorTabNormalText.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.colorTabText);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.colorTabNormalText);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.colorTabIndicator);
    }

    @Override
    public void unbind() {
        UserGiftHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The title array and colors are not cleared, since they are plain values rather than
        // views.
        target.mMiTabs = null;
        target.mVpHistory = null;
    }
}
