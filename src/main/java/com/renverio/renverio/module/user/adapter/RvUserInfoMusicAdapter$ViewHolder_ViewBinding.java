/*
 * Binds the four views of a music row to its holder fields and clears them on unbind. The
 * constructor finds the index text, title, author and delete icon by id in the row, and fails if
 * any is missing or of another type. unbind nulls target first, so a second call throws, and then
 * releases each view. Changing one of these ids in the layout means changing the matching id here.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvUserInfoMusicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoMusicAdapter.ViewHolder target;

  public RvUserInfoMusicAdapter$ViewHolder_ViewBinding(RvUserInfoMusicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mTvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'mTvMusicTitle'", TextView.class);
    target.mTvMusicAuthor = Utils.findRequiredViewAsType(source, R.id.tv_music_author, "field 'mTvMusicAuthor'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvUserInfoMusicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndex = null;
    target.mTvMusicTitle = null;
    target.mTvMusicAuthor = null;
    target.mIvDelete = null;
  }
}
