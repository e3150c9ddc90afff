/*
 * Playback events, each tagged with the path of the file being played.
 */
package audio;

public interface AudioPlayCallback {
    void onPrepared(String path);

    void onPlaying(String path, long l);

    void onInterrupt(String path);

    void onComplete(String path);

    void onStop(String path);
}
