/*
 * Plays one audio URI at a time through a single MediaPlayer and reports start, stop, completion,
 * interruption and progress to an AudioPlayCallback. A play request runs playWithFocus, then
 * startPlayback, then requestFocusAndPrepare. That last step sets the stream type, speakerphone
 * and audio focus and calls prepareAsync, and the prepared listener then starts playback. The
 * loading and playing flags are kept here rather than read from MediaPlayer. While loading is
 * true, pause, stop, resume and playWithFocus only show a toast. Message 0 on progressHandler is
 * sent on every start and removed on pause, reset and release.
 */
package com.renverio.renverio.audio;

import audio.AudioPlayCallback;
import audio.MusicAudioFocusListener;
import audio.MusicPlayerHandler;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.renverio.renverio.App;

import app.session.AppLogger;
import app.ui.toast.ToastUtils;

public class MusicPlayer {
    public String dataSource = "";
    /**
     * Read by the progress handler through accessDelayMillis; setDelayMillis changes it and
     * returns this player for chaining.
     */
    public long delayMillis = 500;
    public MediaPlayer mediaPlayer;
    /**
     * When true, the completion listener replays the same source. MediaPlayer's own looping stays
     * off so that each pass raises a completion.
     */
    public boolean looping = false;
    public AudioManager audioManager;
    public int streamType = 0; // 0: voice call, 3: music
    /**
     * Used once in onPrepared when seekPending is set; seekPending is cleared before the seek.
     */
    public int seekPosition;
    /**
     * True from a successful prepareAsync until onPrepared or the error listener clears it.
     */
    public boolean loading;
    /**
     * Set true only by notifyStarted and set false by the other notify methods and the error
     * listener. isPlaying returns this flag instead of asking MediaPlayer.
     */
    public boolean playing;
    public boolean seekPending;
    // 是否请求焦点
    public boolean isRequestFocus = true;
    public AudioPlayCallback listener;

    /**
     * Bound to the main looper, so progress messages are handled on the UI thread.
     */
    public Handler progressHandler = new MusicPlayerHandler(this, Looper.getMainLooper());

    /**
     * Passed to requestAudioFocus only when isRequestFocus is true; resetPlayer passes it to
     * abandonAudioFocus on every call.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener = new MusicAudioFocusListener(this);

    /**
     * Starts with an empty source and no callback; setListener and play supply them later.
     */
    public MusicPlayer(Context context) {
        this(context, "", null);
    }

