/*
 * Wires a HomeRankFragment to its layout. The constructor looks up the tab indicator and the view
 * pager by id and puts a RankViewClickListener on the close image; the listener is built with this
 * binding and the fragment. It then reads three tab colours into the fragment, using the context
 * of the source view. unbind undoes the view and listener wiring, and it can succeed only once per
 * binding.
 */
package com.renverio.renverio.module.home.ui;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

import app.home.click.RankViewClickListener;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRankFragment_ViewBinding implements Unbinder {
  public HomeRankFragment target;

  public View viewClose;

  public HomeRankFragment_ViewBinding(final HomeRankFragment target, View source) {
    this.target = target;
    target.mMiTabs = Utils.findRequiredViewAsType(source, R.id.mi_tabs, "field 'mMiTabs'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new RankViewClickListener(this, target));
    Context context = source.getContext();
    target.mColorTabSelected = ContextCompat.getColor(context, R.color.color_tab_selected_5);
    target.mColorTabNormal = ContextCompat.getColor(context, R.color.color_tab_normal_6);
    target.mColorTabIndicator = ContextCompat.getColor(context, R.color.color_tab_indicator_4);
  }

  @Override
  public void unbind() {
    HomeRankFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiTabs = null;
    target.mViewPager = null;

    // Detaching the listener lets the close image drop the listener that was built with this
    // binding and the fragment.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
