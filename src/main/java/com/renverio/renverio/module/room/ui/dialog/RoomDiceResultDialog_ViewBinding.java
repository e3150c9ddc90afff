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

/**
 * Fills the result dialog's view fields and its three dimension sizes, and wires the close click.
 */
public class RoomDiceResultDialog_ViewBinding implements Unbinder {
  public RoomDiceResultDialog target;

  public View clickView;

  public RoomDiceResultDialog_ViewBinding(final RoomDiceResultDialog target, View source) {
    this.target = target;

    View view;
    target.user1 = Utils.findRequiredViewAsType(source, 2131299914, "field 'user1'", VipHeadView.class);
    target.user2 = Utils.findRequiredViewAsType(source, 2131299915, "field 'user2'", VipHeadView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131298548, "field 'mRecyclerView'", RecyclerView.class);
    target.textViewCallCount = Utils.findRequiredViewAsType(source, 2131299121, "field 'textViewCallCount'", TextView.class);
    target.imageViewCallPoint = Utils.findRequiredViewAsType(source, 2131297167, "field 'imageViewCallPoint'", ImageView.class);
    target.imageViewHasPoint = Utils.findRequiredViewAsType(source, 2131297170, "field 'imageViewHasPoint'", ImageView.class);
    target.textViewHasCount = Utils.findRequiredViewAsType(source, 2131299123, "field 'textViewHasCount'", TextView.class);
    target.textViewP = Utils.findRequiredViewAsType(source, 2131299267, "field 'textViewP'", TextView.class);
    target.textViewPunishment = Utils.findRequiredViewAsType(source, 2131299129, "field 'textViewPunishment'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, 2131299515, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, 2131299516, "field 'tvScore2'", TextView.class);
    // This is the same id that onClick checks, so this view is the only one that dismisses the
    // dialog.
    view = Utils.findRequiredView(source, 2131296457, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DiceResultClickListener(this, target));
    Resources res = source.getContext().getResources();
    // applyLayoutParams reads these three sizes. They stay 0 until this binding has run.
    target.mDp335 = res.getDimensionPixelSize(2131165624);
    target.mDp400 = res.getDimensionPixelSize(2131165662);
    target.mDp40 = res.getDimensionPixelSize(R.dimen.dp_40);
  }

  @Override
  public void unbind() {
    RoomDiceResultDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The dimension values stay on the target.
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
