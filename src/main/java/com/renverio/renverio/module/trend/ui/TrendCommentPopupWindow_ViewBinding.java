/*
 * Connects the comment popup to its layout: it finds the copy, report and delete entries plus two
 * divider views, gives each entry its own click listener, and reads two pixel offsets. unbind
 * clears the fields and detaches all three listeners.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.trend.callback.TrendCommentPopupClick;
import app.trend.callback.TrendCommentPopupTapListener;
import app.trend.callback.TrendCommentPopupClickHandler;

public class TrendCommentPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  public TrendCommentPopupWindow target;

  public View copyClickView;

  public View reportClickView;

  public View deleteClickView;

  /**
   * Each lookup throws if its id is missing from source, so the popup layout has to be inflated
   * first.
   */
  public TrendCommentPopupWindow_ViewBinding(TrendCommentPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onViewClicked'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    copyClickView = view;
    // Each of the three entries gets its own listener class, and each listener receives the
    // binding and the target.
    view.setOnClickListener(new TrendCommentPopupClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'mTvReport' and method 'onViewClicked'");
    target.mTvReport = Utils.castView(view, R.id.tv_report, "field 'mTvReport'", TextView.class);
    reportClickView = view;
    view.setOnClickListener(new TrendCommentPopupTapListener(this,target));
    target.mViewDelete = Utils.findRequiredView(source, R.id.view_delete, "field 'mViewDelete'");
    target.mViewReport = Utils.findRequiredView(source, R.id.view_report, "field 'mViewReport'");
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new TrendCommentPopupClickHandler(this,target));

    Resources res = source.getContext().getResources();
    // The offsets used by showAtView, converted to whole pixels for the current display density.
    target.mDp80 = res.getDimensionPixelSize(R.dimen.dp_80);
    target.mDp20 = res.getDimensionPixelSize(R.dimen.dp_20);
  }

  @Override
  public void unbind() {
    // Copies the target and then clears it, so that any later unbind call fails with
    // IllegalStateException.
    TrendCommentPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCopy = null;
    target.mTvReport = null;
    target.mViewDelete = null;
    target.mViewReport = null;
    target.mTvDelete = null;

    // Detaching the listeners stops the entry views from referencing this binding and the popup.
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    reportClickView.setOnClickListener(null);
    reportClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
