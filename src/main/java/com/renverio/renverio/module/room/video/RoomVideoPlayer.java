/*
 * Extends the JzvdStd player with its own layout, a left and a right action button and a tip
 * label, and reports player events to callbacks set through chainable setters. Base-class hooks
 * are overridden to fire those callbacks: clicks on the two buttons, entering the playing state,
 * state 7 reaching updateStartImage, a finished seek-bar drag, and a retry tap while showReload is
 * off. showReload also picks the tip and retry-button texts and decides when the left button is
 * offered. Player status is read from the base int state, where 5 is what isPlaying treats as
 * playing, and from screen, which the two screen setters set to 1 or 0.
 */
package com.renverio.renverio.module.room.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import app.callback.ValueCallback;
import app.callback.VoidCallback;
import com.renverio.renverio.R;

public class RoomVideoPlayer extends JzvdStd {
    /**
     * Receives the seek target in whole seconds after the user releases the seek bar.
     */
    public ValueCallback<Integer> seekListener;
    public VoidCallback leftButtonListener;
    public TextView leftButton;
    public TextView rightButton;
    public TextView tipText;
    public VoidCallback completeListener;
    public VoidCallback rightButtonListener;
    public VoidCallback errorListener;
    public VoidCallback reloadListener;
    /**
     * Switches the retry button between the base retry and reloadListener, chooses the texts in
     * updateButtonText, and gates the left button in setAllControlsVisiblity. Change it through
     * setShowReload so the texts stay in step.
     */
    public boolean showReload;

    public RoomVideoPlayer(Context context) {
        this(context, null);
    }

