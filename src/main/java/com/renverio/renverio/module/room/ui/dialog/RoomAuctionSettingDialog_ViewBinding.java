/*
 * Binds RoomAuctionSettingDialog's list, indicator and pager from an inflated layout, copies three
 * resolved colours into it, and hooks the OK button to its click handling. unbind releases the
 * views and that listener.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.room.dialog.listener.AuctionSettingDialogClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.renverio.renverio.R;

public class RoomAuctionSettingDialog_ViewBinding implements Unbinder {
    public RoomAuctionSettingDialog target;

    /**
     * Kept so unbind can detach the OK button's click listener.
     */
    public View view2131296498;

    public RoomAuctionSettingDialog_ViewBinding(RoomAuctionSettingDialog t, View view) {
        this.target = t;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view
        // has another type.
        t.mRvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        t.mIndicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        t.mVpItems = Utils.findRequiredViewAsType(view, R.id.vp_items, "field 'mVpItems'", ViewPager.class);
        View butterKnife2131296498 = Utils.findRequiredView(view, R.id.btn_ok, "method 'onViewClicked'");
        this.view2131296498 = butterKnife2131296498;
        // The listener gets both this binding and the dialog; the description above names
        // onViewClicked as the method it serves.
        butterKnife2131296498.setOnClickListener(new AuctionSettingDialogClickListener(this, t));

        // Colours are resolved through the view's context and stored as plain ints on the dialog.
        Context context = view.getContext();
        t.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_5);
        t.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_6);
        t.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_4);
    }

    @Override
    public void unbind() {
        RoomAuctionSettingDialog t = this.target;
        if (t == null) {
            // A second unbind is an error rather than a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            t.mRvContent = null;
            t.mIndicator = null;
            t.mVpItems = null;
            // The colour ints are left in place; only views and the click listener are released.
            this.view2131296498.setOnClickListener(null);
            this.view2131296498 = null;
        }
    }
}
