/*
 * Records through SpeechRecorder while playing background music through a MusicPlayer, and is
 * built by BgmEngine when no headset is detected. It serves as both the player's AudioPlayCallback
 * and the recorder's RecordCallback, and turns their events into BgmRecordCallback calls. The
 * track comes from setMusicPath into currentPath. The path given to setRecordPath is stored in
 * musicPath and passed to recorder.start. prepare, setEarMonitor, onInterrupt and onPause do
 * nothing.
 */
package com.renverio.renverio.audio.record.bgm;

import android.content.Context;
import android.text.TextUtils;

import com.renverio.renverio.audio.MusicPlayer;

import bgm.BgmEngineControl;
import bgm.BgmRecordCallback;
import callback.RecordCallback;
import app.speech.SpeechRecorder;
import audio.AudioPlayCallback;

public class BgmSpeakerEngine implements BgmEngineControl, AudioPlayCallback, RecordCallback {

    public MusicPlayer musicPlayer;
    public SpeechRecorder recorder;
    public BgmRecordCallback listener;
    public Context context;
    public String currentPath;
    public int durationSeconds = 180;
    public String musicPath;

    public BgmSpeakerEngine(Context context) {
        this.context = context;
        initialize();
    }

    /**
     * The recorder gets its limit before any recording, and the MusicPlayer reports back to this
     * engine.
     */
    public final void initialize() {
        recorder = SpeechRecorder.getInstance();
        recorder.setMaxSeconds(durationSeconds);
        musicPlayer = new MusicPlayer(context);
        musicPlayer.setListener(this);
    }

    public void stopMusic() {
        this.musicPlayer.stop();
    }

    @Override
    public void release() {
        recorder.finishRecording();
        musicPlayer.release();
    }

    @Override
    public void setRecordPath(String path) {
        this.musicPath = path;
    }

    @Override
    public boolean isMusicPlaying() {
        return musicPlayer.isPlaying();
    }

    /**
     * The recorder's events arrive at this object's RecordCallback methods.
     */
    @Override
    public void startRecord() {
        recorder.start(musicPath, this);
    }

    @Override
    public int getMusicDuration() {
        return musicPlayer.getDuration();
    }

    @Override
    public void setCallback(BgmRecordCallback callback) {
        this.listener = callback;
    }

    @Override
    public void finishRecord() {
        recorder.finishRecording();
    }

    @Override
    public void setEarMonitor(boolean open) {

    }

    @Override
    public void setMaxDuration(int durationSeconds) {
        this.durationSeconds = durationSeconds;
        recorder.setMaxSeconds(durationSeconds);
    }

    @Override
    public void resumeMusic() {
        this.musicPlayer.resume();
    }

    @Override
    public void setMusicPath(String path) {
        this.currentPath = path;
    }

    @Override
    public void pauseMusic() {
        this.musicPlayer.pause();
    }

    @Override
    public void onComplete(String path) {
        if (listener != null) {
            listener.onMusicComplete(path);
        }
    }

    @Override
    public void prepare() {

    }

    @Override
    public void onInterrupt(String path) {

    }

    /**
     * MusicPlayer calls notifyStarted on a first start and on a resume, so both report
     * onMusicStart.
     */
    @Override
    public void onPrepared(String path) {
        if (listener != null) {
            listener.onMusicStart(path);
        }
    }

    @Override
    public void onFinish(String path, long duration) {
        if (listener != null) {
            listener.onRecordComplete(path, duration);
        }
    }

    @Override
    public void onPlaying(String path, long position) {
        if (listener != null) {
            listener.onMusicProgress(path, position);
        }
    }

    /**
     * When currentPath is "a.mp3" and the player still holds "a.mp3" after a pause, playback
     * resumes. After a completion clears the player's source, or for a different track, play
     * starts from the beginning. An empty currentPath goes to play, which returns for an empty
     * URI.
     */
    @Override
    public void playMusic() {
        if (TextUtils.isEmpty(currentPath) || !currentPath.equals(musicPlayer.getDataSource())) {
            musicPlayer.play(currentPath);
        } else {
            musicPlayer.resume();
        }
    }

    /**
     * Scales the recorder's volume by 10, so 7 is reported as 70.
     */
    @Override
    public void onProgress(int volume, long seconds) {
        if (listener != null) {
            listener.onVolumeChanged(volume * 10);
        }

    }

    @Override
    public void setMusicVolume(float volume) {
        this.musicPlayer.setVolume(volume);
    }

    @Override
    public void seekMusic(int position) {
        this.musicPlayer.seekTo(position);
    }

    /**
     * The player's onStop, raised by pause or stop, is reported as a music pause.
     */
    @Override
    public void onStop(String path) {
        if (listener != null) {
            listener.onMusicPause(path);
        }
    }

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onRecordInterrupted();
        }
    }

    /**
     * The recorder's no-argument onStop is reported as a record failure, and onCancel above as an
     * interruption.
     */
    @Override
    public void onStop() {
        if (listener != null) {
            listener.onRecordFail();
        }
    }

    @Override
    public void onPause() {

    }
}
