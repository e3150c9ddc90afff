/*
 * Binds the guess input of SpyGuessDialog and attaches a listener to its ok button. The button is
 * kept here so unbind can remove that listener; unbind runs once and throws if called again.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.module.game.ui.spy.SpyGuessClickListener;
import com.renverio.renverio.R;

public class SpyGuessDialog_ViewBinding implements Unbinder {
  public SpyGuessDialog target;

  public View view2131296498;

  public SpyGuessDialog_ViewBinding(final SpyGuessDialog target, View source) {
    this.target = target;

    View view;
    target.mEtWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mEtWord'", EditText.class);
    // The button is needed only for its click, so no field on the dialog holds it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296498 = view;
    view.setOnClickListener(new SpyGuessClickListener(this, target));
  }

  @Override
  public void unbind() {
    SpyGuessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWord = null;

    view2131296498.setOnClickListener(null);
    view2131296498 = null;
  }
}
