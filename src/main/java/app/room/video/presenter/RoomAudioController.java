/*
 * Runs the room's voice channel on the Tencent TRTC SDK: joinRoom fetches a signature and enters
 * the TRTC room, and RoomTrtcListener reports the outcome back to onJoinAudioRoomSuccess or
 * onJoinFailed, which retries. init must run first, because it fetches the shared TRTCCloud and
 * attaches the listener that the other methods rely on. inRoom, audioMuted, retryCount and
 * volumeMap are state shared with the listener callbacks, which run on the main thread. Local
 * microphone control depends on role: the owner keeps capture running and changes its volume,
 * while other users start and stop local audio.
 */
package app.room.video.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.animation.AccelerateInterpolator;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.UserSettingBean;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import app.room.socket.RoomRemoteManager;
import app.session.SessionManager;
import app.session.AppLogger;
import app.util.NetworkUtil2;

import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 语音房管理
 */
public class RoomAudioController extends VideoPubBasePresenter {

    /**
     * 腾讯云 TRTC SDKAppID（占位值）
     */
    private static final int TRTC_SDK_APP_ID = 0;

    /**
     * Shapes playout volume in interpolateVolume; an AccelerateInterpolator with factor 0.8
     * returns its input raised to the power 1.6.
     */
    public AccelerateInterpolator interpolator = new AccelerateInterpolator(0.8f);
    /**
     * Latest volume per user id. The listener's volume callback fills it, then removes entries
     * below 30 after each display.
     */
    public Map<String, Integer> volumeMap = new HashMap<>();
    /**
     * Created lazily by showUnstableDialog and reused for every later connection-loss notice.
     */
    public CommonMsgDialog msgDialog;
    /**
     * 是否加入语音房(TRTC房间)
     */
    public boolean inRoom;
    /**
     * 是否关闭音频
     */
    public boolean audioMuted;

    public TRTCCloudListener trtcListener;
    /**
     * Null until init runs; exitRoom checks for that, and the other methods assume it is set.
     */
    public TRTCCloud trtcCloud;
    /**
     * Join retries made so far. Only a successful join resets it to 0, so once three retries are
     * used up, later failures are not retried.
     */
    public int retryCount;

    public RoomAudioController(RoomVideoPubActivity activity) {
        super(activity);

        // Built here but attached to the SDK only in init.
        trtcListener = new RoomTrtcListener(this);
    }

    @Override
    public void init() {
        trtcCloud = TRTCCloud.sharedInstance(activity.getApplicationContext());

        trtcCloud.setListener(trtcListener);
    }

    /**
     * @return 语音房当前状态是否静音
     */
    public boolean isAudioMuted() {
        return audioMuted;
    }

    /**
     * 加入语音房
     */
    public void joinRoom() {
        if (inRoom) return;

        // The subscription is kept in the activity's disposables. The join result does not arrive
        // here but later, through the listener's onEnterRoom.
        activity.disposables.add(RoomRemoteManager.getInstance().getTxSig().subscribe(txSigBean -> {
            // Sets the volume type before entering, so the volume keys act on the chosen stream
            // from the start of the session.
            applyVolumeType();

            TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
            params.sdkAppId = TRTC_SDK_APP_ID;
            params.userId = SessionManager.getInstance().getUserInfo().get_id();
            // The activity keeps roomId as a string, and it must be numeric to fill TRTC's integer
            // room id.
            params.roomId = Integer.parseInt(activity.roomId);
            params.userSig = txSigBean.getSig();

            trtcCloud.enterRoom(params, 3);
        }, e -> {
            e.printStackTrace();
            activity.logError(e);
        }));
    }

    /**
     * 退出语音房
     */
    public void exitRoom() {
        // Calls the SDK only after a completed join. inRoom is cleared either way, so a later
        // joinRoom is allowed.
        if (trtcCloud != null && inRoom) {
            trtcCloud.exitRoom();
            KLog.e("leaveAudioRoom");
        }

        inRoom = false;
    }

