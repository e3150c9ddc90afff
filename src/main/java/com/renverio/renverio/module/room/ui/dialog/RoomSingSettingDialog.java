/*
 * Modal dialog that collects three sing-mode choices from radio buttons and hands them to a
 * listener as string codes on confirm. The constructor blocks cancelling by back press or outside
 * touch. Because of that, only the cancel and confirm views close it, and both are routed by id
 * through onViewClicked.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.R;

/**
 * 点唱设置弹窗
 */
public class RoomSingSettingDialog extends BaseDialog {

    public SettingConfirmListener settingListener;
    public RadioButton mRbSingType1;
    public RadioButton mRbSingType2;
    public RadioGroup mRgSingType;
    public RadioButton mRbSingUserCount1;
    public RadioButton mRbSingUserCount2;
    public RadioGroup mRgSingUserCount;
    public RadioButton mRbSingVoteDisable;
    public RadioButton mRbSingVoteEnable;
    public RadioGroup mRgSingVote;
    public LinearLayout mLayoutSingSetting;

    public RoomSingSettingDialog(Context context, SettingConfirmListener listener) {
        super(context);
        this.settingListener = listener;
        // Both calls are needed: one blocks the back key and the other blocks taps outside the
        // window.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_sing_setting;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void onDialogShown() {

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel_2) {
            dismiss();

        } else if (id == R.id.id_room_sing_setting_dialog) {
            // The dialog is dismissed before the listener runs. The radio buttons are still
            // readable afterwards, since only the window closes.
            dismiss();
            if (settingListener != null) {
                // Each code depends only on the second (or enable) button. Anything else,
                // including nothing checked, maps to "1", "1" and "0". For example, type 2, count
                // 1 and vote disabled give ("2", "1", "0").
                String songType = mRbSingType2.isChecked() ? "2" : "1";
                String voteStart = mRbSingUserCount2.isChecked() ? "2" : "1";
                String isOpenVote = mRbSingVoteEnable.isChecked() ? "1" : "0";
                settingListener.onSettingConfirmed(songType, voteStart, isOpenVote);
            }
        }
    }

    /**
     * Receives the three codes in order: song type "1"/"2", vote start "1"/"2", open vote "0"/"1".
     */
    public interface SettingConfirmListener {
        void onSettingConfirmed(String songType, String voteStart, String isOpenVote);
    }
}
