/*
 * Binds a RoomNoticeDialog to its views: it stores the notice input and submit icon in the
 * dialog's fields and attaches a click listener to the icon. unbind clears both fields and the
 * listener, and a second unbind throws.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.renverio.renverio.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.room.dialog.listener.RoomNoticeClickListener;

public class RoomNoticeDialog_ViewBinding implements Unbinder {
    public RoomNoticeDialog target;

    /**
     * Held so unbind can remove the listener from the submit view.
     */
    public View viewSubmit;

    public RoomNoticeDialog_ViewBinding(RoomNoticeDialog target, View source) {
        this.target = target;
        target.mEtNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtNotice'", EditText.class);
        // A failing lookup throws with this description, which names both the field and the click
        // method.
        View view = Utils.findRequiredView(source, R.id.iv_submit, "field 'mIvSubmit' and method 'onViewClicked'");
        target.mIvSubmit = Utils.castView(view, R.id.iv_submit, "field 'mIvSubmit'", ImageView.class);
        this.viewSubmit = view;
        view.setOnClickListener(new RoomNoticeClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomNoticeDialog target = this.target;
        if(target != null) {
            this.target = null;
            target.mEtNotice = null;
            target.mIvSubmit = null;
            this.viewSubmit.setOnClickListener(null);
            viewSubmit = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