    /**
     * The MediaPlayer is built here, so calls that reach mediaPlayer, such as getDuration and
     * setVolume, have an object to act on from construction.
     */
    public MusicPlayer(Context context, String source, AudioPlayCallback listener) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        dataSource = source;
        this.listener = listener;
        initMediaPlayer();
    }

    // Accessors used by the progress handler and the audio focus listener.
    public static void accessReportPlayProgress(MusicPlayer player) {
        player.reportPlayProgress();
    }

    public static long accessDelayMillis(MusicPlayer player) {
        return player.delayMillis;
    }

    public static boolean accessRequestFocus(MusicPlayer player) {
        return player.isRequestFocus;
    }

    public static MediaPlayer accessMediaPlayer(MusicPlayer player) {
        return player.mediaPlayer;
    }

    public static void accessNotifyStopped(MusicPlayer player) {
        player.notifyStopped();
    }

    public static void accessRequestFocusAndPrepare(MusicPlayer player, boolean requestFocus) {
        player.requestFocusAndPrepare(requestFocus);
    }

    public void setListener(AudioPlayCallback listener) {
        this.listener = listener;
    }

    /**
     * Each listener set here changes this player's flags and dataSource from MediaPlayer's
     * callbacks.
     */
    public final void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(false);
        // When looping, the listener gets a completion on every pass and prepareAsync re-enters
        // onPrepared to start again. Otherwise dataSource is cleared only after the notify, so the
        // listener still gets the finished path, and only if the listener started no other source.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (looping) {
                notifyCompleted();
                // Stop moves the player out of the completed state into Stopped, the state from
                // which MediaPlayer accepts prepareAsync again.
                mediaPlayer.stop();
                mediaPlayer.prepareAsync();
            } else {
                resetPlayer();
                String finished = dataSource;
                notifyCompleted();
                if (TextUtils.equals(finished, dataSource)) {
                    dataSource = "";
                }
            }
        });
        // Returning true marks the error as handled, which under MediaPlayer's contract keeps the
        // completion listener from firing as well.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            loading = false;
            playing = false;
            resetPlayer();
            notifyError();
            return true;
        });
        mediaPlayer.setOnPreparedListener(player -> {
            try {
                // Progress messages start before start() is called, and loading is cleared only
                // after start() returns.
                progressHandler.sendEmptyMessage(0);
                mediaPlayer.start();
                loading = false;
                notifyStarted();
                if (seekPending) {
                    seekPending = false;
                    player.seekTo(seekPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If start throws, the player is reset to idle and no callback is sent.
                resetPlayer();
            }
        });
    }

    /**
     * Abandons focus, stops only when the playing flag is set, returns MediaPlayer to Idle and
     * cancels pending progress messages. It leaves loading, playing and dataSource unchanged and
     * swallows any exception.
     */
    public final void resetPlayer() {
        try {
            audioManager.abandonAudioFocus(focusListener);
            if (isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            progressHandler.removeMessages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MusicPlayer setDelayMillis(long millis) {
        this.delayMillis = millis;
        return this;
    }

    public void pause() {
        if (loading) {
            ToastUtils.show("加载中");
            return;
        }
        try {
            if (isPlaying()) {
                mediaPlayer.pause();
                progressHandler.removeMessages(0);
                // notifyStopped clears playing, so a later resume sees isPlaying false and starts
                // again.
                notifyStopped();
            }
        } catch (Exception e) {
            AppLogger.getInstance().logError("MusicPlayer", "pause", e);
        }

    }

    public void stop() {
        if (loading) {
            ToastUtils.show("加载中");
            return;
        }
        // Notifying first clears playing, so resetPlayer skips MediaPlayer.stop and goes straight
        // to reset.
        notifyStopped();
        resetPlayer();
    }

    public void play(String uri) {
        playWithFocus(uri, true);
    }

    public void playWithFocus(String uri, boolean isRequestFocus) {
        // Nothing plays when the app reports the feature unavailable or when the URI is empty.
        if (!App.getInstance().checkFeatureAvailable()) {
            return;
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        if (loading) {
            ToastUtils.show("加载中");
            return;
        }

        // This path always uses STREAM_MUSIC, so requestFocusAndPrepare turns the speakerphone on.
        startPlayback(uri, AudioManager.STREAM_MUSIC, isRequestFocus);
    }


    public void startPlayback(String uri, int streamType, boolean isRequestFocus) {
        this.isRequestFocus = isRequestFocus;
        try {
            // Runs while dataSource still names the old track, so the listener gets onInterrupt
            // for the source being replaced, not for the new one.
            if (isPlaying()) {
                notifyError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        resetPlayer();

        if (!TextUtils.equals(uri, this.dataSource)) {
            this.dataSource = uri;
        }
        // Stored before requestFocusAndPrepare runs, because that method reads the field rather
        // than a parameter.
        this.streamType = streamType;
        requestFocusAndPrepare(isRequestFocus);
    }


    /**
     * MediaPlayer accepts setDataSource only in the Idle state, hence the reset first. loading
     * becomes true only after prepareAsync returns, so a failing setDataSource leaves it false,
     * shows a toast and resets. A null dataSource prepares nothing.
     */
    public final void requestFocusAndPrepare(boolean isRequestFocus) {
        mediaPlayer.setAudioStreamType(streamType);
        if (streamType == AudioManager.STREAM_MUSIC) {
            audioManager.setSpeakerphoneOn(true);
        } else {
            audioManager.setSpeakerphoneOn(false);
        }
        // With isRequestFocus false a null listener is passed, so focus changes are not reported
        // back to this player.
        audioManager.requestAudioFocus(isRequestFocus ? focusListener : null, streamType, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        try {
            mediaPlayer.reset();
            if (dataSource != null) {
                mediaPlayer.setDataSource(dataSource);
                mediaPlayer.prepareAsync();
                loading = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("播放失败");
            resetPlayer();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getDataSource() {
        return dataSource;
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * Ignored until a source is set. On API 26 and later, SEEK_CLOSEST seeks to the exact position
     * instead of a nearby sync frame.
     */
    public void seekTo(int position) {
        if (!TextUtils.isEmpty(this.dataSource) && mediaPlayer != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(position);
            }
        }
    }

    /**
     * Applies the same gain to the left and right channels.
     */
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    /**
     * After MediaPlayer.release the player object is no longer usable.
     * removeCallbacksAndMessages(null) clears every pending message and callback on the handler.
     */
    public void release() {
        resetPlayer();
        mediaPlayer.release();
        progressHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Each notify method sets playing before calling back, so a listener that checks isPlaying
     * sees the new state.
     */
    public final void notifyStarted() {
        playing = true;
        if (listener != null) {
            listener.onPrepared(dataSource);
        }
    }

    public final void notifyStopped() {
        playing = false;
        if (listener != null) {
            listener.onStop(dataSource);
        }
    }

    public final void notifyCompleted() {
        playing = false;
        if (listener != null) {
            listener.onComplete(dataSource);
        }
    }

    public final void notifyError() {
        playing = false;
        if (listener != null) {
            listener.onInterrupt(dataSource);
        }
    }

    /**
     * Sends MediaPlayer's current position in milliseconds together with the current source.
     */
    public final void reportPlayProgress() {
        if (listener != null) {
            listener.onPlaying(dataSource, mediaPlayer.getCurrentPosition());
        }
    }

    /**
     * Chooses by the playing flag. While a source is still preparing, playing is false and loading
     * is true, so resume shows the loading toast.
     */
    public void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    /**
     * Calls start on MediaPlayer in its current state without preparing, which resumes a paused
     * track; failures are logged.
     */
    public void resume() {
        if (loading) {
            ToastUtils.show("加载中");
            return;
        }
        try {
            if (!isPlaying()) {
                progressHandler.sendEmptyMessage(0);
                mediaPlayer.start();
                notifyStarted();
            }
        } catch (Exception e) {
            AppLogger.getInstance().logError("MusicPlayer", "resume", e);
        }
    }

}
