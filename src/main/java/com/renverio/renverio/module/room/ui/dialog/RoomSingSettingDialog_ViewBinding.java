/*
 * Binds the sing-setting dialog's radio buttons, radio groups and container into its fields, and
 * wires the cancel and confirm views. Each clickable view gets its own listener class, and both
 * are described as calling onViewClicked. That method tells them apart by view id. The constructor
 * must finish before confirm is handled, because onViewClicked reads the bound buttons. unbind
 * clears everything once, and a second call throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.dialog.listener.SingSettingDialogClickListener;
import app.room.dialog.listener.SingSettingDialogClickListener2;

public class RoomSingSettingDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    public RoomSingSettingDialog target;
    /**
     * Both click views are kept here so unbind can detach their listeners. The dialog has no
     * fields for them.
     */
    public View viewCancel;
    public View viewConfirm;

    public RoomSingSettingDialog_ViewBinding(
            RoomSingSettingDialog target,
            View source) {
        this.target = target;

        // Every lookup is required. A missing id or wrong view type makes the constructor throw,
        // with the quoted field named in the message.
        target.mRbSingType1 =
                Utils.findRequiredViewAsType(source, R.id.rb_sing_type_1, "field 'mRbSingType1'", RadioButton.class);
        target.mRbSingType2 =
                Utils.findRequiredViewAsType(source, R.id.rb_sing_type_2, "field 'mRbSingType2'", RadioButton.class);
        target.mRgSingType =
                Utils.findRequiredViewAsType(source, R.id.rg_sing_type, "field 'mRgSingType'", RadioGroup.class);
        target.mRbSingUserCount1 =
                Utils.findRequiredViewAsType(source, R.id.rb_sing_user_count_1, "field 'mRbSingUserCount1'", RadioButton.class);
        target.mRbSingUserCount2 =
                Utils.findRequiredViewAsType(source, R.id.rb_sing_user_count_2, "field 'mRbSingUserCount2'", RadioButton.class);
        target.mRgSingUserCount =
                Utils.findRequiredViewAsType(source, R.id.rg_sing_user_count, "field 'mRgSingUserCount'", RadioGroup.class);
        target.mRbSingVoteDisable =
                Utils.findRequiredViewAsType(source, R.id.rb_sing_vote_disable, "field 'mRbSingVoteDisable'", RadioButton.class);
        target.mRbSingVoteEnable =
                Utils.findRequiredViewAsType(source, R.id.rb_sing_vote_enable, "field 'mRbSingVoteEnable'", RadioButton.class);
        target.mRgSingVote =
                Utils.findRequiredViewAsType(source, R.id.rg_sing_vote, "field 'mRgSingVote'", RadioGroup.class);
        target.mLayoutSingSetting =
                Utils.findRequiredViewAsType(source, R.id.layout_sing_setting, "field 'mLayoutSingSetting'", LinearLayout.class);
        // This id matches the onViewClicked branch that only dismisses.
        viewCancel =
                Utils.findRequiredView(source, R.id.tv_cancel_2, "method 'onViewClicked'");
        viewCancel.setOnClickListener(new SingSettingDialogClickListener(this, target));
        // This id matches the branch that dismisses and then passes the three codes to the
        // listener.
        viewConfirm =
                Utils.findRequiredView(source, R.id.id_room_sing_setting_dialog, "method 'onViewClicked'");
        viewConfirm.setOnClickListener(new SingSettingDialogClickListener2(this, target));
    }

    @Override
    public void unbind() {
        RoomSingSettingDialog target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the buttons means a click handled after unbind would fail when the confirm
        // branch reads them.
        target.mRbSingType1 = null;
        target.mRbSingType2 = null;
        target.mRgSingType = null;
        target.mRbSingUserCount1 = null;
        target.mRbSingUserCount2 = null;
        target.mRgSingUserCount = null;
        target.mRbSingVoteDisable = null;
        target.mRbSingVoteEnable = null;
        target.mRgSingVote = null;
        target.mLayoutSingSetting = null;

        // Each listener is detached before its reference is dropped, so the views no longer point
        // back at the binding or the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
