/*
 * Lets a user give a singing score on a seek bar from 0 to 9 and confirm it within ten seconds.
 * Back presses and taps outside do not close it. The OK button reports the seek bar's position to
 * the score listener and closes the dialog, and the close icon just closes it. A countdown shown
 * on the OK button closes the dialog without a score when it reaches zero.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.widget.RatingBar;

import app.callback.ValueCallback;
import app.room.dialog.listener.ScoreMarkSeekBarListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;
import com.renverio.renverio.R;

public class RoomSingScoreMarkDialog extends BaseDialog {

    public RatingBar mRbScore;
    public ImageView mIvScore;
    public SeekBar mSeekScore;
    public Button mBtnOk;

    /**
     * Ten drawables, the same number as the seek bar positions 0 to 9 allowed by setMax(9) in
     * initViews.
     */
    public int[] scoreIds = new int[]{
            R.mipmap.ic_room_sing_score_result_dialog_41,
            R.mipmap.ic_room_sing_score_result_dialog_43,
            R.mipmap.ic_room_sing_score_result_dialog_44,
            R.mipmap.ic_room_sing_score_result_dialog_45,
            R.mipmap.ic_room_sing_score_result_dialog_46,
            R.mipmap.ic_room_sing_score_result_dialog_47,
            R.mipmap.ic_room_sing_score_result_dialog_48,
            R.mipmap.ic_room_sing_score_result_dialog_49,
            R.mipmap.ic_room_sing_score_result_dialog_50,
            R.mipmap.ic_room_sing_score_result_dialog_42,
    };

    public ValueCallback<Integer> scoreListener;

    public RoomSingScoreMarkDialog(Context context) {
        super(context);
        // Only the buttons or the countdown can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Leaves the window's layout parameters unchanged.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_sing_score_mark;
    }

    @Override
    public void onDialogShown() {
        // 10 秒倒计时，归零时自动关闭
        disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(11L)
                .map(aLong -> 10L - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // interval starts at 0 with no delay and take(11) stops after 11 ticks, so
                    // after the mapping the label counts 10, 9, … 0 over ten seconds. The tick at
                    // zero dismisses without calling scoreListener.
                    mBtnOk.setText(String.format("确定(%ds)", aLong));
                    if (aLong == 0L) {
                        dismiss();
                    }
                }));
    }

    @Override
    public void initViews() {
        // Progress runs from 0 to 9, and the score reported is this raw progress.
        mSeekScore.setMax(9);
        mSeekScore.setOnSeekBarChangeListener(new ScoreMarkSeekBarListener(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok: {
                // The dialog is dismissed first; then the listener receives the current progress,
                // read from the seek bar the field still holds.
                dismiss();
                if (null != scoreListener) {
                    scoreListener.onValue(mSeekScore.getProgress());
                }
            }
            break;
            case R.id.iv_close: {
                dismiss();
            }
            break;
            default:
                break;
        }
    }

    public RoomSingScoreMarkDialog setScoreListener(ValueCallback<Integer> scoreListener) {
        this.scoreListener = scoreListener;
        return this;
    }
}
