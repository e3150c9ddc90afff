/*
 * Resolves two dimension resources into GuideView's pixel fields when the binding is constructed;
 * there are no views or listeners to release, so unbind does nothing.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import com.renverio.renverio.R;

public class GuideView_ViewBinding implements Unbinder {
  @Deprecated
  public GuideView_ViewBinding(GuideView target, View source) {
    this(target, source.getContext());
  }

  public GuideView_ViewBinding(GuideView target, Context context) {
    Resources res = context.getResources();
    target.dp100 = res.getDimensionPixelSize(R.dimen.dimen_dp_100);
    target.dp1 = res.getDimensionPixelSize(R.dimen.dimen_dp_1);
  }

  @Override
  public void unbind() {
  }
}
