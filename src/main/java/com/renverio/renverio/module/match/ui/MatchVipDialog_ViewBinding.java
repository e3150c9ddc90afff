/*
 * Attaches click listeners for MatchVipDialog's open and close views, found by id in the inflated
 * source. It sets no fields on the dialog, so unbind only detaches the two listeners and drops its
 * own references. A second unbind throws.
 */
package com.renverio.renverio.module.match.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.main.core.modules.match.listener.VipCloseClickListener;
import app.main.core.modules.match.listener.VipOpenClickListener;

public class MatchVipDialog_ViewBinding implements Unbinder {
  public MatchVipDialog target;

  public View viewOpenVip;
  public View viewClose;

  /**
   * Both lookups are required, so the layout must contain open_vip_view and close_view, or
   * construction fails.
   */
  public MatchVipDialog_ViewBinding(MatchVipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.open_vip_view, "method 'onViewClicked'");
    viewOpenVip = view;
    view.setOnClickListener(new VipOpenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new VipCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    // target is never read here except as this flag, because no dialog fields were bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
