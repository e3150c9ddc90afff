/*
 * Binds the download overlay and player by id into the target's fields, failing with a message
 * that names the field if a view is missing. unbind clears both fields and rejects a second call.
 */
package com.renverio.renverio.widget.dallara;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class WatcherVideoView_ViewBinding implements Unbinder {
  public WatcherVideoView target;

  public WatcherVideoView_ViewBinding(WatcherVideoView target, View view) {
    this.target = target;

    target.downloadLayout = Utils.findRequiredView(view, R.id.download_layout, "field 'downloadLayout'");
    target.videoplayer = Utils.findRequiredViewAsType(view, R.id.videoplayer, "field 'videoplayer'", WatcherPlayerView.class);
  }

  @Override
  public void unbind() {
    WatcherVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadLayout = null;
    target.videoplayer = null;
  }
}
