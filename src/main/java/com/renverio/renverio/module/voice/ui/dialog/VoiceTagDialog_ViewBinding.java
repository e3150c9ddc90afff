/*
 * Fills the tag dialog's list and refresh views from the inflated root and reads the spacing used
 * by its item decoration. unbind clears the view references but not the spacing value.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceTagDialog_ViewBinding implements Unbinder {
    public VoiceTagDialog target;

    public VoiceTagDialog_ViewBinding(VoiceTagDialog target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mItemSpace = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        VoiceTagDialog target = this.target;
        // The binding can be unbound only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mRefresh = null;
    }
}
