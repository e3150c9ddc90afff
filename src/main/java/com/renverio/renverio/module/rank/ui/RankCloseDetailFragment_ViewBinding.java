/*
 * Binds RankCloseDetailFragment's three tab text views and its recycler from an inflated layout,
 * and attaches one click listener per tab, each given both this binding and the fragment. unbind
 * reverses this and may be called once.
 */
package com.renverio.renverio.module.rank.ui;

import app.rank.ui.listener.CloseRankDetailClickListener3;
import app.rank.ui.listener.CloseRankDetailClickListener2;
import app.rank.ui.listener.CloseRankDetailClickListener1;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RankCloseDetailFragment_ViewBinding implements Unbinder {
  public RankCloseDetailFragment target;

  /**
   * Tab views are kept here so that unbind can detach their listeners after the fragment's fields
   * are cleared.
   */
  public View viewRankLeft;

  public View viewRankRight;

  public View viewRankSum;

  public RankCloseDetailFragment_ViewBinding(final RankCloseDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text if the id is missing from the layout, and
    // castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_rank_left, "field 'mTvRankLeft' and method 'onViewClicked'");
    target.mTvRankLeft = Utils.castView(view, R.id.tv_rank_left, "field 'mTvRankLeft'", TextView.class);
    viewRankLeft = view;
    view.setOnClickListener(new CloseRankDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_right, "field 'mTvRankRight' and method 'onViewClicked'");
    target.mTvRankRight = Utils.castView(view, R.id.tv_rank_right, "field 'mTvRankRight'", TextView.class);
    viewRankRight = view;
    view.setOnClickListener(new CloseRankDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_sum, "field 'mTvRankSum' and method 'onViewClicked'");
    target.mTvRankSum = Utils.castView(view, R.id.tv_rank_sum, "field 'mTvRankSum'", TextView.class);
    viewRankSum = view;
    view.setOnClickListener(new CloseRankDetailClickListener3(this, target));
    // The recycler is bound without a listener, so it is the only view unbind does not need to
    // detach.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankCloseDetailFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRankLeft = null;
    target.mTvRankRight = null;
    target.mTvRankSum = null;
    target.mRvItems = null;

    // Removing the listeners drops the views' references to objects that hold the binding and the
    // fragment.
    viewRankLeft.setOnClickListener(null);
    viewRankLeft = null;
    viewRankRight.setOnClickListener(null);
    viewRankRight = null;
    viewRankSum.setOnClickListener(null);
    viewRankSum = null;
  }
}
