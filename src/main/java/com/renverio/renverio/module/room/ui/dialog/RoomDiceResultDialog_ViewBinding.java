/*
 * Connects a RoomDiceResultDialog to its inflated view under Butterknife's Unbinder contract. The
 * constructor finds the two head views, the grid, and the count, point, type, punishment and score
 * widgets by id, and stores them in the dialog's public fields. It also attaches a click listener
 * to the root view and reads three pixel dimensions. unbind nulls each view field, detaches that
 * listener, and throws if called a second time.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

import app.room.dialog.listener.DiceResultClickListener;

public class RoomDiceResultDialog_ViewBinding implements Unbinder {
  public RoomDiceResultDialog target;

  public View clickView;

  /**
   * findRequiredViewAsType throws, naming the field, if an id is absent or of the wrong type, so
   * the layout must contain every one of these views.
   */
  public RoomDiceResultDialog_ViewBinding(final RoomDiceResultDialog target, View source) {
    this.target = target;

    View view;
    target.user1 = Utils.findRequiredViewAsType(source, R.id.user_1, "field 'user1'", VipHeadView.class);
    target.user2 = Utils.findRequiredViewAsType(source, R.id.user_2, "field 'user2'", VipHeadView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'mRecyclerView'", RecyclerView.class);
    target.textViewCallCount = Utils.findRequiredViewAsType(source, R.id.text_view_call_count, "field 'textViewCallCount'", TextView.class);
    target.imageViewCallPoint = Utils.findRequiredViewAsType(source, R.id.image_view_call_point, "field 'imageViewCallPoint'", ImageView.class);
    target.imageViewHasPoint = Utils.findRequiredViewAsType(source, R.id.image_view_has_point, "field 'imageViewHasPoint'", ImageView.class);
    target.textViewHasCount = Utils.findRequiredViewAsType(source, R.id.text_view_has_count, "field 'textViewHasCount'", TextView.class);
    target.textViewP = Utils.findRequiredViewAsType(source, R.id.text_view_p, "field 'textViewP'", TextView.class);
    target.textViewPunishment = Utils.findRequiredViewAsType(source, R.id.text_view_punishment, "field 'textViewPunishment'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    // The root view is the click target. It is kept in clickView so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.id_room_dice_result_dialog, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DiceResultClickListener(this, target));
    // Dimensions are converted to whole pixels here so applyLayoutParams can use them directly.
    Resources res = source.getContext().getResources();
    target.mDp335 = res.getDimensionPixelSize(R.dimen.dimen_dp_335);
    target.mDp400 = res.getDimensionPixelSize(R.dimen.dimen_dp_400);
    target.mDp40 = res.getDimensionPixelSize(R.dimen.dp_40);
  }

  @Override
  public void unbind() {
    RoomDiceResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user1 = null;
    target.user2 = null;
    target.mRecyclerView = null;
    target.textViewCallCount = null;
    target.imageViewCallPoint = null;
    target.imageViewHasPoint = null;
    target.textViewHasCount = null;
    target.textViewP = null;
    target.textViewPunishment = null;
    target.tvScore1 = null;
    target.tvScore2 = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
