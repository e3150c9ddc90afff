package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * initViews dereferences mRvItems, so this binding must run before it.
 */
public class RoomSettingItemDialog_ViewBinding implements Unbinder {
    public RoomSettingItemDialog target;

    public RoomSettingItemDialog_ViewBinding(RoomSettingItemDialog target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, 2131298561, "field 'mRvItems'", RecyclerView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mDp63 = resources.getDimensionPixelSize(2131165694);
        target.mDp20 = resources.getDimensionPixelSize(2131165473);
        target.mDp34 = resources.getDimensionPixelSize(2131165629);
    }

    @Override
    public void unbind() {
        RoomSettingItemDialog target = this.target;
        // A second unbind throws. Only the view reference is dropped; the dimension values stay.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
    }
}
