/*
 * Forwards the NIM player's events to whichever callback SimpleAudioPlayer holds when each event
 * fires, adding its current path. An error is reported as onStop, and once the callback is
 * cleared, events are dropped.
 */
package audio;

import com.netease.nimlib.sdk.media.player.OnPlayListener;

public class AudioPlayListenerAdapter implements OnPlayListener {

    private final SimpleAudioPlayer player;

    public AudioPlayListenerAdapter(SimpleAudioPlayer simpleAudioPlayer) {
        player = simpleAudioPlayer;
    }

    @Override
    public void onPrepared() {
        if (player.listener != null) {
            player.listener.onPrepared(player.currentPath);
        }
    }

    @Override
    public void onCompletion() {
        if (player.listener != null) {
            player.listener.onComplete(player.currentPath);
        }
    }

    @Override
    public void onError(String s) {
        if (player.listener != null) {
            player.listener.onStop(player.currentPath);
        }
    }

    @Override
    public void onPlaying(long l) {
        if (player.listener != null) {
            player.listener.onPlaying(player.currentPath, l);
        }
    }

    @Override
    public void onInterrupt() {
        if (player.listener != null) {
            player.listener.onInterrupt(player.currentPath);
        }
    }
}
