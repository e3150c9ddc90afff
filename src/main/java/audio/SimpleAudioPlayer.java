/*
 * Process-wide player that keeps at most one NIM AudioPlayer and one callback. play() stops any
 * current playback and records the callback and path that AudioPlayListenerAdapter reads on each
 * event. It then starts the new file on the chosen stream. release() drops the player, so the next
 * play() builds a fresh one.
 */
package audio;

import android.content.Context;
import android.media.AudioManager;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;

public class SimpleAudioPlayer {

    /**
     * Holder class: the instance is created on the first getInstance() call, and class
     * initialisation guarantees that happens once.
     */
    private static class InstanceHolder {
        private static SimpleAudioPlayer instance = new SimpleAudioPlayer();
    }

    AudioPlayCallback listener;

    private AudioPlayer audioPlayer;

    private final OnPlayListener playListener = new AudioPlayListenerAdapter(this);

    String currentPath;

    public void stop() {
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
            }
        }
    }

    private SimpleAudioPlayer() {
    }

    public static SimpleAudioPlayer getInstance() {
        return InstanceHolder.instance;
    }

    public void play(Context context, String path, AudioPlayCallback callback) {
        play(context, path, AudioManager.STREAM_MUSIC, callback);
    }

    public void play(Context context, String path, int stramType, AudioPlayCallback callbacks) {
        if (audioPlayer == null) {
            // The player is built with the context of the first play() after construction or
            // release(); contexts passed to later calls are not used.
            audioPlayer = new AudioPlayer(context);
        }

        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }

        listener = callbacks;
        currentPath = path;
        audioPlayer.setDataSource(path);
        audioPlayer.setOnPlayListener(playListener);
        audioPlayer.start(stramType);
    }

    /**
     * Stops playback and drops the player and the callback; the next play builds a new player.
     */
    public void release() {
        stop();
        audioPlayer = null;
        listener = null;
    }

    public void clearListener() {
        this.listener = null;
    }
}
