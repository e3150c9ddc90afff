/*
 * Looks up the cv_camera view inside source as a CameraView, stores it in the activity's
 * mCameraView, and nulls that field again on unbind.
 */
package com.renverio.renverio.module.other.ui;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.capture.view.CameraView;

import butterknife.internal.Utils;

public class VideoCaptureActivity_ViewBinding implements Unbinder {
  public VideoCaptureActivity target;

  public VideoCaptureActivity_ViewBinding(VideoCaptureActivity target, View source) {
    this.target = target;

    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.cv_camera, "field 'mCameraView'", CameraView.class);
  }

  @Override
  public void unbind() {
    VideoCaptureActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraView = null;
  }
}
