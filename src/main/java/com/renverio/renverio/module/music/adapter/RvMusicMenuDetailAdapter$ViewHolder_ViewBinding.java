/*
 * Finds the play icon, name, singer, checkbox and cloud icon of a playlist-detail row by id and
 * assigns them to RvMusicMenuDetailAdapter.ViewHolder; unbind clears them. Construction fails if
 * any id is absent from the layout or bound to a different view type.
 */
package com.renverio.renverio.module.music.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvMusicMenuDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvMusicMenuDetailAdapter.ViewHolder target;

    public RvMusicMenuDetailAdapter$ViewHolder_ViewBinding(RvMusicMenuDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
        target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
        target.mIvCloud = Utils.findRequiredViewAsType(source, R.id.iv_cloud, "field 'mIvCloud'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is nulled here first.
        RvMusicMenuDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the holder release its views.
        target.mIvPlayState =  null;
        target.mTvName =  null;
        target.mTvSinger =  null;
        target.mCbSelect =  null;
        target.mIvCloud =  null;
    }
}
