/*
 * Looks up the four TextViews of a playlist row by id and stores them in
 * RvMusicMenuAdapter.ViewHolder; unbind releases them. A missing id or a different view type fails
 * when the binding is built.
 */
package com.renverio.renverio.module.music.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvMusicMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvMusicMenuAdapter.ViewHolder target;

    public RvMusicMenuAdapter$ViewHolder_ViewBinding(RvMusicMenuAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'mTvMenu'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvCloud = Utils.findRequiredViewAsType(source, R.id.tv_cloud, "field 'mTvCloud'", TextView.class);
        target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    }

    @Override
    public void unbind() {
        RvMusicMenuAdapter.ViewHolder target = this.target;
        // Only one unbind is allowed: target is nulled before the fields, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMenu = null;
        target.mTvCount = null;
        target.mTvCloud = null;
        target.mTvEdit = null;
    }
}
