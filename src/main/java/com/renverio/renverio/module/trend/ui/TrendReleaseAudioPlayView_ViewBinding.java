/*
 * Binds a TrendReleaseAudioPlayView to its child views. Each required id is looked up in the
 * source tree and written into the view's public fields. The image, delete, cover-add and play
 * views each get their own listener object, built with this binding and the view. Those four views
 * are also kept here so that unbind can remove their listeners. unbind clears the target's fields
 * and may run only once.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;

import app.common.base.module.trend.ui.CoverAddClickListener;
import app.common.base.module.trend.ui.CoverClickListener;
import app.common.base.module.trend.ui.DeleteClickListener;
import app.common.base.module.trend.ui.PlayClickListener;

public class TrendReleaseAudioPlayView_ViewBinding implements Unbinder {
  public TrendReleaseAudioPlayView target;

  public View viewImage;

  public View viewDelete;

  public View viewCoverAdd;

  public View viewPlay;

  /**
   * A missing id or a wrong view class makes Utils throw IllegalStateException, so the layout must
   * contain every id listed here with the expected class.
   */
  public TrendReleaseAudioPlayView_ViewBinding(final TrendReleaseAudioPlayView target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once and reused for the field, the unbind reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new CoverClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cover_add, "field 'mIvCoverAdd' and method 'onViewClicked'");
    target.mIvCoverAdd = Utils.castView(view, R.id.iv_cover_add, "field 'mIvCoverAdd'", ImageView.class);
    viewCoverAdd = view;
    view.setOnClickListener(new CoverAddClickListener(this, target));
    target.mTvCoverAddTip = Utils.findRequiredViewAsType(source, R.id.tv_cover_add_tip, "field 'mTvCoverAddTip'", TextView.class);
    // Kept as a plain View, so no cast is done.
    target.mViewBottomBg = Utils.findRequiredView(source, R.id.view_bottom_bg, "field 'mViewBottomBg'");
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new PlayClickListener(this, target));
    target.mIvPlaying = Utils.findRequiredViewAsType(source, R.id.iv_playing, "field 'mIvPlaying'", SVGAImageView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    TrendReleaseAudioPlayView target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIvDelete = null;
    target.mIvCoverAdd = null;
    target.mTvCoverAddTip = null;
    target.mViewBottomBg = null;
    target.mIvPlay = null;
    target.mIvPlaying = null;
    target.mTvSecond = null;

    // Detaching the listeners drops the listener objects, which hold this binding and the bound
    // view.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCoverAdd.setOnClickListener(null);
    viewCoverAdd = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
  }
}
