/*
 * Looks up the report-history fragment's list, pull-to-refresh layout and empty view under a root
 * view, stores them in the fragment's fields, then reads one color into an int field. unbind may
 * run only once per binding; a second call throws.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class UserReportHistoryFragment_ViewBinding implements Unbinder {
    public UserReportHistoryFragment target;

    public UserReportHistoryFragment_ViewBinding(UserReportHistoryFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes this throw, and the quoted field name
        // appears in the error message.
        target.mRvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'mRvReport'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mColorPrimary = ContextCompat.getColor(source.getContext(), R.color.color_primary_2);
    }

    @Override
    public void unbind() {
        UserReportHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvReport = null;
        target.mRefresh = null;
        target.mEmptyView = null;
    }
}
