package bgm;

/**
 * Controls recording over background music. Events go to the BgmRecordCallback set here.
 */
public interface BgmEngineControl {
    void startRecording();

    void stop();

    void pause();

    void setEarMonitor(boolean earMonitor);

    void setMaxSeconds(int maxSeconds);

    void release();

    void loadMusic(String path);


    void playMusic(String path);

    boolean isPlaying();

    void stopMusic();

    void setMusicVolume(float volume);

    void start();

    int getMusicPosition();

    void setRecordCallback(BgmRecordCallback callback);

    void seekTo(int i);

    void resume();
}
