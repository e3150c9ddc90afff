package com.renverio.renverio.module.music.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.widget.DownloadView;

import butterknife.internal.Utils;

/**
 * Binds the five row views by id. itemView is not bound here; the holder constructor sets it. The
 * name id is the same one the explorer row uses for tvName.
 */
public class RvMusicLocalAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvMusicLocalAdapter.ViewHolder target;

    public RvMusicLocalAdapter$ViewHolder_ViewBinding(RvMusicLocalAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvPlayState = Utils.findRequiredViewAsType(source, 2131297345, "field 'mIvPlayState'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, 2131299339, "field 'mTvName'", TextView.class);
        target.mTvSinger = Utils.findRequiredViewAsType(source, 2131299566, "field 'mTvSinger'", TextView.class);
        target.mDownloadView = Utils.findRequiredViewAsType(source, 2131296712, "field 'mDownloadView'", DownloadView.class);
        target.mIvSelect = Utils.findRequiredViewAsType(source, 2131297443, "field 'mIvSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvMusicLocalAdapter.ViewHolder target = this.target;
        // The first call nulls target, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPlayState =  null;
        target.mTvName =  null;
        target.mTvSinger =  null;
        target.mDownloadView =  null;
        target.mIvSelect =  null;
    }
}
