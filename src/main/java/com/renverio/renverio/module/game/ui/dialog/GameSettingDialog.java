/*
 * A full-width bottom dialog for renaming a game room. bindRoomInfo copies the title from a
 * GameRoomInfo, and onDialogShown puts it into the edit field. submit trims the input, enforces a
 * length of 2 to 12 chars with a toast and an early return on each failure, then passes the title
 * to TitleCallback and dismisses.
 */
package com.renverio.renverio.module.game.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameRoomInfo;

public class GameSettingDialog extends BaseDialog {

  public EditText mEtRoomTitle;
  public Button mBtnOk;

  /**
   * Holds the title to display; submit overwrites it with the trimmed input even when validation
   * fails.
   */
  public String roomTitle;

  public TitleCallback callback;

  public String mTextRoomId;

  public GameSettingDialog(Context context, TitleCallback callback) {
    super(context);
    this.callback = callback;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_game_setting;
  }

  @Override
  public void initViews() {

  }

  @Override
  public void onDialogShown() {
    mEtRoomTitle.setText(roomTitle);
    // Places the cursor at the end so typing appends to the current title.
    mEtRoomTitle.setSelection(mEtRoomTitle.length());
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
    // Trimming first means a title made only of spaces becomes empty and is rejected by the next
    // check.
    roomTitle = mEtRoomTitle.getText().toString().trim();
    if (TextUtils.isEmpty(roomTitle)) {
      showToastRes(R.string.str_room_live_fragment_42);
      mEtRoomTitle.requestFocus();
      return;
    }
    if (TextUtils.isEmpty(roomTitle) || TextUtils.isEmpty(roomTitle.trim())) {
      showToast("标题不能为空");
      mEtRoomTitle.requestFocus();
      return;
    }
    // A one-char title such as "A" fails here (1 < 2), while "AB" passes.
    if (roomTitle.trim().length() < 2) {
      showToast("房间标题不得少于2个字");
      mEtRoomTitle.requestFocus();
      return;
    }
    // After trimming, valid titles are 2 to 12 chars long; 13 chars shows a toast and leaves the
    // focus where it is.
    if (roomTitle.length() > 12) {
      showToastRes(R.string.str_game_room_spy_setting_dialog);
      return;
    }
    // Called before dismiss; a null callback from the constructor makes this line throw.
    callback.onConfirm(roomTitle);
    dismiss();
  }

  public void onViewClicked(View view) {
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

  /**
   * Only the title is taken from roomInfo, and it shows up once onDialogShown runs.
   */
  public void bindRoomInfo(GameRoomInfo roomInfo) {
    roomTitle = roomInfo.getTitle();
  }

  /**
   * Receives the trimmed, length-checked title.
   */
  public interface TitleCallback {
    void onConfirm(String title);
  }
}
