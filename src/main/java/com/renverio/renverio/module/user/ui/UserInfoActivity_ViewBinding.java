/*
 * Binds layout_container into UserInfoActivity's container field and clears it again on unbind,
 * which throws if called a second time.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

/**
 * @see UserInfoActivity
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContainer = null;

  }
}
