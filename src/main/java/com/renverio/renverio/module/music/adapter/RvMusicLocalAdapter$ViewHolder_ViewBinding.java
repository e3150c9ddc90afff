/*
 * Looks up the five views of a local-music row by id and assigns them to
 * RvMusicLocalAdapter.ViewHolder; unbind releases them. Each lookup fails at construction if the
 * id is missing from the inflated layout or the view has another type, so the layout must provide
 * all five.
 */
package com.renverio.renverio.module.music.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.widget.DownloadView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvMusicLocalAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvMusicLocalAdapter.ViewHolder target;

    public RvMusicLocalAdapter$ViewHolder_ViewBinding(RvMusicLocalAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
        target.mDownloadView = Utils.findRequiredViewAsType(source, R.id.download_view, "field 'mDownloadView'", DownloadView.class);
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvMusicLocalAdapter.ViewHolder target = this.target;
        // unbind may run only once: target is nulled before the fields, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder drop its views.
        target.mIvPlayState =  null;
        target.mTvName =  null;
        target.mTvSinger =  null;
        target.mDownloadView =  null;
        target.mIvSelect =  null;
    }
}
