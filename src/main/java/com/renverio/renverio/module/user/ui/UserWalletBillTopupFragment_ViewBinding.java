/*
 * Binds the record list, empty view and refresh layout of UserWalletBillTopupFragment, and nulls
 * those three fields on unbind.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

public class UserWalletBillTopupFragment_ViewBinding implements Unbinder {
    public UserWalletBillTopupFragment mTarget;

    public UserWalletBillTopupFragment_ViewBinding(UserWalletBillTopupFragment target, View source) {
        mTarget = target;

        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
        // Here the empty view must be a LinearLayout, unlike the EmptyView of the consumption
        // list; a mismatch throws at bind time.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserWalletBillTopupFragment target = mTarget;
        // Unbinding twice throws, because mTarget is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        target.mRvRecord = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
