/*
 * A full-width dialog pinned to the bottom of the screen that edits a spy game room's title,
 * description type (voice or text) and turn order. bindRoomInfo stores values from a
 * GameSpyRoomInfoBean, and onDialogShown copies those stored values into the views. submit
 * validates the edited title and passes the title, type string and order string to the
 * SettingCallback, then dismisses. onCheckChange enables the order buttons when voice is chosen
 * and disables them when text is chosen. If bindRoomInfo is not called before showing, the field
 * defaults are displayed: voice, ordered, and an empty title.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameSpyRoomInfoBean;

public class GameRoomSpySettingDialog extends BaseDialog {

  public EditText mEtRoomTitle;
  public Button mBtnOk;

  public RadioButton mRbVoice;
  public RadioButton mRbText;
  public RadioGroup mRgType;

  public RadioButton mRbOrder;
  public RadioButton mRbRandom;
  public RadioGroup mRgOrder;
  public LinearLayout mLayoutSpySetting;

  public SettingCallback callback;

  public String mTextRoomId;

  public String roomId;

  public String roomTitle;

  /**
   * Defaults used when bindRoomInfo was not called; true means voice descriptions and fixed turn
   * order respectively.
   */
  public boolean voiceMode = true;
  public boolean orderMode = true;

  public GameRoomSpySettingDialog(Context context, SettingCallback callback) {
    super(context);
    this.callback = callback;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_game_room_spy_setting;
  }

  @Override
  public void initViews() {

  }

  @Override
  public void onDialogShown() {
    mEtRoomTitle.setText(roomTitle);
    // Moves the cursor after the last character so typing appends to the existing title.
    mEtRoomTitle.setSelection(mEtRoomTitle.length());
    // Both buttons of each pair are set explicitly, so the views match the stored flags whatever
    // state they were left in earlier.
    mRbVoice.setChecked(voiceMode);
    mRbText.setChecked(!voiceMode);
    mRbOrder.setChecked(orderMode);
    mRbRandom.setChecked(!orderMode);
  }

  @Override
  public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
  }

  @Override
  public void applyWindow(Window window) {
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
  }

  public final void submit() {
    // The trimmed text is written back to roomTitle even when validation then fails, so a later
    // onDialogShown redisplays the trimmed value.
    roomTitle = mEtRoomTitle.getText().toString().trim();
    if (TextUtils.isEmpty(roomTitle)) {
      showToastRes(R.string.str_room_live_fragment_42);
      mEtRoomTitle.requestFocus();
      return;
    }
    // Length is counted in UTF-16 chars after trimming. A 12-char title passes; a 13-char title
    // shows a toast and keeps the dialog open with the text unchanged.
    if (roomTitle.length() > 12) {
      showToastRes(R.string.str_game_room_spy_setting_dialog);
      return;
    }
    // If neither radio button of a pair reports checked, "text" and "random" are sent. The
    // callback only ever receives the literal strings voice/text and order/random.
    String type = mRbVoice.isChecked() ? "voice" : "text";
    String order = mRbOrder.isChecked() ? "order" : "random";
    // The callback runs before dismiss. A null callback passed to the constructor makes this line
    // throw.
    callback.onConfirm(roomTitle, type, order);
    dismiss();
  }

  public void onViewClicked(View view) {
    // Clicks on views other than btn_ok and btn_cancel are ignored.
    switch (view.getId()) {
      case R.id.btn_ok:
        submit();
        break;
      case R.id.btn_cancel:
        dismiss();
        break;
      default:
        break;
    }
  }

  // The turn order options are only enabled for voice descriptions
  public void onCheckChange(CompoundButton compoundButton) {
    int id = compoundButton.getId();
    switch (id) {
      case R.id.rb_text:
        // Only the button that becomes checked acts. Its partner's unchecked event falls through,
        // so each switch changes the enabled state once.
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
    }
  }

  /**
   * isTextDesc is inverted because voiceMode is true for voice descriptions. These values reach
   * the views only when onDialogShown runs.
   */
  public void bindRoomInfo(String roomId, GameSpyRoomInfoBean spyRoomInfoBean, String userId) {
    this.roomId = roomId;
    roomTitle = spyRoomInfoBean.getTitle();
    voiceMode = !spyRoomInfoBean.isTextDesc();
    orderMode = spyRoomInfoBean.isDescOrder();
  }

  /**
   * Receives the trimmed title and the type and order strings chosen in submit.
   */
  public interface SettingCallback {
    void onConfirm(String roomTitle, String descType, String descOrder);
  }
}
