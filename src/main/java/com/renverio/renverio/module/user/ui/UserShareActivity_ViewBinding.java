/*
 * Fills the share activity's empty view, list and refresh layout from a root view, and converts a
 * dimension into pixels for the popup offset. unbind nulls the three view fields, throws on a
 * second call, and leaves the int field mDp16 as it is.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class UserShareActivity_ViewBinding implements Unbinder {
    public UserShareActivity target;

    public UserShareActivity_ViewBinding(UserShareActivity target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // getDimensionPixelSize rounds the density-scaled size to whole pixels, giving at least 1
        // for a non-zero size.
        target.mDp16 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_dp_16);
    }

    @Override
    public void unbind() {
        UserShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvItems = null;
        target.mRefresh = null;
    }
}
