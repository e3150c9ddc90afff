/*
 * Binds CouplingDiaryFragment's list, empty view and refresh layout, and attaches a click listener
 * to the add-diary button, keeping that view for unbind. unbind nulls the three fields, detaches
 * the listener, and fails if it is called a second time.
 */
package com.renverio.renverio.module.diary.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import app.diary.listeners.CouplingDiaryFragmentClickListener;

public class CouplingDiaryFragment_ViewBinding implements Unbinder {

    public CouplingDiaryFragment target;
    public View addView;

    public CouplingDiaryFragment_ViewBinding(CouplingDiaryFragment target, View source) {
        this.target = target;

        // Each required lookup fails at once if the id is missing, so the inflated layout must
        // hold all four ids.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view,
                "field 'mEmptyView'", EmptyView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
                "field 'mRefreshLayout'", SmartRefreshLayout.class);

        View view = Utils.findRequiredView(source, R.id.text_view_add_diary, "method 'onClick'");
        addView = view;
        // The button has no field on the fragment, so addView is the only reference unbind uses to
        // detach its listener.
        view.setOnClickListener(new CouplingDiaryFragmentClickListener(this, target));
    }

    @Override
    public void unbind() {
        CouplingDiaryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mRefreshLayout = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
