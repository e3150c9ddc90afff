package com.renverio.renverio.module.room.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionBidding;
import com.renverio.renverio.bean.room.RoomAuctionEnd;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingItemDialog;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import app.base.BaseFragment;
import app.callback.VoidCallback;
import app.session.SessionManager;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomWebSocket;
import app.room.listener.IntegerMapTypeToken;
import app.room.listener.RoomInputCallback;
import app.room.config.RoomTextConfig;
import app.user.data.UserRepository;
import app.ui.toast.ToastUtils;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import app.util.AppLogger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class RoomLiveFragment extends BaseFragment {

    @BindView(R.id.rv_chat)
    public RecyclerView mRvChat;
    @BindView(R.id.srl_seat)
    public SeatGroupView mSeatGroupView;

    public RoomWebSocket mPresenter;
    public LinearLayoutManager mLayoutManager;
    public RvRoomChatAdapter mRvChatAdapter;
    public Gson mGson = App.getGson();
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public TRTCCloud mTrtcCloud;
    public RoomInputWindow mRoomInputWindow;
    public RoomSettingItemDialog mSettingItemDialog;
    public RoomBgmDialog mBgmWindow;
    public RoomLotteryDialog mLotteryDialog;
    public RoomLrcView lrcView;

    public RoomInfo mRoomInfo = new RoomInfo(true);
    public RoomListBean.RoomBean mRoomBean;
    public String mRoomId = "";
    public UserInfoBean mCurrentUser = SessionManager.getInstance().getUserInfo();
    public boolean isOwner;
    public boolean isMaster;
    public boolean isAdmin;
    public RoomUserInfoBean mCurrentUser2;
    public RoomUserInfoBean mTargetUser;
    public RoomUserInfoBean mAtUser;

    public RoomUserInfoBean mSelfEntity;
    public RoomLiveHeaderHolder mHeaderHolder;
    public boolean mIsScoreMarked;

    public HashMap<String, RoomSeatBean> mSeatMap = new HashMap<>();
    public RoomSeatBean mMasterSeat;
    public String currentRoomId;

    public final String CHANGE_MANAGER = ResourceUtils.getString(2131823414);
    public final String REMOVE_MANAGER = ResourceUtils.getString(2131823415);
    public final String ROOM_FOLLOW = ResourceUtils.getString(2131822261);
    public final String SUPPRESS_ROOM = ResourceUtils.getString(2131821197);
    public final String SHARE = ResourceUtils.getString(2131823201);
    public final String ROOM_MULTI_OPEN = ResourceUtils.getString(2131822650);
    public final String BLACKLIST = ResourceUtils.getString(2131823213);
    public final String LEAVE_SEAT = ResourceUtils.getString(2131823220);
    public final String lookForFriends = ResourceUtils.getString(2131823230);

    public int mAudioJoinRetryTime;

    public boolean isDiceMode;
    public boolean mAutoTakeSeatDone;
    public boolean mMicMuted;
    public boolean mEffectPlaying;
    public int mSeatMode;
    public int mSofaLevel;
    public int mSingStageIndex;

    public long lastAuctionBidTime;
    public RoomAuctionBidDialog mAuctionBidDialog;
    public RoomAuctionEffectView mAuctionEffectView;
    /**
     * This starts as a non-null placeholder so the first auction update has something to compare
     * against.
     */
    public RoomSeatBean mAuctionSeat = new RoomSeatBean("auction");

    public RoomSeatBean godSeat = new RoomSeatBean("god");

    public long lastIyatoEnterTime;

    @BindView(R.id.view_sing_gift)
    public RoomSingGiftView mSingGiftView;

    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");

    /**
     * 将用户踢出房间
     */
    public final void removeUserFromRoom(RoomUserInfoBean userInfo) {
        mPresenter.kickOut(userInfo.get_id());
        showToast(2131822652);
        if (isAdmin) {
            if (mCurrentUser2 != null) {
                RoomCommandSender.sendKickMessage(mCurrentUser2.get_id(), userInfo.getNickname(), userInfo.get_id());
            }
        }
    }

    /**
     * 房间管理员权限发生变动
     */
    public final void onAdminChanged(String userId, boolean admin, boolean isNotify) {
        // Changes for other users are ignored. mSelfEntity and mHeaderHolder must already be
        // bound.
        if (!TextUtils.equals(userId, mCurrentUser.get_id())) {
            return;
        }
        // The owner is never notified of their own admin change.
        if (isNotify && !isOwner) {
            if (mSettingItemDialog != null) {
                mSettingItemDialog.dismiss();
            }
            this.sendTextMessage(admin ? "您已被房主设为管理员" : "您已被房主取消管理员");
        }
        isAdmin = admin;
        mSelfEntity.setRoomAdmin(admin);
        refreshManageViews();
        mHeaderHolder.mTvRecord.setVisibility(admin ? View.VISIBLE : View.GONE);
    }

    public final void showAuctionSetting() {
        new RoomAuctionSettingDialog(mActivity, (topMicCount, autoAction, userInfo, awardUser) -> {
            String userId = null;
            if (userInfo != null) {
                userId = userInfo.get_id();
            }
            String awardUserId = null;
            if (awardUser != null) {
                awardUserId = awardUser.get_id();
            }
            mPresenter.startAuction(mCurrentUser.get_id(), topMicCount, userId, awardUserId);
        }).show();
    }

    /**
     * Every non-empty tag is stored in mSeatMap and pushed to RoomRemoteManager before routing by
     * prefix, so the cache stays current even when no branch below matches. Prefixes are tested in
     * order and only the first match runs.
     */
    public final void handleSeatUpdate(String seatTag, RoomSeatBean seatBean) {
        if (TextUtils.isEmpty(seatTag)) {
            return;
        }
        g.y.a.a_2.b("onSeatChange:" + seatTag + ":" + mGson.toJson(seatBean));
        mSeatMap.put(seatTag, seatBean);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            RoomRemoteManager.getInstance().cacheUser(seatBean.getUser());
        }

        RoomRemoteManager.getInstance().updateSeat(seatBean);

        if (seatTag.startsWith("n_")) {
            if (mHeaderHolder instanceof RoomLiveHeaderIyatoHolder) {
                RoomLiveHeaderIyatoHolder iyatoHolder = (RoomLiveHeaderIyatoHolder) mHeaderHolder;
                RoomSeatBean godSeat = iyatoHolder.getBoundSeat();
                if (godSeat != null && TextUtils.equals(seatTag, godSeat.getPos())) {
                    iyatoHolder.updateSeat(seatBean);
                }
            }
            mSeatGroupView.updateSeatByTag(seatTag, seatBean);
            // In CP bed mode only seat "n_1" changes the bed state, so other "n_" seats skip the
            // layout refresh.
            if (mRoomInfo.isCpBedMode() && TextUtils.equals(seatTag, "n_1")) {
                View layout = mSeatGroupView.getLayout();
                if (layout instanceof SeatBedCpLayout) {
                    ((SeatBedCpLayout) layout).updateBedState();
                }
            }
        } else if (seatTag.startsWith("master")) {
            mMasterSeat = seatBean;
            refreshSeatView();
        } else if (seatTag.startsWith("radio")) {
            onSeatChanged(seatBean);
        } else if (seatTag.startsWith("auction")) { // 拍卖
            // 之前在拍卖麦位上，现在已下麦
            if (RoomSeatBean.equalsUser(mAuctionSeat, mCurrentUser.get_id()) && !RoomSeatBean.equalsUser(seatBean, mCurrentUser.get_id())) {
                resetRoomState();
            }
            mAuctionSeat = seatBean;
            refreshAuctionSeat();
        } else if (seatTag.startsWith("god")) {
            // The god seat is stored only while the header is the Iyato holder; under any other
            // header the update reaches only mSeatMap and the remote cache.
            if (mHeaderHolder instanceof RoomLiveHeaderIyatoHolder) {
                godSeat = seatBean;
                ((RoomLiveHeaderIyatoHolder) mHeaderHolder).bindGodSeat(seatBean, mRoomInfo.isHeartValue());
            }
        } else if (seatTag.startsWith("sing_")) {
            // Position 1 goes to singSeat1 and every other position, not only 2, replaces
            // singSeat2.
            if (seatBean.getPosition() == 1) {
                singSeat1 = seatBean;
            } else {
                singSeat2 = seatBean;
            }
            refreshSingHeader();
        }

    }

    /**
     * Any lookup failure is logged and yields null, as does a missing seat view.
     */
    public final RoomSeatLiaoView getSeatLiaoView(int position) {
        try {
            View seatView = mSeatGroupView.findSeatView(position);
            if (seatView != null) {
                RoomSeatLiaoView liaoView = seatView.findViewById(R.id.iv_liao);
                return liaoView;
            }
        } catch (Exception e) {
            g.y.a.a_2.b(e);
        }
        return null;
    }

    public final ImageView getSeatImageView(int position) {
        try {
            View seatView = mSeatGroupView.findSeatView(position);
            if (seatView != null) {
                ImageView imageView = seatView.findViewById(2131297059);
                return imageView;
            }
        } catch (Exception e) {
            g.y.a.a_2.b(e);
        }
        return null;
    }

    /**
     * Valid sing positions are 1 to 6 in six-seat mode only; a null seat is false.
     */
    public final boolean isSingSeatInRange(RoomSeatBean seatBean) {
        if (seatBean == null) {
            return false;
        }
        return isSixSeatMode() && seatBean.getPosition() > 0 && seatBean.getPosition() < 7;

    }

    /**
     * Valid positions are 1 to 8 in eight-seat mode only.
     */
    public final boolean isEightSeatInRange(RoomSeatBean seatBean) {
        if (seatBean == null) {
            return false;
        }
        return isEightSeatMode() && seatBean.getPosition() > 0 && seatBean.getPosition() < 9;
    }

    /**
     * 显示聊天窗口
     */
    public final void showInputWindow(String text, boolean noTips) {
        // The window is created once and reused, so the callback and TRTCCloud instance come from
        // the first call.
        if (mRoomInputWindow == null) {
            mRoomInputWindow = new RoomInputWindow(mActivity, mTrtcCloud, new RoomInputCallback(this));
        }
        // The master may always chat; others may chat unless chat is restricted.
        mRoomInputWindow.show(text, noTips, isMaster || !isChatRestricted());
    }

    /**
     * 以 @昵称 开头打开聊天输入框
     */
    public final void mentionUser(RoomUserInfoBean user) {
        // mAtUser is set before the window opens so the mention is known when the text is sent.
        this.mAtUser = user;
        showInputWindow(String.format("@%s ", user.getNickname()), false);
    }

    /**
     * Remote audio and the BGM playout volume are set together. While muted the BGM goes to 0;
     * otherwise it is derived from the BGM dialog progress, or 0.5 if that dialog was never
     * created.
     */
    public final void muteAudio(boolean needMute) {
        try {
            mTrtcCloud.muteAllRemoteAudio(needMute);
            // BGM混音
            float progress = mBgmWindow != null ? mBgmWindow.k() : 0.5f;
            mTrtcCloud.getAudioEffectManager().setMusicPlayoutVolume(1000, needMute ? 0 : interpolateProgress(progress));

            if (needMute) {
                isDiceMode = true;
                showToast(2131821404);
                // An empty volume map is pushed once on muting so that no speaking levels remain
                // displayed.
                onAudioVolume(new ArrayMap<>());
            } else {
                isDiceMode = false;
                showToast(2131823012);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This retries up to three times, each after 1 s, on counts 0, 1 and 2. The fourth failure
     * only shows the final message, and the counter is not reset here.
     */
    public final void retryJoinAudio(long errCode) {
        if (mAudioJoinRetryTime < 3) {
            AppLogger.getInstance().log("Live", "joinAudioRoom failed: " + "重试");
            runOnUiThreadDelayed(this::joinAudioRoom, 1000L);
            showToastText(getString(2131822647) + errCode);
            mAudioJoinRetryTime++;
        } else {
            showToastText(getString(2131822646) + errCode);
        }
    }

    /**
     * 获取当前房间贡献值最高的用户
     */
    public final void fetchTopContributor(VoidCallback callback) {
        // The returned contributor's userid is stored in currentRoomId, then the eight-sofa lock
        // is recomputed from canSitEightSofa() and the seats are redrawn.
        mCompositeDisposable.b(RoomRemoteManager.getInstance().getTopContributor(mRoomId)
                .c(contributorBean -> {
                    AppLogger.getInstance().log("Live", String.format("当前房间(%s)贡献值最高：%s", mRoomId, contributorBean.getUserid()));
                    currentRoomId = contributorBean.getUserid();
                    mSeatGroupView.setSowEightSofaLock(!canSitEightSofa());
                    mSeatGroupView.refreshSeats();
                    if (callback != null) {
                        callback.execute();
                    }
                }));
    }

    /**
     * 给多个用户赠送礼物
     */
    public final void sendRoomGifts(List<RoomGiftUserBean> userList, GiftBean gift, int giftCount) {
        // Each receiver gets its own chat entry, and addGiftMessage also adds the coin cost to the
        // sender's totals.
        for (RoomGiftUserBean userBean : userList) {
            addGiftMessage(gift, giftCount, userBean.getUser());
        }

        if (gift.isAllRoomUsersVisible()) {
            // The room-wide message shows the total count, e.g. 2 gifts to 3 users = 6.
            appendChatMessage(RoomMsgBean.createRoomGiftMsg(gift, giftCount * userList.size(), mSelfEntity), false);
        } else {
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).sendGift(gift.get_id(), "", giftCount);
            }
        }

        // The top contributor is refreshed after each send because the totals just changed.
        fetchTopContributor(null);
    }

    public final void sendPropsGifts(List<RoomGiftUserBean> userList, CardConfigBean card, int giftCount) {
        for (RoomGiftUserBean userBean : userList) {
            BasicUserInfoBean userInfo = userBean.getUser();
            String nickname = userInfo.getNickname();
            if (isSingInProgress()) {
                if (RoomSeatBean.equalsUser(singSeat1, userInfo.get_id())) {
                    nickname = "嘉宾1";
                } else if (RoomSeatBean.equalsUser(singSeat2, userInfo.get_id())) {
                    nickname = "嘉宾2";
                }
            }
            RoomMsgBean bean = RoomMsgBean.createPropsGiftMsg(card, giftCount, nickname, mSelfEntity, userInfo.get_id());
            appendChatMessage(bean, false);
        }
    }

    /**
     * 赠送道具卡片给用户
     */
    public final void buyCardForUsers(List<RoomGiftUserBean> userList, CardConfigBean card, int giftCount) {
        // This builds a comma-joined id list. A user with null info still gets its comma, e.g.
        // "a,,c".
        StringBuilder userBuilder = new StringBuilder();
        for (int i = 0; i < userList.size(); i++) {
            if (i != 0) {
                userBuilder.append(",");
            }
            BasicUserInfoBean userInfo = userList.get(i).getUser();
            if (userInfo != null) {
                userBuilder.append(userInfo.get_id());
            }
        }
        mCompositeDisposable.b(UserRepository.getInstance().buyCard(card, mRoomId, userBuilder.toString(), "coin", giftCount)
                .a(response -> {
                    // Chat entries are added only after the purchase succeeds; errors are only
                    // toasted.
                    sendPropsGifts(userList, card, giftCount);
                }, ToastUtils::showError));
    }

    /**
     * 按用户设置自动闭麦
     */
    public final void autoMuteOnJoin(boolean isMaster) {
        // The parameter shadows the field of the same name. Mute toggles on the first auto seat
        // take, or whenever the parameter is true, and the done flag is set either way.
        if (SessionManager.getInstance().getUserSetting().isAutoMute() && (!mAutoTakeSeatDone || isMaster)) {
            toggleSeatMute();
        }
        mAutoTakeSeatDone = true;
    }

    public final void addGiftMessage(GiftBean giftBean, int giftCount, BasicUserInfoBean toUserInfo) {
        // Both contribution and consume value grow by coin × count, e.g. 20 × 5 = 100.
        int contribution = giftBean.getCoin() * giftCount;
        mSelfEntity.setContribution(mSelfEntity.getContribution() + contribution);
        mSelfEntity.setConsumeValue(mSelfEntity.getConsumeValue() + contribution);
        String nickname = toUserInfo.getNickname();
        // While singing is in progress, a receiver on a sing seat is shown by the guest label
        // instead of the nickname.
        if (isSingInProgress()) {
            if (RoomSeatBean.equalsUser(singSeat1, toUserInfo.get_id())) {
                nickname = "嘉宾1";
            } else if (RoomSeatBean.equalsUser(singSeat2, toUserInfo.get_id())) {
                nickname = "嘉宾2";
            }
        }
        appendChatMessage(RoomMsgBean.createGiftMsg(giftBean, giftCount, nickname, mSelfEntity, toUserInfo.get_id()), false);
    }

    /**
     * Order matters: user caching, the early-return types, gift side effects, the private filter,
     * red packet rain, the activity filter, the chat whitelist, then the signature check. Moving
     * the private filter earlier would stop private gifts from updating heart values and sending
     * gifts.
     */
    public final void handleMessage(RoomMsgBean msg, String fromAccount) {
        if (msg.getUserInfo() != null) {
            RoomRemoteManager.getInstance().cacheUser(msg.getUserInfo());
        }
        if (msg.getMessageType() == 108) {
            showIyatoEffect();
            return;
        } else if (msg.getMessageType() == 27) {
            showMountEnter(msg.getText(), msg.getUserInfo());
            return;
        } else if (msg.getMessageType() == 4) {
            showBigEmoji(msg, fromAccount);
            return;
        } else if (msg.getMessageType() == 101) {
            handleScore(msg.getText());
            return;
        } else if (msg.getMessageType() == 102 && !isMaster) {
            String volumes = msg.getText();
            Type type = new IntegerMapTypeToken(this).getType();
            onAudioVolume(App.getGson().fromJson(volumes, type));
            return;
        } else if (msg.getMessageType() == 109 && (isMaster || isAdmin)) {
            BasicUserInfoBean userInfo = msg.getUserInfo();

            if (!TextUtils.equals(mCurrentUser.get_id(), userInfo.get_id())) {
                RoomTextConfig config = new RoomTextConfig(userInfo.getNickname(), userInfo.get_id(), msg.getText());
                addChatMessage(RoomMsgBean.createSystemTips(config));
            }

            return;
        }
        // 收到礼物
        if (msg.getMessageType() == 2) {
            ChatGiftBean giftBean = msg.getGiftInfo();
            // The sender never replays their own gift animation. The receiver also skips it,
            // because the inner branch clears isPlay.
            boolean isPlay = !TextUtils.equals(fromAccount, mCurrentUser.get_id());
            if (TextUtils.equals(mRoomInfo.getType(), "sing")) {
                if (RoomSeatBean.equalsUser(singSeat1, giftBean.getReceiverId())) {
                    mSingGiftView.showGift(msg.getUserInfo(), singSeat1.getUser(), giftBean, giftBean.getCount());
                } else if (RoomSeatBean.equalsUser(singSeat2, giftBean.getReceiverId())) {
                    mSingGiftView.showGift(msg.getUserInfo(), singSeat2.getUser(), giftBean, giftBean.getCount());
                }
            }

            if (!TextUtils.equals(fromAccount, mCurrentUser.get_id()) && TextUtils.equals(giftBean.getReceiverId(), mCurrentUser.get_id())) {
                // The heart value adds coin × count, e.g. 10 coins × 3 gifts = 30.
                int heart = giftBean.getCoin() * giftBean.getCount();

                mSelfEntity.setHeartValue(mSelfEntity.getHeartValue() + heart);

                if (!TextUtils.equals(mCurrentUser.get_id(), msg.getFromAccount())) {
                    if (mActivity instanceof BaseActivity && !giftBean.isAllRoomUsersVisible()) {
                        ((BaseActivity) mActivity).sendGift(
                                giftBean.get_id(),
                                String.format("%s送给你%d个%s", msg.getUserInfo().getNickname(), giftBean.getCount(), giftBean.getName()),
                                giftBean.getCount());
                    }

                    isPlay = false;
                }
            }
            if (isPlay) {
                playGiftAnimation(giftBean, fromAccount);
            }
        }
        // This type triggers the gift only and never reaches the chat list.
        if (msg.getMessageType() == 13) {
            ChatGiftBean giftBean = msg.getGiftInfo();
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).sendGift(giftBean.get_id(), "", giftBean.getCount());
            }
            return;
        }
        // Unlike the type above, this one does not return, so it is also added to the chat list.
        if (msg.getMessageType() == 21) {
            ChatGiftBean giftBean = msg.getGiftInfo();
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).sendGift(giftBean.get_id(), "", giftBean.getCount());
            }
        }

        // A private message must carry at-info, since it is dereferenced here. Private messages
        // addressed to someone else stop here, after the gift handling above has already run.
        if (msg.isPrivate() && !msg.getAtInfo().get_id().equals(mCurrentUser.get_id())) {
            return;
        }
        // 红包雨
        if (msg.getMessageType() == 6) {
            String packetJson = msg.getText();
            RedPacketBean packetBean = mGson.fromJson(packetJson, RedPacketBean.class);
            boolean needRedPacketRain = packetBean.getRainDuration() != 0;
            // A zero rain duration means no rain. The packet then goes on to the chat list, but
            // only if its signature check below passes.
            if (needRedPacketRain) {
                onRedPacketRain(packetBean.get_id(), packetBean.getRainDuration(), msg.getUserInfo().getNickname(), packetBean.getDelaySeconds());
                return;
            }
        }
        // 房间关闭活动时拦截这些消息
        if ((msg.getMessageType() == 25
                || msg.getMessageType() == 16
                || msg.getMessageType() == 17)
                && mRoomInfo.getCloseActivity()
        ) {
            return;
        }
        // 只有以下类型的消息进入聊天列表
        if (msg.getMessageType() != 1
                && msg.getMessageType() != 100
                && msg.getMessageType() != 3
                && msg.getMessageType() != 2
                && msg.getMessageType() != 20
                && msg.getMessageType() != 21
                && msg.getMessageType() != 5
                && msg.getMessageType() != 6
                && msg.getMessageType() != 8
                && msg.getMessageType() != 22
                && msg.getMessageType() != 23
                && msg.getMessageType() != 24
                && msg.getMessageType() != 25
                && msg.getMessageType() != 15
                && msg.getMessageType() != 16
                && msg.getMessageType() != 17) {
            return;
        }
        // A packet without user info, or whose computed encryption differs from the one it
        // carries, is silently dropped.
        if (msg.getMessageType() == 6) {
            if (msg.getUserInfo() == null) {
                return;
            }

            String encryption = RoomMsgBean.genEncryption(msg.getMessageType(), msg.getText(), msg.getUserInfo().get_id(), mRoomId);

            if (!TextUtils.equals(encryption, msg.getEncryption())) {
                return;
            }
        }

        msg.setFromAccount(fromAccount);
        addChatMessage(msg);

        // Only the user's own messages scroll the chat. With 100 items and visiblePos 70 the gap
        // is 29, which exceeds 20 and takes the first branch.
        if (TextUtils.equals(fromAccount, mCurrentUser.get_id())) {
            runOnUiThread(() -> {
                int visiblePos = mLayoutManager.K();
                if (visiblePos < mRvChatAdapter.getItemCount() - 1) {
                    if (mRvChatAdapter.getItemCount() - 1 - visiblePos > 20) {
                        // 距离较远时直接跳转，否则平滑滚动
                        mRvChat.g(mRvChatAdapter.getItemCount() - 1);
                    } else {
                        mRvChat.h(mRvChatAdapter.getItemCount() - 1);
                    }
                }
            });
        }
    }

    public final void removeAdmin(RoomUserInfoBean userInfo) {
        if (isMaster && userInfo != null) {
            mPresenter.setRoomAdmin(userInfo.get_id(), false);
            userInfo.setRoomAdmin(false);
            showToast(2131823303);
        }
    }

    /**
     * This always posts, even on the main thread, so the runnable runs later. Exceptions are
     * logged and not rethrown.
     */
    public void runOnUiThread(Runnable runnable) {
        mHandler.post(() -> {
            try {
                runnable.run();
            } catch (Exception e) {
                AppLogger.getInstance().error("Live", "runOnUIThread", e);
            }
        });
    }

    public final void onAuctionEnd(RoomAuctionEnd auctionEnd) {
        // Only code 0 counts as success. The header controls are cleared before either result is
        // shown.
        boolean success = auctionEnd.getCode() == 0;
        if (mHeaderHolder instanceof RoomLiveHeaderAuctionHolder) {
            RoomLiveHeaderAuctionHolder auctionHolder = (RoomLiveHeaderAuctionHolder) mHeaderHolder;
            ViewUtils.hide(auctionHolder.mTvAuctionAction);
            ViewUtils.hide(auctionHolder.mTvAuctionEnd);
            auctionHolder.mTvAuctionTopCountDown.setText("");
            auctionHolder.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
            auctionHolder.mTvOvertime.setVisibility(View.INVISIBLE);
        }
        if (success) {
            showAuctionSuccess(auctionEnd);
        } else {
            showAuctionFail(auctionEnd);
        }
    }

    public final void onAuctionBidding(RoomAuctionBidding bidding) {
        // Either view may be absent; each is updated independently.
        if (mAuctionEffectView != null) {
            mAuctionEffectView.play(bidding, this);
        }
        if (mAuctionBidDialog != null) {
            mAuctionBidDialog.bindAuctionSeat(mAuctionSeat);
        }
    }

    public final void showSeatActionSheet(String[] items, RoomSeatBean seat) {
        new ActionSheetDialog(mActivity)
                .setItems(items)
                .setOnItemClickListener((dialog, position, item) -> onSeatActionClick(item, seat))
                .show();
    }

    public final void updateLrcProgress(final long millisecond) {
        if (lrcView != null) {
            lrcView.updateProgress(millisecond);
        }
    }

    /**
     * 应用房间信息并刷新界面
     */
    public final void applyRoomInfoData(RoomInfo roomInfo) {
        // Empty values are filled in before the object becomes mRoomInfo, so later reads see
        // defaults.
        roomInfo.initValueWithEmpty();
        mRoomInfo = roomInfo;
        mRoomInfo.setEnterRoomTime(SessionManager.getInstance().getServerTime());
        // A null auto-take-seat setting means enabled.
        if (mRoomInfo.getAutoTakeSeat() == null) {
            // 默认进房自动上麦
            mRoomInfo.setAutoTakeSeat(true);
        }
        String roomName = mRoomInfo.getTitle();
        mHeaderHolder.mTvRoomName.setTextWithDelay(roomName);
        refreshRoomTitleViews();
        mSeatGroupView.setEightSofaMode(mRoomInfo.isGoldSeat());
        mSeatGroupView.setShowHeartValue(mRoomInfo.isHeartValue());

        // The notice popup is shown only to non-masters and only when a notice exists.
        if (!isMaster && !TextUtils.isEmpty(mRoomInfo.getNotice())) {
            runOnUiThread(() -> showNoticePopup(true));
        }
        refreshRoomMode();

        refreshBgmState();
        updateRoomBackground(mRoomInfo);
        setThemeShadeVisible(mRoomInfo.isDarkTheme());

        if (!TextUtils.isEmpty(mRoomInfo.getTrueWords())) {
            showTopicView(mRoomInfo.getTrueWords());
        }

        if (!TextUtils.isEmpty(mRoomInfo.getMakeSentence())) {
            showMakeSentence(mRoomInfo.getMakeSentence());
        }

        // Scoring counts as marked when no sing stage is set or the stage is "ready".
        mIsScoreMarked = TextUtils.isEmpty(mRoomInfo.getSingStage()) || TextUtils.equals(mRoomInfo.getSingStage(), "ready");
        // The header binds after the mode refresh, using the current role flags and master seat.
        mHeaderHolder.bindRoomData(isMaster, isAdmin, isOwner, mRoomBean, mRoomInfo, mMasterSeat);
        updateDiceLayoutRoomInfo();

        refreshUserList();

        // Admin is granted to mTargetUser only when the user is both owner and master.
        if (isOwner && isMaster) {
            grantRoomAdmin(mTargetUser);
        }

        if (!isOwner) {
            loadRoomExtras();
        }
    }

    public final void updateRoomFlag(String id, boolean remove) {
        // The flag is sent as "1" to remove and "0" otherwise.
        mPresenter.setRoomFlag(id, remove ? "1" : "0");
    }

    public static RoomLiveFragment instance;
}
