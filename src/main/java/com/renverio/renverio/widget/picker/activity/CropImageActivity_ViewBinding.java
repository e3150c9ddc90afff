/*
 * Attaches click-listener objects to the confirm, cancel and rotate buttons of CropImageActivity.
 * No field of the activity is assigned. The three views are kept so unbind can detach the
 * listeners, and findRequiredView throws if any id is absent from the layout.
 */
package com.renverio.renverio.widget.picker.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.picker.listeners.CropCancelClickListener;
import app.picker.listeners.CropConfirmClickListener;
import app.picker.listeners.CropRotateClickListener;

public class CropImageActivity_ViewBinding implements Unbinder {
  public CropImageActivity target;

  /**
   * These references exist only so unbind can remove the listeners.
   */
  public View confirmView;
  public View cancelView;
  public View rotateView;

  public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new CropConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new CropCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rotate, "method 'onClick'");
    rotateView = view;
    view.setOnClickListener(new CropRotateClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is nulled here. The activity has no fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
  }
}
