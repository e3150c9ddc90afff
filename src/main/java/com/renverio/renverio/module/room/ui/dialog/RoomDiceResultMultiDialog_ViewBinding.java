/*
 * Binds a RoomDiceResultMultiDialog to its inflated layout following Butterknife's Unbinder
 * contract. The constructor looks up the result image, the requester's score view, the open-type
 * label, the row container and the grid, attaches the confirm button's listener, and reads the
 * dialog width in pixels. unbind releases those view references and the listener, and throws on a
 * second call.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.module.room.ui.RoomDiceScoreView;

import butterknife.internal.Utils;

import app.room.dialog.listener.DiceResultMultiClickListener;
import com.renverio.renverio.R;

public class RoomDiceResultMultiDialog_ViewBinding implements Unbinder {
  public RoomDiceResultMultiDialog target;

  public View clickView;

  public RoomDiceResultMultiDialog_ViewBinding(final RoomDiceResultMultiDialog target,
      View source) {
    this.target = target;

    View view;
    target.mIvDiceResult = Utils.findRequiredViewAsType(source, R.id.iv_dice_result, "field 'mIvDiceResult'", ImageView.class);
    target.mDsvOpen = Utils.findRequiredViewAsType(source, R.id.dsv_open, "field 'mDsvOpen'", RoomDiceScoreView.class);
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    target.mLayoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'mLayoutUser'", LinearLayout.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items_2, "field 'mRvItems'", RecyclerView.class);
    // Held in clickView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DiceResultMultiClickListener(this, target));
    // Only the width is read, because applyLayoutParams sets the height to wrap-content.
    target.mDp335 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_dp_335);
  }

  @Override
  public void unbind() {
    RoomDiceResultMultiDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDiceResult = null;
    target.mDsvOpen = null;
    target.mTvOpen = null;
    target.mLayoutUser = null;
    target.mRvItems = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
