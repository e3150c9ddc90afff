package com.renverio.renverio.module.room.ui;
import android.text.TextUtils;
import android.view.View;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomLuckyNumSetting;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import app.base.BaseFragment;
import app.session.SessionManager;
import app.room.socket.RoomRemoteManager;
import app.common.lib.feature.room.config.LuckyNumberInfo;
import app.room.config.RoomTextConfig;
import app.common.lib.util.AppLogger;
import app.common.lib.util.ResourceUtils;
import app.common.lib.util.ViewUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RoomLiveFragment extends BaseFragment {
    public static RoomLiveFragment instance;
    public final String actionSetManager = ResourceUtils.getString(2131823414);
    public final String actionBlock = ResourceUtils.getString(2131821197);
    public final String actionShare = ResourceUtils.getString(2131823201);
    public final String actionCompanion = ResourceUtils.getString(2131821225);
    public final String actionRemoveUser = ResourceUtils.getString(2131823232);
    public final String actionRevokeImage = ResourceUtils.getString(2131823228);
    public CommonMsgDialog commonMsgDialog;
    public RvRoomChatAdapter chatAdapter;
    public RoomMsgBean roomMsgBean;
    public String extraInfo;
    public RoomListBean.RoomBean roomBean;
    public SeatGroupView mSeatGroupView;
    public RoomTopicView mTopicView;
    /**
     * The "radio" position is what a user's seat is matched against when radio mode is left.
     */
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RedPacketLayout redPacketLayout;
    public RoomLiveHeaderHolder headerHolder;
    public boolean isManager, isOnMic;
    public RoomInfo roomInfo = new RoomInfo(true);
    public RoomUserInfoBean myUserInfo;
    public RoomUserInfoBean senderInfo;
    public UserInfoBean currentUserInfo = SessionManager.getInstance().getUserInfo();
    public String currentRoomId = "";
    public RoomSeatBean selectedSeat;
    public boolean followHost;
    public long lastAuctionTime;
    public boolean companionGiftChecked;
    public boolean auctionPaused;
    public boolean isBlindDateActive;

    /**
     * The flag depends only on whether the room is password-locked. showCheckResult is only
     * written to the log.
     */
    public final void updateGiftCheckState(boolean showCheckResult) {
        AppLogger.getInstance().log("Live", "initCompanionGiftCheckState:" + showCheckResult);
        if (roomInfo.isPassword()) {
            companionGiftChecked = false;
        } else {
            companionGiftChecked = true;
        }
    }

    /**
     * 应用房间信息
     */
    public final void applyRoomInfo(RoomInfo info, String ctrl) {
        // ctrl is the id of the user who made the change. When myUserInfo is null, the change
        // counts as someone else's, so tips are still posted.
        boolean isFromMe = myUserInfo != null && TextUtils.equals(ctrl, myUserInfo.get_id());
        // Set whenever a specific system tip is posted. If nothing set it, a generic "修改了房间设置" tip
        // is posted at the end instead.
        boolean refreshTips = false;

        //摸边速配时间变更
        if (isAuctionRunning() && headerHolder instanceof RoomLiveHeaderAuctionHolder && info.getAuctionTimeMode() != null && !TextUtils.equals(roomInfo.getAuctionTimeMode(), info.getAuctionTimeMode())) {
            refreshAuctionSeat();
            roomInfo.setAuctionTimeMode(info.getAuctionTimeMode());
            RoomLiveHeaderAuctionHolder holder = (RoomLiveHeaderAuctionHolder) headerHolder;
            if (RoomSeatBean.hasOccupancy(auctionSeat) && auctionSeat.getAuctionData() != null) {
                // Mode "1" is the unlimited mode, marked by an end timestamp of -1.
                if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                    //切换至无限制模式
                    roomInfo.setAuctionEndTs(-1);
                }
                // Only the host sees the end or overtime label switch. Everyone else has the end
                // label hidden.
                if (followHost) {
                    if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "1")) {
                        //切换至无限制模式
                        ViewUtils.show(holder.mTvAuctionEnd);
                        holder.mTvOvertime.setVisibility(View.INVISIBLE);
                    } else if (TextUtils.equals(roomInfo.getAuctionTimeMode(), "2")) {
                        //切换至加时模式
                        holder.mTvOvertime.setVisibility(View.VISIBLE);
                        holder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.mTvAuctionEnd.setVisibility(View.INVISIBLE);
                }
            }
        }
        //摸边速配时间限制
        if (info.getAuctionTimeMode() != null) {
            roomInfo.setAuctionTimeMode(info.getAuctionTimeMode());
        }
        if (info.getAuctionTimeLimit() != null) {
            roomInfo.setAuctionTimeLimit(info.getAuctionTimeLimit());
        }
        //摸遍速配顺序暂停恢复
        if (info.getPauseAuctionQueue() != null && !TextUtils.equals(info.getPauseAuctionQueue(), roomInfo.getPauseAuctionQueue())) {
            roomInfo.setPauseAuctionQueue(info.getPauseAuctionQueue());
        }
        //未下发的字段沿用当前值
        if (info.getType() == null) {
            info.setType(roomInfo.getType());
        }
        if (info.getBedMode() == null) {
            info.setBedMode(roomInfo.getBedMode());
        }
        if (info.getSeatCount() == null) {
            info.setSeatCount(roomInfo.getSeatCount());
        }
        if (info.getSmallSeat() == null) {
            info.setSmallSeat(roomInfo.getSmallSeat().intValue());
        }
        //座位数变更
        int seatCount = info.getSeatCountWithMode();
        if (seatCount != roomInfo.getSeatCountWithMode()) {
            boolean oldRadioMode = isRadioMode();
            // If the room was in radio mode, the radio seat is left before the list is rebuilt.
            // The host releases it directly, and any other user releases it only when their own
            // seat position is "radio".
            if (oldRadioMode) {
                if (followHost) {
                    notifySeatOccupy(radioSeat, true);
                } else {
                    RoomSeatBean mine = findSeatBeanByUserId(currentUserInfo.get_id());
                    if (RoomSeatBean.hasOccupancy(mine) && TextUtils.equals(mine.getPos(), "radio")) {
                        onMicOccupiedAction();
                    }
                }
            }
            roomInfo.setSeatCount(info.getSeatCount());
            List<RoomSeatBean> oldDatas = mSeatGroupView.getDatas();
            List<RoomSeatBean> datas = new ArrayList<>();
            // The seat list is rebuilt to the new size. Existing seats keep their slots and
            // occupants. Growing from 5 to 8 keeps five and adds n_6, n_7 and n_8; shrinking from
            // 8 to 5 drops the last three.
            for (int i = 0; i < seatCount; i++) {
                if (i < oldDatas.size()) {
                    datas.add(oldDatas.get(i));
                } else {
                    int seatPos = i + 1;
                    RoomSeatBean seatBean = new RoomSeatBean();
                    seatBean.setPos("n_" + seatPos);
                    datas.add(seatBean);
                }
            }
            mSeatGroupView.setSeatDatas(datas);
            mSeatGroupView.refreshSeats();
            // The mic state is refreshed only for a host who is not on a mic, and only when the
            // change toggled radio mode.
            if (!isOnMic && oldRadioMode != isRadioMode() && followHost) {
                refreshMicState();
            }
        }
        //房间名称
        String title = info.getTitle();
        if (title != null && !TextUtils.equals(title, roomInfo.getTitle())) {
            roomInfo.setTitle(title);
            headerHolder.mTvRoomName.setTextWithDelay(title);
            if (followHost && !isFromMe) {
                BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                if (user != null) {
                    refreshTips = true;
                    RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "修改了标题"));
                    addChatMessage(msg);
                }
            }
        }
        //房间公告
        if (info.getNotice() != null) {
            if (!TextUtils.equals(info.getNotice(), roomInfo.getNotice())) {
                roomInfo.setNotice(info.getNotice());
                if (!TextUtils.isEmpty(info.getNotice())) {
                    showNoticePopup(false);
                }
                if (followHost && !isFromMe) {
                    BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                    if (user != null) {
                        refreshTips = true;
                        RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "修改了公告"));
                        addChatMessage(msg);
                    }
                }
            }
        }
        //是否开启心动值
        if (info.getWatchHeartValue() != null) {
            if (!TextUtils.equals(info.getWatchHeartValue(), roomInfo.getWatchHeartValue())) {
                roomInfo.setWatchHeartValue(info.getWatchHeartValue());
                // Turning heart value off zeroes the value on every occupied seat, so old numbers
                // are not shown if it is turned on again.
                if (!roomInfo.isHeartValue()) {
                    List<RoomSeatBean> heartDatas = getOccupiedSeats();
                    for (RoomSeatBean seat : heartDatas) {
                        seat.setHeartValue(0);
                    }
                }
                headerHolder.setHeartValueVisible(info.isHeartValue());
                mSeatGroupView.setShowHeartValue(info.isHeartValue());
                mSeatGroupView.refreshSeats();
                if (followHost && !isFromMe) {
                    BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                    if (user != null) {
                        refreshTips = true;
                        RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), info.isHeartValue() ? "开启了心动守护" : "关闭了心动守护"));
                        addChatMessage(msg);
                    }
                }
            }
        }
        //房间皮肤
        boolean themeChanged = info.getTheme() != null && !TextUtils.equals(info.getTheme(), roomInfo.getTheme());
        if (themeChanged) {
            roomInfo.setTheme(info.getTheme());
            setThemeShadeVisible(roomInfo.isDarkTheme());
        }
        //播放的音乐
        if (info.getMusicId() != null) {
            if (!TextUtils.equals(info.getMusicId(), roomInfo.getMusicId())) {
                roomInfo.setMusicId(info.getMusicId());
                refreshBgmState();
            }
        }
        //正在播放的音乐
        if (info.getMusicInfo() != null) {
            if (!TextUtils.equals(info.getMusicInfo(), roomInfo.getMusicInfo())) {
                roomInfo.setMusicInfo(info.getMusicInfo());
                refreshBgmState();
            }
        }
        //房间密码
        if (info.getPassword() != null) {
            if (info.getPassword() != roomInfo.getPassword()) {
                roomInfo.setPassword(info.getPassword());
                updateCompanionGiftState(roomInfo.isPassword());
                if (followHost && !isFromMe) {
                    BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                    if (user != null) {
                        refreshTips = true;
                        RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "将", roomInfo.isPassword() ? "房间上锁" : "房间解锁"));
                        addChatMessage(msg);
                    }
                }
            }
        }
        //自定义背景
        if (info.getCustomBgImg() != null) {
            if (!TextUtils.equals(info.getCustomBgImg(), roomInfo.getCustomBgImg())) {
                roomInfo.setCustomBgImg(info.getCustomBgImg());
                updateRoomBackground(roomInfo);
            }
        }
        //房间模式
        if (info.getType() != null) {
            if (!TextUtils.equals(info.getType(), roomInfo.getType())) {
                // Switching to "video-pub" opens the video room and returns at once. All remaining
                // fields, the fallback tip and the header rebind are skipped.
                if (TextUtils.equals(info.getType(), "video-pub")) {
                    openVideoRoom(currentRoomId, info.getType());
                    return;
                } else {
                    // Any other mode change clears the auction pause and resets the auction,
                    // singer and blind-date queue lengths to 0.
                    auctionPaused = false;
                    roomInfo.setType(info.getType());
                    roomInfo.setAuctionQueueLen(0);
                    roomInfo.setSingerQueueLen(0);
                    roomInfo.setBlindDataQueueLen(0);
                    refreshRoomMode();
                    updateRoomBackground(roomInfo);
                }
            }
        }
        //床位模式
        if (info.getBedMode() != null) {
            if (!TextUtils.equals(info.getBedMode(), roomInfo.getBedMode())) {
                roomInfo.setBedMode(info.getBedMode());
                refreshRoomMode();
            }
        }
        //小板凳
        if (info.getSmallSeat() != null) {
            if (!info.getSmallSeat().equals(roomInfo.getSmallSeat())) {
                roomInfo.setSmallSeat(info.getSmallSeat().intValue());
                if (followHost && !isFromMe) {
                    BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                    if (user != null) {
                        refreshTips = true;
                        RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), roomInfo.getSmallSeatCount() > 0 ? "开启了小板凳" : "关闭了小板凳"));
                        addChatMessage(msg);
                    }
                }
            }
        }
        //是否自动上麦
        if (info.getAutoTakeSeat() != null) {
            if (info.getAutoTakeSeat() != roomInfo.getAutoTakeSeat()) {
                roomInfo.setAutoTakeSeat(info.getAutoTakeSeat());
            }
        }
        //允许连麦
        if (info.getAllowConnectMic() != null) {
            if (!TextUtils.equals(info.getAllowConnectMic(), roomInfo.getAllowConnectMic())) {
                roomInfo.setAllowConnectMic(info.getAllowConnectMic());
                refreshWaitDialog();
                refreshWaitViews();
            }
        }
        //允许抱麦、自由上麦
        if (info.getCanSelfTakeASeat() != null) {
            if (!TextUtils.equals(info.getCanSelfTakeASeat(), roomInfo.getCanSelfTakeASeat())) {
                roomInfo.setCanSelfTakeASeat(info.getCanSelfTakeASeat());
                refreshWaitDialog();
                refreshWaitViews();
            }
        }
        //真心话
        if (info.getTrueWords() != null) {
            if (!TextUtils.equals(roomInfo.getTrueWords(), info.getTrueWords())) {
                // "Refresh" means there was a topic before and there is still one now. If either
                // side is empty, the change counts as opening or closing.
                boolean refreshTrueWords = !TextUtils.isEmpty(roomInfo.getTrueWords()) && !TextUtils.isEmpty(info.getTrueWords());
                roomInfo.setTrueWords(info.getTrueWords());
                if (TextUtils.isEmpty(roomInfo.getTrueWords())) {
                    // True words and shared brain share mTopicView. It is hidden only when the
                    // other game is also off.
                    if (TextUtils.isEmpty(roomInfo.getMakeSentence())) {
                        ViewUtils.hide(mTopicView);
                    }
                    if (followHost && !isFromMe) {
                        BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                        if (user != null) {
                            refreshTips = true;
                            RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "关闭了真心话"));
                            addChatMessage(msg);
                        }
                    }
                } else {
                    showTopicView(roomInfo.getTrueWords());
                    if (followHost && !isFromMe) {
                        BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                        if (user != null) {
                            refreshTips = true;
                            RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), refreshTrueWords ? "刷新了真心话" : "开启了真心话"));
                            addChatMessage(msg);
                        }
                    }
                }
            }
        }
        //共用大脑
        if (info.getMakeSentence() != null) {
            if (!TextUtils.equals(roomInfo.getMakeSentence(), info.getMakeSentence())) {
                boolean refreshMakeSentence = !TextUtils.isEmpty(roomInfo.getMakeSentence()) && !TextUtils.isEmpty(info.getMakeSentence());
                roomInfo.setMakeSentence(info.getMakeSentence());
                if (TextUtils.isEmpty(roomInfo.getMakeSentence())) {
                    // The same shared-view rule applies: the view stays visible while true words
                    // is still active.
                    if (TextUtils.isEmpty(roomInfo.getTrueWords())) {
                        ViewUtils.hide(mTopicView);
                    }
                    if (followHost && !isFromMe) {
                        BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                        if (user != null) {
                            refreshTips = true;
                            RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "关闭了共用大脑"));
                            addChatMessage(msg);
                        }
                    }
                } else {
                    showMakeSentenceView(roomInfo.getMakeSentence());
                    // The rules notice is posted only when the game is first opened, not when it
                    // is refreshed.
                    if (!refreshMakeSentence) {
                        addChatMessage(RoomMsgBean.createNoticeMsg("共用大脑是一个问答游戏，麦上人共用一个大脑回答问题，并且每个人只能回答一个字或者词组成一段话。", senderInfo));
                    }
                    if (followHost && !isFromMe) {
                        BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                        if (user != null) {
                            refreshTips = true;
                            RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), refreshMakeSentence ? "刷新了共用大脑" : "开启了共用大脑"));
                            addChatMessage(msg);
                        }
                    }
                }
            }
        }
        //开启8号沙发
        if (info.getGoldSeat() != null) {
            if (info.isGoldSeat() != roomInfo.isGoldSeat()) {
                roomInfo.setGoldSeat(info.getGoldSeat());
                mSeatGroupView.setEightSofaMode(roomInfo.isGoldSeat());
                mSeatGroupView.refreshSeats();
                if (followHost && !isFromMe) {
                    BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                    if (user != null) {
                        refreshTips = true;
                        RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), roomInfo.isGoldSeat() ? "开启了8号沙发" : "关闭了8号沙发"));
                        addChatMessage(msg);
                    }
                }
            }
        }
        //上麦保护
        if (info.getMicCtr() != null) {
            if (!TextUtils.equals(info.getMicCtr(), roomInfo.getMicCtr())) {
                roomInfo.setMicCtr(info.getMicCtr());
                for (RoomSeatBean seat : getOccupiedSeats()) {
                    // With mic protection on, every seated user's micControl is "0"; with it off,
                    // it is empty. The current user's own state is reloaded to match.
                    seat.getUser().setMicControl(roomInfo.isMicCtr() ? "0" : "");
                    updateSeatForPos(seat.getPos(), seat);
                    if (RoomSeatBean.equalsUser(seat, currentUserInfo.get_id())) {
                        loadCurrentUser();
                    }
                }
            }
        }
        //幸运号码
        if (info.getLuckyNumber() != null) {
            roomInfo.setLuckyNumber(info.getLuckyNumber());
            RoomLuckyNumSetting sets = roomInfo.getLuckyNumSetting();
            BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
            if (sets != null && user != null) {
                int num1 = sets.getMinNum();
                int num2 = sets.getMaxNum();
                // The range is shown in ascending order whatever order the bounds were stored in.
                // For example, min 50 and max 10 gives "(10-50)".
                int a = Math.min(num1, num2);
                int b = Math.max(num1, num2);
                String numStr = String.format(Locale.CHINA, "(%d-%d)", a, b);
                RoomMsgBean msg = RoomMsgBean.createLocalLuckyMunMsg(new LuckyNumberInfo(user.getNickname(), "开启了幸运号码", numStr));
                addChatMessage(msg);
                if (followHost && !isFromMe) {
                    refreshTips = true;
                }
            }
        }
        //相亲模式变更
        if (info.getBlindDateMode() != null) {
            roomInfo.setBlindDateMode(info.getBlindDateMode());
            List<RoomSeatBean> seats = mSeatGroupView.getDatas();
            for (RoomSeatBean seat : seats) {
                if (isBlindDateSeat(seat)) {
                    if (RoomSeatBean.hasOccupancy(seat)) {
                        seat.setUser(null);
                        updateSeatForPos(seat.getPos(), seat);
                        if (TextUtils.equals(currentUserInfo.get_id(), seat.getUserId())) {
                            resetRoomState();
                        }
                    }
                }
            }
            clearGodSeat();
        }
        //魅力值范围
        if (info.getSweetValueLimit() != null) {
            roomInfo.setSweetValueLimit(info.getSweetValueLimit());
        }
        //唱区当前状态
        String singStage = roomInfo.getSingStage();
        // The incoming stage is the receiver of equals, so a null current stage is fine.
        if (info.getSingStage() != null && !info.getSingStage().equals(singStage)) {
            roomInfo.setSingStage(info.getSingStage());
            refreshSingStage();
        }
        //唱区是否能投票
        if (info.getSingVoteAble() != null) {
            if (!TextUtils.equals(info.getSingVoteAble(), roomInfo.getSingVoteAble())) {
                roomInfo.setSingVoteAble(info.getSingVoteAble());
            }
        }
        //歌手数量
        if (info.getSingerCount() != null) {
            if (!info.getSingerCount().equals(roomInfo.getSingerCount())) {
                roomInfo.setSingerCount(info.getSingerCount());
            }
        }
        //歌手类型
        if (info.getSingerType() != null) {
            if (!TextUtils.equals(info.getSingerType(), roomInfo.getSingerType())) {
                roomInfo.setSingerType(info.getSingerType());
            }
        }
        //骰子模式配置变更
        if (info.getDiceSetting() != null) {
            RoomDiceSetting setting = info.getDiceSetting();
            RoomDicePunishSetting punishSetting = setting.getDicePunish();
            if (punishSetting != null && setting.getCallPointCD() != null) {
                //开启骰子模式的各种配置
                roomInfo.setDiceSetting(setting);
                updateDiceLayoutRoomInfo();
                refreshDiceLayout();
            } else if (punishSetting != null) {
                //单用户设置惩罚配置
                roomInfo.getDiceSetting().setDicePunish(punishSetting);
                // The punish dialog opens only for changes made by another user, and only while
                // dice mode is active.
                if (!TextUtils.equals(ctrl, currentUserInfo.get_id())) {
                    if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
                        RoomLiveHeaderDiceHolder holder = (RoomLiveHeaderDiceHolder) headerHolder;
                        holder.setPunishSelected(true);
                        //打开惩罚弹窗
                        if (isDiceModeActive()) {
                            showDicePunishDialog();
                        }
                    }
                }
            } else {
                //设置骰子叫点间隔
                setting.setDicePunish(roomInfo.getDiceSetting().getDicePunish());
                roomInfo.setDiceSetting(setting);
                updateDiceLayoutRoomInfo();
            }
        }
        //开启冠名
        if (info.getOpenSponsor() != null) {
            roomInfo.setOpenSponsor(info.getOpenSponsor());
            if (info.getTopSponsor() != null) {
                roomInfo.setTopSponsor(info.getTopSponsor());
            }
            if (followHost && !isFromMe) {
                BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
                if (user != null) {
                    refreshTips = true;
                    RoomMsgBean msg = RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), roomInfo.isOpenSponsor() ? "开启了冠名" : "关闭了冠名"));
                    addChatMessage(msg);
                }
            }
        }
        // This is the fallback tip, for changes by someone else that posted no specific tip.
        if (followHost && !isFromMe && !refreshTips) {
            BasicUserInfoBean user = RoomRemoteManager.getInstance().getCachedUser(ctrl);
            if (user != null) {
                addChatMessage(RoomMsgBean.createSystemTips(new RoomTextConfig(user.getNickname(), user.get_id(), "修改了房间设置")));
            }
        }
        // The header is bound last so that it reflects every merged field.
        if (headerHolder != null) {
            headerHolder.bindRoomData(followHost, isManager, isOnMic, roomBean, roomInfo, selectedSeat);
        }
    }

    /**
     * Developer accounts are not cached, listed or counted. This method returns true only when the
     * user was newly added.
     */
    public final boolean addRecentJoinUser(RoomUserInfoBean user) {
        if (user.isDeveloper()) {
            return false;
        }
        // The user is cached before the duplicate check, so a repeat join still refreshes the
        // cached profile.
        RoomRemoteManager.getInstance().cacheUser(user);
        List<BasicUserInfoBean> recentJoinUsers = roomInfo.getRecentJoinUsers();
        for (BasicUserInfoBean temp : recentJoinUsers) {
            // A user already in the list is not added again and does not raise the online count.
            if (TextUtils.equals(temp.get_id(), user.get_id())) {
                return false;
            }
        }
        recentJoinUsers.add(user);
        int onlineCount = roomInfo.getOnlineCount();
        roomInfo.setOnlineCount(onlineCount + 1);
        return true;
    }
}
