/*
 * Butter Knife binding for FamilyManagerAddActivity. It looks up the count text, the empty view,
 * the list and the refresh layout by resource id and stores them in the activity's fields. unbind
 * sets them back to null. The quoted field name in each lookup is only used for the error message
 * when the id is missing or has the wrong type.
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

public class FamilyManagerAddActivity_ViewBinding implements Unbinder {

    public FamilyManagerAddActivity target;

    public FamilyManagerAddActivity_ViewBinding(FamilyManagerAddActivity target, View source) {
        this.target = target;
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'mTvCount'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields are, so a second unbind call throws instead of
        // running the clear twice.
        FamilyManagerAddActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvCount = null;
        target.mEmptyView = null;
        target.mRvItems = null;
        target.mRefresh = null;
    }
}
