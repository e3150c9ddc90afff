/*
 * Connects AudioPlayView's views, colours and sizes from the given source: it looks up each view
 * by id, installs an AudioPlayClickListener on iv_image, and reads two colours and six pixel
 * sizes. Each lookup throws if a view is missing or has the wrong type. unbind clears the view
 * fields and that click listener, and throws IllegalStateException if called twice.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import app.module.common.AudioPlayClickListener;

import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;

import butterknife.internal.Utils;

public class AudioPlayView_ViewBinding implements Unbinder {
  public AudioPlayView target;

  /**
   * Kept so unbind can remove the click listener installed here.
   */
  public View imageViewClickSource;

  public AudioPlayView_ViewBinding(final AudioPlayView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.renverio.renverio.R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, com.renverio.renverio.R.id.iv_image, "field 'mIvImage'", ImageView.class);
    imageViewClickSource = view;
    view.setOnClickListener(new AudioPlayClickListener(this, target));
    target.mIvPlay = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mIvPlaying = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.iv_play_ing, "field 'mIvPlaying'", SVGAImageView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, com.renverio.renverio.R.id.tv_second, "field 'mTvSecond'", TextView.class);
    // The unqualified R here is com.netease.nim.uikit.R, as for the colours and sizes below; only
    // the ids above use the app's own R.
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorWhite = ContextCompat.getColor(context, R.color.white);
    target.mColorPrimary = ContextCompat.getColor(context, R.color.color_primary_2);

    // getDimensionPixelSize rounds each size to whole pixels for the current density.
    target.mDp8 = res.getDimensionPixelSize(R.dimen.dimen_dp_8);
    target.mDp145 = res.getDimensionPixelSize(R.dimen.dimen_dp_145);
    target.mDp40 = res.getDimensionPixelSize(R.dimen.dp_40);
    target.mDp36 = res.getDimensionPixelSize(R.dimen.dp_36);
    // mDp200 is read from dimen_edge_margin_x.
    target.mDp200 = res.getDimensionPixelSize(R.dimen.dimen_edge_margin_x);
    target.mDp163 = res.getDimensionPixelSize(R.dimen.dimen_dp_163);
  }

  @Override
  public void unbind() {
    AudioPlayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIvPlay = null;
    target.mIvPlaying = null;
    target.mTvSecond = null;
    target.mLayoutBottom = null;

    // Removes the listener, which holds both this binding and the target.
    imageViewClickSource.setOnClickListener(null);
    imageViewClickSource = null;
  }
}
