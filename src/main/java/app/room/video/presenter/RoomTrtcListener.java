/*
 * Receives TRTC SDK callbacks for the audio room and passes them to RoomAudioController. Callbacks
 * that touch UI or controller state are posted through runOnMainSafely. Connection loss and
 * recovery show and dismiss the unstable-network dialog. The enter-room result leads either to
 * success handling or to a retry. Volume reports feed the seat display, and errors and warnings
 * are logged.
 */
package app.room.video.presenter;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import app.session.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 房间腾讯云语音事件
 */
public class RoomTrtcListener extends TRTCCloudListener {

    public final RoomAudioController audioRoom;

    public RoomTrtcListener(RoomAudioController audioRoom) {
        this.audioRoom = audioRoom;
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        AppLogger.getInstance().log("Live", "onConnectionLost");
        audioRoom.activity.runOnMainSafely(audioRoom::showUnstableDialog);
    }

    @Override
    public void onConnectionRecovery() {
        super.onConnectionRecovery();
        AppLogger.getInstance().log("Live", "onConnectionRecovery");
        audioRoom.activity.runOnMainSafely(audioRoom::dismissMsgDialog);
    }

    @Override
    public void onEnterRoom(final long result) {
        super.onEnterRoom(result);
        // Drops the result once the activity is destroyed, so no success handling or retry runs
        // for a closed screen.
        if (audioRoom.activity.isDestroyed()) return;

        audioRoom.activity.runOnMainSafely(() -> {
            // A positive result counts as joined. Zero or a negative value goes to onJoinFailed,
            // and that value appears in the toast.
            if (result > 0) audioRoom.onJoinAudioRoomSuccess();
            else audioRoom.onJoinFailed(result);
        });
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        AppLogger.getInstance().log("Live", "mTRTCCloudListener onError:" + audioRoom.activity.roomId + " code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        super.onUserVoiceVolume(userVolumes, totalVolume);
        audioRoom.activity.runOnMainSafely(() -> {
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                // Merges this report into the shared map, so users missing from it keep their last
                // value.
                audioRoom.volumeMap.put(info.userId, info.volume);
            }

            audioRoom.updateSeatVolumes(audioRoom.volumeMap);
            // 去除不说话的麦位音量
            for (Iterator<String> iterator = audioRoom.volumeMap.keySet().iterator(); iterator.hasNext(); ) {
                String userId = iterator.next();
                Integer vol = audioRoom.volumeMap.get(userId);
                if (vol != null && vol < 30) {
                    iterator.remove();
                }
            }
        });
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        super.onWarning(warningCode, warningMsg, extraInfo);
        // Only these two warnings reach the chat panel; every warning is logged below.
        if (warningCode == 1204) {
            audioRoom.activity.controllers.chatController.showMessage("音频采集设备不可用");
        } else if (warningCode == 1205) {
            audioRoom.activity.controllers.chatController.showMessage("音频播放设备不可用");
        }
        AppLogger.getInstance().log("Live", "mTRTCCloudListener onWarning:" + audioRoom.activity.roomId + " code:" + warningCode + " msg:" + warningMsg);
    }


}
