/*
 * Attaches the list, empty-state and refresh views of the layout to VoiceGroupActivity's fields
 * and detaches them again. The constructor looks up each view by id and fails if one is absent or
 * has the wrong type. unbind nulls the same three fields.
 */
package com.renverio.renverio.module.voice.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class VoiceGroupActivity_ViewBinding implements Unbinder {
    public VoiceGroupActivity target;

    public VoiceGroupActivity_ViewBinding(VoiceGroupActivity voiceGroupActivity, View view) {
        this.target = voiceGroupActivity;
        voiceGroupActivity.mRvItems = Utils.findRequiredViewAsType(view, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        voiceGroupActivity.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        voiceGroupActivity.mRefresh = Utils.findRequiredViewAsType(view, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VoiceGroupActivity voiceGroupActivity = this.target;
        if (voiceGroupActivity == null) {
            // target is nulled on the first unbind, so a second call throws here instead of
            // silently clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        voiceGroupActivity.mRvItems = null;
        voiceGroupActivity.mEmptyView = null;
        voiceGroupActivity.mRefresh = null;
    }
}
