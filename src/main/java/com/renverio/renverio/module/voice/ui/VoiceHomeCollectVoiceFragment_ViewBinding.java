/*
 * Connects a VoiceHomeCollectVoiceFragment to the list, empty view and refresh layout in its
 * inflated layout. unbind releases them, and it may run only once.
 */
package com.renverio.renverio.module.voice.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.R;

public class VoiceHomeCollectVoiceFragment_ViewBinding implements Unbinder {
    public VoiceHomeCollectVoiceFragment target;

    public VoiceHomeCollectVoiceFragment_ViewBinding(VoiceHomeCollectVoiceFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, and the message
        // names the field.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VoiceHomeCollectVoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulled first, so calling unbind again throws.
        this.target = null;

        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;
    }
}
