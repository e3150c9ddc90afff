/*
 * Receives TRTC room events for a ChatAvchatActivity and turns them into activity actions. While
 * the call state is 3 it shows toasts for lost connections and poor network quality. After a
 * successful room entry it starts local audio and picks a route by call type. It hands one error
 * code to the activity and reacts to the target user leaving or to any user toggling video. Call
 * state and TRTC objects are reached through the activity's static accessors, and the two user
 * events run their view work through runOnUiThread.
 */
package app.chat.callback;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import app.session.AppLogger;
import com.common.log.Logger;

import java.util.ArrayList;
import com.renverio.renverio.R;

public class AvchatCloudListener extends TRTCCloudListener {

    public final ChatAvchatActivity activity;

    public AvchatCloudListener(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            Logger.log("onConnectionLost");
            // A lost connection is always written to Logger, but the toast and the AppLogger entry
            // appear only while the call state equals 3.
            if (ChatAvchatActivity.getCallState(activity) == 3) {
                activity.showToastRes(R.string.str_avchat_cloud_listener);
                AppLogger.getInstance().log("Avchat", "onDisconnectServer 网络已断开");
            }
        }

        @Override
        public void onConnectionRecovery() {
            super.onConnectionRecovery();
            activity.showToastRes(R.string.str_avchat_cloud_listener_2);
        }

    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);
        // TRTC reports a positive result for a successful entry and a negative error code on
        // failure, so audio starts only after a successful entry.
        if (result > 0) {
            ChatAvchatActivity.getTrtcCloud(activity).startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
            // Audio calls route sound to the speaker and all other calls route it to the earpiece.
            if (ChatAvchatActivity.isAudioCall(activity)) {
                ChatAvchatActivity.getTrtcCloud(activity).setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
            } else {
                ChatAvchatActivity.getTrtcCloud(activity).setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
            }
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        AppLogger.getInstance().log("Avchat", "mTRTCCloudListener onError: code:" + errCode + " msg:" + errMsg );
        // Every error is logged, but only code -3301 reaches handleTrtcError; the call continues
        // on any other code.
        if (errCode == -3301) {
            ChatAvchatActivity.handleTrtcError(activity);
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        super.onNetworkQuality(localQuality, remoteQuality);
        if (ChatAvchatActivity.getCallState(activity) == 3) {
            // The local check runs first, so when both sides equal 4 only the local toast shows.
            // Only the first remote entry is read, and the size guard skips an empty list.
            if (localQuality.quality == 4) {
                activity.showToastRes(R.string.str_avchat_cloud_listener_3);
            } else if (remoteQuality.size() > 0 && remoteQuality.get(0).quality == 4) {
                activity.showToastRes(R.string.str_avchat_cloud_listener_4);
            }
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userID, int reason) {
        super.onRemoteUserLeaveRoom(userID, reason);
        Logger.log("onUserOffline");
        AppLogger.getInstance().log("Avchat", "onUserOffline:" + userID );
        // TextUtils.equals tolerates null on either side; users other than the target account are
        // only logged.
        if (TextUtils.equals(ChatAvchatActivity.getTargetAccount(activity), userID)) {
            // runOnUiThread runs the handler on the main thread, posting it there when the event
            // arrives on another thread.
            activity.runOnUiThread(() -> ChatAvchatActivity.onRemoteUserLeft(activity));
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        super.onUserVideoAvailable(userId, available);
        Logger.log("onUserVideoAvailable:" + userId + ":" + available);
        // This is not filtered by user, so every user's availability change goes to
        // setRemoteVideoVisible with that user's ID.
        activity.runOnUiThread(() -> ChatAvchatActivity.setRemoteVideoVisible(activity, userId, available));
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        super.onWarning(warningCode, warningMsg, extraInfo);
        Logger.log("mTRTCCloudListener：onWarning:" + warningMsg + " code:" + warningCode);
    }
}
