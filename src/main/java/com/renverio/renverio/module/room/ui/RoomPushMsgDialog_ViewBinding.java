/*
 * Wires RoomPushMsgDialog to its layout. The text field, counter and OK button are looked up as
 * required views and written into the dialog's fields, and click listeners go on the OK button and
 * the close icon. unbind clears those fields and listeners and throws if it is called twice.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.room.listener.RoomPushClickAction;
import app.room.listener.RoomPushClickActionAlt;

public class RoomPushMsgDialog_ViewBinding implements Unbinder {
    public RoomPushMsgDialog target;

    public View viewBtnOk;

    public View viewIvClose;

    public RoomPushMsgDialog_ViewBinding(final RoomPushMsgDialog target, View source) {
        this.target = target;

        View view;
        target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mEtText'", EditText.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // The OK button is found once and used both as the mBtnOk field, after a type-checked
        // cast, and as a click source.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new RoomPushClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewIvClose = view;
        view.setOnClickListener(new RoomPushClickActionAlt(this, target));
    }

    @Override
    public void unbind() {
        RoomPushMsgDialog target = this.target;
        // A repeated unbind fails here, since target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEtText = null;
        target.mTvCount = null;
        target.mBtnOk = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
