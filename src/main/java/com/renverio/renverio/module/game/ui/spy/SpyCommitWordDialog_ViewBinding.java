/*
 * Fills the word and hint inputs of a SpyCommitWordDialog and attaches separate listeners to its
 * ok button and its close icon. Neither button is stored on the dialog, only here, so that unbind
 * can detach them. A second unbind throws.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.module.game.ui.spy.SpyCommitWordCloseListener;
import app.module.game.ui.spy.SpyCommitWordOkListener;
import com.renverio.renverio.R;

public class SpyCommitWordDialog_ViewBinding implements Unbinder {
  public SpyCommitWordDialog target;

  /**
   * The ok button, kept only so unbind can remove its listener.
   */
  public View view2131296498;

  /**
   * The close icon, kept only so unbind can remove its listener.
   */
  public View view2131297103;

  public SpyCommitWordDialog_ViewBinding(final SpyCommitWordDialog target, View source) {
    this.target = target;

    View view;
    target.mEtWord = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'mEtWord'", EditText.class);
    target.mEtWordTip = Utils.findRequiredViewAsType(source, R.id.et_word_tip, "field 'mEtWordTip'", EditText.class);
    // Only a click is needed here, so the view is not cast or stored on the target.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296498 = view;
    view.setOnClickListener(new SpyCommitWordOkListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297103 = view;
    view.setOnClickListener(new SpyCommitWordCloseListener(this, target));
  }

  @Override
  public void unbind() {
    SpyCommitWordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWord = null;
    target.mEtWordTip = null;

    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
  }
}
