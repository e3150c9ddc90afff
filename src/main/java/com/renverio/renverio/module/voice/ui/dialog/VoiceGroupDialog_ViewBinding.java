/*
 * Fills the group dialog's list and refresh views from the inflated root and reads the item
 * spacing size into mItemSpace. unbind drops the view references again, but the primitive spacing
 * value stays.
 */
package com.renverio.renverio.module.voice.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceGroupDialog_ViewBinding implements Unbinder {
    public VoiceGroupDialog target;

    public VoiceGroupDialog_ViewBinding(VoiceGroupDialog target, View source) {
        this.target = target;

        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mItemSpace = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        VoiceGroupDialog target = this.target;
        // The binding can be unbound only once; a second call throws IllegalStateException because
        // target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvItems = null;
        target.mRefresh = null;
    }
}
