/*
 * Connects a MatchFilterDialog to its inflated layout. The constructor looks up each required view
 * by id in source, casts it and stores it in the dialog's fields. For the six interactive views it
 * also attaches a listener object built from this binding and the dialog. unbind reverses this: it
 * nulls the dialog's fields and detaches every listener. It can run only once, because a second
 * call finds target already null and throws.
 */
package com.renverio.renverio.module.match.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.RangeSeekBar;

import app.main.core.modules.match.listener.EnableMatchCheckListener;
import app.main.core.modules.match.listener.FilterAllClickListener;
import app.main.core.modules.match.listener.FilterMaleClickListener;
import app.main.core.modules.match.listener.FilterOkClickListener;
import app.main.core.modules.match.listener.FilterWomanClickListener;
import app.main.core.modules.match.listener.PriorNearbyCheckListener;

/**
 * The constructor must run after the dialog's layout is inflated into source, since every lookup
 * is required and fails when an id is absent.
 */
public class MatchFilterDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that the bindings have been cleared.
   */
  public MatchFilterDialog target;

  /**
   * These hold the interactive views apart from the dialog's fields, so unbind can still reach
   * them to detach listeners after it has nulled those fields.
   */
  public View viewSwitchPriorNearby;
  public View viewFilterWoman;
  public View viewFilterMale;
  public View viewFilterAll;
  public View viewOk;
  public View viewSwitchEnableMatch;

  public MatchFilterDialog_ViewBinding(MatchFilterDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when source has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.switch_prior_nearby, "field 'mSwitchPriorNearby' and method 'onCheckChanged'");
    // castView checks the found view's type against Switch, so a layout that uses another widget
    // for this id fails here rather than on first use.
    target.mSwitchPriorNearby = Utils.castView(view, R.id.switch_prior_nearby, "field 'mSwitchPriorNearby'", Switch.class);
    viewSwitchPriorNearby = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new PriorNearbyCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_filter_woman, "field 'mTvFilterWoman' and method 'onViewClicked'");
    target.mTvFilterWoman = Utils.castView(view, R.id.tv_filter_woman, "field 'mTvFilterWoman'", TextView.class);
    viewFilterWoman = view;
    view.setOnClickListener(new FilterWomanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_filter_male, "field 'mTvFilterMale' and method 'onViewClicked'");
    target.mTvFilterMale = Utils.castView(view, R.id.tv_filter_male, "field 'mTvFilterMale'", TextView.class);
    viewFilterMale = view;
    view.setOnClickListener(new FilterMaleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_filter_all, "field 'mTvFilterAll' and method 'onViewClicked'");
    target.mTvFilterAll = Utils.castView(view, R.id.tv_filter_all, "field 'mTvFilterAll'", TextView.class);
    viewFilterAll = view;
    view.setOnClickListener(new FilterAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewOk = view;
    view.setOnClickListener(new FilterOkClickListener(this, target));
    // These three views get no listener, so they are fetched and typed in one call and no extra
    // reference is kept for unbind.
    target.mAgeBar = Utils.findRequiredViewAsType(source, R.id.age_bar, "field 'mAgeBar'", RangeSeekBar.class);
    target.mTvAgeMin = Utils.findRequiredViewAsType(source, R.id.tv_age_min, "field 'mTvAgeMin'", TextView.class);
    target.mTvAgeMax = Utils.findRequiredViewAsType(source, R.id.tv_age_max, "field 'mTvAgeMax'", TextView.class);
    // The description names the same onCheckChanged method as the first switch, but each switch
    // gets its own listener class.
    view = Utils.findRequiredView(source, R.id.switch_enable_match, "field 'mSwitchEnableMatch' and method 'onCheckChanged'");
    target.mSwitchEnableMatch = Utils.castView(view, R.id.switch_enable_match, "field 'mSwitchEnableMatch'", Switch.class);
    viewSwitchEnableMatch = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new EnableMatchCheckListener(this, target));
  }

  @Override
  public void unbind() {
    MatchFilterDialog target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a failure later in this method still leaves
    // the binding marked as cleared.
    this.target = null;

    // Only the dialog's fields are released here; the views themselves stay attached to the
    // layout.
    target.mSwitchPriorNearby = null;
    target.mTvFilterWoman = null;
    target.mTvFilterMale = null;
    target.mTvFilterAll = null;
    target.mBtnOk = null;
    target.mAgeBar = null;
    target.mTvAgeMin = null;
    target.mTvAgeMax = null;
    target.mSwitchEnableMatch = null;

    ((CompoundButton) viewSwitchPriorNearby).setOnCheckedChangeListener(null);
    // Each listener is removed before its reference is dropped, so the view no longer holds
    // listener objects that point back at the dialog.
    viewSwitchPriorNearby = null;
    viewFilterWoman.setOnClickListener(null);
    viewFilterWoman = null;
    viewFilterMale.setOnClickListener(null);
    viewFilterMale = null;
    viewFilterAll.setOnClickListener(null);
    viewFilterAll = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    ((CompoundButton) viewSwitchEnableMatch).setOnCheckedChangeListener(null);
    viewSwitchEnableMatch = null;
  }
}
