/*
 * Finds the two word labels, the two player grids and the result image of SpyGameWinDialog and
 * stores them on it. No click listeners are attached, so unbind only nulls these fields. A second
 * unbind throws because target is cleared first.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class SpyGameWinDialog_ViewBinding implements Unbinder {
  public SpyGameWinDialog target;

  public SpyGameWinDialog_ViewBinding(SpyGameWinDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout.
    target.mTvPlebsWord = Utils.findRequiredViewAsType(source, R.id.tv_plebs_word, "field 'mTvPlebsWord'", TextView.class);
    target.mTvSpyWord = Utils.findRequiredViewAsType(source, R.id.tv_spy_word, "field 'mTvSpyWord'", TextView.class);
    target.mRvUsersPlebs = Utils.findRequiredViewAsType(source, R.id.rv_users_plebs, "field 'mRvUsersPlebs'", RecyclerView.class);
    target.mRvUsersSpy = Utils.findRequiredViewAsType(source, R.id.rv_users_spy, "field 'mRvUsersSpy'", RecyclerView.class);
    target.mIvWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpyGameWinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlebsWord = null;
    target.mTvSpyWord = null;
    target.mRvUsersPlebs = null;
    target.mRvUsersSpy = null;
    target.mIvWin = null;
  }
}
