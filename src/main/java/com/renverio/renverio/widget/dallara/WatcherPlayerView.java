/*
 * A JzvdStd player using the view_watcher_player layout, with an extra ivPlayBtn that starts,
 * pauses and resumes playback by state. Its icon follows the state callbacks. The overrides keep
 * the bottom bar visible, hide only the start button when controls are dismissed, and leave
 * touches on the video unhandled. Seekbar drags update only the time label.
 */
package com.renverio.renverio.widget.dallara;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import cn.jzvd.JZUtils;
import com.renverio.renverio.R;

/**
 * JzvdStd with its own layout and a separate ivPlayBtn, whose icon is set in ha, JZUtils, v and w.
 */
public class WatcherPlayerView extends JzvdStd {
    /**
     * Looked up in init, so it is null before init runs.
     */
    public ImageView ivPlayBtn;

    public WatcherPlayerView(Context context) {
        super(context);
    }

    public WatcherPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Exceptions from super.reset() are printed and swallowed.
     */
    @Override
    public void reset() {
        try {
            super.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(Context context) {
        // super.init runs first, so the layout from getLayoutId exists before ivPlayBtn is looked
        // up. The texture container's touch listener is then cleared.
        super.init(context);
        ivPlayBtn = findViewById(R.id.iv_player_state);
        ivPlayBtn.setOnClickListener(this);
        textureViewContainer.setOnTouchListener(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_watcher_player;
    }

    @Override
    public void onProgress(int progress, long surroundTimeM, long totalTimeM) {
        super.onProgress(progress, surroundTimeM, totalTimeM);
        // A progress of 0 is ignored, and a pressed bar is not overwritten while the user drags
        // it.
        if (progress != 0 && !progressBar.isPressed()) progressBar.setProgress(progress);
    }

    @Override
    public void setAllControlsVisiblity(int loadBufferState, int status, int seatIndex, int seatStartX, int seatY, int totalSeat, int p5) {
        super.setAllControlsVisiblity(loadBufferState, status, seatIndex, seatStartX, seatY, totalSeat, p5);
        // Whatever the base class chose, the bottom bar stays visible.
        bottomContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void dissmissControlView() {
        // In states 0, 7 and 8 nothing happens. Otherwise, on the UI thread, only the start button
        // is hidden and any clarity popup is dismissed.
        if (state != 0 && state != 8 && state != 7) {
            post(() -> {
                startButton.setVisibility(View.INVISIBLE);
                if (clarityPopWindow != null) clarityPopWindow.dismiss();
            });
        }
    }

    @Override
    public void updateStartImage() {
        // State 5 shows the start button with icon 19 and gives ivPlayBtn icon 18, as
        // onStatePlaying does. States 8, 7 and the rest give ivPlayBtn icon 17. Only 8 hides the
        // start button, and the fallback branch leaves its visibility unchanged.
        if (state == 5) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.mipmap.ic_watcher_player_view_19);
            ivPlayBtn.setImageResource(R.mipmap.ic_watcher_player_view_18);
        } else if (state == 8) {
            startButton.setVisibility(View.INVISIBLE);
            ivPlayBtn.setImageResource(R.mipmap.ic_watcher_player_view_17);
        } else if (state == 7) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.mipmap.ic_watcher_player_view_20);
            ivPlayBtn.setImageResource(R.mipmap.ic_watcher_player_view_17);
        } else {
            startButton.setImageResource(R.mipmap.ic_watcher_player_view_20);
            ivPlayBtn.setImageResource(R.mipmap.ic_watcher_player_view_17);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base click handling runs first. For ivPlayBtn, states 0 and 7 start the video, 5
        // pauses, 6 resumes, and any other state does nothing.
        if (v.getId() == ivPlayBtn.getId()) {
            if (state == 0) {
                startVideo();
            } else if (state == 5) {
                mediaInterface.pause();
                onStatePause();
            } else if (state == 6) {
                mediaInterface.start();
                onStatePlaying();
            } else if (state == 7) {
                startVideo();
            }
        }
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        ivPlayBtn.setImageResource(R.mipmap.ic_watcher_player_view_17);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        ivPlayBtn.setImageResource(R.mipmap.ic_watcher_player_view_18);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        ivPlayBtn.setImageResource(R.mipmap.ic_watcher_player_view_18);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        com.socks.library.KLog.e("onTouch:" + v);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false skips JzvdStd's own touch handling on this view.
        com.socks.library.KLog.e("onTouchEvent:" + event.getAction());
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the label, and no seek happens here. For example, progress 25 of
        // a 200000 ms video shows the time for 50000 ms.
        if (fromUser) {
            try {
                long duration = getDuration();
                long newposition = (progress * duration / 100);
                String s = JZUtils.stringForTime(newposition);
                currentTimeTextView.setText(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
