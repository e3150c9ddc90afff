/*
 * Wires a RoomDiceSettingDialog to its inflated view in the ButterKnife style. The constructor
 * looks up the tab indicator and the pager by id, then loads the tab titles and three tab colours
 * from resources. unbind later clears the two view fields.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomDiceSettingDialog_ViewBinding implements Unbinder {
    public RoomDiceSettingDialog target;

    public RoomDiceSettingDialog_ViewBinding(RoomDiceSettingDialog roomDiceSettingDialog, View view) {
        this.target = roomDiceSettingDialog;
        roomDiceSettingDialog.mMiTabs = Utils.findRequiredViewAsType(view, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
        roomDiceSettingDialog.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        Context context = view.getContext();
        // Resource values are read once, at binding time, from the view's context. unbind leaves
        // them set because they hold no view.
        roomDiceSettingDialog.mTabTitles = context.getResources().getStringArray(R.array.room_dice_tabs);
        roomDiceSettingDialog.mColorTabSelected = ContextCompat.getColor(context, R.color.text_black);
        roomDiceSettingDialog.mColorTabNormal = ContextCompat.getColor(context, R.color.text_normal);
        roomDiceSettingDialog.mColorTabIndicator = ContextCompat.getColor(context, R.color.colorAccent);
    }

    @Override
    public void unbind() {
        RoomDiceSettingDialog roomDiceSettingDialog = this.target;
        if (roomDiceSettingDialog != null) {
            this.target = null;
            roomDiceSettingDialog.mMiTabs = null;
            roomDiceSettingDialog.mViewPager = null;
            return;
        }
        // A second unbind lands here, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