    /**
     * 改变语音房音频播放状态(控制静音)
     */
    public void toggleRoomAudio() {
        try {
            boolean mute = !audioMuted;
            trtcCloud.muteAllRemoteAudio(mute);
            // Music playout is set to 0 when muting. When unmuting it is set to
            // interpolateVolume(0.5) = (int)(0.5^1.6 × 100) = 32.
            trtcCloud.getAudioEffectManager().setMusicPlayoutVolume(1000, mute ? 0 : interpolateVolume(0.5f));
            if (mute) {
                audioMuted = true;
                activity.showToast("您已关闭房间语音");
                // An empty map clears the speaking-volume display on every seat while room audio
                // is off.
                updateSeatVolumes(new ArrayMap<>());
            } else {
                audioMuted = false;
                activity.showToast("您已打开房间语音");
            }
        } catch (Exception e) {
            // Any SDK failure is swallowed. If it happens before the flag is assigned, audioMuted
            // keeps its old value.
            e.printStackTrace();
        }
    }

    /**
     * 改变自己的麦克风状态
     */
    public void toggleSelfMute() {
        try {
            RoomSeatBean roomSeatBean = activity.controllers.seatController.getMySeat();
            // Nothing happens when the user holds no seat, and an admin mute overrides the user's
            // own toggle.
            if (RoomSeatBean.hasOccupancy(roomSeatBean)) {
                if (roomSeatBean.isMuteWithAdmin()) {
                    activity.showToast("您已被禁麦");
                } else {
                    // changeMute returns the new status string. It is sent to the room and also
                    // sets the local mic state: empty or "0" means unmuted, and anything else
                    // means muted.
                    String changedMuteStatus = roomSeatBean.changeMute(false);
                    activity.infoSync.muteUser(roomSeatBean.getPos(), changedMuteStatus, roomSeatBean.getUser().get_id());
                    activity.controllers.seatController.setMicMuted(!TextUtils.isEmpty(changedMuteStatus) && !TextUtils.equals("0", changedMuteStatus));
                }
            }
        } catch (Exception e) {
            AppLogger.getInstance().logError("Live", "muteSelfAudio 异常", e);
        }
    }

    /**
     * 加入语音房成功后处理
     */
    public final void onJoinAudioRoomSuccess() {
        // Setting inRoom lets exitRoom leave the room, and resetting retryCount gives a later
        // failure three fresh retries.
        inRoom = true;
        retryCount = 0;
        AppLogger.getInstance().log("Live", "joinAudioRoom success");
        KLog.e("加入语音房间成功");
        trtcCloud.getAudioEffectManager().enableVoiceEarMonitor(false);
        // Volume reports every 300 ms drive RoomTrtcListener.onUserVoiceVolume and, through it,
        // the seat volume display.
        trtcCloud.enableAudioVolumeEvaluation(300);
        // Reapplies any mute chosen before the join finished, so that mute also holds in the new
        // session.
        trtcCloud.muteAllRemoteAudio(audioMuted);
    }

