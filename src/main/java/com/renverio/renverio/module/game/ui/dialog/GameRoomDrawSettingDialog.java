/*
 * Bottom-anchored dialog for editing a drawing room's title, mode, round time and difficulty.
 * setRoomData must run before the dialog is shown, because onDialogShown reads roomInfo and
 * roomTitle to prefill the fields. confirm checks the edited title, turns the checked buttons into
 * values and passes them to the listener given at construction. Checking draw mode disables the
 * difficulty buttons.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameDrawRoomInfo;

public class GameRoomDrawSettingDialog extends BaseDialog {

    public String roomId;

    public String roomTitle;

    public GameDrawRoomInfo roomInfo;

    public RoomDrawSettingListener listener;

    /**
     * confirm calls the listener with no null check, so a null listener fails on a valid confirm.
     */
    public GameRoomDrawSettingDialog(Context context, RoomDrawSettingListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_room_draw_setting;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        mEtRoomTitle.setText(roomTitle);
        mEtRoomTitle.setSelection(mEtRoomTitle.length());
        // TextUtils.equals accepts a null mode, so any mode other than allDraw, including null,
        // selects guess.
        boolean isA = TextUtils.equals(roomInfo.getDrawMode(), "allDraw");
        mRbGuess.setChecked(!isA);
        mRbDraw.setChecked(isA);
        int timeA = roomInfo.getDrawDuration();
        // Durations other than 90 and 120 fall back to the 60 button; for example, 45 shows as 60.
        if (timeA == 90) {
            mRbTime90.setChecked(true);
        } else if (timeA == 120) {
            mRbTime120.setChecked(true);
        } else {
            mRbTime60.setChecked(true);
        }
        boolean isB = roomInfo.isHardDifficulty();
        mRbHardDifficulty.setChecked(isB);
        mRbHardNormal.setChecked(!isB);
    }

    public EditText mEtRoomTitle;
    public RadioButton mRbGuess;
    public RadioButton mRbDraw;
    public RadioGroup mRgType;
    public RadioButton mRbTime60;
    public RadioButton mRbTime90;
    public RadioButton mRbTime120;
    public RadioGroup mRgTime;
    public RadioButton mRbHardNormal;
    public RadioButton mRbHardDifficulty;
    public RadioGroup mRgHardLevel;

    public final void confirm() {
        // The trimmed text replaces roomTitle even when a check fails. The checks run in order:
        // empty, shorter than 2, longer than 12. One character is rejected, two pass, and thirteen
        // are rejected without the field being refocused.
        roomTitle = mEtRoomTitle.getText().toString().trim();
        if (TextUtils.isEmpty(roomTitle)) {
            showToastRes(R.string.please_input_tips);
            mEtRoomTitle.requestFocus();
        } else if (TextUtils.isEmpty(roomTitle) || TextUtils.isEmpty(roomTitle.trim())) {
            showToast("标题不能为空");
            mEtRoomTitle.requestFocus();
        } else if (roomTitle.trim().length() < 2) {
            showToast("房间标题不得少于2个字");
            mEtRoomTitle.requestFocus();
        } else if (roomTitle.length() > 12) {
            showToastRes(R.string.toast_overflow_limit_for_room_title);
        } else {
            // Guess gives orderDraw and anything else gives allDraw. Time is 90 or 120 when that
            // button is checked, otherwise 60, and level is 2 only for the difficult button.
            String type = mRbGuess.isChecked() ? "orderDraw" : "allDraw";
            int time = 60;
            if (mRgTime.getCheckedRadioButtonId() == mRbTime90.getId()) {
                time = 90;
            } else if (mRgTime.getCheckedRadioButtonId() == mRbTime120.getId()) {
                time = 120;
            }

            int level = 1;
            if (mRgHardLevel.getCheckedRadioButtonId() == mRbHardDifficulty.getId()) {
                level = 2;
            }
            // The dialog closes only after a valid title, so any failed check keeps it open for
            // editing.
            listener.onConfirm(roomTitle, type, time, level);
            dismiss();
        }
    }

    public void onCheckChange(CompoundButton compoundButton) {
        // Only a button becoming checked changes the difficulty buttons. setEnabled leaves their
        // checked state unchanged, and confirm still reads it.
        switch (compoundButton.getId()) {
            case R.id.rb_draw:
                if (compoundButton.isChecked()) {
                    mRbHardNormal.setEnabled(false);
                    mRbHardDifficulty.setEnabled(false);
                }
                break;
            case R.id.rb_guess:
                if (compoundButton.isChecked()) {
                    mRbHardNormal.setEnabled(true);
                    mRbHardDifficulty.setEnabled(true);
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_ok:
                confirm();
                break;
        }
    }

    /**
     * Copies the room's title into roomTitle for prefilling and returns this for chaining.
     */
    public GameRoomDrawSettingDialog setRoomData(String roomId, GameDrawRoomInfo roomInfo) {
        this.roomId = roomId;
        this.roomTitle = roomInfo.getTitle();
        this.roomInfo = roomInfo;
        return this;
    }

    public interface RoomDrawSettingListener {

        void onConfirm(String roomTitle, String gameType, int gameTime, int gameLevel);
    }

    public Button mBtnOk;
    public String mTextRoomId;
}
