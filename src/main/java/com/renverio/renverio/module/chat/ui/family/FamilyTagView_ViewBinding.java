/*
 * ButterKnife binder that assigns the three tag TextViews by id and resolves the three tag colors
 * and the dp_4 dimension from resources once, at bind time. The values are read through the source
 * view's context, so they follow that context's configuration.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;

import butterknife.internal.Utils;

public class FamilyTagView_ViewBinding implements Unbinder {
  public FamilyTagView mTarget;

  public FamilyTagView_ViewBinding(FamilyTagView target, View source) {
    mTarget = target;
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'mTvTag1'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'mTvTag2'", TextView.class);
    target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag_3, "field 'mTvTag3'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorTag1 = ContextCompat.getColor(context, R.color.color_tag_1);
    target.mColorTag2 = ContextCompat.getColor(context, R.color.color_tag_2);
    target.mColorTag3 = ContextCompat.getColor(context, R.color.color_tag_3);
    // getDimensionPixelSize rounds the dimension to whole pixels; createTagBackground later uses
    // this value as the corner radius.
    target.mDp4 = res.getDimensionPixelSize(R.dimen.dp_4);
  }

  @Override
  public void unbind() {
    FamilyTagView target = mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    // Only the view references are cleared; the resolved colors and size stay on the target as
    // plain ints.
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvTag3 = null;
  }
}
