/*
 * Dialog that picks a drawing game's mode, round time and difficulty, and reports them through
 * DrawSettingListener on confirm. The binding attaches listeners to the two mode buttons and to
 * the cancel and confirm views. onCheckChange disables the difficulty buttons while draw mode is
 * checked. onViewClicked turns the checked buttons into values or closes the dialog, and initViews
 * starts with guess checked.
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

public class GameDrawSettingDialog extends BaseDialog {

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

    public DrawSettingListener listener;

    public GameDrawSettingDialog(Context context) {
        super(context);
    }

    /**
     * Stores the listener that confirm reports to and returns this for chaining. A null listener
     * is allowed; confirm then only closes the dialog.
     */
    public GameDrawSettingDialog setDismissCallback(DrawSettingListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_draw_setting;
    }

    @Override
    public void initViews() {
        mRbGuess.setChecked(true);
    }

    @Override
    public void onDialogShown() {

    }

    public void onCheckChange(CompoundButton compoundButton) {
        // Only a button becoming checked acts, because each switch in the group also checks the
        // other mode button. Example: tapping draw disables both difficulty buttons, and tapping
        // guess enables them again.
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
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Guess maps to orderDraw and anything else to allDraw. Time falls back to 60
                // unless 90 or 120 is checked, and level is 2 only when the difficult button is
                // checked. A disabled difficulty group still gives its last checked state, so draw
                // mode with difficult checked yields level 2.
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

                if (listener != null) {
                    listener.onConfirm(type, time, level);
                }
                dismiss();
                break;
        }
    }

    public interface DrawSettingListener {

        void onConfirm(String gameType, int gameTime, int gameLevel);
    }
}
