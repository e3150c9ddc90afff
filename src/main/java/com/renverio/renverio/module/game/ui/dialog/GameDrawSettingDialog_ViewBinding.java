/*
 * ButterKnife binding for the draw setting dialog. It looks up every radio button and group by id
 * into the dialog's fields, attaches check-change listeners to the guess and draw buttons, and
 * attaches click listeners to the cancel and confirm views. The views that carry listeners are
 * also kept in this class's fields, so unbind can detach them later. Each required lookup fails if
 * its id is missing from the inflated layout.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.game.ui.listener.GameDrawSettingCheckListener;
import app.game.ui.listener.GameDrawSettingCheckListener2;
import app.game.ui.listener.GameDrawSettingClickListener;
import app.game.ui.listener.GameDrawSettingClickListener2;

public class GameDrawSettingDialog_ViewBinding implements Unbinder {
  public GameDrawSettingDialog target;

  public View viewGuess;

  public View viewDraw;

  public View viewCancel;

  public View viewConfirm;

  public GameDrawSettingDialog_ViewBinding(GameDrawSettingDialog target, View source) {
    this.target = target;

    View view;
    // Each mode button is looked up once and then cast, so the same view object is both the
    // dialog's field and the holder of the check listener.
    view = Utils.findRequiredView(source, R.id.rb_guess, "field 'mRbGuess' and method 'onCheckChange'");
    target.mRbGuess = Utils.castView(view, R.id.rb_guess, "field 'mRbGuess'", RadioButton.class);
    viewGuess = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new GameDrawSettingCheckListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_draw, "field 'mRbDraw' and method 'onCheckChange'");
    target.mRbDraw = Utils.castView(view, R.id.rb_draw, "field 'mRbDraw'", RadioButton.class);
    viewDraw = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new GameDrawSettingCheckListener2(this, target));
    // The groups and the time and difficulty buttons get no listeners here; the dialog reads their
    // checked ids when confirming.
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    target.mRbTime60 = Utils.findRequiredViewAsType(source, R.id.rb_time_60, "field 'mRbTime60'", RadioButton.class);
    target.mRbTime90 = Utils.findRequiredViewAsType(source, R.id.rb_time_90, "field 'mRbTime90'", RadioButton.class);
    target.mRbTime120 = Utils.findRequiredViewAsType(source, R.id.rb_time_120, "field 'mRbTime120'", RadioButton.class);
    target.mRgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'mRgTime'", RadioGroup.class);
    target.mRbHardNormal = Utils.findRequiredViewAsType(source, R.id.rb_hard_normal, "field 'mRbHardNormal'", RadioButton.class);
    target.mRbHardDifficulty = Utils.findRequiredViewAsType(source, R.id.rb_hard_difficulty, "field 'mRbHardDifficulty'", RadioButton.class);
    target.mRgHardLevel = Utils.findRequiredViewAsType(source, R.id.rg_hard_level, "field 'mRgHardLevel'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new GameDrawSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new GameDrawSettingClickListener2(this, target));
  }

  @Override
  public void unbind() {
    GameDrawSettingDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog fields are nulled first. Each listener holder is then detached and dropped, and
    // the mode buttons are cast back to CompoundButton to remove their check-change listeners.
    target.mRbGuess = null;
    target.mRbDraw = null;
    target.mRgType = null;
    target.mRbTime60 = null;
    target.mRbTime90 = null;
    target.mRbTime120 = null;
    target.mRgTime = null;
    target.mRbHardNormal = null;
    target.mRbHardDifficulty = null;
    target.mRgHardLevel = null;

    ((CompoundButton) viewGuess).setOnCheckedChangeListener(null);
    viewGuess = null;
    ((CompoundButton) viewDraw).setOnCheckedChangeListener(null);
    viewDraw = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
