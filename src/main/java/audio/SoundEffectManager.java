/*
 * Holds one SoundPool of up to five music-stream sounds and the ids of three effects. load() loads
 * the effects on a background SoundLoadThread, which writes the static ids and sets loaded. Every
 * play overload ends in SoundPool.play; those given isSetting check the signed-in user's
 * gift-sound setting first. release() unloads the three effects and releases the pool.
 */
package audio;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.UserSettingBean;

import app.session.SessionManager;

public class SoundEffectManager {
    public static int clickSoundId;

    public static int giftSoundId;

    public static int sendSoundId;

    final SoundPool soundPool = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()).setMaxStreams(5).build();

    /**
     * Set by SoundLoadThread only after the three loads return, so calling load() again before
     * then starts another thread.
     */
    boolean loaded;

    public void load() {
        if (loaded) {
            return;
        }

        new SoundLoadThread(this).start();
    }

    public void stopSound(int id) {
        this.soundPool.stop(id);
    }

    public void unloadSound(int id) {
        this.soundPool.unload(id);
    }

    public void release() {
        soundPool.unload(clickSoundId);
        soundPool.unload(giftSoundId);
        soundPool.unload(sendSoundId);
        soundPool.release();
        loaded = false;
    }

    private static class InstanceHolder {
        private static final SoundEffectManager instance = new SoundEffectManager();

        private static SoundEffectManager getInstance() {
            return instance;
        }
    }

    public static SoundEffectManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private SoundEffectManager() {
    }

    public int play(int id, int loop) {
        return play(id, loop, false);
    }

    public int playOnce(int id) {
        return play(id, 0);
    }

    public int play(int id, int loop, float vol) {
        return play(id, loop, false, vol);
    }

    public int play(int id, boolean isSetting) {
        return play(id, 0, isSetting);
    }

    /**
     * Returns 0, the same value SoundPool.play gives on failure, when isSetting is true and the
     * gift-sound reminder is off. Otherwise it plays at full volume, priority 1 and normal rate,
     * passing loop through; 0 plays once.
     */
    public int play(int id, int loop, boolean isSetting) {
        UserSettingBean user = SessionManager.getInstance().getUserInfo().getSetting();
        if (isSetting && !user.isGiftSoundRemind()) {
            return 0;
        } else {
            return soundPool.play(id, 1, 1, 1, loop, 1);
        }
    }

    public int play(int id, int loop, boolean isSetting, float vol) {
        UserSettingBean user = SessionManager.getInstance().getUserInfo().getSetting();
        if (isSetting && !user.isGiftSoundRemind()) {
            return 0;
        } else {
            return soundPool.play(id, vol, vol, 1, loop, 1);
        }
    }

    public void setVolume(int id, float vol) {
        soundPool.setVolume(id, vol, vol);
    }


    public int loadSound(int resid) {
        return soundPool.load(App.getInstance(), resid, 1);
    }
}
