/*
 * Fills DiceSmallView's five dice fields by looking up their ids in the inflated view tree, and
 * sets them back to null on unbind.
 */
package com.renverio.renverio.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class DiceSmallView_ViewBinding implements Unbinder {
  public DiceSmallView target;

  public DiceSmallView_ViewBinding(DiceSmallView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView, so the
    // layout must contain all five ids.
    target.mIvDice1 = Utils.findRequiredViewAsType(source, R.id.iv_dice_1, "field 'mIvDice1'", ImageView.class);
    target.mIvDice2 = Utils.findRequiredViewAsType(source, R.id.iv_dice_2, "field 'mIvDice2'", ImageView.class);
    target.mIvDice3 = Utils.findRequiredViewAsType(source, R.id.iv_dice_3, "field 'mIvDice3'", ImageView.class);
    target.mIvDice4 = Utils.findRequiredViewAsType(source, R.id.iv_dice_4, "field 'mIvDice4'", ImageView.class);
    target.mIvDice5 = Utils.findRequiredViewAsType(source, R.id.iv_dice_5, "field 'mIvDice5'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiceSmallView target = this.target;
    // unbind may run only once, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later unbind fails fast even though the local
    // copy is still used below.
    this.target = null;

    target.mIvDice1 = null;
    target.mIvDice2 = null;
    target.mIvDice3 = null;
    target.mIvDice4 = null;
    target.mIvDice5 = null;
  }
}
