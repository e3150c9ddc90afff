/*
 * Binds TrendVoiceLikeActivity's views from the inflated layout and routes clicks on the back and
 * clear buttons to its onViewClicked through two listener objects. The constructor fills the
 * activity's view fields, failing if a required view is missing or has the wrong type. It keeps
 * the two clickable views so that unbind can detach their listeners. unbind clears everything and
 * may run only once.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import butterknife.internal.Utils;

import app.trend.callback.TrendVoiceLikeClickListener;
import app.trend.callback.TrendVoiceLikeBindClickListener;

public class TrendVoiceLikeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public TrendVoiceLikeActivity target;

  public View barBackView;

  public View barClearView;

  public TrendVoiceLikeActivity_ViewBinding(final TrendVoiceLikeActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
    target.mIvBarBack = Utils.castView(view, R.id.iv_bar_back, "field 'mIvBarBack'", ImageView.class);
    barBackView = view;
    view.setOnClickListener(new TrendVoiceLikeClickListener(this, target));
    target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_clear, "field 'mTvBarClear' and method 'onViewClicked'");
    target.mTvBarClear = Utils.castView(view, R.id.tv_bar_clear, "field 'mTvBarClear'", TextView.class);
    barClearView = view;
    view.setOnClickListener(new TrendVoiceLikeBindClickListener(this, target));
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'mRvLike'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrendVoiceLikeActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBarBack = null;
    target.mTvBarTitle = null;
    target.mTvBarClear = null;
    target.mEmptyView = null;
    target.mRvLike = null;
    target.mRefresh = null;

    // Listeners are removed so these views no longer keep the activity reachable through them.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barClearView.setOnClickListener(null);
    barClearView = null;
  }
}
