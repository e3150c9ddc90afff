/*
 * Binds the video watch screen's views from source into the fields of a VideoWatchActivity and
 * wires its close button. The constructor assigns seven view fields and attaches a
 * VideoWatchClickListener to the iv_close view. unbind nulls those fields and detaches the
 * listener, and it may run only once.
 */
package com.renverio.renverio.module.other.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.ui.VideoWatchClickListener;

public class VideoWatchActivity_ViewBinding implements Unbinder {
  public VideoWatchActivity target;

  public View closeView;

  public VideoWatchActivity_ViewBinding(VideoWatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View; the AsType variants below also cast it to the field's
    // type. The quoted string is used in the error message when the id is not found.
    target.videoIcon = Utils.findRequiredView(source, R.id.video_icon, "field 'videoIcon'");
    target.downloadLayout = Utils.findRequiredView(source, R.id.download_layout, "field 'downloadLayout'");
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.ivPlayerState = Utils.findRequiredViewAsType(source, R.id.iv_player_state, "field 'ivPlayerState'", ImageView.class);
    target.tvPlayerTimeProgress = Utils.findRequiredViewAsType(source, R.id.tv_player_time_progress, "field 'tvPlayerTimeProgress'", TextView.class);
    target.pbPlayer = Utils.findRequiredViewAsType(source, R.id.pb_player, "field 'pbPlayer'", ProgressBar.class);
    target.tvPlayerTimeTotal = Utils.findRequiredViewAsType(source, R.id.tv_player_time_total, "field 'tvPlayerTimeTotal'", TextView.class);
    // The close view is not stored in any activity field; it is only used to receive clicks.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // closeView is kept here so that unbind can remove the listener later.
    closeView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new VideoWatchClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideoWatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoIcon = null;
    target.downloadLayout = null;
    target.surfaceView = null;
    target.ivPlayerState = null;
    target.tvPlayerTimeProgress = null;
    target.pbPlayer = null;
    target.tvPlayerTimeTotal = null;

    // The listener is removed before the reference is dropped, so the view no longer refers back
    // to the binding or the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
