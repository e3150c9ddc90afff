package com.renverio.renverio.module.room.video;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds the search screen's two views and resolves mDp5 from dimension resources.
 */
public class RoomVideoSearchActivity_ViewBinding implements Unbinder {
    public RoomVideoSearchActivity target;

    public RoomVideoSearchActivity_ViewBinding(RoomVideoSearchActivity target, View source) {
        this.target = target;

        target.mEtSearch = Utils.findRequiredViewAsType(source, 2131296807, "field 'mEtSearch'", EditText.class);
        target.mRvItems = Utils.findRequiredViewAsType(source, 2131298561, "field 'mRvItems'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Resolved as whole pixels for the current display. initViews uses it as the spacing for
        // GridSpaceDecoration.
        target.mDp5 = res.getDimensionPixelSize(2131165677);
    }

    @Override
    public void unbind() {
        RoomVideoSearchActivity target = this.target;
        // A second unbind throws. mDp5 is a plain int and is not reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mRvItems = null;
    }
}
