/*
 * Connects SettingAboutActivity's view fields and click handlers to the inflated layout, and
 * undoes that in unbind. The constructor looks up each required view by id and casts it where a
 * typed field is needed. It keeps the clickable views so their listeners can be removed later, and
 * reads the version format string into the activity. unbind runs once: it clears the target first,
 * then nulls the activity's fields and detaches each listener.
 */
package com.renverio.renverio.module.setting.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.core.main.module.setting.listener.VersionUpdateClickListener;
import app.core.main.module.setting.listener.AboutItemClickListener;
import app.core.main.module.setting.listener.PrivacyClickListener;
import app.core.main.module.setting.listener.UserTermsClickListener;

public class SettingAboutActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public SettingAboutActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  public View llVersionUpdateView;

  public View aboutItemView;

  public View privacyView;

  public View userTermsView;

  public SettingAboutActivity_ViewBinding(SettingAboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field in that error.
    target.mViewVersionUpdate = Utils.findRequiredView(source, R.id.view_version_update, "field 'mViewVersionUpdate'");
    target.mTvVersionUpdate = Utils.findRequiredViewAsType(source, R.id.tv_version_update, "field 'mTvVersionUpdate'", TextView.class);
    target.mIvVersionUpdate = Utils.findRequiredViewAsType(source, R.id.iv_version_update, "field 'mIvVersionUpdate'", ImageView.class);
    // The version row is both a field and a click target, so a single lookup feeds the cast, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'mLlVersionUpdate' and method 'onViewClicked'");
    target.mLlVersionUpdate = Utils.castView(view, R.id.ll_version_update, "field 'mLlVersionUpdate'", LinearLayout.class);
    llVersionUpdateView = view;
    view.setOnClickListener(new VersionUpdateClickListener(this, target));
    target.mTvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hot_line, "field 'mTvHotLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    aboutItemView = view;
    view.setOnClickListener(new AboutItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new PrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_terms, "method 'onViewClicked'");
    userTermsView = view;
    view.setOnClickListener(new UserTermsClickListener(this, target));

    // The format string is resolved once here through the source view's context and stored on the
    // activity for loadVersionInfo.
    Context context = source.getContext();
    target.mStringNoLast = context.getResources().getString(R.string.setting_version_no_last);
  }

  @Override
  public void unbind() {
    SettingAboutActivity target = this.target;
    // A second call fails at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewVersionUpdate = null;
    target.mTvVersionUpdate = null;
    target.mIvVersionUpdate = null;
    target.mLlVersionUpdate = null;
    target.mTvHotLine = null;

    llVersionUpdateView.setOnClickListener(null);
    llVersionUpdateView = null;
    aboutItemView.setOnClickListener(null);
    aboutItemView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    userTermsView.setOnClickListener(null);
    userTermsView = null;
  }
}
