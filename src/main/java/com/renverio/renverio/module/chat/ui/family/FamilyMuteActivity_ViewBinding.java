/*
 * Finds the count label, member list and empty view by id in the activity's inflated layout,
 * checks each view's type and stores it in the activity's fields; unbind() nulls them and releases
 * the activity.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

public class FamilyMuteActivity_ViewBinding implements Unbinder {
    public FamilyMuteActivity target;

    public FamilyMuteActivity_ViewBinding(FamilyMuteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout change surfaces here.
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        FamilyMuteActivity target = this.target;
        // target is cleared first below, so unbind() succeeds only once and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvCount = null;
        target.mRvItems = null;
        target.mEmptyView = null;
    }
}
