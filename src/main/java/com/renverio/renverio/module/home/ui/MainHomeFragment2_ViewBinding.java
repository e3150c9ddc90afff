/*
 * Binds the sign icon, sign dot, sign tab, list and refresh layout of MainHomeFragment2, and puts
 * click listeners on the sign tab and the rule icon, each built with this binding and the
 * fragment. unbind nulls those five fields, detaches both listeners and throws if it is called
 * again. After unbind the fragment's mRefresh is null, which the delayed refresh in
 * MainHomeFragment2 checks for before calling it.
 */
package com.renverio.renverio.module.home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

import app.home.click.MainHomeFragment2ViewClickListener1;
import app.home.click.MainHomeFragment2ViewClickListener2;

import butterknife.internal.Utils;

public class MainHomeFragment2_ViewBinding implements Unbinder {
  public MainHomeFragment2 target;

  public View viewTabSign;

  public View viewRule;

  public MainHomeFragment2_ViewBinding(final MainHomeFragment2 target, View source) {
    this.target = target;
    target.mIvSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'mIvSignIn'", ImageView.class);
    // The dot is bound as a plain View, so no cast is made.
    target.mViewPointSign = Utils.findRequiredView(source, R.id.view_point_sign, "field 'mViewPointSign'");
    View signView = Utils.findRequiredView(source, R.id.layout_tab_sign, "field 'mLayoutTabSign' and method 'onViewClicked'");
    target.mLayoutTabSign = Utils.castView(signView, R.id.layout_tab_sign, "field 'mLayoutTabSign'", FrameLayout.class);
    viewTabSign = signView;
    signView.setOnClickListener(new MainHomeFragment2ViewClickListener1(this, target));
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    // The rule icon has no fragment field; only this binding keeps it, so that unbind can detach
    // its listener.
    View ruleView = Utils.findRequiredView(source, R.id.iv_rule, "method 'onViewClicked'");
    viewRule = ruleView;
    ruleView.setOnClickListener(new MainHomeFragment2ViewClickListener2(this, target));
  }

  @Override
  public void unbind() {
    MainHomeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSignIn = null;
    target.mViewPointSign = null;
    target.mLayoutTabSign = null;
    target.mRvItems = null;
    target.mRefresh = null;

    viewTabSign.setOnClickListener(null);
    viewTabSign = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
  }
}
