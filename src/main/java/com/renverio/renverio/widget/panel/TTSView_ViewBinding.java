/*
 * Connects TTSView's fields to the children of its inflated layout and wires their click handlers,
 * taking the target and source view that ButterKnife.bind supplies for a TTSView. The constructor
 * looks up each view by id in source and stores it on the target. For clickable views, it also
 * keeps the view in its own field and sets a numbered listener built from this binding and the
 * target. It then resolves the two label colours from the source context. unbind reverses the
 * wiring once: it nulls the target's view fields, then clears and drops each stored view's
 * listener.
 */
package com.renverio.renverio.widget.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.ui.panel.listeners.TTSClickListener1;
import app.ui.panel.listeners.TTSClickListener2;
import app.ui.panel.listeners.TTSClickListener3;
import app.ui.panel.listeners.TTSClickListener4;
import app.ui.panel.listeners.TTSClickListener5;
import app.ui.panel.listeners.TTSClickListener6;
import app.ui.panel.listeners.TTSClickListener7;
import app.ui.panel.listeners.TTSClickListener8;
import app.ui.panel.listeners.TTSClickListener9;
import app.ui.panel.listeners.TTSClickListener10;

public class TTSView_ViewBinding implements Unbinder {
  /**
   * The bound view. unbind sets it to null, which is how a second unbind is detected.
   */
  public TTSView target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners after the target's own
   * fields are cleared.
   */
  public View viewNanSheng;

  public View viewNvSheng;

  public View viewTongSheng;

  public View viewYingWen;

  public View viewFangYan;

  public View viewVolume;

  public View viewTone;

  public View viewSpeed;

  public View viewChecked;

  public View viewTryListen;

  public TTSView_ViewBinding(final TTSView target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when the id is absent or the view has the wrong type, naming
    // the field from the description, so every listed id must exist in the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textViewNanSheng, "field 'mTextViewNanSheng' and method 'onClick'");
    // castView checks that the found view is a TextView and reports the named field on a mismatch.
    target.mTextViewNanSheng = Utils.castView(view, R.id.textViewNanSheng, "field 'mTextViewNanSheng'", TextView.class);
    viewNanSheng = view;
    // The description names onClick as the bound method. The listener object is given both this
    // binding and the target.
    view.setOnClickListener(new TTSClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.textViewNvSheng, "field 'mTextViewNvSheng' and method 'onClick'");
    target.mTextViewNvSheng = Utils.castView(view, R.id.textViewNvSheng, "field 'mTextViewNvSheng'", TextView.class);
    viewNvSheng = view;
    view.setOnClickListener(new TTSClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.textViewTongSheng, "field 'mTextViewTongSheng' and method 'onClick'");
    target.mTextViewTongSheng = Utils.castView(view, R.id.textViewTongSheng, "field 'mTextViewTongSheng'", TextView.class);
    viewTongSheng = view;
    view.setOnClickListener(new TTSClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.textViewYingWen, "field 'mTextViewYingWen' and method 'onClick'");
    target.mTextViewYingWen = Utils.castView(view, R.id.textViewYingWen, "field 'mTextViewYingWen'", TextView.class);
    viewYingWen = view;
    view.setOnClickListener(new TTSClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.textViewFangYan, "field 'mTextViewFangYan' and method 'onClick'");
    target.mTextViewFangYan = Utils.castView(view, R.id.textViewFangYan, "field 'mTextViewFangYan'", TextView.class);
    viewFangYan = view;
    view.setOnClickListener(new TTSClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.textViewVolume, "field 'mTextViewVolume' and method 'onClick'");
    target.mTextViewVolume = Utils.castView(view, R.id.textViewVolume, "field 'mTextViewVolume'", TextView.class);
    viewVolume = view;
    view.setOnClickListener(new TTSClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.textViewTone, "field 'mTextViewTone' and method 'onClick'");
    target.mTextViewTone = Utils.castView(view, R.id.textViewTone, "field 'mTextViewTone'", TextView.class);
    viewTone = view;
    view.setOnClickListener(new TTSClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.textViewSpeed, "field 'mTextViewSpeed' and method 'onClick'");
    target.mTextViewSpeed = Utils.castView(view, R.id.textViewSpeed, "field 'mTextViewSpeed'", TextView.class);
    viewSpeed = view;
    view.setOnClickListener(new TTSClickListener9(this, target));
    // Views without a click handler are only looked up and typed, so this binding keeps no field
    // for them.
    target.mTextViewProgressType = Utils.findRequiredViewAsType(source, R.id.tvProgressType, "field 'mTextViewProgressType'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mTextViewProgressValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'mTextViewProgressValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewChecked, "field 'mImageViewChecked' and method 'onClick'");
    target.mImageViewChecked = Utils.castView(view, R.id.imageViewChecked, "field 'mImageViewChecked'", ImageView.class);
    viewChecked = view;
    view.setOnClickListener(new TTSClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.tvTryListen, "field 'mTextViewTryListen' and method 'onClick'");
    target.mTextViewTryListen = Utils.castView(view, R.id.tvTryListen, "field 'mTextViewTryListen'", TextView.class);
    viewTryListen = view;
    view.setOnClickListener(new TTSClickListener1(this, target));

    // Colours come from the source view's context and are assigned after all views are bound.
    Context context = source.getContext();
    target.mColorWhite40 = ContextCompat.getColor(context, R.color.color_white_40);
    target.mColorWhite85 = ContextCompat.getColor(context, R.color.color_white_85);
  }

  @Override
  public void unbind() {
    TTSView target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are cleared first. The local copy keeps the target reachable while
    // the binding's own reference is already null.
    target.mRecyclerView = null;
    target.mTextViewNanSheng = null;
    target.mTextViewNvSheng = null;
    target.mTextViewTongSheng = null;
    target.mTextViewYingWen = null;
    target.mTextViewFangYan = null;
    target.mTextViewVolume = null;
    target.mTextViewTone = null;
    target.mTextViewSpeed = null;
    target.mTextViewProgressType = null;
    target.mSeekBar = null;
    target.mTextViewProgressValue = null;
    target.mImageViewChecked = null;
    target.mTextViewTryListen = null;

    // Each stored view has its listener removed before the reference is dropped, so the numbered
    // listeners no longer stay attached to the layout's views.
    viewNanSheng.setOnClickListener(null);
    viewNanSheng = null;
    viewNvSheng.setOnClickListener(null);
    viewNvSheng = null;
    viewTongSheng.setOnClickListener(null);
    viewTongSheng = null;
    viewYingWen.setOnClickListener(null);
    viewYingWen = null;
    viewFangYan.setOnClickListener(null);
    viewFangYan = null;
    viewVolume.setOnClickListener(null);
    viewVolume = null;
    viewTone.setOnClickListener(null);
    viewTone = null;
    viewSpeed.setOnClickListener(null);
    viewSpeed = null;
    viewChecked.setOnClickListener(null);
    viewChecked = null;
    viewTryListen.setOnClickListener(null);
    viewTryListen = null;
  }
}
