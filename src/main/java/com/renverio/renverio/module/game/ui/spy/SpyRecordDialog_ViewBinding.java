/*
 * Binds SpyRecordDialog's record RecyclerView from the inflated layout and clears it again on
 * unbind.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class SpyRecordDialog_ViewBinding implements Unbinder {
    public SpyRecordDialog target;

    public SpyRecordDialog_ViewBinding(SpyRecordDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if rv_record is missing or is not a RecyclerView, and
        // unbind throws on a second call.
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SpyRecordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRecord = null;
    }
}
