/*
 * Fills ChatFamilyFragment's list, empty-view and refresh-layout fields from the inflated view,
 * failing at construction if any id is missing or has the wrong type. unbind nulls those fields
 * and throws if called twice.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class ChatFamilyFragment_ViewBinding implements Unbinder {
    public ChatFamilyFragment target;

    public ChatFamilyFragment_ViewBinding(ChatFamilyFragment target, View source) {
        this.target = target;

        // ChatFamilyHeader's binding also uses rv_items_2, but each lookup searches only its own
        // view tree.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChatFamilyFragment target = this.target;
        // A null target doubles as the already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
