package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

/**
 * Only resolves two dimensions to pixel sizes, so unbind has nothing to clear.
 */
public class GuideView_ViewBinding implements Unbinder {
  @Deprecated
  public GuideView_ViewBinding(GuideView target, View source) {
    // Deprecated path that just uses the view's context.
    this(target, source.getContext());
  }

  public GuideView_ViewBinding(GuideView target, Context context) {
    Resources res = context.getResources();
    target.dp100 = res.getDimensionPixelSize(2131165362);
    target.dp1 = res.getDimensionPixelSize(2131165360);
  }

  @Override
  public void unbind() {
  }
}
