/*
 * Binds a RoomRedPacketInputWindow to its layout: it stores the code text and the input field, and
 * attaches click listeners to the code area and the send icon. unbind clears both fields and both
 * listeners, and a second call throws IllegalStateException because target is already null.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.room.dialog.listener.RoomRedPacketInputWindowClickListener;
import app.room.dialog.listener.RoomRedPacketInputWindowSendListener;

public class RoomRedPacketInputWindow_ViewBinding implements Unbinder {
    public RoomRedPacketInputWindow target;

    public View viewCode;

    public View viewSend;

    public RoomRedPacketInputWindow_ViewBinding(RoomRedPacketInputWindow target, View source) {
        this.target = target;
        target.mTvRedPackerCode = Utils.findRequiredViewAsType(source, R.id.tv_red_packer_code, "field 'mTvRedPackerCode'", TextView.class);
        target.mEtRedPacketInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtRedPacketInput'", EditText.class);
        // The code area is only a click target, so it gets no field on the window and its
        // description names just the method.
        View view = Utils.findRequiredView(source, R.id.layout_red_packet_code, "method 'onViewClicked'");
        this.viewCode = view;
        view.setOnClickListener(new RoomRedPacketInputWindowClickListener(this, target));
        // The send icon is likewise click-only; the view is kept so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_btn_send, "method 'onSendClicked'");
        this.viewSend = view;
        view.setOnClickListener(new RoomRedPacketInputWindowSendListener(this, target));
    }

    @Override
    public void unbind() {
        RoomRedPacketInputWindow target = this.target;
        if(target != null) {
            this.target = null;
            target.mTvRedPackerCode = null;
            target.mEtRedPacketInput = null;
            this.viewCode.setOnClickListener(null);
            viewCode = null;
            this.viewSend.setOnClickListener(null);
            viewSend = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
