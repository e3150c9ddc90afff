/*
 * Bottom sheet that asks for a lottery range (seat or all) and a winner count of one to three,
 * then passes both to listener and dismisses. Both radio groups are cleared on every show, so the
 * user must pick again each time. A missing range or count shows a toast and leaves the dialog
 * open.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.R;

public class RoomLotteryDialog extends BaseDialog {

    public interface OnLotteryConfirmListener {
        void onConfirm(boolean rangeAll, int count);
    }

    public RadioButton mRbRangeSeat;
    public RadioButton mRbRangeAll;
    public RadioGroup mRgRange;
    public RadioButton mRbCount1;
    public RadioButton mRbCount2;
    public RadioButton mRbCount3;
    public RadioGroup mRgCount;
    public OnLotteryConfirmListener listener;

    public RoomLotteryDialog(Context context, OnLotteryConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_lottery;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        mRgRange.clearCheck();
        mRgCount.clearCheck();
    }

    @Override
    public void applyWindow(Window window) {
        // Pinned to the bottom edge, with full width set in applyLayoutParams.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Range is checked before count, so with neither chosen only the range toast appears.
     */
    public void onViewClicked() {
        boolean isRangeAll;
        int id = mRgRange.getCheckedRadioButtonId();
        if (id == mRbRangeSeat.getId()) {
            isRangeAll = false;
        } else if (id == mRbRangeAll.getId()) {
            isRangeAll = true;
        } else {
            showToast("请选择抽奖范围");
            return;
        }
        int count;
        // The id variable is reused here. Counts map by button; for example, checking mRbCount2
        // yields 2.
        id = mRgCount.getCheckedRadioButtonId();
        if (id == mRbCount1.getId()) {
            count = 1;
        } else if (id == mRbCount2.getId()) {
            count = 2;
        } else if (id == mRbCount3.getId()) {
            count = 3;
        } else {
            showToast("请选择抽奖数量");
            return;
        }
        // With a null listener the dialog still dismisses after valid picks.
        if (listener != null) {
            listener.onConfirm(isRangeAll, count);
        }
        dismiss();
    }
}
