/*
 * Connects a RoomSettingItemDialog to its inflated layout. The constructor looks up the item list
 * view and reads three pixel dimensions into the dialog's fields, and unbind clears the view
 * reference once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RoomSettingItemDialog_ViewBinding implements Unbinder {
    public RoomSettingItemDialog target;

    public RoomSettingItemDialog_ViewBinding(RoomSettingItemDialog target, View source) {
        this.target = target;

        // Throws if the layout lacks rv_items_2 or if that view is not a RecyclerView.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mDp63 = resources.getDimensionPixelSize(R.dimen.dimen_dp_63);
        target.mDp20 = resources.getDimensionPixelSize(R.dimen.dimen_dp_20);
        target.mDp34 = resources.getDimensionPixelSize(R.dimen.dimen_dp_34);
    }

    @Override
    public void unbind() {
        RoomSettingItemDialog target = this.target;
        // A second unbind throws because the first one nulled target. The dimension fields are
        // plain ints and are left as they are.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
    }
}
