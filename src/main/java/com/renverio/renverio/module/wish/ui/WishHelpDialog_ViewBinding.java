/*
 * Binds WishHelpDialog's description text by id and puts a separate click listener on each of the
 * two count buttons in dialog_wish_help. This binding, not the dialog, keeps the buttons, so it
 * can remove their listeners later. unbind clears the text field and both listeners and throws if
 * called twice.
 */
package com.renverio.renverio.module.wish.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.core.common.module.wish.ui.TenClickListener2;
import app.core.common.module.wish.ui.HundredClickListener2;

public class WishHelpDialog_ViewBinding implements Unbinder {
    public WishHelpDialog target;

    /**
     * Kept only so unbind can remove the listeners; the dialog has no fields for these views.
     */
    public View btnTen;
    public View btnHundred;

    public WishHelpDialog_ViewBinding(final WishHelpDialog target, View source) {
        this.target = target;

        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", YTTextView.class);
        View view;
        // The help layout uses the same button ids as the buy dialog layout.
        view = Utils.findRequiredView(source, R.id.id_wish_buy_dialog, "method 'onViewClicked'");
        btnTen = view;
        view.setOnClickListener(new TenClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.id_wish_buy_dialog_2, "method 'onViewClicked'");
        btnHundred = view;
        view.setOnClickListener(new HundredClickListener2(this, target));
    }

    @Override
    public void unbind() {
        WishHelpDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDes = null;

        // Removing the listeners drops their references to this binding and the dialog.
        btnTen.setOnClickListener(null);
        btnTen = null;
        btnHundred.setOnClickListener(null);
        btnHundred = null;
    }
}
