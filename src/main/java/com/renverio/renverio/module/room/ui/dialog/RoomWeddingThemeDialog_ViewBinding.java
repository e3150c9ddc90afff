/*
 * Binds RoomWeddingThemeDialog's item list by id and attaches a listener to the confirm button.
 * unbind clears the list field, removes that listener and throws if the bindings were already
 * cleared.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomWeddingThemeDialogClickListener;

public class RoomWeddingThemeDialog_ViewBinding implements Unbinder {
    public RoomWeddingThemeDialog target;

    /**
     * Kept only so unbind can remove the confirm button's listener.
     */
    public View btnConfirmView;

    public RoomWeddingThemeDialog_ViewBinding(final RoomWeddingThemeDialog target, View source) {
        this.target = target;

        View view;
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView = view;
        view.setOnClickListener(new RoomWeddingThemeDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomWeddingThemeDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target makes any later unbind call throw.
        this.target = null;

        target.mRvItems = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