    /**
     * 更新角色身份
     *
     * @param roleViewer true-观众 false-主播
     */
    public void updateRole(boolean roleViewer) {
        try {

            // The owner always becomes an anchor and starts capture here, whatever roleViewer
            // says. Other users only switch role; muteAudio starts their capture.
            if (activity.isOwner) {
                trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                trtcCloud.startLocalAudio(getAudioQuality());
            } else {
                trtcCloud.switchRole(roleViewer ? TRTCCloudDef.TRTCRoleAudience : TRTCCloudDef.TRTCRoleAnchor);
            }

            AppLogger.getInstance().log("Live", "updateRole isAudience:" + roleViewer);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * 获取语音房语音质量
     *
     * @return 传给 startLocalAudio 的音质参数
     */
    public final int getAudioQuality() {
        // Default returned when the setting is missing, unrecognised or throws while being read.
        int audioQuality = 2;

        try {
            UserSettingBean setting = SessionManager.getInstance().getUserInfo().getSetting();
            if (setting != null) {
                int audioQualityTmp = setting.getLiveAudioQuality();

                // Values 4 and 5 are first folded onto 2 and 3. Trace: setting 5 becomes 3 and
                // returns 3; setting 4 becomes 2, matches no branch and returns the default 2.
                if (audioQualityTmp == 4) {
                    audioQualityTmp = 2;
                } else if (audioQualityTmp == 5) {
                    audioQualityTmp = 3;
                }

                if (audioQualityTmp == 0) {
                    // A setting of 0 picks by network: 3 on Wi-Fi, 2 otherwise.
                    audioQuality = NetworkUtil2.isWifiConnected(activity) ? 3 : 2;
                } else if (audioQualityTmp == 1) {
                    audioQuality = 1;
                } else if (audioQualityTmp == 3) {
                    audioQuality = 3;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return audioQuality;
    }

    /**
     * 语音房音量类型设置(音量类型影响 音量键)
     */
    public final void applyVolumeType() {
        try {
            final UserSettingBean playerSetting = SessionManager.getInstance().getUserInfo().getSetting();
            if (playerSetting != null) {
                // true sends the volume keys to the media stream, and false sends them to the VoIP
                // stream.
                final boolean volumeMode = playerSetting.isLiveMediaVolume();
                TXDeviceManager.TXSystemVolumeType volumeType = volumeMode ? TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia :
                        TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeVOIP;
                trtcCloud.getDeviceManager().setSystemVolumeType(volumeType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 语音房音频开关
     *
     * @param mute 禁麦
     */
    public void muteAudio(boolean mute) {
        AppLogger.getInstance().log("Live", "muteAudio:" + mute);
        // The owner keeps capturing and only switches capture volume between 0 and 100. Other
        // users stop local audio, or restart it with getAudioQuality.
        if (activity.isOwner) {
            trtcCloud.setAudioCaptureVolume(mute ? 0 : 100);
        } else {
            if (mute) {
                trtcCloud.stopLocalAudio();
            } else {
                trtcCloud.startLocalAudio(getAudioQuality());
            }
        }

        // Unmuting also tells the activity that the room is ready.
        if (!mute) {
            activity.onRoomReady();
        }
    }

    /**
     * 音量处理
     */
    public int interpolateVolume(float volume) {
        // Only a zero input returns 0. A nonzero input whose curve truncates to 0 returns 1
        // instead; for example, 0.01 gives 0.01^1.6 × 100 ≈ 0.06, which becomes 1.
        if (volume == 0) return 0;

        int result = (int) (interpolator.getInterpolation(volume) * 100f);
        return result == 0 ? 1 : result;
    }

    /**
     * 设置麦位音量
     */
    public final void updateSeatVolumes(Map<String, Integer> volumes) {
        activity.controllers.seatController.updateVolume(volumes);
    }

    /**
     * 显示语音异常弹窗
     */
    public final void showUnstableDialog() {
        // Built once with the connection-unstable text and reused; it is shown only when not
        // already visible.
        if (msgDialog == null) {
            msgDialog = new CommonMsgDialog(activity)
                    .setContent("您与聊天室连接不稳定,请检查网络哦");
        }
        if (!msgDialog.isShowing()) msgDialog.show();
    }

    /**
     * 关闭语音异常弹窗
     */
    public final void dismissMsgDialog() {
        if (msgDialog != null && msgDialog.isShowing()) {
            msgDialog.dismiss();
        }
    }

    /**
     * 语音房加入失败
     */
    public final void onJoinFailed(long result) {
        // Retries while fewer than three retries have run, each one calling joinRoom after 1000
        // ms. Trace: the first failure retries and moves the count from 0 to 1, the second from 1
        // to 2, the third from 2 to 3, and the fourth shows the final toast with the result code.
        if (retryCount < 3) {
            AppLogger.getInstance().log("Live", "joinAudioRoom failed: 重试");
            activity.runOnMainDelayed(this::joinRoom, 1000L);
            activity.showToast("加入语音房间失败,正在重试：" + result);
            retryCount++;
        } else {
            activity.showToast("加入语音房间失败：" + result);
        }
    }

    @Override
    public void release() {
        dismissMsgDialog();
        volumeMap.clear();
    }
}
