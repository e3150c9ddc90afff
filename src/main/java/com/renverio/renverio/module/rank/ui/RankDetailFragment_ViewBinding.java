/*
 * Binds RankDetailFragment's three period tabs and its recycler from the inflated layout. Each tab
 * gets its own listener instance holding this binding and the fragment, and unbind clears both the
 * fragment's fields and those listeners.
 */
package com.renverio.renverio.module.rank.ui;

import app.rank.ui.listener.RankDetailClickListener3;
import app.rank.ui.listener.RankDetailClickListener2;
import app.rank.ui.listener.RankDetailClickListener1;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RankDetailFragment_ViewBinding implements Unbinder {
  public RankDetailFragment target;

  /**
   * Kept separately from the fragment's fields so that the listeners can still be removed after
   * those fields are nulled.
   */
  public View viewRankLeft;

  public View viewRankRight;

  public View viewRankSum;

  public RankDetailFragment_ViewBinding(final RankDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is absent or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_rank_left, "field 'mTvRankLeft' and method 'onViewClicked'");
    target.mTvRankLeft = Utils.castView(view, R.id.tv_rank_left, "field 'mTvRankLeft'", TextView.class);
    viewRankLeft = view;
    view.setOnClickListener(new RankDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_right, "field 'mTvRankRight' and method 'onViewClicked'");
    target.mTvRankRight = Utils.castView(view, R.id.tv_rank_right, "field 'mTvRankRight'", TextView.class);
    viewRankRight = view;
    view.setOnClickListener(new RankDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_sum, "field 'mTvRankSum' and method 'onViewClicked'");
    target.mTvRankSum = Utils.castView(view, R.id.tv_rank_sum, "field 'mTvRankSum'", TextView.class);
    viewRankSum = view;
    view.setOnClickListener(new RankDetailClickListener3(this, target));
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankDetailFragment target = this.target;
    // unbind is single-use: target is nulled first, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRankLeft = null;
    target.mTvRankRight = null;
    target.mTvRankSum = null;
    target.mRvItems = null;

    // Detaching the listeners ends the views' references to objects that hold the fragment.
    viewRankLeft.setOnClickListener(null);
    viewRankLeft = null;
    viewRankRight.setOnClickListener(null);
    viewRankRight = null;
    viewRankSum.setOnClickListener(null);
    viewRankSum = null;
  }
}
