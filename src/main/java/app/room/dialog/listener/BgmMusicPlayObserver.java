/*
 * Receives background-music playback callbacks from TXAudioEffectManager and logs start and
 * completion events, each with its music id and error code, under the tag PlayBgm.
 */
package app.room.dialog.listener;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

import app.session.AppLogger;

public class BgmMusicPlayObserver implements TXAudioEffectManager.TXMusicPlayObserver {
    public final RoomBgmDialog dialog;

    public BgmMusicPlayObserver(RoomBgmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(int id, int errCode) {
        // The error code is only logged; nothing here branches on its value.
        AppLogger.getInstance().log("PlayBgm", "onStart:" + id + " code:" + errCode);
    }

    @Override
    public void onPlayProgress(int i, long progress, long duration) {

    }

    @Override
    public void onComplete(int id, int errCode) {
        AppLogger.getInstance().log("PlayBgm", "onComplete:" + id + " code:" + errCode);
    }
}
