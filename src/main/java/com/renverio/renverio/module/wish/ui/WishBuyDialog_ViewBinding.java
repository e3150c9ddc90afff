/*
 * Binds WishBuyDialog's title and description texts by id, and puts a separate click listener on
 * each of the two count buttons. The buttons are not stored in the dialog; this binding keeps them
 * only to remove their listeners later. unbind clears the texts and both listeners and throws if
 * called twice.
 */
package com.renverio.renverio.module.wish.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.core.common.module.wish.ui.TenClickListener;
import app.core.common.module.wish.ui.HundredClickListener;

public class WishBuyDialog_ViewBinding implements Unbinder {
    public WishBuyDialog target;

    /**
     * Held only so unbind can remove the listeners; the dialog has no fields for these buttons.
     */
    public View btnTen;
    public View btnHundred;

    public WishBuyDialog_ViewBinding(final WishBuyDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", YTTextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", YTTextView.class);
        View view;
        // The description names only the method, because this view is not stored in any dialog
        // field.
        view = Utils.findRequiredView(source, R.id.id_wish_buy_dialog, "method 'onViewClicked'");
        btnTen = view;
        view.setOnClickListener(new TenClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.id_wish_buy_dialog_2, "method 'onViewClicked'");
        btnHundred = view;
        // The second button gets its own listener class, separate from the first button's.
        view.setOnClickListener(new HundredClickListener(this, target));
    }

    @Override
    public void unbind() {
        WishBuyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvDes = null;

        // Clearing the listeners drops their references to this binding and the dialog.
        btnTen.setOnClickListener(null);
        btnTen = null;
        btnHundred.setOnClickListener(null);
        btnHundred = null;
    }
}
