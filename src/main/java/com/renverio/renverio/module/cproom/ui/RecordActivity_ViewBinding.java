/*
 * Fills RecordActivity's indicator and pager by id, attaches a click listener to the back button,
 * and reads the three tab colours from resources. unbind clears the view fields and removes the
 * back button's listener.
 */
package com.renverio.renverio.module.cproom.ui;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.common.core.module.cproom.listener.RecordBackClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecordActivity_ViewBinding implements Unbinder {
  public RecordActivity target;

  public View viewBack;

  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // The back view is kept in a field so unbind can remove its listener later.
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The listener gets both this binding and the activity.
    viewBack.setOnClickListener(new RecordBackClickListener(this,target));

    Context context = source.getContext();
    // The colours are resolved once, from the source view's context, when the binding is created.
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.colorPrimary);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.colorGreyWhite);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws above instead of running twice.
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewpager = null;

    // The listener is removed before the reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
