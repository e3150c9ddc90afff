/*
 * Binds the name TextView of an explorer row into an ExplorerHolder, and unbind later clears it.
 * The constructor looks the view up by id in the inflated row, so a missing id or a different view
 * type fails here. unbind drops the reference so the holder no longer keeps the view.
 */
package com.renverio.renverio.module.music.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvMusicExplorerAdapter$ExplorerHolder_ViewBinding implements Unbinder {
    public RvMusicExplorerAdapter.ExplorerHolder target;

    public RvMusicExplorerAdapter$ExplorerHolder_ViewBinding(RvMusicExplorerAdapter.ExplorerHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        RvMusicExplorerAdapter.ExplorerHolder target = this.target;
        // unbind may run only once: target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
