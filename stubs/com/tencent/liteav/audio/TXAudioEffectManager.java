// Stand-in for Tencent LiteAV (com.tencent.liteav.audio.TXAudioEffectManager): keeps the voice effect and music
// state the app sets and plays music files silently, by the clock (a WAV file's length read from its header),
// reporting start, progress and completion to the registered observers on the main thread.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMs, long durationMs);

        void onComplete(int id, int errCode);
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public enum TXVoiceReverbType {
        TXLiveVoiceReverbType_0, TXLiveVoiceReverbType_1, TXLiveVoiceReverbType_2, TXLiveVoiceReverbType_3,
        TXLiveVoiceReverbType_4, TXLiveVoiceReverbType_5, TXLiveVoiceReverbType_6, TXLiveVoiceReverbType_7
    }

    public enum TXVoiceChangerType {
        TXLiveVoiceChangerType_0, TXLiveVoiceChangerType_1, TXLiveVoiceChangerType_2, TXLiveVoiceChangerType_3,
        TXLiveVoiceChangerType_4, TXLiveVoiceChangerType_5, TXLiveVoiceChangerType_6, TXLiveVoiceChangerType_7,
        TXLiveVoiceChangerType_8, TXLiveVoiceChangerType_9, TXLiveVoiceChangerType_10, TXLiveVoiceChangerType_11
    }

    /** Progress is reported once a second while a track plays. */
    public static final long PROGRESS_INTERVAL_MS = 1000L;

    /** One music track: where it stands and whether its clock runs. */
    public class Music implements Runnable {
        public final AudioMusicParam param;
        public final long durationMs;
        public long positionMs;
        public long resumedAt;
        public boolean playing;
        public int loopsLeft;
        public int publishVolume = 100;
        public int playoutVolume = 100;
        public float pitch;

        Music(AudioMusicParam param, long durationMs) {
            this.param = param;
            this.durationMs = durationMs;
            this.loopsLeft = Math.max(0, param.loopCount);
        }

        public long position() {
            long pos = positionMs + (playing ? SystemClock.uptimeMillis() - resumedAt : 0);
            return Math.min(pos, durationMs);
        }

        void resume() {
            resumedAt = SystemClock.uptimeMillis();
            playing = true;
            schedule();
        }

        void pause() {
            positionMs = position();
            playing = false;
            handler.removeCallbacks(this);
        }

        void schedule() {
            handler.removeCallbacks(this);
            handler.postDelayed(this, Math.max(0, Math.min(PROGRESS_INTERVAL_MS, durationMs - position())));
        }

        @Override
        public void run() {
            if (!playing || musics.get(param.id) != this) {
                return;
            }
            long pos = position();
            TXMusicPlayObserver observer = observers.get(param.id);
            if (observer != null) {
                observer.onPlayProgress(param.id, pos, durationMs);
            }
            if (pos < durationMs) {
                schedule();
            } else if (loopsLeft > 0) {
                loopsLeft--;
                positionMs = 0;
                resume();
            } else {
                playing = false;
                musics.remove(param.id);
                if (observer != null) {
                    observer.onComplete(param.id, 0);
                }
            }
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    public final Map<Integer, Music> musics = new HashMap<>();
    public boolean voiceEarMonitor;
    public TXVoiceReverbType voiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_0;
    public TXVoiceChangerType voiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_0;
    public int voiceCaptureVolume = 100;

    /**
     * This setter and the next three only store their value: no voice is captured here, while the
     * SDK applies ear monitoring, reverb, voice changing and capture volume to the microphone
     * signal.
     */
    public void enableVoiceEarMonitor(boolean enable) {
        voiceEarMonitor = enable;
    }

    public void setVoiceReverbType(TXVoiceReverbType type) {
        voiceReverbType = type;
    }

    public void setVoiceChangerType(TXVoiceChangerType type) {
        voiceChangerType = type;
    }

    public void setVoiceCaptureVolume(int volume) {
        voiceCaptureVolume = volume;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) {
            observers.remove(id);
        } else {
            observers.put(id, observer);
        }
    }

    /**
     * Starts a track; a missing file fails with onStart(id, -1). A track with the same id is replaced.
     */
    public boolean startPlayMusic(AudioMusicParam param) {
        stopPlayMusic(param.id);
        final int id = param.id;
        if (param.path == null || !new File(param.path).isFile()) {
            handler.post(() -> {
                TXMusicPlayObserver observer = observers.get(id);
                if (observer != null) {
                    observer.onStart(id, -1);
                }
            });
            return false;
        }
        // A file whose duration reads as 0, such as any non-WAV file, gets durationMs 0: once
        // started, schedule posts run with no delay, run finds position 0 not below 0, and the
        // track loops or completes at once, where the SDK plays it for its real length.
        final Music music = new Music(param, Math.max(0, getMusicDurationInMS(param.path)));
        musics.put(id, music);
        handler.post(() -> {
            if (musics.get(id) != music) {
                return;
            }
            TXMusicPlayObserver observer = observers.get(id);
            if (observer != null) {
                observer.onStart(id, 0);
            }
            music.resume();
        });
        return true;
    }

    public void stopPlayMusic(int id) {
        Music music = musics.remove(id);
        if (music != null) {
            music.pause();
        }
    }

    public void pausePlayMusic(int id) {
        Music music = musics.get(id);
        if (music != null && music.playing) {
            music.pause();
        }
    }

    public void resumePlayMusic(int id) {
        Music music = musics.get(id);
        if (music != null && !music.playing) {
            music.resume();
        }
    }

    /**
     * This setter and the next two only store the value on a track still in the map; nothing is
     * heard here, whereas the SDK changes the track's volume or pitch.
     */
    public void setMusicPublishVolume(int id, int volume) {
        Music music = musics.get(id);
        if (music != null) {
            music.publishVolume = volume;
        }
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        Music music = musics.get(id);
        if (music != null) {
            music.playoutVolume = volume;
        }
    }

    public void setMusicPitch(int id, float pitch) {
        Music music = musics.get(id);
        if (music != null) {
            music.pitch = pitch;
        }
    }

    public long getMusicCurrentPosInMS(int id) {
        Music music = musics.get(id);
        return music == null ? 0 : music.position();
    }

    /**
     * The duration a WAV file's header gives (its data size over its byte rate), or 0 for another file.
     */
    public long getMusicDurationInMS(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            if (file.readInt() != 0x52494646 || file.skipBytes(4) != 4 || file.readInt() != 0x57415645) { // RIFF, WAVE
                return 0;
            }
            long byteRate = 0;
            while (file.getFilePointer() + 8 <= file.length()) {
                int chunk = file.readInt();
                long size = Integer.toUnsignedLong(Integer.reverseBytes(file.readInt()));
                long next = file.getFilePointer() + size + (size & 1);
                if (chunk == 0x666d7420) { // "fmt ": format, channels, sample rate, then the byte rate
                    file.skipBytes(8);
                    byteRate = Integer.toUnsignedLong(Integer.reverseBytes(file.readInt()));
                } else if (chunk == 0x64617461) { // "data"
                    return byteRate == 0 ? 0 : size * 1000 / byteRate;
                }
                file.seek(next);
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    public void seekMusicToPosInMS(int id, int pts) {
        Music music = musics.get(id);
        if (music != null) {
            music.positionMs = Math.max(0, Math.min(pts, music.durationMs));
            music.resumedAt = SystemClock.uptimeMillis();
            if (music.playing) {
                music.schedule();
            }
        }
    }
}
