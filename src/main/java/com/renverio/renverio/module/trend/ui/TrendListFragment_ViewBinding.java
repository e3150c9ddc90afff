/*
 * Binds TrendListFragment's list, refresh layout and empty view by id, and fills its primary color
 * and its 20 and 80 dp pixel sizes from resources; unbind later clears the three view fields.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class TrendListFragment_ViewBinding implements Unbinder {
    public TrendListFragment target;

    public TrendListFragment_ViewBinding(TrendListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in its message.
        target.mRvTrends = Utils.findRequiredViewAsType(source, R.id.rv_trends, "field 'mRvTrends'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.dp80 = resources.getDimensionPixelSize(R.dimen.dp_80);
        target.dp20 = resources.getDimensionPixelSize(R.dimen.dp_20);
    }

    @Override
    public void unbind() {
        TrendListFragment target = this.target;
        // A second unbind throws because target is already cleared; only the view fields are
        // reset, while the color and sizes stay.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvTrends = null;
        target.mRefresh = null;
        target.mEmptyView = null;
    }
}
