package com.renverio.renverio.module.room.ui;

import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomCmdSingGiftBean;
import com.renverio.renverio.bean.room.RoomCmdSingScoreBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderDiceHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.seatview.SeatGroupView;
import com.renverio.renverio.module.room.seatview.SeatView;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiHandSuccessDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.MountView;
import app.common.core.ImageLoader;
import app.base.BaseFragment;
import app.callback.ValueCallback;
import app.callback.VoidCallback;
import app.room.socket.BigEmojiManager;
import app.room.socket.RoomCommandSender;
import app.room.socket.RoomRemoteManager;
import app.room.socket.RoomWebSocket;
import app.session.SessionManager;
import app.common.core.manager.StatsManager;
import app.data.cache.CardConfigRepository;
import app.data.cache.GiftCache;
import app.common.core.util.AppLogger;
import app.common.core.util.ImageUrlUtils;
import app.common.core.util.ResourceUtils;
import app.common.core.util.ViewUtils;
import app.debug.log.DebugLog;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RoomLiveFragment extends BaseFragment {

    public static RoomLiveFragment instance;

    private static final int MSG_COUNT_LIMIT = 500;
    private static final int MSG_LIST_CLEAR_SIZE = 100;
    /**
     * Volumes must be strictly greater than 10 to count as speaking. Exactly 10 is treated as
     * silent.
     */
    private static final int AUDIO_VOLUME_LIMIT = 10;

    public final String actionSetManager = ResourceUtils.getString(2131823414);
    public final String actionRemoveManager = ResourceUtils.getString(2131823415);
    public final String actionUnfollow = ResourceUtils.getString(2131822262);
    public final String actionFollow = ResourceUtils.getString(2131822261);
    public final String actionShare = ResourceUtils.getString(2131823201);
    public final String actionMultiOpen = ResourceUtils.getString(2131822650);
    public final String actionCompanion = ResourceUtils.getString(2131821225);
    public final String actionRemoveUser = ResourceUtils.getString(2131823232);
    public final String labelLeaveSeat = ResourceUtils.getString(2131823220);

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public RoomInfo roomInfo = new RoomInfo(true);
    public UserInfoBean currentUser = SessionManager.getInstance().getUserInfo();
    public RoomWebSocket roomPresenter;

    public boolean isOwner;
    public boolean isAdmin;
    public boolean isOwner2;

    public String roomId = "";
    public int seatIndex;
    public RoomSeatBean selectedSeat;
    public RoomUserInfoBean currentUser2;
    public RoomUserInfoBean selfUserInfo;
    public RoomUserInfoBean firstMicUser;
    public RoomUserInfoBean firstMicUser2;

    public RoomLiveHeaderHolder headerHolder;

    public boolean isAuctionBlocked;

    public RoomSeatBean auctionSeat = new RoomSeatBean("auction");
    public RoomSeatBean godSeat = new RoomSeatBean("god");

    public RoomSeatBean singSeat1 = new RoomSeatBean("sing_1");
    public RoomSeatBean singSeat2 = new RoomSeatBean("sing_2");

    public RvRoomChatAdapter chatAdapter;
    public LinearLayoutManager chatLayoutManager;
    public boolean chatScrollLocked;
    public boolean isGameEnabled;

    /**
     * Starts at 0, so the 5 second gap in addChatMessage is always met until a tick time is
     * recorded.
     */
    public long lastTickTime = 0L;

    public BigEmojiBean selectedBigEmoji;
    public RoomBgmDialog bgmDialog;

    public RoomMiaiHandSuccessDialog miaiHandSuccessDialog;

    public SeatGroupView mSeatGroupView;
    public FrameLayout mLayoutMount;
    public RecyclerView mRvChat;

    public RoomGiftView mRoomGiftView;

    public int emojiIndex;

    public final void updateSeatIndex(boolean visible, int isAdmin, int seatIndex) {
        this.seatIndex = seatIndex;
        applyUserState(currentUser.get_id(), visible, false);
        setBannedState(isAdmin);
    }

    /**
     * 检查对方是否在同一个房间，结果记录在 isAuctionBlocked 中
     */
    public final void showProgress(VoidCallback callback) {
        if (isOwner) {
            // With isOwner2 set, firstMicUser is queried, otherwise firstMicUser2. The chosen one
            // must be non-null here.
            String userId = isOwner2 ? firstMicUser.get_id() : firstMicUser2.get_id();
            compositeDisposable.b(RoomRemoteManager.getInstance().queryUserRoom(userId)
                    .c(seat -> {
                        DebugLog.log("查对方有没有进房间:" + TextUtils.equals(seat.getRoomid(), roomId));
                        //判断对方是否在同一个房间
                        if (TextUtils.equals(seat.getRoomid(), roomId)) {
                            //在同一个房间
                            headerHolder.mIvRoom.loadAvatar(currentUser2.getHead(), currentUser2.getHeadFrame());
                            headerHolder.mIvRoom.setVisibility(View.VISIBLE);
                            isAuctionBlocked = false;
                        } else {
                            showNoticeMessage(RoomMsgBean.createNoticeMsg("情侣房已开通，等待成员进入", selfUserInfo));
                            isAuctionBlocked = true;
                        }
                        // In the owner branch the callback runs whether or not the other user is
                        // present. Only isAuctionBlocked tells the two outcomes apart.
                        callback.execute();
                    }));
            return;
        }

        if (isGameEnabled || isOwner2) {
            isAuctionBlocked = false;
            callback.execute();
            return;
        }

        //查看对方有没有进房间
        compositeDisposable.b(RoomRemoteManager.getInstance().queryUserRoom(currentUser2.get_id())
                .c(seat -> {
                    if (!TextUtils.equals(seat.getRoomid(), roomId)) {
                        closeLive(null, false);
                        showMessage(ResourceUtils.getString(2131823018), true);
                        isAuctionBlocked = true;
                    } else {
                        isAuctionBlocked = false;
                        callback.execute();
                    }
                }));
    }

    /**
     * 发送房间聊天消息
     *
     * @param msgBean  消息体
     * @param showText 是否显示为聊天消息
     */
    public final void postRoomMessage(RoomMsgBean msgBean, boolean showText) {
        sendRoomMessage(msgBean, showText, null);
    }

    /**
     * 发送房间聊天消息
     *
     * @param msgBean  消息体
     * @param showText 是否显示为聊天消息
     */
    public final void sendRoomMessage(RoomMsgBean msgBean, boolean showText, VoidCallback callback) {
        // The id is the first 8 hex digits of a random UUID. It is set before sending and before
        // the local echo, so both copies carry the same id.
        msgBean.setMessageId(UUID.randomUUID().toString().substring(0, 8));
        roomPresenter.sendRoomMessage(msgBean, callback);
        if (showText) {
            addChatMessage(msgBean);
        }
    }

    public final void addChatMessage(RoomMsgBean msgBean) {
        try {
            if (msgBean.getUserInfo() != null) {
                RoomRemoteManager.getInstance().cacheUser(msgBean.getUserInfo());
            }

            //没有刷新已有消息时，追加新消息
            if (!chatAdapter.refreshMessage(msgBean)) {
                runOnMainThread(() -> chatAdapter.addData(msgBean));
            }

            //消息过多时移除最早的消息
            if (chatAdapter.getItemCount() > MSG_COUNT_LIMIT) {
                runOnMainThread(() -> {
                    // Drops the oldest 100 messages once the list passes 500, so 501 items become
                    // 401, then jumps to the newest item.
                    chatAdapter.getData().removeAll(chatAdapter.getData().subList(0, MSG_LIST_CLEAR_SIZE));
                    chatAdapter.notifyDataSetChanged();
                    mRvChat.g(chatAdapter.getItemCount() - 1);
                });
            }

            //滚到最下面
            runOnMainThread(() -> {
                //最后可见的position
                int lastReadPosition = chatLayoutManager.K();
                //未在底部、未锁定滚动且距上次操作已超过 5 秒时才自动滚动
                if (lastReadPosition < chatAdapter.getItemCount() - 1 && !chatScrollLocked
                        && System.currentTimeMillis() - lastTickTime >= 5000L) {
                    //相差超过 20 条时直接跳转，否则平滑滚动
                    if ((chatAdapter.getItemCount() - 1 - lastReadPosition) > 20) {
                        mRvChat.g(chatAdapter.getItemCount() - 1);
                    } else {
                        mRvChat.h(chatAdapter.getItemCount() - 1);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.log(e);
        }
    }


    /**
     * 显示坐骑进场动画
     */
    public final void showMountEnter(String url, BasicUserInfoBean userInfo) {
        // A null or empty mount url means no mount animation, only a join tip. userInfo must be
        // non-null either way.
        if (TextUtils.isEmpty(url)) {
            //自己进入时不提示
            if (!TextUtils.equals(currentUser.get_id(), userInfo.get_id())) {
                headerHolder.showUserJoinTip(userInfo.getNickname());
            }
            return;
        }
        compositeDisposable.b(CardConfigRepository.getInstance().getMountConfig(url)
                .c(card -> {
                    MountView mountView = new MountView(super.activity);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Every mount entry adds a new
                    // MountView to the layout.
                    mLayoutMount.addView(mountView, new FrameLayout.LayoutParams(-1, -2));
                    //拿配置 拼接 Url 开始动画
                    mountView.showMount(ImageUrlUtils.getMountUrl(card.get_id() + ".svga"), userInfo.getNickname() + "坐着" + card.getName() + "进来了");
                }));
    }

    /**
     * 赠送礼物动画
     *
     * @param effect         包含礼物详情信息，接收对象等
     * @param fromSeatUserId 发送方 user id
     */
    public final void playGiftAnimation(ChatGiftBean effect, String fromSeatUserId) {
        // 根据用户查到对应座位头像
        ImageView iv1 = findSeatImageViewByUserId(fromSeatUserId);
        ImageView iv2 = findSeatImageViewByUserId(effect.getReceiverId());
        // A user without a seat view yields (0, 0), so the animation starts or ends at the
        // window's top-left corner.
        Point point1 = getViewCenter(iv1);
        Point point2 = getViewCenter(iv2);
        mRoomGiftView.sendGift(effect, point1, point2, effect.getCount());
    }

    /**
     * 接收到礼物赠送信息，获取礼物信息后进行动画展示
     *
     * @param giftId    礼品 Id
     * @param from_id   发送者 user id
     * @param to_id     接收者 user id
     * @param giftCount 礼品的赠送数量
     */
    public final void playRemoteGiftAnimation(String giftId, String from_id, String to_id, int giftCount) {
        compositeDisposable.b(GiftCache.getInstance().getGift(giftId).a(gift -> {
            // An unknown gift id plays nothing. Lookup errors are shown to the user and printed.
            if (null != gift) {
                // 根据用户查到对应座位头像
                ImageView iv1 = findSeatImageViewByUserId(from_id);
                ImageView iv2 = findSeatImageViewByUserId(to_id);
                Point point1 = getViewCenter(iv1);
                Point point2 = getViewCenter(iv2);
                mRoomGiftView.sendGift(gift, point1, point2, giftCount);
            }
        }, throwable -> {
            showError(throwable);
            throwable.printStackTrace();
        }));
    }

    /**
     * 获取控件中心在 window 中的坐标
     *
     * @param view 目标控件
     * @return 目标控件中心在 window 中的坐标 point，控件为空时为 (0, 0)
     */
    public final Point getViewCenter(View view) {
        Point point = new Point();
        if (null != view) {
            int[] ivPoint = new int[2];
            view.getLocationInWindow(ivPoint);
            // For example, a view at window location (100, 200) measuring 80 by 60 gives a center
            // of (140, 230). Before measurement the sizes are 0, so the result is the view's
            // top-left corner.
            point.x = ivPoint[0] + view.getMeasuredWidth() / 2;
            point.y = ivPoint[1] + view.getMeasuredHeight() / 2;
        }
        return point;
    }


    public final void showBigEmoji(RoomMsgBean messageBean, String seatUserId) {
        try {
            runOnMainThread(() -> {
                String emojiId = messageBean.getEmojiId();
                if (TextUtils.isEmpty(emojiId)) {
                    // With no emoji id, one is built from the message text. For example, text "3"
                    // gives "room_emoji3".
                    emojiId = "room_emoji" + messageBean.getText();
                }
                ImageView iv = findSeatImageViewByUserId(seatUserId);
                BigEmojiBean bigEmoji = BigEmojiManager.getInstance().findById(emojiId);
                if (null == bigEmoji) {
                    // 未找到匹配的动画资源
                    return;
                }
                // When the sender has no seat view, the emoji becomes a chat line. With no user
                // info in the message or the cache, it is dropped without notice.
                if (null == iv) {
                    // 未找到座位
                    RoomUserInfoBean userInfoBean = messageBean.getUserInfo();
                    if (null == userInfoBean) {
                        userInfoBean = RoomRemoteManager.getInstance().getCachedUser(seatUserId);
                    }
                    if (userInfoBean != null) {
                        // 将 大表情 转为文本显示
                        RoomMsgBean textMsg = RoomMsgBean.createLocalBigEmojiMsg(emojiId, bigEmoji.getResId(), userInfoBean);
                        addChatMessage(textMsg);
                    }
                } else {
                    // 找到座位
                    showEmojiImage(bigEmoji.getResId(), iv);
                }
            });

        } catch (Exception e) {
            DebugLog.log(e);
        }
    }

    public final void sendLiaoTaMembers(List<RoomGiftUserBean> userList, LiaoTaBean liaoTaBean) {
        List<String> userIds = new ArrayList<>();
        List<Map<String, String>> users = new ArrayList<>();
        // Each receiver must have a non-null user. userIds and users are filled in the same order
        // as userList.
        for (RoomGiftUserBean beNiUser : userList) {
            BasicUserInfoBean user = beNiUser.getUser();
            userIds.add(user.get_id());
            Map<String, String> userMap = new ArrayMap<>();
            userMap.put("_id", user.get_id());
            userMap.put("nickname", user.getNickname());
            users.add(userMap);
        }
        roomPresenter.sendLiaota(liaoTaBean.get_id(), liaoTaBean.getName(), userIds, users, RoomMsgBean.buildSender(selfUserInfo));
    }

    public final void onLiaoTaCmd(RoomCmdLiaoTaBean bean) {
        try {
            runOnMainThread(() -> {
                addChatMessage(RoomMsgBean.createLiaoTaMsg(bean));
                for (String userId : bean.getUserids()) {
                    RoomSeatLiaoView liaoView = findSeatLiaoViewByUserId(userId);
                    List<String> svgaList = bean.getSvgaList();
                    if (liaoView != null) {
                        String svgaal = null;
                        String svgaab = null;
                        // A non-empty svga list supplies both animation urls from its first two
                        // entries. Otherwise only the first url is built, from the command id, and
                        // the second stays null.
                        if (svgaList != null && !svgaList.isEmpty()) {
                            svgaal = ImageUrlUtils.getEffectUrl(svgaList.get(0) + ".svga");
                            svgaab = ImageUrlUtils.getEffectUrl(svgaList.get(1) + ".svga");
                        } else {
                            svgaal = ImageUrlUtils.getEffectUrl(bean.get_id() + ".svga");
                        }
                        liaoView.loadVideo(svgaal, svgaab);
                    }
                }
            });
        } catch (Exception e) {
            DebugLog.log(e);
        }
    }

    public final void showEmojiImage(int resId, ImageView iv) {
        ImageLoader.with(super.activity).f().a(Integer.valueOf(resId)).a(iv);
        // The tag holds the hide task still pending from an earlier emoji on this seat. It is
        // removed first so a rapid second emoji gets a full 3 seconds instead of being hidden by
        // the first emoji's timer.
        final Object object = iv.getTag(2131297415);
        if (object instanceof Runnable) {
            mainHandler.removeCallbacks((Runnable) object);
        }
        // 3 秒后清除表情
        Runnable runnable = () -> {
            ViewUtils.hide(iv);
            iv.setImageResource(2131100372);
        };
        // The new task is stored under the same tag key so the next emoji on this seat can cancel
        // it.
        iv.setTag(2131297415, runnable);
        ViewUtils.show(iv);
        mainHandler.postDelayed(runnable, 3000L);
    }

    public final void notifySeatOccupy(RoomSeatBean seat, boolean isLock) {
        // Only an admin or isOwner2 may force a user off a seat. Everyone else returns here.
        if (!isAdmin) {
            if (!isOwner2) {
                return;
            }
        }
        if (seat != null && seat.getUser() != null) {
            // 座位上是自己时不锁定
            if (RoomSeatBean.equalsUser(seat, currentUser.get_id())) {
                // A seat holding the current user is never locked, even when a lock was requested.
                isLock = false;
            }
            if (RoomSeatBean.hasOccupancy(seat)) {
                // A seat is only vacated when it is occupied. An empty seat with a user object
                // sends nothing.
                roomPresenter.forceLeaveSeat(seat.getPos(), seat.getUserId(), isLock);
            }
        }
    }


    public final boolean isSeatMaster(RoomSeatBean seat) {
        if (null == seat) {
            return false;
        }
        if (TextUtils.equals(seat.getPos(), "master")) {
            return true;
        }
        // The master position always counts. In admin mode, positions 1 through 7 also count,
        // while 0 and 8 and above do not.
        return isAdminMode() && seat.getPosition() > 0 && seat.getPosition() < 8;
    }


    // ***************************   麦序音量控件相关 start   *******************************

    public final void onAudioVolume(Map<String, Integer> volMap) {
        try {
            // 对 currentUser2 检测
            if (currentUser2 != null && volMap.containsKey(currentUser2.get_id())) {
                Integer val = volMap.get(currentUser2.get_id());
                if (RoomSeatBean.hasOccupancy(selectedSeat) && !selectedSeat.isMute()
                        && val != null && val > AUDIO_VOLUME_LIMIT) {
                    updateMuteIcon(true);
                } else {
                    updateMuteIcon(false);
                }
            } else {
                updateMuteIcon(false);
            }
            // 拍卖麦检测
            if (headerHolder instanceof RoomLiveHeaderAuctionHolder) {
                final RoomLiveHeaderAuctionHolder holder = (RoomLiveHeaderAuctionHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(auctionSeat)) {
                    // 被 mute ，则不产生动画，音量不大也不产生
                    Integer val = volMap.get(auctionSeat.getUser().get_id());
                    if (!auctionSeat.isMute() && val != null && val > AUDIO_VOLUME_LIMIT) {
                        holder.mWvAuction.start();
                    } else {
                        holder.mWvAuction.stop();
                    }
                } else {
                    holder.mWvAuction.stop();
                }
            }
            // 神仙麦检测
            if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
                final RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) headerHolder;
                if (RoomSeatBean.hasOccupancy(godSeat)) {
                    // 被 mute ，则不产生动画，音量不大也不产生
                    Integer val = volMap.get(godSeat.getUser().get_id());
                    if (!godSeat.isMute() && val != null && val > AUDIO_VOLUME_LIMIT) {
                        holder.mIyatoSeatMaster.mWvSpeaker.start();
                    } else {
                        holder.mIyatoSeatMaster.mWvSpeaker.stop();
                    }
                } else {
                    holder.mIyatoSeatMaster.mWvSpeaker.stop();
                }
            }
            // 唱歌麦序检测
            if (headerHolder instanceof RoomLiveHeaderSingHolder) {
                final RoomLiveHeaderSingHolder holder = (RoomLiveHeaderSingHolder) headerHolder;
                // 左边
                if (RoomSeatBean.hasOccupancy(singSeat1)) {
                    // 被 mute ，则不产生动画，音量不大也不产生
                    Integer val = volMap.get(singSeat1.getUser().get_id());
                    // A singer above the limit stops the seat animation. A quiet, muted or empty
                    // sing seat plays it. The false argument is the left seat and true is the
                    // right.
                    if (!singSeat1.isMute() && val != null && val > AUDIO_VOLUME_LIMIT) {
                        holder.stopSeatAnimation(false);
                    } else {
                        holder.playSeatAnimation(false);
                    }
                } else {
                    holder.playSeatAnimation(false);
                }
                // 右边
                if (RoomSeatBean.hasOccupancy(singSeat2)) {
                    // 被 mute ，则不产生动画，音量不大也不产生
                    Integer val = volMap.get(singSeat2.getUser().get_id());
                    if (!singSeat2.isMute() && val != null && val > AUDIO_VOLUME_LIMIT) {
                        holder.stopSeatAnimation(true);
                    } else {
                        holder.playSeatAnimation(true);
                    }
                } else {
                    holder.playSeatAnimation(true);
                }
            }
            // Every seat gets a call on each update, including empty ones, so a wave left over
            // from a user who has left is stopped.
            List<RoomSeatBean> list = mSeatGroupView.getDatas();
            // 对麦上其他人检测
            for (RoomSeatBean bean : list) {
                if (RoomSeatBean.hasOccupancy(bean)) {
                    Integer val = volMap.get(bean.getUser().get_id());
                    if (val != null && val > AUDIO_VOLUME_LIMIT) {
                        updateSeatVolume(val, bean);
                    } else {
                        updateSeatVolume(0, bean);
                    }
                } else {
                    // 麦上没人，重置座位状态
                    updateSeatVolume(0, bean);
                }
            }
        } catch (Exception e) {
            // Any exception ends this update early, so seats later in the order keep their
            // previous animation state until the next update.
            AppLogger.getInstance().error("Live", "onAudioVolume", e);
        }
    }

    /**
     * 更新座位用户说话动画
     *
     * @param volume 音量
     * @param seat   座位
     */
    public final void updateSeatVolume(int volume, RoomSeatBean seat) {
        // 相亲阶段为 5 时，成功麦位单独显示说话动画
        if (headerHolder instanceof RoomLiveHeaderIyatoHolder) {
            final RoomLiveHeaderIyatoHolder holder = (RoomLiveHeaderIyatoHolder) headerHolder;
            // The stage is unboxed with intValue, so it must be non-null while the Iyato header is
            // shown.
            if (roomInfo.getBlindDateCurrentStage().intValue() == 5
                    && RoomSeatBean.equalsUser(seat, holder.mIyatoSeatSuccess.getSeatBean())) {
                if (volume > AUDIO_VOLUME_LIMIT) {
                    holder.mIyatoSeatSuccess.mWvSpeaker.start();
                } else {
                    holder.mIyatoSeatSuccess.mWvSpeaker.stop();
                }
                // 这里不再处理该用户普通座位的动画
                volume = 0;
            }
        }

        int seatIndex = seat.getPosition();
        SeatView seatView = mSeatGroupView.findSeatView(seatIndex);
        if (seatView != null) {
            // Callers pass either a volume above the limit or 0, so any nonzero value here means
            // speaking.
            if (RoomSeatBean.hasOccupancy(seat) && volume != 0) {
                seatView.startWaveAnimation();
            } else {
                seatView.stopWaveAnimation();
            }
        }
    }

    // *****************************   麦序音量控件相关 end   *********************************

    /**
     * 赠送礼物
     *
     * @param users 接收者
     * @param gift  礼物信息
     */
    public final void sendGift(List<RoomGiftUserBean> users, GiftBean gift, int count, String sessionId) {
        StringBuilder receiverStr = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            // Receiver ids are joined with commas, for example "a,b,c". A receiver with a null
            // user leaves an empty slot, as in "a,,c".
            if (i != 0) {
                receiverStr.append(",");
            }
            BasicUserInfoBean user = users.get(i).getUser();
            if (user != null) {
                receiverStr.append(user.get_id());
            }
        }

        compositeDisposable.b(RoomRemoteManager.getInstance().sendGift(gift.get_id(), count, receiverStr.toString(), roomId, sessionId)
                .a(result -> {
                    // 记录房间送礼统计
                    StatsManager.getInstance().onEvent("giftSendCount", "房间送礼");
                    // The stats event and onGiftSent run only after the server accepts the gift. A
                    // failure only shows the error message.
                    onGiftSent(users, gift, count);
                }, throwable -> {
                    DebugLog.log(throwable);
                    showToast(throwable.getMessage());
                }));
    }

    /**
     * 骰子倒计时
     *
     * @param duration         持续时间
     * @param timerCallback    倒计时回调
     * @param finishedCallback 结束回调
     */
    public final void sendDiceCall(int duration, ValueCallback<Long> timerCallback, VoidCallback finishedCallback) {
        // Does nothing unless the dice header is showing, so neither callback ever runs in other
        // room types.
        if (headerHolder instanceof RoomLiveHeaderDiceHolder) {
            RoomLiveHeaderDiceHolder holder = (RoomLiveHeaderDiceHolder) headerHolder;
            holder.startTimedCountDown(duration, timerCallback, finishedCallback);
        }
    }

    /**
     * 处理唱歌礼物用户变更指令
     */
    public final void onSingGiftCmd(RoomCmdSingGiftBean bean) {
        if (headerHolder instanceof RoomLiveHeaderSingHolder) {
            RoomLiveHeaderSingHolder holder = (RoomLiveHeaderSingHolder) headerHolder;

            // A clear command empties the top user. Otherwise the top user and recent gift users
            // are rebound together.
            if (bean.isClear()) {
                holder.clearTopUser();
            } else {
                holder.bindTopUserAndGifts(bean.getTopGiftUser(), bean.getRecentGiftUsers());
            }
        }
    }

    /**
     * 显示人员唱歌评分
     *
     * @param bean 评分结果
     */
    public final void showSingScore(RoomCmdSingScoreBean bean) {
        float score = bean.getScore();
        int userCount = bean.getScorerCount();
        List<BasicUserInfoBean> userList = bean.getUsers();

        // The first two users fill the left and right sides. With fewer users the missing side is
        // null, and the right side is hidden when it has no user.
        BasicUserInfoBean userLeft = userList.size() > 0 ? userList.get(0) : null;
        BasicUserInfoBean userRight = userList.size() > 1 ? userList.get(1) : null;

        new RoomSingScoreResultDialog(super.activity)
                .setLeftMasked(roomInfo.isSingMask())
                .setScore(score)
                .setLeftUser(userLeft)
                .setRightUser(userRight)
                .setRightVisible(userRight != null)
                .setUserCount(userCount)
                .show();
    }

    /**
     * 相亲房进行中且自己在神仙麦上时，交给 onBlindDateLeave 处理
     */
    public final void handleIyatoCall(RoomSeatBean seat, int volume) {
        // The checks run in order: an iyato room, a stage other than 0, the user's own seat
        // occupied, and only then the comparison with the god seat.
        if (!TextUtils.equals(roomInfo.getType(), "iyato")) {
            return;
        }

        if (roomInfo.getBlindDateCurrentStage().intValue() == 0) {
            return;
        }

        if (!RoomSeatBean.hasOccupancy(getSelfSeat())) {
            return;
        }

        if (RoomSeatBean.equalsUser(godSeat, getSelfSeat())) {
            onBlindDateLeave(seat);
        }
    }

    /**
     * 开始自动发送大表情
     */
    public final void startAutoEmoji(final BigEmojiBean emoji) {
        showToast("已进入自动发送");
        selectedBigEmoji = emoji;

        // Resets the position so automatic sending starts from index 0 with the newly chosen
        // emoji.
        emojiIndex = 0;
    }

    /**
     * 处理选歌结果
     */
    public final void onMusicSelected(Intent data) {
        // Without an open BGM dialog the selection is discarded.
        if (null == bgmDialog) {
            return;
        }
        ArrayList gyMusics = data.getParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA");
        MusicGroupBean gyGroup = data.getParcelableExtra("EXTRA_MUSIC_SELECT_DATA_GROUP");

        // Returns only when there are no songs and no group. A group alone passes, with a null or
        // empty song list.
        if ((gyMusics == null || gyMusics.size() == 0) && gyGroup == null) {
            return;
        }

        bgmDialog.setMusicList(gyMusics, gyGroup, isOwner2 || isAdmin, () -> {
            // The signal is sent only when isOwner2 is false.
            if (!isOwner2) {
                RoomCommandSender.sendRoomSignal(currentUser2.get_id());
            }
        });
    }

    /**
     * 显示拍卖倒计时图标，1 到 10 秒以外隐藏
     */
    public final void showAuctionCountDown(RoomLiveHeaderAuctionHolder holder, long second) {
        // Each second from 10 down to 1 has its own image. Any other value, including 0 and
        // negatives, hides the icon with INVISIBLE, which keeps its layout space.
        if (second == 10L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(2131624810);
        } else if (second == 9L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(2131624818);
        } else if (second == 8L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(2131624817);
        } else if (second == 7L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(2131624816);
        } else if (second == 6L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(2131624815);
        } else if (second == 5L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(2131624814);
        } else if (second == 4L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(2131624813);
        } else if (second == 3L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(2131624812);
        } else if (second == 2L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(2131624811);
        } else if (second == 1L) {
            holder.mIvAuctionTopCountDown.setVisibility(View.VISIBLE);
            holder.mIvAuctionTopCountDown.setImageResource(2131624809);
        } else {
            holder.mIvAuctionTopCountDown.setVisibility(View.INVISIBLE);
        }
    }
}
