/*
 * Binds the gift home screen's views into UserGiftHomeActivity's fields and attaches click
 * listeners to the real-auth and convert views; unbind reverses all of it.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import app.user.callback.GiftHomeClickListener;
import app.user.callback.GiftHomeBindingClickListener;

/**
 * @see UserGiftHomeActivity
 */
public class UserGiftHomeActivity_ViewBinding implements Unbinder {
  public UserGiftHomeActivity target;

  /**
   * Holds the real-auth view so unbind can remove its click listener; view2131299157 does the same
   * for the convert view.
   */
  public View view2131299453;

  public View view2131299157;

  public UserGiftHomeActivity_ViewBinding(UserGiftHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'mRvGift'", RecyclerView.class);
    // One lookup serves both the field and the click listener, so the cast to TextView is a
    // separate step.
    view = Utils.findRequiredView(source, R.id.tv_real_auth, "field 'mTvRealAuth' and method 'onViewClicked'");
    target.mTvRealAuth = Utils.castView(view, R.id.tv_real_auth, "field 'mTvRealAuth'", TextView.class);
    view2131299453 = view;
    view.setOnClickListener(new GiftHomeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_convert, "method 'onViewClicked'");
    view2131299157 = view;
    view.setOnClickListener(new GiftHomeBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserGiftHomeActivity target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvGift = null;
    target.mTvRealAuth = null;

    view2131299453.setOnClickListener(null);
    view2131299453 = null;
    view2131299157.setOnClickListener(null);
    view2131299157 = null;
  }
}
