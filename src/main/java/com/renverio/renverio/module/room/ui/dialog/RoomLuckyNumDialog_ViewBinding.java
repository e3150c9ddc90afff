/*
 * Binds the lucky-number dialog's switch, two input fields and button. It attaches a
 * checked-change listener to the switch and a click listener to the button, and removes both in
 * unbind. The description strings name onCheckedChanged and onViewClicked as the dialog methods
 * these events are meant to reach. Each lookup throws if the view is missing or has another type.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.dialog.listener.RoomLuckyNumCheckListener;
import app.room.dialog.listener.RoomLuckyNumClickListener;

public class RoomLuckyNumDialog_ViewBinding implements Unbinder {
    public RoomLuckyNumDialog target;

    /**
     * Both views are kept so that unbind can remove their listeners after the dialog's fields have
     * been nulled.
     */
    public View switchLuckyNumView;
    public View btnOkView;

    public RoomLuckyNumDialog_ViewBinding(final RoomLuckyNumDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.switch_lucky_num, "field 'mSwitchLuckyNum' and method 'onCheckedChanged'");
        target.mSwitchLuckyNum = Utils.castView(view, R.id.switch_lucky_num, "field 'mSwitchLuckyNum'", Switch.class);
        // The next line casts to CompoundButton because setOnCheckedChangeListener is declared
        // there, and Switch extends it.
        switchLuckyNumView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new RoomLuckyNumCheckListener(this, target));
        target.mEtMin = Utils.findRequiredViewAsType(source, R.id.et_min, "field 'mEtMin'", EditText.class);
        target.mEtMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'mEtMax'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        btnOkView = view;
        // Like the switch listener, this one gets both the binding and the dialog.
        view.setOnClickListener(new RoomLuckyNumClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind throw.
        RoomLuckyNumDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwitchLuckyNum = null;
        target.mEtMin = null;
        target.mEtMax = null;
        // Both listeners are removed through the kept views, since the dialog's fields are already
        // null by this point.
        target.mBtnOk = null;

        ((CompoundButton) switchLuckyNumView).setOnCheckedChangeListener(null);
        switchLuckyNumView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
