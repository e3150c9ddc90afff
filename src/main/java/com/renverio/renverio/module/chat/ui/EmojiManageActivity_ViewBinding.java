/*
 * Looks up the emoji management screen's views from the inflated root, stores them in the
 * activity's public fields and attaches one listener object to each of four clickable views: the
 * back arrow, the right title, stick and delete. Those four views are also kept here so unbind can
 * detach their listeners. unbind may run only once; it clears the activity's fields first and then
 * removes the listeners.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import app.chat.callback.EmojiManageActivityClick;
import app.chat.callback.EmojiManageActivityClick2;
import app.chat.callback.EmojiManageActivityClick3;
import app.chat.callback.EmojiManageActivityClick4;

import butterknife.internal.Utils;

public class EmojiManageActivity_ViewBinding implements Unbinder {
  public EmojiManageActivity target;

  /**
   * These four fields are kept only for unbind; the refresh layout, title, list and bottom bar get
   * no listener and are not kept.
   */
  public View backView;

  public View rightTitleView;

  public View stickView;

  public View deleteView;

  public EmojiManageActivity_ViewBinding(final EmojiManageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing and quotes the description string, so a layout
    // lacking any of these views fails when the binding is created.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    backView = view = Utils.findRequiredView(source, R.id.mIvBarBackWhite, "field 'mIvBarBackWhite' and method 'onViewClicked'");
    target.mIvBarBackWhite = Utils.castView(view, R.id.mIvBarBackWhite, "field 'mIvBarBackWhite'", ImageView.class);
    view.setOnClickListener(new EmojiManageActivityClick(this, target));
    target.mTvBarTitleWhite = Utils.findRequiredViewAsType(source, R.id.mTvBarTitleWhite, "field 'mTvBarTitleWhite'", TextView.class);
    rightTitleView = view = Utils.findRequiredView(source, R.id.mTvBarTitleBarWhiteRight, "field 'mTvBarTitleBarWhiteRight' and method 'onViewClicked'");
    target.mTvBarTitleBarWhiteRight = Utils.castView(view, R.id.mTvBarTitleBarWhiteRight, "field 'mTvBarTitleBarWhiteRight'", TextView.class);
    view.setOnClickListener(new EmojiManageActivityClick2(this, target));
    target.mRvEmoji = Utils.findRequiredViewAsType(source, R.id.mRvEmoji, "field 'mRvEmoji'", RecyclerView.class);
    stickView = view = Utils.findRequiredView(source, R.id.mTvStick, "field 'mTvStick' and method 'onViewClicked'");
    target.mTvStick = Utils.castView(view, R.id.mTvStick, "field 'mTvStick'", TextView.class);
    view.setOnClickListener(new EmojiManageActivityClick3(this, target));
    deleteView = view = Utils.findRequiredView(source, R.id.mTvDelete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.mTvDelete, "field 'mTvDelete'", TextView.class);
    view.setOnClickListener(new EmojiManageActivityClick4(this, target));
    target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.mLlBottomBar, "field 'mLlBottomBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmojiManageActivity target = this.target;
    // A null target marks a binding that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mIvBarBackWhite = null;
    target.mTvBarTitleWhite = null;
    target.mTvBarTitleBarWhiteRight = null;
    target.mRvEmoji = null;
    target.mTvStick = null;
    target.mTvDelete = null;
    target.mLlBottomBar = null;

    // Listeners are removed after the fields are cleared; each listener holds this binding and the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    stickView.setOnClickListener(null);
    stickView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
