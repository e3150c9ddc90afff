/*
 * Binds the four views of a game-record row to its holder fields and clears them on unbind. The
 * constructor finds the win mark, game icon, time text and user-avatar layout by their ids in the
 * row, and each lookup fails if the view is missing or has another type. unbind nulls target
 * first, so a second call throws, and then drops each view reference.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvUserInfoGameRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoGameRecordAdapter.ViewHolder target;

  public RvUserInfoGameRecordAdapter$ViewHolder_ViewBinding(
      RvUserInfoGameRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
    target.mIvGame = Utils.findRequiredViewAsType(source, R.id.iv_game, "field 'mIvGame'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLayoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'mLayoutUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RvUserInfoGameRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWin = null;
    target.mIvGame = null;
    target.mTvTime = null;
    target.mLayoutUser = null;
  }
}
