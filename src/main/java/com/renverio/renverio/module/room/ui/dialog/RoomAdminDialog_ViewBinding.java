/*
 * ButterKnife binding for RoomAdminDialog: it resolves the count label and content container,
 * binds the clear text view and attaches an AdminClickListener to it. It keeps that view in
 * clearView so unbind can detach the listener.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.dialog.listener.AdminClickListener;

public class RoomAdminDialog_ViewBinding implements Unbinder {
    public RoomAdminDialog target;

    public View clearView;

    public RoomAdminDialog_ViewBinding(RoomAdminDialog target, View source) {
        this.target = target;

        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // findRequiredView fails with the quoted description if tv_clear is missing; castView then
        // checks it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onViewClicked'");
        target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
        // Kept separately because unbind nulls target's fields and still needs this view to remove
        // the listener.
        clearView = view;
        view.setOnClickListener(new AdminClickListener(this, target));
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RoomAdminDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCount = null;
        target.mTvClear = null;
        target.mLayoutContent = null;

        // Removing the listener stops taps from reaching a dialog whose fields are now null.
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
