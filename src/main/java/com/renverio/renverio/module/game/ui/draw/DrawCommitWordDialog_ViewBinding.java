/*
 * Binds the dialog's two text fields and its ok and cancel views from a source view, and gives
 * each button a click listener. unbind reverses all of this, and is allowed only once.
 */
package com.renverio.renverio.module.game.ui.draw;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class DrawCommitWordDialog_ViewBinding implements Unbinder {
  public DrawCommitWordDialog target;

  public View okView;

  public View cancelView;

  public DrawCommitWordDialog_ViewBinding(final DrawCommitWordDialog target, View source) {
    this.target = target;

    // Each findRequired call throws, with the quoted description, when its id is missing from
    // source.
    target.mEtWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mEtWord'", EditText.class);
    target.mEtWordTip = Utils.findRequiredViewAsType(source, R.id.et_word_tip, "field 'mEtWordTip'", EditText.class);
    okView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView.setOnClickListener(new CommitWordClickListener(this, target));
    cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView.setOnClickListener(new CancelWordClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrawCommitWordDialog target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWord = null;
    target.mEtWordTip = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
