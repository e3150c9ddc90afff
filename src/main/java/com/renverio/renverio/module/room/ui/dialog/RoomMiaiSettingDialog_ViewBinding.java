/*
 * Connects a laid-out view tree to a RoomMiaiSettingDialog by looking up its title, input and two
 * button views by id. It stores them in the dialog's fields and attaches a click listener to each
 * button, and unbind later reverses every step. Lookups go through ButterKnife's required-view
 * helpers, which throw if an id is absent from the layout or the view has the wrong type, naming
 * the field in the message.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.room.dialog.listener.RoomMiaiSettingClickListener;
import app.room.dialog.listener.RoomMiaiSettingClickListener2;

public class RoomMiaiSettingDialog_ViewBinding implements Unbinder {
    public RoomMiaiSettingDialog target;

    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    public View viewCancel;

    public View viewOk;

    public RoomMiaiSettingDialog_ViewBinding(RoomMiaiSettingDialog target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mEtValue'", EditText.class);
        // The view is fetched once and used both as the field value and as the listener's host, so
        // the field and the click target are the same object.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        this.viewCancel = view;
        view.setOnClickListener(new RoomMiaiSettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        this.viewOk = view;
        view.setOnClickListener(new RoomMiaiSettingClickListener2(this, target));
    }

    /**
     * Can run only once per binding: it nulls target first, so a second call takes the else branch
     * and throws.
     */
    @Override
    public void unbind() {
        RoomMiaiSettingDialog target = this.target;
        if(target != null) {
            this.target = null;
            target.mTvTitle = null;
            target.mEtValue = null;
            target.mTvCancel = null;
            target.mTvOk = null;
            this.viewCancel.setOnClickListener(null);
            viewCancel = null;
            this.viewOk.setOnClickListener(null);
            viewOk = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
