/*
 * Keeps BgmHeadsetEngine's musicPlaying flag in step with TRTC's music player. The flag is set on
 * a successful start and cleared on completion. Completion also gives the engine's listener, if
 * any, onMusicComplete with the engine's music path on a background task. Progress events are
 * ignored.
 */
package bgm;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.renverio.renverio.audio.record.bgm.BgmHeadsetEngine;

import com.common.log.Logger;

public class BgmMusicPlayObserver implements TXAudioEffectManager.TXMusicPlayObserver {

    private final BgmHeadsetEngine engine;

    public BgmMusicPlayObserver(BgmHeadsetEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onStart(int id, int errCode) {
        // Set only when errCode reports a successful start.
        engine.musicPlaying = errCode == 0;
    }

    @Override
    public void onPlayProgress(int id, long curPtsMs, long durationMs) {
    }

    @Override
    public void onComplete(int id, int errCode) {
        Logger.print("onMusicPlayFinish:" + id);
        engine.musicPlaying = false;
        engine.runInBackground(() -> {
            if (BgmHeadsetEngine.accessListener(engine) != null) {
                BgmHeadsetEngine.accessListener(engine).onMusicComplete(BgmHeadsetEngine.accessMusicPath(engine));
            }
        });
    }
}
