package com.renverio.renverio.module.room.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomRecordBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderBedHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBedSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.module.room.ui.view.RoomAuctionEffectView;
import com.renverio.renverio.module.room.ui.view.RoomIyatoEffectView;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.widget.dialog.PayDialog;
import app.base.BaseFragment;
import common.core.app.constants.AppConstants;
import app.session.SessionManager;
import app.cache.RoomRecordCache;
import app.data.cache.BedConfigRepository;
import app.room.liveheader.click.LiveHeaderGiftHiddenHolder;
import app.room.liveheader.click.LiveHeaderSexHiddenHolder;
import common.core.app.module.room.presenter.RoomPresenter;
import app.user.data.UserRepository;
import common.core.app.util.AppLogger;
import app.util.CommonUtils;
import common.core.app.util.DurationFormatter;
import common.core.app.util.ImageUrlUtils;
import common.core.app.util.ResourceUtils;
import i.b.j_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomLiveFragment extends BaseFragment {

    public final String actionSetManager = ResourceUtils.getString(2131823414);
    public final String actionRemoveManager = ResourceUtils.getString(2131823415);
    public final String actionBlock = ResourceUtils.getString(2131822262);
    public final String actionRemoveUser = ResourceUtils.getString(2131822261);
    public final String actionBlacklist = ResourceUtils.getString(2131821197);
    public final String labelLeaveSeat = ResourceUtils.getString(2131823201);
    public final String actionLockSeat = ResourceUtils.getString(2131822650);
    public final String actionUnlockSeat = ResourceUtils.getString(2131821225);
    public final String actionMuteMic = ResourceUtils.getString(2131823232);
    public final String actionUnmuteMic = ResourceUtils.getString(2131823213);
    public final String actionHoldOnSeat = ResourceUtils.getString(2131823228);
    public final String actionKickOffSeat = ResourceUtils.getString(2131823220);
    public final String actionInviteToSeat = ResourceUtils.getString(2131823223);
    public final String actionEmptySeat = ResourceUtils.getString(2131823221);
    public final String actionClearSeatCharm = ResourceUtils.getString(2131823229);

    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public String roomId = "";

    public RoomListBean.RoomBean roomBean;

    public static RoomLiveFragment instance;

    public boolean isOwner;
    public boolean isOwner2;
    public boolean isAdmin;
    public boolean closing;
    public long lastAuctionTime;
    public long lastBlindDateTime;
    public long auctionEndTime;
    public long eventTime;

    public TRTCCloud trtcCloud;
    public boolean audioRoomJoined;
    public boolean heartGameOn;
    public boolean isScoreMarkEnabled;
    public boolean seatsChanged;
    public int selectedIndex;

    public FrameLayout mLayoutHeader;
    public SeatGroupView mSeatGroupView;
    public RoomLiveHeaderHolder headerHolder;
    public RoomPresenter roomPresenter;
    public RvRoomChatAdapter chatAdapter;
    public RoomUserInfoDialog userInfoDialog;

    public LinearLayout mLayoutFloat;
    public RoomDiceFloatCallView diceFloatCallView;
    public RoomDiceFloatRecordView diceFloatRecordView;

    public FrameLayout mLayoutEffects;
    public RoomDiceEffectsView diceEffectsView;
    public RoomAuctionEffectView auctionEffectView;
    public RoomIyatoEffectView iyatoEffectView;

    public TextView mTvLinkingSubTitle;
    public RoomWaitDialog waitDialog;
    public RedPacketLayout redPacketLayout;

    /**
     * Special seats are identified by these fixed string keys, not by positions in the seat group.
     */
    public RoomSeatBean godSeat = new RoomSeatBean("god");
    /**
     * 唱歌麦位
     */
    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");
    /**
     * 广播麦位
     */
    public RoomSeatBean radioSeat = new RoomSeatBean("radio");
    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");

    public String currentBgmName;
    public RoomBgmDialog bgmDialog;

    public Disposable auctionDelegate;
    public Disposable auctionBgmCallback;

    public RoomUserInfoBean currentUser2;
    public RoomUserInfoBean selfUserInfo;
    public RoomUserInfoBean firstMicUser;
    public RoomUserInfoBean firstMicUser2;
    public RoomSeatBean selectedSeat;

    public RoomLotteryDialog lotteryDialog;
    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;
    public long lastCooldownTime;
    public long lastGiftTime;


    public void onViewClicked(View v) {
        try {
            switch(v.getId()) {
                case R.id.mLayoutHeader:
                    applyTheme();
                    break;
                case R.id.mIvMain:
                    showRoomView();
                    break;
                case R.id.mRlLinkInfo:
                    showWaitDialog();
                    break;
                default:break;
            }
        } catch (Exception e) {
            // Any exception from a click is reported and logged instead of being passed on, so a
            // failing click handler leaves the fragment running.
            g.y.a.a_2.b(e);
            AppLogger.getInstance().logError("Live" ,"onViewClicked ", e);
        }
    }

    public void onViewLongClick(View v) {
        // Long-press acts only for users who are not isOwner2, with link mode on and link
        // permission.
        if (v.getId() == R.id.mRlLinkInfo && !isOwner2 && isLinkModeOn() && hasLinkPermission()) {
            onMicOccupiedAction();
        }
    }

    public final void showAuctionSettingDialog() {
        RoomAuctionSettingDialog dialog = new RoomAuctionSettingDialog(
                super.activity, (type, position, first, second) ->
                roomPresenter.joinAuctionQueue(type,
                        null != first ? first.get_id() : null,
                        null != second ? second.get_id() : null));
        dialog.show();
    }

    public final void showWishDialog() {
        new WishMainDialog(super.activity)
                .setTargetUserId(roomId)
                .setCountCallback(integer -> {
                    // The count callback can arrive after the activity is destroyed; the chat
                    // message is then dropped.
                    if (super.activity.isDestroyed()) {
                        return;
                    }
                    addChatMessage(RoomMsgBean.createWishBuyMsg(integer.intValue(), selfUserInfo), false);
                }).show();
    }

    public final void joinWaitSeat() {
        roomPresenter.joinWaitSeatQueue();
    }

    /**
     * Blind date needs the god seat occupied and at least one like. The toast text depends on
     * whether blind date mode is 0 or not.
     */
    public final void startBlindDate() {
        if (!RoomSeatBean.hasOccupancy(godSeat)) {
            showToast(String.format(getString(2131823471)
                    , ResourceUtils.getString(
                            roomInfo.getBlindDateMode() == 0
                                    ? 2131822397
                                    : 2131821216)));
            return;
        }
        if (countBlindDateLikes() < 1) {
            showToastRes(2131823472);
            return;
        }
        showSimpleDialog(getString(2131823473), ResourceUtils.getString(2131822998), () -> {
            // The end time is taken when the user confirms, before the presenter moves to the next
            // step.
            auctionEndTime = System.currentTimeMillis();
            roomPresenter.blindDateNextStep(currentUser.get_id());
        });
    }

    /**
     * Resets every seat taking part in the blind date to state "0_1", then empties the seat of the
     * user this client liked. The header must be a RoomLiveHeaderIyatoHolder here, or the cast at
     * the end throws.
     */
    public final void clearIyatoSeats() {
        for (RoomSeatBean seatBean : mSeatGroupView.getDatas()) {
            if (isSeatInBlindDate(seatBean)) {
                seatBean.setIyatoState("0_1");
            }
        }
        refreshSeatViews();
        RoomSeatBean likeSeat = findSeatByUserId(roomInfo.getBlindDateMyLike());
        if (null != likeSeat) {
            // Self-removal handling runs before the user is cleared from the seat, while the seat
            // still names this user.
            if (TextUtils.equals(currentUser.get_id(), likeSeat.getUserId())) {
                onSelfSeatRemoved();
            }
            likeSeat.setUser(null);
            updateSeatVolume(likeSeat.getPos(), likeSeat);
        }
        ((RoomLiveHeaderIyatoHolder) headerHolder).setHeartValue(0);
    }

    public final void startLinkTimer() {
        if (radioSeat == null) {
            return;
        }
        j_2<Long> countExpression = j_2.b(1L, TimeUnit.SECONDS).a(AndroidSchedulers.mainThread());
        // Only one link timer runs at a time. A new one is created only when none exists or the
        // previous one was disposed, so repeated calls do not stack tickers.
        if (auctionDelegate == null || auctionDelegate.isDisposed()) {
            this.auctionDelegate = countExpression.a(aLong -> {
                // Server time is in milliseconds and seat time in seconds, so the milliseconds are
                // divided first. For example, 5,000,000 ms gives 5,000 s; with a seat time of
                // 4,910 the elapsed time shown is 90 s.
                long duration = SessionManager.getInstance().getServerTime() / 1000 - radioSeat.getSeatTime();
                String formatDuration = DurationFormatter.formatDuration(duration);
                if (waitDialog != null) {
                    waitDialog.updateLinkTime(formatDuration);
                }
                if (!isOwner2) {
                    mTvLinkingSubTitle.setText(formatDuration);
                }
            }, g.y.a.a_2::b);
            // Registered with the fragment's composite disposable so it ends with the fragment;
            // cancelTimer can also stop it on its own.
            super.compositeDisposable.add(auctionDelegate);
        }
    }

    public RoomMsgBean pendingMsg;

    /**
     * Reads currentBgmName for the record path and the chat text before clearing it, so the
     * clearing must stay last. Create time is stored in seconds.
     */
    public final void finishRecording() {
        RoomRecordBean bean = new RoomRecordBean();
        bean.setPath(currentBgmName);
        long currentTime = System.currentTimeMillis();
        bean.setCreateTime(currentTime / 1000);
        bean.setName(DurationFormatter.formatDateTime(currentTime));
        bean.setDuration(lastAuctionTime);
        RoomRecordCache.getInstance().remove(bean);

        sendTextMessage(getString(2131823268) + currentBgmName);
        currentBgmName = "";
    }

    public final void confirmStartGame() {
        // The game cannot start with fewer than 2 occupied seats.
        int seats = countOnlineSeats();
        if (seats < 2) {
            showToast("麦位上人数不足2个，无法开始");
            return;
        }
        showSimpleDialog("确定要开始游戏吗", "确认", () -> roomPresenter.advanceMarryStage());
    }

    public final void checkFollowStatus() {
        // The user checked depends on isOwner2, and the chosen first-mic user must be non-null.
        // The follow prompt is added only when the follow is not mutual.
        RoomUserInfoBean userInfoBean = isOwner2 ? firstMicUser : firstMicUser2;
        String checkUserId = userInfoBean.get_id();
        super.compositeDisposable.add(UserRepository.instance()
                .checkFollowing(checkUserId).c(followingEntity -> {
                    if (!followingEntity.isEachOther()) {
                        addChatMessage(RoomMsgBean.createFollowMsg(selfUserInfo), false);
                    }
                }));
    }

    /**
     * closing marks a recording as active; stopRecording does nothing unless it is set. The file
     * name is the current millisecond time with a .aac extension under the record directory.
     */
    public final void startRecording() {
        closing = true;
        lastAuctionTime = 0;
        showToastRes(com.netease.nim.uikit.R.string.video_record_begin);
        currentBgmName = AppConstants.recordDirPath + System.currentTimeMillis() + ".aac";
        TRTCCloudDef.TRTCAudioRecordingParams audioRecordingParams = new TRTCCloudDef.TRTCAudioRecordingParams();
        audioRecordingParams.filePath = currentBgmName;
        trtcCloud.startAudioRecording(audioRecordingParams);
        auctionBgmCallback = j_2.b(1L, TimeUnit.SECONDS).a(AndroidSchedulers.mainThread()).c(aLong -> {
            // The tick value is kept as the recording length, and finishRecording stores it as the
            // duration.
            lastAuctionTime = aLong;
            headerHolder.mTvRecord.setText(DurationFormatter.formatTime(aLong));
        });
        super.compositeDisposable.add(auctionBgmCallback);
    }

    public final void sendMountEnter() {
        // Developer accounts never post a mount entry message.
        if (!currentUser.isDeveloper()) {
            addChatMessage2(RoomMsgBean.createMountMsg(currentUser.getMount(), selfUserInfo));
        }
    }

    /**
     * A non-zero lastGiftTime marks the loop as started, so later calls return without adding a
     * second one-second loop. Both start times are set to the same instant.
     */
    public final void startPeriodicRefresh() {
        if (lastGiftTime != 0) {
            return;
        }
        lastGiftTime = System.currentTimeMillis();
        lastCooldownTime = lastGiftTime;
        // Ticks once a second and refreshes every running countdown
        super.compositeDisposable.add(j_2.a(0L, 1L, TimeUnit.SECONDS).a(aLong -> {
            updateRedPacketCountdown();
            updateLotteryCountdown();
            updateSingCountdown();
            updateAuctionCountdown();
            updateIyatoCountdown();
            updateDiceCountdown();
            updateBlindDateCountdown();
            updateMarryCountdown();
            updateWeddingCountdown();
            updateBedCountdown();
            updateSeatCountdown();
            updateRoomTime();
        }, Throwable::printStackTrace));
    }

    public final void openRedPacketPage() {
        // Red packets need at least 5 users online and a room without a password. The page opens
        // for a result with request code 1002.
        if (roomInfo.getOnlineCount() < 5) {
            showToastRes(2131823176);
            return;
        }
        if (roomInfo.isPassword()) {
            showToastRes(2131823175);
            return;
        }
        ARouter.getInstance()
                .build("/room/redpacket")
                .withString("EXTRA_ROOM_ID", roomId)
                .navigation(super.activity, 1002);
    }

    public final void cancelTimer() {
        if (auctionDelegate == null || auctionDelegate.isDisposed()) {
            return;
        }
        auctionDelegate.dispose();
    }

    /**
     * Builds the gift recipient list in a fixed order: the current user first with no position
     * set, then god (-2), auction (-30), the two sing seats, then the regular seats. Special seats
     * use negative positions, and the sing seats switch from -11/-12 to -21/-22 while singing is
     * in progress.
     */
    public final void openGiftDialog() {
        List<RoomGiftUserBean> giftUsers = new ArrayList<>();
        RoomGiftUserBean giftUserBean0 = new RoomGiftUserBean();
        giftUserBean0.setUser(CommonUtils.deepCopy(App.getGson(), currentUser2));
        giftUsers.add(giftUserBean0);
        // Special seats are addressed by negative positions
        if (RoomSeatBean.hasOccupancy(godSeat)) {
            RoomGiftUserBean giftUserBean = new RoomGiftUserBean();
            giftUserBean.setPosition(-2);
            giftUserBean.setUser(CommonUtils.deepCopy(App.getGson(), godSeat.getUser()));
            giftUsers.add(giftUserBean);
        }
        if (RoomSeatBean.hasOccupancy(auctionSeat)) {
            RoomGiftUserBean giftUserBean = new RoomGiftUserBean();
            giftUserBean.setUser(CommonUtils.deepCopy(App.getGson(), auctionSeat.getUser()));
            giftUserBean.setPosition(-30);
            giftUsers.add(giftUserBean);
        }
        if (RoomSeatBean.hasOccupancy(singSeat1)) {
            RoomGiftUserBean giftUserBean = new RoomGiftUserBean();
            giftUserBean.setUser(CommonUtils.deepCopy(App.getGson(), singSeat1.getUser()));
            giftUserBean.setPosition(isSingInProgress() ? -21 : -11);
            giftUsers.add(giftUserBean);
        }
        if (RoomSeatBean.hasOccupancy(singSeat2)) {
            RoomGiftUserBean giftUserBean = new RoomGiftUserBean();
            giftUserBean.setUser(CommonUtils.deepCopy(App.getGson(), singSeat2.getUser()));
            giftUserBean.setPosition(isSingInProgress() ? -22 : -12);
            giftUsers.add(giftUserBean);
        }
        for (RoomSeatBean seat : mSeatGroupView.getDatas()) {
            if (RoomSeatBean.hasOccupancy(seat)) {
                RoomGiftUserBean giftUserBean = new RoomGiftUserBean();
                giftUserBean.setUser(CommonUtils.deepCopy(App.getGson(), seat.getUser()));
                int pos = seat.getPosition();
                // When the shift applies, regular seat positions are sent one higher than the
                // seat's own position, so seat 3 is addressed as 4.
                if(shouldShiftSeatPosition()){
                    pos = pos + 1 ;
                }
                giftUserBean.setPosition(pos);
                giftUsers.add(giftUserBean);
            }
        }
        showGiftDialog(giftUsers);
    }

    public final void stopBgmDialog() {
        // Background music is not stopped while heartGameOn is set.
        if (!heartGameOn && null != bgmDialog) {
            bgmDialog.stop();
        }
    }

    /**
     * Only marry rooms with a SeatMiaiLayout are refreshed. In the say-love stage with no matched
     * pairs, the method returns before refreshState is called.
     */
    public final void refreshMiaiSeats() {
        if (!isMarryRoom()) {
            return;
        }
        View layout = mSeatGroupView.getLayout();
        if (layout instanceof SeatMiaiLayout) {
            if (roomInfo.isMarryStageChoice()) {
                showMiaiSelectDialog();
            } else if (roomInfo.isMarryStageAnnounce()) {
                dismissMiaiSelectDialog();
            } else if (roomInfo.isMarryStageSayLove()) {
                showSayLoveStage();
                if (roomInfo.getMatchedDict() == null || roomInfo.getMatchedDict().size() == 0) {
                    return;
                }
            }
            ((SeatMiaiLayout) layout).refreshState(roomInfo, isOwner2, roomInfo.getMarryMatchUsers(), mSeatGroupView.getDatas());
        }
    }

    public final void stopRecording() {
        if (closing) {
            trtcCloud.stopAudioRecording();
            headerHolder.mTvRecord.setText("录音");
            if (null != auctionBgmCallback && !auctionBgmCallback.isDisposed()) {
                auctionBgmCallback.dispose();
            }
            finishRecording();
        }
    }

    public final void advanceSinging() {
        // Only isOwner2 can advance the singing stage.
        if (!isOwner2) {
            return;
        }
        roomPresenter.advanceSingingStage();
    }

    public final void showBedSelect() {
        // Only users sitting on a seat can pick a bed.
        RoomSeatBean roomSeatBean = findSeatBeanByUserId(currentUser.get_id());
        if (RoomSeatBean.hasOccupancy(roomSeatBean)) {
            RoomUserInfoBean roomUserInfoBean = roomSeatBean.getUser();
            RoomBedSelectDialog roomBedSelectDialog = new RoomBedSelectDialog(super.activity);
            roomBedSelectDialog.setSelection(roomInfo.isCpBedMode(), isOwner2, roomUserInfoBean.isWoman(), roomUserInfoBean.getBed()).setOnSelectListener(bed -> {
                // Free beds and beds already owned are applied directly; any other bed goes
                // through payment first.
                if (bed.getCoin() == 0 || bed.isGet()) {
                    roomPresenter.setBed(bed.get_id());
                    return;
                }
                new PayDialog(super.activity)
                        .setShowBean(bed.isCanBeanBuy())
                        .setPrice(bed.getCoin())
                        .setTitle(ResourceUtils.getString(roomInfo.isCpBedMode() ?
                                2131821191 : 2131821190))
                        .setDesc(getString(2131821223))
                        .setImageUrl(ImageUrlUtils.buildImageUrl(bed.getImage(roomUserInfoBean.isWoman(), roomInfo.isCpBedMode(), isOwner2)))
                        .setPayTypeListener(payType -> super.compositeDisposable.add(BedConfigRepository.getInstance()
                                .claimBed(bed.get_id(), payType)
                                .a(result -> {
                                    // The bed is applied and the picker closed only after the
                                    // claim succeeds; failures go to showError.
                                    roomPresenter.setBed(bed.get_id());
                                    roomBedSelectDialog.dismiss();
                                }, this::showError))).show();
            }).show();
        }
    }

    /**
     * The "ready" stage enables score marking and clears the top user on a sing header. The "vote"
     * check runs whatever header type is active.
     */
    public final void refreshSingHeader() {
        String lastStage = roomInfo.getSingStage();
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            RoomLiveHeaderSingHolder singHolder = ((RoomLiveHeaderSingHolder) headerHolder);
            singHolder.updateSingStage(roomInfo);
            if (TextUtils.equals("ready", lastStage)) {
                isScoreMarkEnabled = true;
                singHolder.clearTopUser();
            }
        }
        if (TextUtils.equals(lastStage, "vote")) {
            showSingScoreMark();
        }
    }

    /**
     * Rebuilds the header for the room type; an empty type falls back to "chat". Float and effect
     * views are torn down first, so each type adds only its own. A header holder is reused only
     * when it already has the needed class.
     */
    public final void setupHeaderByType() {
        lastBlindDateTime = 0;
        String roomType = roomInfo.getType();
        if (TextUtils.isEmpty(roomType)) {
            roomType = "chat";
        }
        if (diceFloatRecordView != null) {
            mLayoutFloat.removeView(diceFloatRecordView);
            diceFloatRecordView = null;
        }
        if (diceFloatCallView != null) {
            mLayoutFloat.removeView(diceFloatCallView);
            diceFloatCallView = null;
        }
        mLayoutEffects.removeAllViews();
        diceEffectsView = null;
        auctionEffectView = null;
        iyatoEffectView = null;
        if ("sing".equals(roomType)) {
            if (!(headerHolder instanceof RoomLiveHeaderSingHolder)) {
                headerHolder = new RoomLiveHeaderSingHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else if ("auction".equals(roomType)) {
            if (!(headerHolder instanceof RoomLiveHeaderAuctionHolder)) {
                headerHolder = new RoomLiveHeaderAuctionHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
            auctionEffectView = new RoomAuctionEffectView(super.activity);
            // -1, -1 is MATCH_PARENT for both width and height, so the effect view covers the
            // whole effects layer.
            mLayoutEffects.addView(auctionEffectView, -1, -1);
        } else if ("iyato".equals(roomType)) {
            if (!(headerHolder instanceof RoomLiveHeaderIyatoHolder)) {
                headerHolder = new RoomLiveHeaderIyatoHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
            iyatoEffectView = new RoomIyatoEffectView(super.activity);
            mLayoutEffects.addView(iyatoEffectView, -1, -1);
        } else if ("wedding".equals(roomType)) {
            if (!(headerHolder instanceof LiveHeaderSexHiddenHolder)) {
                headerHolder = new LiveHeaderSexHiddenHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else if ("dice".equals(roomType)) {
            // The dice notice is shown only when the dice header is newly created, not on every
            // refresh.
            if (!(headerHolder instanceof RoomLiveHeaderDiceHolder)) {
                headerHolder = new RoomLiveHeaderDiceHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
                String alertContent = "大话骰房仅为娱乐使用，禁止涉及金钱、实物、政治、违法违规信息！房间内24h人工客服巡查，涉嫌违规可能封号处理。";
                String title = "温馨提示";
                showAlert(alertContent, title);
            }
            if (diceFloatCallView == null) {
                diceFloatRecordView = new RoomDiceFloatRecordView(super.activity);
                diceFloatRecordView.setOnClickListener(v -> showCallRecord());
                mLayoutFloat.addView(diceFloatRecordView);
            }
            diceEffectsView = new RoomDiceEffectsView(super.activity);
            mLayoutEffects.addView(diceEffectsView, -1, -1);
        } else if (roomInfo.isBedMode()) {
            if (!(headerHolder instanceof RoomLiveHeaderBedHolder)) {
                headerHolder = new RoomLiveHeaderBedHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else if (roomInfo.isCpBedMode()) {
            if (!(headerHolder instanceof LiveHeaderGiftHiddenHolder)) {
                headerHolder = new LiveHeaderGiftHiddenHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        } else {
            // Compares exact class names instead of using instanceof, so a header of any subclass
            // left from another mode is replaced by a plain RoomLiveHeaderHolder.
            if (null == headerHolder || !TextUtils.equals(headerHolder.getClass().getName(), RoomLiveHeaderHolder.class.getName())) {
                headerHolder = new RoomLiveHeaderHolder(super.activity, mLayoutHeader, this::onHeaderViewClicked);
            }
        }
        // Data is bound before the holder's root view replaces the old header content. The seat
        // layout and wait views are refreshed after the header is in place.
        headerHolder.bindRoomData(isOwner2, isAdmin, isOwner, roomBean, roomInfo, selectedSeat);
        mLayoutHeader.removeAllViews();
        mLayoutHeader.addView(headerHolder.rootView);
        setupSeatLayout();
        refreshWaitViews();
    }

    /**
     * Skips rooms that are not marry rooms, that are not playing, or whose stage end time is 0.
     */
    public final void updateMarryCountdown() {
        if (!isMarryRoom() || !roomInfo.isMarryPlaying() || roomInfo.getMarryStageEndAtTs() == 0) {
            return;
        }
        // The update is posted to the main thread because it changes seat views.
        runOnMainThread(() -> {
            View seatLayout = mSeatGroupView.getLayout();
            if (seatLayout instanceof SeatMiaiLayout) {
                int stepValue = (int) (SessionManager.getInstance().getServerTime() / 1000);
                // Remaining seconds are the stage end minus server seconds, clamped at 0. With an
                // end of 1000 and now 990 the countdown is 10; at 1005 it shows 0.
                int endValue = roomInfo.getMarryStageEndAtTs() - stepValue;
                if (endValue <= 0) {
                    endValue = 0;
                }
                ((SeatMiaiLayout) seatLayout).setStepCountDown(endValue);
            }
        });
    }
}
