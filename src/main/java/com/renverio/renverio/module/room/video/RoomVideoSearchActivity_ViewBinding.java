/*
 * Fills RoomVideoSearchActivity's search box, item list and mDp5 from the inflated view. The list
 * spacing set in initViews uses mDp5, so this must run first. unbind clears the two view fields
 * and throws if it is called twice.
 */
package com.renverio.renverio.module.room.video;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RoomVideoSearchActivity_ViewBinding implements Unbinder {
    public RoomVideoSearchActivity target;

    public RoomVideoSearchActivity_ViewBinding(RoomVideoSearchActivity target, View source) {
        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        target.mDp5 = res.getDimensionPixelSize(R.dimen.dimen_dp_5);
    }

    @Override
    public void unbind() {
        RoomVideoSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mRvItems = null;
    }
}
