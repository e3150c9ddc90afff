/*
 * Handles TRTC room events for BgmHeadsetEngine. Entering the room starts local audio, and leaving
 * it clears the engine's music flags. Voice volume is passed to the engine's listener, and errors
 * and warnings are logged.
 */
package bgm;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.audio.record.bgm.BgmHeadsetEngine;

import app.session.AppLogger;
import com.common.log.Logger;

import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class BgmTrtcListener extends TRTCCloudListener {

    private final BgmHeadsetEngine engine;

    public BgmTrtcListener(BgmHeadsetEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);
        // Only a positive result starts local audio; every result is logged.
        if (result > 0) {
            BgmHeadsetEngine.accessCloud(engine).startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
        }

        AppLogger.getInstance().log("BgmHeadsetEngine", "onJoinChannelSuccess:" + result);
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        AppLogger.getInstance().log("BgmHeadsetEngine", "mTRTCCloudListener onError:" + BgmHeadsetEngine.accessRoomId(engine) + " code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onExitRoom(int reason) {
        super.onExitRoom(reason);
        // Both flags are reset, so the engine no longer treats music as started or playing once
        // the room is left.
        engine.musicStarted = false;
        engine.musicPlaying = false;
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        super.onUserVoiceVolume(userVolumes, totalVolume);
        // Only the first entry in userVolumes is forwarded; a null or empty list sends nothing.
        if (userVolumes != null && userVolumes.size() > 0) {
            if (BgmHeadsetEngine.accessListener(engine) != null) {
                BgmHeadsetEngine.accessListener(engine).onVolumeChanged(userVolumes.get(0).volume);
            }
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        super.onWarning(warningCode, warningMsg, extraInfo);
        Logger.print("BgmHeadsetEngine：onWarning:" + warningMsg + " code:" + warningCode);
    }
}