    public RoomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // updateButtonText reads tipText and mRetryBtn, so it is called only after super has run;
        // tipText is looked up in init.
        updateButtonText();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These views come from layout_room_video_player, returned by getLayoutId. The player
        // itself handles their clicks in onClick, and replayTextView also sends its clicks here.
        tipText = findViewById(R.id.tip_text);
        leftButton = findViewById(R.id.left_button);
        rightButton = findViewById(R.id.right_button);
        replayTextView.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_room_video_player;
    }

    public boolean isPlaying() {
        // True only in state 5. getCurBitmap, pauseIfPlaying and updateStartImage test the same
        // number.
        return state == 5;
    }

    /**
     * Each setter stores its callback and returns this, so calls can be chained. Passing null
     * turns that callback off, because every place that fires a callback checks it for null first.
     */
    public RoomVideoPlayer setLeftButtonListener(VoidCallback leftButtonListener) {
        this.leftButtonListener = leftButtonListener;
        return this;
    }

    public RoomVideoPlayer setErrorListener(VoidCallback errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public RoomVideoPlayer setCompleteListener(VoidCallback completeListener) {
        this.completeListener = completeListener;
        return this;
    }

    public RoomVideoPlayer setRightButtonListener(VoidCallback rightButtonListener) {
        this.rightButtonListener = rightButtonListener;
        return this;
    }

    public RoomVideoPlayer setShowReload(boolean showReload) {
        this.showReload = showReload;
        updateButtonText();
        return this;
    }

    public RoomVideoPlayer setSeekListener(ValueCallback<Integer> seekListener) {
        this.seekListener = seekListener;
        return this;
    }

    public RoomVideoPlayer setReloadListener(VoidCallback reloadListener) {
        this.reloadListener = reloadListener;
        return this;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Replaces the base touch handling without calling super. Every touch on surface_container
        // reaches gestureDetector, and the method always returns false, so the event is not
        // consumed here.
        int id = v.getId();
        if (id == com.netease.nim.uikit.R.id.surface_container) {
            int action = event.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP) {
                    startDismissControlViewTimer();
                    if (mChangePosition) {
                        long duration = getDuration();
                        // Converts the gesture's seek target to a 0–100 bar value, with a zero
                        // duration replaced by 1 to avoid division by zero. For example,
                        // mSeekTimePosition 30000 with duration 120000 gives 25.
                        int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
                        bottomProgressBar.setProgress(progress);
                    }
                }
            }
            gestureDetector.onTouchEvent(event);
        } else if (id == com.netease.nim.uikit.R.id.bottom_seek_progress) {
            // While the seek bar is pressed the auto-hide timer is cancelled, and it restarts on
            // release, so the controls stay visible during a drag.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissControlViewTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    break;
            }
        }
        return false;
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs first for every view; after it, the two extra buttons call
        // their callbacks if set.
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            if (leftButtonListener != null) {
                leftButtonListener.execute();
            }
        } else if (v.getId() == R.id.right_button) {
            if (rightButtonListener != null) {
                rightButtonListener.execute();
            }
        }
    }

    public Bitmap getCurBitmap() {
        // A frame is returned only while playing and when textureView exists; in every other case
        // the caller gets null.
        if (null != textureView && isPlaying()) {
            return textureView.getBitmap();
        }
        return null;
    }

    @Override
    public void updateStartImage() {
        // Only state 5 marks startButton selected. In state 7, errorListener fires on every call
        // that lands here, so it can run more than once while the state stays 7.
        switch (state) {
            case 5:
                this.startButton.setSelected(true);
                break;
            case 8:
                this.startButton.setSelected(false);
                break;
            case 7:
                this.startButton.setSelected(false);
                if (errorListener != null) {
                    errorListener.execute();
                }
                break;
            default:
                this.startButton.setSelected(false);
                break;
        }
    }

    @Override
    public void dissmissControlView() {
        // Hiding is skipped in states 0, 8 and 7, so the controls stay on screen there. The state
        // is checked when the hide is scheduled, not when the posted Runnable later runs on the UI
        // thread.
        if (state != 0 && state != 8 && state != 7) {
            post(new Runnable() {
                @Override
                public void run() {
                    RoomVideoPlayer.this.bottomContainer.setVisibility(INVISIBLE);
                    RoomVideoPlayer.this.topContainer.setVisibility(INVISIBLE);
                    leftButton.setVisibility(GONE);
                    rightButton.setVisibility(INVISIBLE);
                    // bottomProgressBar is left untouched only while screen is 2.
                    if (screen != 2) {
                        bottomProgressBar.setVisibility(VISIBLE);
                    }
                    cancelProgressTimer();
                }
            });
        }
    }

    @Override
    public void setBufferProgress(int secProgress) {
    }

    @Override
    public void setScreenFullscreen() {
        // Fullscreen shows the top bar, back button and title and hides leftButton.
        // setAllControlsVisiblity can still show leftButton again here when showReload is on and
        // the retry views or the loading bar become visible.
        screen = 1;
        fullscreenButton.setSelected(true);
        backButton.setVisibility(View.VISIBLE);
        tinyBackImageView.setVisibility(INVISIBLE);
        // clarity is hidden when jzDataSource.urlsMap holds exactly one entry. Otherwise it shows jzDataSource.getCurrentKey() as text.
        if (jzDataSource.urlsMap.size() == 1) {
            clarity.setVisibility(View.GONE);
        } else {
            clarity.setText(jzDataSource.getCurrentKey().toString());
            clarity.setVisibility(VISIBLE);
        }
        this.topContainer.setVisibility(View.VISIBLE);
        titleTextView.setVisibility(View.VISIBLE);
        leftButton.setVisibility(GONE);
    }

    @Override
    public void setScreenNormal() {
        // Normal screen hides the top bar, title, back button and clarity, with screen set to 0 so
        // setAllControlsVisiblity may offer leftButton.
        screen = 0;
        fullscreenButton.setSelected(false);
        backButton.setVisibility(View.GONE);
        tinyBackImageView.setVisibility(INVISIBLE);
        clarity.setVisibility(View.GONE);
        RoomVideoPlayer.this.topContainer.setVisibility(INVISIBLE);
        titleTextView.setVisibility(INVISIBLE);
    }

    /**
     * Without showReload, super.clickRetryBtn is skipped: reloadListener runs and mRetryBtn is hidden instead.
     */
    @Override
    public void clickRetryBtn() {
        if (showReload) {
            super.clickRetryBtn();
        } else {
            if (reloadListener != null) {
                reloadListener.execute();
            }
            mRetryBtn.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void reset() {
        try {
            // Any exception from the base reset is printed and swallowed, so callers of reset
            // continue normally.
            super.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (null != completeListener) {
            // completeListener runs each time the player enters the playing state, after the base
            // handling.
            completeListener.execute();
        }
    }

    @Override
    public void setAllControlsVisiblity(int mode, int seek, int volume, int brightness, int topContainer, int bottomContainer, int startButton) {
        // Arguments are applied by position, not by their names: mode goes to topContainer, seek
        // to bottomContainer, volume to startButton, brightness to loadingProgressBar,
        // topContainer to posterImageView, bottomContainer to bottomProgressBar, and startButton
        // to the retry layout and button.
        this.topContainer.setVisibility(mode);
        this.bottomContainer.setVisibility(seek);
        this.startButton.setVisibility(volume);
        // leftButton follows the seek value only when showReload is on and screen is 0; otherwise
        // it is GONE. The two checks below then force it VISIBLE, with showReload on, whenever the
        // retry views or the loading bar are visible, whatever the screen. Example: showReload
        // true, screen 1 and startButton VISIBLE give GONE here and VISIBLE after the first check.
        leftButton.setVisibility(showReload && screen == 0 ? seek : GONE);
        rightButton.setVisibility(seek);
        loadingProgressBar.setVisibility(brightness);
        posterImageView.setVisibility(topContainer);
        bottomProgressBar.setVisibility(bottomContainer);
        mRetryLayout.setVisibility(startButton);
        mRetryBtn.setVisibility(startButton);
        if (startButton == VISIBLE && showReload) {
            leftButton.setVisibility(VISIBLE);
        }
        if (brightness == VISIBLE && showReload) {
            leftButton.setVisibility(VISIBLE);
        }
        // The progress timer runs only while bottomContainer is shown.
        if (seek == VISIBLE) {
            startProgressTimer();
        } else {
            cancelProgressTimer();
        }
    }

    public void pauseIfPlaying() {
        // Only state 5 is paused: mediaInterface pauses playback, then onStatePause runs the base
        // pause handling.
        if (state == 5) {
            mediaInterface.pause();
            onStatePause();
        }
    }

    public void seekToSeconds(int second, boolean play) {
        // Converts seconds to milliseconds in seekToInAdvance before starting; 90 gives 90000. In
        // state 7 the source is set up again through replayVideo before starting; in other states
        // the video is started directly.
        seekToInAdvance = second * 1000;
        if (state == 7) {
            replayVideo();
        } else {
            startVideo();
        }
    }

    public void replayVideo() {
        // Re-runs setUp with the current source, screen and media class, then starts playback.
        setUp(jzDataSource, screen, mediaInterfaceClass);
        startVideo();
    }

    public void setSeekBarEnable(boolean enable) {
        progressBar.setEnabled(enable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        long duration = getDuration();
        // Maps the 0–100 bar position back to milliseconds using long arithmetic, then reports
        // whole seconds. Progress 25 on a 200000 ms video gives 50000 ms and a callback value of
        // 50.
        long seekPosition = seekBar.getProgress() * duration / 100;
        if (seekListener != null) {
            seekListener.onValue((int) (seekPosition / 1000));
        }
    }

    @Override
    public void cancelProgressTimer() {
        com.socks.library.KLog.d("cancelProgressTimer");
        super.cancelProgressTimer();
    }

    public void updateButtonText() {
        // Picks one of two tip strings and one of two retry-button labels by showReload. It runs
        // from the constructor and from setShowReload.
        tipText.setText(showReload ? R.string.str_room_video_player : R.string.str_room_video_player_2);
        mRetryBtn.setText(showReload ? "重新加载" : "确定");
    }
}
