/*
 * Attaches RoomThemeCustomFragment's refresh layout and theme RecyclerView by id. Each lookup
 * throws an exception naming the field if the view is missing or has the wrong type, and unbind
 * sets both fields back to null. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

public class RoomThemeCustomFragment_ViewBinding implements Unbinder {

    public RoomThemeCustomFragment target;

    public RoomThemeCustomFragment_ViewBinding(RoomThemeCustomFragment target, View source) {
        this.target = target;

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvTheme = Utils.findRequiredViewAsType(source, R.id.rv_theme, "field 'mRvTheme'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RoomThemeCustomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefresh = null;
        target.mRvTheme = null;
    }
}
