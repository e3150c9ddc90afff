/*
 * Assigns TitleMainActivity's RecyclerView and SmartRefreshLayout from the inflated layout and
 * clears them on unbind. It fails immediately if either id is missing or belongs to a view of
 * another type.
 */
package com.renverio.renverio.module.title.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

public class TitleMainActivity_ViewBinding implements Unbinder {
    public TitleMainActivity target;

    public TitleMainActivity_ViewBinding(TitleMainActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TitleMainActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the views once unbind has run.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
