/*
 * Binds the activity's empty view, list and refresh layout by id and releases them in unbind,
 * which throws IllegalStateException if called a second time.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.R;

public class UseViolationLogActivity_ViewBinding implements Unbinder {

    public UseViolationLogActivity target;

    public UseViolationLogActivity_ViewBinding(UseViolationLogActivity target, View source) {
        this.target = target;
        // Each field is type-checked against the class given, so the layout's widgets at these ids
        // must match those types.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UseViolationLogActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first marks the binding as cleared before the fields are reset.
            this.target = null;
            target.mEmptyView = null;
            target.mRvItems = null;
            target.mRefresh = null;
        }
    }
}
