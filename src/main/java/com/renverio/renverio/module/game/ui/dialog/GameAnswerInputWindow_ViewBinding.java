/*
 * ButterKnife binding that finds the answer field and the commit view, puts a click listener on
 * the commit view and keeps the window as target until unbind.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;

import app.game.ui.listener.GameAnswerInputClickListener;

public class GameAnswerInputWindow_ViewBinding implements Unbinder {
  public GameAnswerInputWindow target;

  public View viewSubmit;

  public GameAnswerInputWindow_ViewBinding(GameAnswerInputWindow target, View source) {
    this.target = target;

    View view;
    target.mEtInputAnswer = Utils.findRequiredViewAsType(source, R.id.et_input_answer, "field 'mEtInputAnswer'", YTEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_input_answer_commit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new GameAnswerInputClickListener(this, target));
  }

  @Override
  public void unbind() {
    GameAnswerInputWindow target = this.target;
    // A second unbind throws, because target is cleared on the first call. The field and the click
    // listener are then cleared as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInputAnswer = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
