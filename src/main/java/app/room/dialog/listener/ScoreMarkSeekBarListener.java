/*
 * Turns the score seek bar's position into a half-step star rating and a matching image in the
 * score-mark dialog; touch start and stop do nothing.
 */
package app.room.dialog.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;

public class ScoreMarkSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RoomSingScoreMarkDialog dialog;

    public ScoreMarkSeekBarListener(RoomSingScoreMarkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is shifted to start at 1, so progress 0 gives half a star and scoreIds[0], and
        // progress 9 gives five stars and scoreIds[9]; scoreIds needs an entry for every bar
        // position.
        progress++;
        dialog.mRbScore.setStar(progress / 2.0f);
        dialog.mIvScore.setImageResource(dialog.scoreIds[progress - 1]);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
