/*
 * A centred, content-sized dialog for choosing a spy game's description type (voice or text) and
 * turn order. initViews sets the initial checks. onCheckChange enables or disables the order
 * buttons depending on the type. On confirm, onViewClicked passes string forms of the choices to
 * an optional SpyCallback. Every click handled by onViewClicked dismisses the dialog, whichever
 * view it came from.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

public class GameSpySettingDialog extends BaseDialog {

  public RadioButton mRbVoice;
  public RadioButton mRbText;
  public RadioGroup mRgType;

  public RadioButton mRbOrder;
  public RadioButton mRbRandom;
  public RadioGroup mRgOrder;

  /**
   * May stay null; confirm then only dismisses.
   */
  public SpyCallback callback;

  public GameSpySettingDialog(Context context) {
      super(context);
  }

  /**
   * Returns this so it can be chained after the constructor.
   */
  public GameSpySettingDialog setDismissCallback(SpyCallback callback) {
    this.callback = callback;
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_game_spy_setting;
  }

  @Override
  public void initViews() {
    // Both buttons are checked in turn, and the later call runs last. Which one stays checked
    // depends on the groups the layout puts them in.
    mRbRandom.setChecked(true);
    mRbOrder.setChecked(true);
  }

  @Override
  public void onDialogShown() {

  }

  @Override
  public void applyLayoutParams(WindowManager.LayoutParams params) {
    // Wrap-content in both directions, unlike the full-width bottom dialogs.
    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_dialog_game_spy_confirm:
        // Without a callback, the choices are discarded and the dialog still dismisses.
        if (callback != null) {
          boolean voice = mRbVoice.isChecked();
          boolean order = mRbOrder.isChecked();
          callback.onConfirm(voice ? "voice" : "text", order ? "order" : "random");
        }
        dismiss();
        break;
      case R.id.iv_dialog_game_spy_close:
        dismiss();
        break;
      default:
        // Any other clicked view also dismisses, so unknown ids close the dialog.
        dismiss();
        break;
    }
  }

  // The turn order options are only enabled for voice descriptions
  public void onCheckChange(CompoundButton compoundButton) {
    int id = compoundButton.getId();
    switch (id) {
      case R.id.rb_text:
        // Only the newly checked button acts; its partner's uncheck event is ignored, so each
        // switch is applied once.
        if (compoundButton.isChecked()) {
          mRbOrder.setEnabled(false);
          mRbRandom.setEnabled(false);
        }
        break;
      case R.id.rb_voice:
        if (compoundButton.isChecked()) {
          mRbOrder.setEnabled(true);
          mRbRandom.setEnabled(true);
        }
        break;
      default:
        break;
    }
  }

  public interface SpyCallback {
    void onConfirm(String type, String order);
  }
}
