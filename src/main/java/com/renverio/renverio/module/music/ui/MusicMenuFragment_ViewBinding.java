/*
 * Binds the group-list fragment's empty view, list and refresh layout into its fields, and
 * resolves three colour resources into its int fields when bound. Unbind clears only the view
 * fields.
 */
package com.renverio.renverio.module.music.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

public class MusicMenuFragment_ViewBinding implements Unbinder {
    public MusicMenuFragment target;

    public MusicMenuFragment_ViewBinding(MusicMenuFragment target, View source) {
        this.target = target;

        target.mEmptyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRvMusicMenu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_music_menu, "field 'mRvMusicMenu'", RecyclerView.class);
        target.mRefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        // Colours come from the source view's context, so they follow that context's resources and
        // theme at the moment of binding.
        Context context = source.getContext();
        target.mColor33 = ContextCompat.getColor(context, R.color.color_3_3);
        target.mColor03 = ContextCompat.getColor(context, R.color.color_0_3);
        target.mColorPrimary = ContextCompat.getColor(context, R.color.color_primary);
    }

    @Override
    public void unbind() {
        MusicMenuFragment target = this.target;
        // A second unbind throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The colour ints are plain values and keep their values after unbind, while the view
        // references are dropped.
        target.mEmptyView = null;
        target.mRvMusicMenu = null;
        target.mRefresh = null;
    }
}
