/*
 * Binds the play icon, name, singer and checkbox of a selectable music row from an item view into
 * the holder, and nulls them on unbind. The constructor throws if any id is missing or has another
 * type.
 */
package com.renverio.renverio.module.music.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvMusicSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMusicSelectAdapter.ViewHolder target;

  public RvMusicSelectAdapter$ViewHolder_ViewBinding(RvMusicSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
    // The checkbox gets no listener here; the adapter sets its checked state on each bind.
    target.mCbMusic = Utils.findRequiredViewAsType(source, R.id.cb_music, "field 'mCbMusic'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RvMusicSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target on the first unbind makes a second call throw.
    this.target = null;

    target.mIvPlayState = null;
    target.mTvName = null;
    target.mTvSinger = null;
    target.mCbMusic = null;
  }
}
