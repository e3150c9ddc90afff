/*
 * Binds the views of MainHomeCpddFragment and routes its clicks. For each id, the constructor
 * finds the view through ButterKnife's Utils and casts it to the field's type. On ten clickable
 * views it installs one of the CpddViewClickListener classes, built with this binding and the
 * fragment, and keeps each of those views in a field of its own. Three of those views (settings,
 * rule and help) only take clicks and set no fragment field. unbind nulls the twelve fragment
 * fields and clears the ten listeners, and it throws if it is called again.
 */
package com.renverio.renverio.module.home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mobile.auth.R;
import com.renverio.renverio.module.home.ui.view.HomeActionView;
import com.renverio.renverio.widget.planet.view.PlanetsView;

import app.home.click.CpddViewClickListener1;
import app.home.click.CpddViewClickListener10;
import app.home.click.CpddViewClickListener2;
import app.home.click.CpddViewClickListener3;
import app.home.click.CpddViewClickListener4;
import app.home.click.CpddViewClickListener5;
import app.home.click.CpddViewClickListener6;
import app.home.click.CpddViewClickListener7;
import app.home.click.CpddViewClickListener8;
import app.home.click.CpddViewClickListener9;

import butterknife.internal.Utils;

public class MainHomeCpddFragment_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it. Null afterwards marks the binding as already
   * unbound.
   */
  public MainHomeCpddFragment target;

  /**
   * These View fields keep every view that received a listener, so unbind can detach each listener
   * without looking the view up again.
   */
  public View viewOnline;

  public View viewDraw;

  public View viewSpy;

  public View viewWolf;

  public View viewIdentify;

  public View viewMatch;

  public View viewBarMore;

  public View viewSettings;

  public View viewRule;

  public View viewHelp;

  public MainHomeCpddFragment_ViewBinding(final MainHomeCpddFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // text names the field in that failure message.
    target.mUserCloud = Utils.findRequiredViewAsType(source, R.id.user_cloud, "field 'mUserCloud'", PlanetsView.class);
    target.mActionMatch = Utils.findRequiredViewAsType(source, R.id.action_mode_bar, "field 'mActionMatch'", HomeActionView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener get the same instance. The ids in this lookup and in the wolf
    // and identify lookups come from different generated R classes, and each must match the id
    // used in the layout.
    View onlineView = Utils.findRequiredView(source, butterknife.R.id.actions, "field 'mActionOnline' and method 'onViewClicked'");
    target.mActionOnline = Utils.castView(onlineView, butterknife.R.id.actions, "field 'mActionOnline'", HomeActionView.class);
    viewOnline = onlineView;
    // Each listener is built with this binding and the fragment. The numbers on the listener
    // classes do not follow the order of the views; for example, the help view at the end gets
    // CpddViewClickListener1.
    onlineView.setOnClickListener(new CpddViewClickListener2(this, target));
    View drawView = Utils.findRequiredView(source, butterknife.R.id.action_image, "field 'mActionDraw' and method 'onViewClicked'");
    target.mActionDraw = Utils.castView(drawView, butterknife.R.id.action_image, "field 'mActionDraw'", HomeActionView.class);
    viewDraw = drawView;
    drawView.setOnClickListener(new CpddViewClickListener3(this, target));
    View spyView = Utils.findRequiredView(source, R.id.action_spy, "field 'mActionSpy' and method 'onViewClicked'");
    target.mActionSpy = Utils.castView(spyView, R.id.action_spy, "field 'mActionSpy'", HomeActionView.class);
    viewSpy = spyView;
    spyView.setOnClickListener(new CpddViewClickListener4(this, target));
    View wolfView = Utils.findRequiredView(source, com.tencent.smtt.sdk.R.id.add, "field 'mActionWolf' and method 'onViewClicked'");
    target.mActionWolf = Utils.castView(wolfView, com.tencent.smtt.sdk.R.id.add, "field 'mActionWolf'", HomeActionView.class);
    viewWolf = wolfView;
    wolfView.setOnClickListener(new CpddViewClickListener5(this, target));
    View identifyView = Utils.findRequiredView(source, R.id.action_menu_divider, "field 'mActionIdentify' and method 'onViewClicked'");
    target.mActionIdentify = Utils.castView(identifyView, R.id.action_menu_divider, "field 'mActionIdentify'", HomeActionView.class);
    viewIdentify = identifyView;
    identifyView.setOnClickListener(new CpddViewClickListener6(this, target));
    target.mLayoutMatching = Utils.findRequiredViewAsType(source, R.id.layout_matching, "field 'mLayoutMatching'", LinearLayout.class);
    target.mIvMatchStart = Utils.findRequiredViewAsType(source, R.id.iv_match_start, "field 'mIvMatchStart'", ImageView.class);
    target.mTvMatchCancel = Utils.findRequiredViewAsType(source, R.id.tv_match_cancel, "field 'mTvMatchCancel'", TextView.class);
    // The match button is found under the btn_pause id and cast to FrameLayout, not to
    // HomeActionView like the entries above it.
    View matchView = Utils.findRequiredView(source, R.id.btn_pause, "field 'mBtnMatch' and method 'onViewClicked'");
    target.mBtnMatch = Utils.castView(matchView, R.id.btn_pause, "field 'mBtnMatch'", FrameLayout.class);
    viewMatch = matchView;
    matchView.setOnClickListener(new CpddViewClickListener7(this, target));
    View moreView = Utils.findRequiredView(source, R.id.iv_bar_more, "field 'mIvBarMore' and method 'onViewClicked'");
    target.mIvBarMore = Utils.castView(moreView, R.id.iv_bar_more, "field 'mIvBarMore'", ImageView.class);
    viewBarMore = moreView;
    moreView.setOnClickListener(new CpddViewClickListener8(this, target));

    // The last three lookups set no fragment field. These views are kept only in this binding, for
    // their listeners and for unbind.
    View settingsView = Utils.findRequiredView(source, R.id.iv_bar_more_2, "method 'onViewClicked'");
    viewSettings = settingsView;
    settingsView.setOnClickListener(new CpddViewClickListener9(this, target));
    View ruleView = Utils.findRequiredView(source, R.id.id_main_home_cpdd_fragment, "method 'onViewClicked'");
    viewRule = ruleView;
    ruleView.setOnClickListener(new CpddViewClickListener10(this, target));
    View helpView = Utils.findRequiredView(source, R.id.id_main_home_cpdd_fragment_2, "method 'onViewClicked'");
    viewHelp = helpView;
    helpView.setOnClickListener(new CpddViewClickListener1(this, target));
  }

  @Override
  public void unbind() {
    // The fragment is read into a local first, so its fields can still be cleared after
    // this.target is nulled.
    MainHomeCpddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserCloud = null;
    target.mActionMatch = null;
    target.mActionOnline = null;
    target.mActionDraw = null;
    target.mActionSpy = null;
    target.mActionWolf = null;
    target.mActionIdentify = null;
    target.mLayoutMatching = null;
    target.mIvMatchStart = null;
    target.mTvMatchCancel = null;
    target.mBtnMatch = null;
    target.mIvBarMore = null;

    // Listeners are detached before the view fields are dropped, so the views stop holding
    // listeners that were built with this binding and the fragment.
    viewOnline.setOnClickListener(null);
    viewOnline = null;
    viewDraw.setOnClickListener(null);
    viewDraw = null;
    viewSpy.setOnClickListener(null);
    viewSpy = null;
    viewWolf.setOnClickListener(null);
    viewWolf = null;
    viewIdentify.setOnClickListener(null);
    viewIdentify = null;
    viewMatch.setOnClickListener(null);
    viewMatch = null;
    viewBarMore.setOnClickListener(null);
    viewBarMore = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
