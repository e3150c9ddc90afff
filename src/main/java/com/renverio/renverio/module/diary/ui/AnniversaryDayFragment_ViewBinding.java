/*
 * Binds AnniversaryDayFragment's list and refresh layout to their views and attaches a click
 * listener to the add button, keeping that view so unbind can detach it. unbind nulls the
 * fragment's view fields and fails if it is called a second time.
 */
package com.renverio.renverio.module.diary.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

import app.diary.listeners.AnniversaryDayClickListener;

public class AnniversaryDayFragment_ViewBinding implements Unbinder {

    public AnniversaryDayFragment target;
    public View addView;

    public AnniversaryDayFragment_ViewBinding(AnniversaryDayFragment target, View source) {
        this.target = target;

        // Both lookups fail at once if the layout lacks recycler_view_anniversary or
        // refresh_layout.
        target.mRecyclerViewAnniversary = Utils.findRequiredViewAsType(source, R.id.recycler_view_anniversary,
                "field 'mRecyclerViewAnniversary'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
                "field 'mRefreshLayout'", SmartRefreshLayout.class);

        View view = Utils.findRequiredView(source, R.id.text_view_add, "method 'onClick'");
        addView = view;
        // The add view has no field on the fragment, so addView is the only reference unbind uses.
        view.setOnClickListener(new AnniversaryDayClickListener(this, target));
    }

    @Override
    public void unbind() {
        AnniversaryDayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewAnniversary = null;
        target.mRefreshLayout = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
