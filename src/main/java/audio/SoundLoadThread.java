/*
 * Loads the click, gift and send-message raw sounds into the manager's SoundPool on its own thread
 * and stores the returned ids in SoundEffectManager's static fields. loaded is set only if all
 * three loads return without throwing; any exception is swallowed.
 */
package audio;

import com.renverio.renverio.App;
import com.renverio.renverio.R;

class SoundLoadThread extends Thread {
    private final SoundEffectManager soundEffectManager;

    SoundLoadThread(SoundEffectManager effectManager) {
        this.soundEffectManager = effectManager;
    }

    @Override
    public void run() {
        try {
            SoundEffectManager.clickSoundId = soundEffectManager.soundPool.load(App.getInstance(), R.raw.click, 1);
            SoundEffectManager.giftSoundId = soundEffectManager.soundPool.load(App.getInstance(), R.raw.gift, 1);
            SoundEffectManager.sendSoundId = soundEffectManager.soundPool.load(App.getInstance(), R.raw.send_msg, 1);
            soundEffectManager.loaded = true;
        } catch (Exception ignored) {
        }
    }
}
