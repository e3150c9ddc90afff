/*
 * Assigns UserGiftExchangeLogActivity's empty view, list and refresh layout from the inflated
 * layout, throwing through ButterKnife's Utils if any is missing, and clears them on unbind. No
 * listeners are attached here; the activity sets the refresh listener itself in initViews.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class UserGiftExchangeLogActivity_ViewBinding implements Unbinder {
    public UserGiftExchangeLogActivity target;

    public UserGiftExchangeLogActivity_ViewBinding(UserGiftExchangeLogActivity target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvLog = Utils.findRequiredViewAsType(source, R.id.rv_log, "field 'mRvLog'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UserGiftExchangeLogActivity target = this.target;
        // Guards against a second unbind: the target is taken once and then cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvLog = null;
        target.mRefresh = null;
    }
}
