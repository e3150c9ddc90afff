/*
 * Binds the topic picker's list and refresh layout fields, and attaches a click listener to the
 * header's left view. unbind clears those fields and removes the listener.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;

import app.trend.callback.TrendTopicSelectClickListener;

public class TrendTopicSelectActivity_ViewBinding implements Unbinder {
  public TrendTopicSelectActivity target;

  /**
   * Holds the header's left view so unbind can remove its click listener.
   */
  public View backView;

  public TrendTopicSelectActivity_ViewBinding(TrendTopicSelectActivity target, View source) {
    this.target = target;

    target.mRvTopics = Utils.findRequiredViewAsType(source, R.id.rv_topics, "field 'mRvTopics'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    backView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new TrendTopicSelectClickListener(this, target));
  }

  @Override
  public void unbind() {
    TrendTopicSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTopics = null;
    target.mRefresh = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
