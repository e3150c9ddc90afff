/*
 * Binds the fragment's empty view, list and refresh layout by id and clears them in unbind; a
 * second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

public class UserFollowFragment_ViewBinding implements Unbinder {

    public UserFollowFragment target;

    public UserFollowFragment_ViewBinding(UserFollowFragment target, View source) {
        this.target = target;
        // The empty view is checked as a LinearLayout, matching the field type in the fragment.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mRvFollow = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvFollow'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserFollowFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any later unbind call throw at the check.
            this.target = null;
            target.mEmptyView = null;
            target.mRvFollow = null;
            target.mRefresh = null;
        }
    }
}
