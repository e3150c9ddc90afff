/*
 * Attaches click listeners to the four game entries in FamilyGameDialog's layout, found by their
 * ids. Each listener gets this binding and the dialog. No fields are assigned on the dialog.
 * unbind detaches all four listeners once, and a second call throws.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.chat.family.listener.FamilyGameDialogClickListener;
import app.chat.family.listener.FamilyGameDialogClickListener2;
import app.chat.family.listener.FamilyGameDialogClickListener3;
import app.chat.family.listener.FamilyGameDialogClickListener4;

public class FamilyGameDialog_ViewBinding implements Unbinder {
  public FamilyGameDialog target;

  /**
   * These four views are held only so that unbind can remove their listeners.
   */
  public View view2131297703;

  public View view2131297713;

  public View view2131297953;

  public View view2131298028;

  public FamilyGameDialog_ViewBinding(FamilyGameDialog target, View source) {
    this.target = target;

    View view;
    // The listener class numbers do not follow layout order: tv_dice_game gets
    // FamilyGameDialogClickListener4 and tv_sanguo_kill gets the unnumbered one.
    view = Utils.findRequiredView(source, R.id.tv_dice_game, "method 'onViewClicked'");
    view2131297703 = view;
    view.setOnClickListener(new FamilyGameDialogClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sanguo_kill, "method 'onViewClicked'");
    view2131297713 = view;
    view.setOnClickListener(new FamilyGameDialogClickListener(this, target));
    // tv_two_kill gets listener 2 and tv_guess_game gets listener 3.
    view = Utils.findRequiredView(source, R.id.tv_two_kill, "method 'onViewClicked'");
    view2131297953 = view;
    view.setOnClickListener(new FamilyGameDialogClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_guess_game, "method 'onViewClicked'");
    view2131298028 = view;
    view.setOnClickListener(new FamilyGameDialogClickListener3(this, target));
  }

  @Override
  public void unbind() {
    FamilyGameDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297703.setOnClickListener(null);
    view2131297703 = null;
    view2131297713.setOnClickListener(null);
    view2131297713 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131298028.setOnClickListener(null);
    view2131298028 = null;
  }
}
