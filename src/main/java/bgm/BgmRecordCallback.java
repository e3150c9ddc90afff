/*
 * Events from a background-music recording: music start, pause and completion by path, volume
 * level, and recording start, progress, completion, failure and interruption.
 */
package bgm;

public interface BgmRecordCallback {
    void onMusicStart(String musicPath);

    void onMusicPause(String musicPath);

    void onMusicComplete(String musicPath);

    void onVolumeChanged(int volumeLevel);

    void onRecordStart();

    void onMusicProgress(String outputPath, long durationSeconds);

    void onRecordComplete(String outputPath, long durationSeconds);

    void onRecordFail();

    void onRecordInterrupted();
}
