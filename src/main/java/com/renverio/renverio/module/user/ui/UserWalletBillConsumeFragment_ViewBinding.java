/*
 * Binds the empty view, record list and refresh layout of UserWalletBillConsumeFragment, and nulls
 * those three fields on unbind.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class UserWalletBillConsumeFragment_ViewBinding implements Unbinder {
    public UserWalletBillConsumeFragment mTarget;

    public UserWalletBillConsumeFragment_ViewBinding(UserWalletBillConsumeFragment target, View source) {
        mTarget = target;

        // Each lookup throws if the id is absent or the view has another type; here the empty view
        // must be an EmptyView.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserWalletBillConsumeFragment target = mTarget;
        // Unbinding twice throws, because mTarget is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mEmptyView = null;
        target.mRvRecord = null;
        target.mRefresh = null;
    }
}
