/*
 * Binds the set-phone activity's phone field, OK button and nation-code text, and wires the two
 * clickable views, both described as calling onClick. The constructor keeps those two views so
 * unbind can detach their listeners. unbind clears the activity's three fields and may run only
 * once, throwing if the bindings are already cleared.
 */
package com.renverio.renverio.module.setting.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.setting.listener.SettingAccountSetPhoneClickOne;
import app.setting.listener.SettingAccountSetPhoneClickTwo;

public class SettingAccountSetPhoneActivity_ViewBinding implements Unbinder {
    public SettingAccountSetPhoneActivity target;

    public View okView;
    public View nationCodeView;

    public SettingAccountSetPhoneActivity_ViewBinding(final SettingAccountSetPhoneActivity target, View source) {
        this.target = target;

        View view;
        // The phone field is required but gets no click listener; its text watcher is added by the
        // activity itself.
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mButtonOk' and method 'onClick'");
        target.mButtonOk = Utils.castView(view, R.id.btn_ok, "field 'mButtonOk'", Button.class);
        okView = view;
        okView.setOnClickListener(new SettingAccountSetPhoneClickOne(this, target));
        // The nation-code text is both a stored field, updated in onActivityResult, and a click
        // target that opens the picker.
        view = Utils.findRequiredView(source, R.id.tv_area_number, "field 'mTextViewNationCode' and method 'onClick'");
        target.mTextViewNationCode = Utils.castView(view, R.id.tv_area_number, "field 'mTextViewNationCode'", TextView.class);
        nationCodeView = view;
        nationCodeView.setOnClickListener(new SettingAccountSetPhoneClickTwo(this, target));
    }

    @Override
    public void unbind() {
        SettingAccountSetPhoneActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputPhone = null;
        target.mButtonOk = null;
        target.mTextViewNationCode = null;

        okView.setOnClickListener(null);
        okView = null;
        nationCodeView.setOnClickListener(null);
        nationCodeView = null;
    }
}
