// Stand-in for the NetEase UIKit's BaseAudioControl: plays one Playable at a time through the SDK's
// AudioPlayer and reports progress to a listener.
package com.netease.nim.uikit.common.media.audioplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;

public abstract class BaseAudioControl<T> {

    public interface AudioControlListener {

        void onAudioControllerReady(Playable playable);

        void onEndPlay(Playable playable);

        void updatePlayingProgress(Playable playable, long curPosition);
    }

    private static final long PROGRESS_INTERVAL = 500;

    protected final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected AudioPlayer currentAudioPlayer;
    protected Playable currentPlayable;
    protected AudioControlListener audioControlListener;
    private boolean earPhoneModeEnable;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (currentAudioPlayer != null && currentAudioPlayer.isPlaying()) {
                if (audioControlListener != null) {
                    audioControlListener.updatePlayingProgress(currentPlayable, currentAudioPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    protected BaseAudioControl(Context context) {
        this.context = context;
    }

    /** The item being played, or null. */
    public abstract T getPlayingAudio();

    public boolean isPlayingAudio() {
        return currentAudioPlayer != null && currentAudioPlayer.isPlaying();
    }

    public void setEarPhoneModeEnable(boolean enable) {
        earPhoneModeEnable = enable;
    }

    public boolean isEarPhoneModeEnable() {
        return earPhoneModeEnable;
    }

    protected boolean startAudio(Playable playable, AudioControlListener listener) {
        stopAudio();
        if (playable == null || playable.getPath() == null) {
            return false;
        }
        currentPlayable = playable;
        audioControlListener = listener;
        currentAudioPlayer = new AudioPlayer(context);
        currentAudioPlayer.setDataSource(playable.getPath());
        currentAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onPrepared() {
                if (audioControlListener != null) {
                    audioControlListener.onAudioControllerReady(currentPlayable);
                }
                handler.post(progressTask);
            }

            @Override
            public void onCompletion() {
                endPlay();
            }

            @Override
            public void onInterrupt() {
                endPlay();
            }

            @Override
            public void onError(String error) {
                endPlay();
            }

            @Override
            public void onPlaying(long curPosition) {
                if (audioControlListener != null) {
                    audioControlListener.updatePlayingProgress(currentPlayable, curPosition);
                }
            }
        });
        currentAudioPlayer.start(earPhoneModeEnable ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
        return true;
    }

    private void endPlay() {
        handler.removeCallbacks(progressTask);
        Playable playable = currentPlayable;
        AudioControlListener listener = audioControlListener;
        currentAudioPlayer = null;
        currentPlayable = null;
        audioControlListener = null;
        if (listener != null && playable != null) {
            listener.onEndPlay(playable);
        }
    }

    public void stopAudio() {
        if (currentAudioPlayer != null) {
            // The player reports onInterrupt, which ends the play.
            currentAudioPlayer.stop();
        }
    }
}
