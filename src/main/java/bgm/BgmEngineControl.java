/*
 * Contract for an engine that records voice over background music. It takes music and record
 * paths, controls playback, ear monitoring and volume, caps the recording length, and reports
 * through a BgmRecordCallback.
 */
package bgm;

public interface BgmEngineControl {
    void startRecord();

    void finishRecord();

    void pauseMusic();

    void setEarMonitor(boolean earMonitor);

    void setMaxDuration(int maxSeconds);

    void release();

    void setMusicPath(String path);


    void playMusic();

    boolean isMusicPlaying();

    void setRecordPath(String path);

    void setMusicVolume(float volume);

    void prepare();

    int getMusicDuration();

    void setCallback(BgmRecordCallback callback);

    void seekMusic(int i);

    void resumeMusic();
}
