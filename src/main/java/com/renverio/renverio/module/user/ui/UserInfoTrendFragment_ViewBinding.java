/*
 * Binds a trend fragment's empty-state view, trend list and refresh layout to its fields from a
 * root view. unbind clears those fields again and refuses to run twice.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class UserInfoTrendFragment_ViewBinding implements Unbinder {
    public UserInfoTrendFragment target;

    public UserInfoTrendFragment_ViewBinding(UserInfoTrendFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, so the fragment never receives a null here.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mEmptyView'", EmptyView.class);
        target.mRvTrends = Utils.findRequiredViewAsType(source, R.id.rv_trends, "field 'mRvTrends'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserInfoTrendFragment target = this.target;
        // A second unbind call fails loudly instead of nulling the fields of a fragment that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvTrends = null;
        target.mRefresh = null;
    }
}
