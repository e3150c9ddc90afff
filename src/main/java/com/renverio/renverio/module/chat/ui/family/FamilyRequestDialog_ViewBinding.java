/*
 * Binds the dialog's close label, empty view, list and refresh layout from its inflated view tree,
 * and attaches a click listener to the close label that is given both this binding and the dialog.
 * The close view is kept in its own field so unbind() can detach that listener after the dialog's
 * view fields are cleared and the dialog reference is dropped.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

import app.chat.family.listener.FamilyRequestDialogClickListener;

public class FamilyRequestDialog_ViewBinding implements Unbinder {
    public FamilyRequestDialog target;

    /**
     * Holds the close label separately, because the dialog's own field is nulled in unbind()
     * before the listener is removed.
     */
    public View closeView;

    public FamilyRequestDialog_ViewBinding(FamilyRequestDialog target, View source) {
        this.target = target;

        View view;
        // The same lookup feeds both the field, after a type-checked cast, and the click listener,
        // so the id must exist and be a TextView.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
        closeView = view;
        // The listener receives the binding and the dialog.
        view.setOnClickListener(new FamilyRequestDialogClickListener(this, target));

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FamilyRequestDialog target = this.target;
        // target is cleared first below, so a second unbind() throws instead of running the
        // cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvClose = null;
        target.mEmptyView = null;
        target.mRvItems = null;
        target.mRefresh = null;

        // Removing the listener releases the binding and the dialog it references before the saved
        // view is dropped.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
