/*
 * Binds the grid RecyclerView into the photo activity's mRvItems and clears it again in unbind; a
 * second unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class TrendPostcardPhotoActivity_ViewBinding implements Unbinder {

    public TrendPostcardPhotoActivity activity;

    public TrendPostcardPhotoActivity_ViewBinding(TrendPostcardPhotoActivity activity, View source) {
        this.activity = activity;
        activity.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrendPostcardPhotoActivity activity = this.activity;
        // A null activity means unbind has already run.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.mRvItems = null;
        }
    }
}
