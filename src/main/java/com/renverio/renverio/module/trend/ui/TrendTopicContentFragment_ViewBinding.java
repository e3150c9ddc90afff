/*
 * Binds the fragment's list, refresh layout, loading indicator and empty view from its layout, and
 * unbind clears them once.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class TrendTopicContentFragment_ViewBinding implements Unbinder {
    public TrendTopicContentFragment target;

    public TrendTopicContentFragment_ViewBinding(TrendTopicContentFragment target, View view) {
        this.target = target;

        // Each view is required: a missing id or a view of another type fails with the quoted
        // field name.
        target.mRvTrends = Utils.findRequiredViewAsType(view, R.id.rv_trends, "field 'mRvTrends'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mViewLoading = Utils.findRequiredViewAsType(view, R.id.view_loading, "field 'mViewLoading'", IndicatorView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        TrendTopicContentFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTrends = null;
        target.mRefresh = null;
        target.mViewLoading = null;
        target.mEmptyView = null;
    }
}
