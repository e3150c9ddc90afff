/*
 * Assigns UserGiftHistoryFragment's empty view, list, refresh layout and indicator view from the
 * fragment's inflated layout, and clears them on unbind. Each lookup goes through ButterKnife's
 * Utils, which throws if a required view is absent. No listeners are set here; the fragment
 * attaches its own in initViews.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class UserGiftHistoryFragment_ViewBinding implements Unbinder {
    public UserGiftHistoryFragment target;

    public UserGiftHistoryFragment_ViewBinding(UserGiftHistoryFragment target, View source) {
        this.target = target;

        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mIndicatorView = Utils.findRequiredView(source, R.id.view_indicator, "field 'mIndicatorView'");
    }

    @Override
    public void unbind() {
        UserGiftHistoryFragment target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mRvHistory = null;
        target.mRefresh = null;
        target.mIndicatorView = null;
    }
}
