// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloud): the real-time audio engine can't be reached here, so this
// keeps the state the app sets (room entered, role, local audio and preview, remote mute, route, volumes, users in
// the room, recording) and calls the registered listener as the engine would, with no audio.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class TRTCCloud {

    public static TRTCCloud instance;
    public static String logDirPath;
    public static int logLevel;
    public static boolean consoleEnabled;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    public final TXDeviceManager deviceManager = new TXDeviceManager();
    public TRTCCloudListener listener;

    public TRTCCloudDef.TRTCParams roomParams;
    public int appScene;
    public boolean inRoom;
    public int role = TRTCCloudDef.TRTCRoleAnchor;
    /** Users in the room: here only the local user, since no server brings others in. */
    public final Set<String> users = new LinkedHashSet<>();
    public boolean localAudioStarted;
    public int audioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    public boolean allRemoteAudioMuted;
    public boolean localAudioMuted;
    public int audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER;
    public int audioCaptureVolume = 100;
    public int systemVolumeType;
    public int volumeEvaluationInterval;
    public String recordingPath;
    public TXCloudVideoView localPreview;
    public boolean frontCamera;
    public final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    public final Runnable volumeReport = new Runnable() {
        @Override
        public void run() {
            if (!inRoom || volumeEvaluationInterval <= 0) {
                return;
            }
            ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
            if (localAudioStarted && role == TRTCCloudDef.TRTCRoleAnchor) {
                // No microphone signal reaches the engine, so the local volume is 0.
                TRTCCloudDef.TRTCVolumeInfo info = new TRTCCloudDef.TRTCVolumeInfo();
                info.userId = roomParams.userId;
                info.volume = 0;
                volumes.add(info);
            }
            if (listener != null) {
                listener.onUserVoiceVolume(volumes, 0);
            }
            handler.postDelayed(this, volumeEvaluationInterval);
        }
    };

    public TRTCCloud(Context context) {
        this.context = context;
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.leave();
            instance.listener = null;
            instance = null;
        }
    }

    public static void setLogDirPath(String path) {
        logDirPath = path;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /**
     * Enters the room and reports onEnterRoom with the time it took (always positive); a room id of 0 or no
     * user id is refused with onEnterRoom(-1), as the engine refuses bad parameters.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long startedAt = SystemClock.uptimeMillis();
        if (params == null || params.roomId == 0 || params.userId == null || params.userId.isEmpty()) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onEnterRoom(-1);
                }
            });
            return;
        }
        if (inRoom) {
            leave();
        }
        roomParams = params;
        appScene = scene;
        role = params.role == TRTCCloudDef.TRTCRoleAudience ? TRTCCloudDef.TRTCRoleAudience : TRTCCloudDef.TRTCRoleAnchor;
        inRoom = true;
        users.add(params.userId);
        handler.post(() -> {
            if (inRoom && roomParams == params) {
                if (listener != null) {
                    listener.onEnterRoom(Math.max(1, SystemClock.uptimeMillis() - startedAt));
                }
                scheduleVolumeReport();
            }
        });
    }

    public void exitRoom() {
        boolean wasInRoom = inRoom;
        leave();
        if (wasInRoom) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onExitRoom(0);
                }
            });
        }
    }

    void leave() {
        stopAudioRecording();
        stopLocalAudio();
        stopLocalPreview();
        stopAllRemoteView();
        handler.removeCallbacks(volumeReport);
        users.clear();
        inRoom = false;
        roomParams = null;
    }

    /**
     * Only stores the role, with no callback, while the SDK reports the switch through
     * onSwitchRole.
     */
    public void switchRole(int role) {
        this.role = role;
    }

    public void startLocalAudio(int quality) {
        audioQuality = quality;
        localAudioStarted = true;
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    public void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    public void setAudioCaptureVolume(int volume) {
        audioCaptureVolume = Math.max(0, Math.min(150, volume));
    }

    public int getAudioCaptureVolume() {
        return audioCaptureVolume;
    }

    /**
     * Reports the users' volumes every intervalMs while in the room; 0 stops the reports.
     */
    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeEvaluationInterval = intervalMs;
        scheduleVolumeReport();
    }

    void scheduleVolumeReport() {
        handler.removeCallbacks(volumeReport);
        if (inRoom && volumeEvaluationInterval > 0) {
            handler.postDelayed(volumeReport, volumeEvaluationInterval);
        }
    }

    /**
     * Creates the recording file, which stays without audio. Returns 0, -1 for no path, -2 when the file
     * can't be created.
     */
    public int startAudioRecording(TRTCCloudDef.TRTCAudioRecordingParams params) {
        // A second call while recording is not refused here, and -1 means a missing path; the SDK
        // returns -1 when recording has already started and -3 for a file extension whose format
        // it does not support.
        if (params == null || params.filePath == null || params.filePath.isEmpty()) {
            return -1;
        }
        File file = new File(params.filePath);
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                return -2;
            }
            if (!file.exists() && !file.createNewFile()) {
                return -2;
            }
        } catch (IOException e) {
            return -2;
        }
        recordingPath = params.filePath;
        return 0;
    }

    public void stopAudioRecording() {
        recordingPath = null;
    }

    /**
     * Only remembers the view and camera side; unlike the SDK, no camera opens and nothing is
     * drawn into the view.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        localPreview = view;
    }

    public void stopLocalPreview() {
        localPreview = null;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
