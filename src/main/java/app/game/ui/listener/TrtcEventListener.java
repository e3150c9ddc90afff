package app.game.ui.listener;

import android.os.Bundle;
import android.text.TextUtils;

import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import app.session.AppLogger;

import java.util.ArrayList;
import java.util.Map;

/**
 * TRTC callbacks of a game room. UI work is posted with runOnUiThread: joining the voice room,
 * the lost-connection dialog, and the speaking level of each seat.
 */
public class TrtcEventListener extends TRTCCloudListener {
    public final GameVoiceBaseActivity<?, ?, ?, ?, ?> activity;

    public TrtcEventListener(GameVoiceBaseActivity<?, ?, ?, ?, ?> activity) {
        this.activity = activity;
    }

    /**
     * A positive result is the time taken to enter; anything else is an error code.
     */
    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);
        activity.runOnUiThread(() -> {
            if (result > 0) {
                GameVoiceBaseActivity.notifyJoinRoom(activity);
            } else {
                GameVoiceBaseActivity.onJoinRoomFailed(activity, result);
            }
        });
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        AppLogger.getInstance().info(activity.logTag, "onConnectionLost");
        activity.runOnUiThread(() -> GameVoiceBaseActivity.showConnectionLost(activity));
    }

    @Override
    public void onConnectionRecovery() {
        super.onConnectionRecovery();
        AppLogger.getInstance().info(activity.logTag, "onConnectionRecovery");
        activity.runOnUiThread(() -> {
            if (GameVoiceBaseActivity.isConnectionLost(activity)) {
                GameVoiceBaseActivity.dismissConnectionLost(activity);
            }
        });
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        AppLogger.getInstance().info(activity.logTag, "onError code:" + errCode + " msg:" + errMsg);
    }

    /**
     * TRTC reports the local user without a user id, so that level is kept under the user's own
     * id, as the seats are keyed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        super.onUserVoiceVolume(userVolumes, totalVolume);
        Map<String, Integer> volumeMap = GameVoiceBaseActivity.getVolumeMap(activity);
        for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
            String userId = TextUtils.isEmpty(info.userId) ? activity.currentUser.get_id() : info.userId;
            volumeMap.put(userId, info.volume);
        }
        activity.runOnUiThread(() -> GameVoiceBaseActivity.updateVolumes(activity, volumeMap));
    }
}
