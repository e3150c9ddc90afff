/*
 * Binds the tab bar and pager of UserWalletBillActivity and also loads its tab titles and three
 * tab colours from resources through the source view's context. unbind clears only the two views;
 * the titles and colours stay set on the activity.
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

public class UserWalletBillActivity_ViewBinding implements Unbinder {
    public UserWalletBillActivity mTarget;

    public UserWalletBillActivity_ViewBinding(UserWalletBillActivity target, View source) {
        mTarget = target;

        target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        target.mVpBill = Utils.findRequiredViewAsType(source, R.id.vp_bill, "field 'mVpBill'", ViewPager.class);

        // The titles array and the colours are read through the inflated view's context.
        Context context = source.getContext();
        target.mTabTitles = context.getResources().getStringArray(R.array.bill_record_tab);
        // ContextCompat resolves each colour resource to a colour int; selected, normal and
        // indicator each have their own resource.
        target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_ffc356f4);
        target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_ff525252);
        target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_ffbf61ee);
    }

    @Override
    public void unbind() {
        UserWalletBillActivity target = mTarget;
        // A second unbind throws, since mTarget is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mMiTabs = null;
        target.mVpBill = null;
    }
}
