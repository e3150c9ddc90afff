/*
 * Binds four views of the local-music fragment layout into the fragment's fields in the
 * constructor, and clears them again in unbind under ButterKnife's Unbinder contract.
 */
package com.renverio.renverio.module.music.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class MusicLocalFragment_ViewBinding implements Unbinder {
    public MusicLocalFragment target;

    /**
     * Each lookup is required: ButterKnife throws if the id is missing from the source view or the
     * view has a different type, and the quoted field name is used in that error message.
     */
    public MusicLocalFragment_ViewBinding(MusicLocalFragment target, View source) {
        this.target = target;

        target.mEtSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mEmptyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvMusic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
        target.mRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MusicLocalFragment target = this.target;
        // The target is nulled on the first call, so a second unbind fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mEmptyView = null;
        target.mRvMusic = null;
        target.mRefresh = null;
    }
}
