/*
 * Receives TRTC SDK callbacks for the live room. Connection changes, room entry, network
 * statistics and per-user voice volumes are passed to the fragment, and each hop through
 * runOnUiThread so the fragment and its views are only touched on the UI thread. Errors and
 * warnings are only logged, tagged with the room topic.
 */
package app.room.listener;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import app.session.AppLogger;

import java.util.ArrayList;

public class RoomTrtcListener extends TRTCCloudListener {
    public final RoomLiveFragment fragment;

    public RoomTrtcListener(RoomLiveFragment roomLiveFragment) {
        this.fragment = roomLiveFragment;
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        AppLogger.getInstance().log("Live", "onConnectionLost");
        // Each event is logged before the UI hop, so the log keeps the order in which the SDK
        // delivered events.
        this.fragment.runOnUiThread(() -> RoomLiveFragment.onTrtcConnectionLost(this.fragment));
    }

    @Override
    public void onConnectionRecovery() {
        super.onConnectionRecovery();
        AppLogger.getInstance().log("Live", "onConnectionRecovery");
        this.fragment.runOnUiThread(() -> RoomLiveFragment.onTrtcConnectionRecovered(this.fragment));
    }

    @Override
    public void onEnterRoom(final long result) {
        super.onEnterRoom(result);
        // In auto-play mode the entry result is ignored; neither the success handler nor the
        // failure handler runs.
        if (RoomLiveFragment.isAutoPlay(this.fragment)) {
            return;
        }
        this.fragment.runOnUiThread(() -> {
            // A positive result is the time taken to enter; otherwise it is an error code
            if (result > 0L) {
                RoomLiveFragment.onEnterRoomSuccess(this.fragment);
            } else {
                RoomLiveFragment.onEnterRoomFailed(this.fragment, result);
            }
        });
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle bundle) {
        super.onError(errorCode, errorMsg, bundle);
        AppLogger logger = AppLogger.getInstance();
        // Errors are logged with the topic, code and message only; the fragment's state is not
        // changed.
        logger.log("Live", "mTRTCCloudListener onError:" + RoomLiveFragment.getTopic(this.fragment) + " code:" + errorCode + " msg:" + errorMsg);
    }

    @Override
    public void onStatistics(TRTCStatistics tRTCStatistics) {
        super.onStatistics(tRTCStatistics);
        // The round-trip time is read from the statistics object before the hop; the lambda uses
        // only that copied int.
        final int rtt = tRTCStatistics.rtt;
        this.fragment.runOnUiThread(() -> {
            if (RoomLiveFragment.getHeaderHolder(this.fragment) != null) {
                // While the seat is locked the header gets -1 instead of the measured round-trip
                // time.
                int delay = RoomLiveFragment.isSeatLocked(this.fragment) ? -1 : rtt;
                RoomLiveFragment.getHeaderHolder(this.fragment).setRtt(delay);
            }
        });
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int totalVolume) {
        super.onUserVoiceVolume(arrayList, totalVolume);
        this.fragment.runOnUiThread(() -> {
            // The shared map is cleared on each report, so it holds only the users in the latest
            // volume list, each keyed by userId.
            RoomLiveFragment.getLanguageMap(this.fragment).clear();
            for (TRTCCloudDef.TRTCVolumeInfo tRTCVolumeInfo : arrayList) {
                RoomLiveFragment.getLanguageMap(this.fragment).put(tRTCVolumeInfo.userId, tRTCVolumeInfo.volume);
            }
            RoomLiveFragment roomLiveFragment = this.fragment;
            // The filled map is handed to bridgeMap within the same UI-thread task that built it.
            RoomLiveFragment.bridgeMap(roomLiveFragment, RoomLiveFragment.getLanguageMap(roomLiveFragment));
        });
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle bundle) {
        super.onWarning(warningCode, warningMsg, bundle);
        AppLogger logger = AppLogger.getInstance();
        logger.log("Live", "mTRTCCloudListener onWarning:" + RoomLiveFragment.getTopic(this.fragment) + " code:" + warningCode + " msg:" + warningMsg);
    }
}
