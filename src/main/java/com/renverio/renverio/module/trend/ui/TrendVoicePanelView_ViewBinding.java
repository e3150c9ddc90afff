/*
 * Binds TrendVoicePanelView's avatar, play icon and disc container from its layout, and sends
 * play-icon clicks to the view through a listener object. The play icon is kept so that unbind can
 * remove its listener.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.trend.callback.TrendVoicePanelClick;

public class TrendVoicePanelView_ViewBinding implements Unbinder {
  public TrendVoicePanelView target;

  public View playStateView;

  public TrendVoicePanelView_ViewBinding(final TrendVoicePanelView target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // Looked up once as a plain view and then cast, so the same instance gets both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_play_state, "field 'mIvPlayState' and method 'onViewClicked'");
    target.mIvPlayState = Utils.castView(view, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
    playStateView = view;
    view.setOnClickListener(new TrendVoicePanelClick(this, target));
    target.mLayoutCd = Utils.findRequiredViewAsType(source, R.id.layout_cd, "field 'mLayoutCd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TrendVoicePanelView target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mIvPlayState = null;
    target.mLayoutCd = null;

    // Detaching the listener drops its hold on the panel view.
    playStateView.setOnClickListener(null);
    playStateView = null;
  }
}
