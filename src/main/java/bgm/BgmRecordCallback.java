package bgm;

/**
 * Music playback and recording events reported by the background-music engine.
 */
public interface BgmRecordCallback {
    void onMusicStarted(String musicPath);

    void onMusicError(String musicPath);

    void onMusicFinished(String musicPath);

    void onVolumeChanged(int volumeLevel);

    void onRecordStarted();

    void onRecordProgress(String outputPath, long durationSeconds);

    void onRecordFinished(String outputPath, long durationSeconds);

    void onRecordFail();

    void onRecordCancelled();
}
