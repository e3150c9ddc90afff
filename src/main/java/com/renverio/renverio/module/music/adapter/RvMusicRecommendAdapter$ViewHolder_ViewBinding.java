/*
 * Looks up the six child views of a recommended-music row by id in an inflated item view and
 * stores them in the holder's fields. On unbind it nulls those fields so the holder no longer
 * refers to them. The constructor must run first, and unbind may run only once.
 */
package com.renverio.renverio.module.music.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.DownloadView;

import butterknife.internal.Utils;

public class RvMusicRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMusicRecommendAdapter.ViewHolder target;

  /**
   * Each lookup throws, quoting its description, if the id is missing or the view has another
   * type, so the row layout must contain all six ids.
   */
  public RvMusicRecommendAdapter$ViewHolder_ViewBinding(RvMusicRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
    target.mDownloadView = Utils.findRequiredViewAsType(source, R.id.download_view, "field 'mDownloadView'", DownloadView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    RvMusicRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any second unbind call fail the check above and throw.
    this.target = null;

    target.mIvPlayState = null;
    target.mTvName = null;
    target.mTvSinger = null;
    target.mDownloadView = null;
    target.mTvDuration = null;
    target.mTvSize = null;
  }
}
