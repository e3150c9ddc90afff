/*
 * Binds RankMainActivity's tab indicator and pager from the inflated layout and wires the back
 * button to a click listener given both this binding and the activity. It also reads the three tab
 * colours from resources into the activity's fields, which initTabs later passes to the tab
 * controller. unbind clears the views and the back listener, and throws if called twice.
 */
package com.renverio.renverio.module.rank.ui;

import app.rank.ui.listener.RankMainClickListener;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankMainActivity_ViewBinding implements Unbinder {
  public RankMainActivity target;

  public View viewBack;

  public RankMainActivity_ViewBinding(final RankMainActivity target, View source) {
    this.target = target;

    View view;
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mVpItems = Utils.findRequiredViewAsType(source, R.id.vp_items, "field 'mVpItems'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new RankMainClickListener(this, target));
    // Colours are resolved with the layout's context; they stay set after unbind, which only
    // clears views.
    Context context = source.getContext();
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.colorMainRedAppText);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.colorMainBlackText);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color23FFA7);
  }

  @Override
  public void unbind() {
    RankMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiTabs = null;
    target.mVpItems = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
