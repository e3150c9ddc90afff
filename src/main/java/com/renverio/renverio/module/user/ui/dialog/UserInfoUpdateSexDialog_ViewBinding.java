/*
 * Binder that fills the two radio buttons and the group of UserInfoUpdateSexDialog and attaches
 * one click listener to cancel and another to save. Those two views get no dialog field. unbind
 * clears all of it and throws if run twice.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.user.ui.dialog.listener.UserInfoSexDialogClickListener;
import app.user.ui.dialog.listener.UserInfoSexDialogSaveClickListener;

public class UserInfoUpdateSexDialog_ViewBinding implements Unbinder {
    public UserInfoUpdateSexDialog target;

    public View viewCancel;
    public View viewSave;

    public UserInfoUpdateSexDialog_ViewBinding(UserInfoUpdateSexDialog target, View source) {
        this.target = target;

        target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
        target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
        target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);

        // The cancel and save views are kept here only so that unbind can remove their listeners.
        viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel.setOnClickListener(new UserInfoSexDialogClickListener(this, target));
        viewSave = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewSave.setOnClickListener(new UserInfoSexDialogSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserInfoUpdateSexDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled before clearing so that a second unbind reaches the exception above.
        this.target = null;

        target.mRbMan = null;
        target.mRbWoman = null;
        target.mRgSex = null;

        // Removing the listeners releases the buttons' references to this binder and the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
