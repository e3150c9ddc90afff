/*
 * Runs a family group chat screen on top of ChatBaseActivity. It loads the family, the team and
 * the user's own membership, then uses them to set the title, topic banner, ban notice, input bar,
 * join-request entry and room list. Outgoing messages go through sendMessage, which screens text
 * and images, adds mention push options and push text, shows the message locally and hands it to
 * the IM message service. Shared state such as team, myFamilyUser, myTeamMember, memberCount and
 * currentRoomId is filled by this class's own requests and by other classes through the static
 * helpers, and the input, ban and member-action logic reads it. Team and contact observers are
 * registered in initData and removed in onDestroy, and event-bus streams close or refresh the
 * screen, most of them only when the event names this session.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RecommendEmoji;
import com.renverio.renverio.bean.RoomTopicLisBean;
import com.renverio.renverio.bean.family.CustomTransparentFamilyRoom;
import com.renverio.renverio.bean.family.FamilyBanData;
import com.renverio.renverio.bean.family.FamilyBanEvent;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyRoomBean;
import com.renverio.renverio.bean.family.FamilyRoomListBean;
import com.renverio.renverio.bean.family.FamilyUserBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.chat.adapter.RvChatFamilyEmojiAdapter;
import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyBarRoomView;
import com.renverio.renverio.module.chat.ui.family.FamilyRequestDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyRoomView;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomOpenDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;
import com.renverio.renverio.nim.custom.CustomGiftAttachment;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.nim.custom.CustomStickerAttachment;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.ItemSelectedPopupWindow;
import com.renverio.renverio.widget.dialog.RewardDialog;

import app.core.lib.manager.RecommendEmojiRecorder;
import app.core.lib.manager.RoomManager;
import app.core.lib.manager.RoomTitleManager;
import app.session.SessionManager;
import app.family.api.ChatDataRepository;
import app.family.api.FamilyRepository;
import app.chat.callback.FamilyContactObserver;
import app.chat.callback.FamilyGiftSendCallback;
import app.chat.callback.FamilyInfoQueryCallback;
import app.chat.callback.FamilyMessageMemberCallback;
import app.chat.callback.FamilyMessageRequestCallback;
import app.chat.callback.FamilyRevokeMessageCallback;
import app.chat.callback.FamilyOpenRoomCallback;
import app.chat.callback.FamilyMessageSentCallback;
import app.chat.callback.FamilySendMessageCallback;
import app.chat.callback.FamilyTeamObserver;
import app.chat.callback.FamilyTeamQueryCallback;
import app.chat.callback.FamilyTeamMemberObserver;
import app.chat.callback.FamilyUserInfoDialogListener;
import draw.game.service.DrawShareManager;
import app.core.lib.module.game.data.SpyGameRepository;
import app.core.lib.module.game.data.WolfGameRepository;
import app.room.socket.RoomRemoteManager;
import app.user.data.UserRepository;
import app.chat.input.ImNotificationManager;
import app.im.MessageUtil;
import app.session.AppLogger;
import app.util.CommonUtils;
import app.util.DurationFormatter;
import app.util.EventBus;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import app.util.upload.CosUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends ChatBaseActivity, which supplies sessionId, userInfo, disposables, messageHelper,
 * aitManager and the input views used here. sessionId is the team id passed to every team, family
 * and message call in this class.
 */
@Route(path = "/family/message")
public class FamilyMessageActivity extends ChatBaseActivity {

    /**
     * How long showRoomList keeps the room list on screen before hideRoomView runs, in
     * milliseconds: 10 * 1000 = 10000, so ten seconds.
     */
    private static final int ROOM_LIST_SHOW_MILLISECOND = 10 * 1000;

    /**
     * Room summary in the title bar, inflated in refreshInputState. loadRoomList calls setData on
     * it for every result, so refreshInputState must run before any room list request completes.
     */
    public FamilyBarRoomView roomBarView;

    public RvChatFamilyEmojiAdapter emojiAdapter;
    public FamilyAitDialog aitDialog;
    public FamilyRequestDialog requestDialog;
    /**
     * Pending auto-hide of the room list. showRoomList replaces it after cancelling the previous
     * one, so at most one hide timer is pending at a time.
     */
    public Disposable hideRoomDisposable;

    /**
     * Built on the first showMoreMenu2 call and reused afterwards, so its items reflect the state
     * at that first call.
     */
    public ItemSelectedPopupWindow moreMenu;
    public Team team;
    public FamilyBean familyBean;
    /**
     * Member count from the latest loadFamilyInfo result, shown in the title by updateTeamInfo; it
     * is 0 until that request returns.
     */
    public int memberCount;
    /**
     * Null until loadFamilyInfo succeeds. While it is null, the moderation checks only warn (as
     * they do for the master), role-gated actions are not offered, and updateInputForMember leaves
     * inputPanel alone.
     */
    public FamilyUserBean myFamilyUser;
    /**
     * Id of the family room the user is in. leaveRoom contacts the server only when it is above
     * zero, and other classes set it through setCurrentRoomIdOf.
     */
    public long currentRoomId;
    /**
     * Own team membership, set through setMyTeamMemberOf. updateBanState and updateInputForMember
     * read its mute flag and skip the input-bar changes when it is null.
     */
    public TeamMember myTeamMember;
    /**
     * Assigned in refreshInputState. loadFamilyInfo shows it only to managers and the master and
     * hides it with GONE for everyone else.
     */
    public View joinRequestEntry;
    /**
     * Red dot on the join-request entry. It is shown when the server reports pending requests or a
     * refresh-request event arrives for this session, and hidden when the entry is tapped.
     */
    public View joinRequestBadge;
    public RewardDialog rewardDialog;

    public int mDp16;
    public FamilyRoomView mFamilyRoomView;
    public ImageView mIvFamilyNotifyClose;
    public View mLayoutFamilyNotify;
    public View mLayoutFamilyTopic;
    public TextView mTvFamilyNotify;
    public TextView mTvFamilyTopic;

    // 供回调类访问的方法
    public static void updateTeamInfoOf(FamilyMessageActivity activity, Team team) {
        activity.updateTeamInfo(team);
    }

    /**
     * contextOf, getContextOf and hostContextOf all return the same activityContext.
     */
    public static Context contextOf(FamilyMessageActivity activity) {
        return activity.activityContext;
    }

    public static void refreshFamilyOf(FamilyMessageActivity activity) {
        activity.refreshFamily();
    }

    public static Context getContextOf(FamilyMessageActivity activity) {
        return activity.activityContext;
    }

    public static void loadFamilyInfoOf(FamilyMessageActivity activity) {
        activity.loadFamilyInfo();
    }

    public static void disableInputOf(FamilyMessageActivity activity) {
        activity.disableInput();
    }

    public static Context hostContextOf(FamilyMessageActivity activity) {
        return activity.activityContext;
    }

    public static long getCurrentRoomIdOf(FamilyMessageActivity activity) {
        return activity.currentRoomId;
    }

    public static void leaveRoomOf(FamilyMessageActivity activity) {
        activity.leaveRoom();
    }

    public static TeamMember getMyTeamMemberOf(FamilyMessageActivity activity) {
        return activity.myTeamMember;
    }

    public static void updateInputForMemberOf(FamilyMessageActivity activity, TeamMember member) {
        activity.updateInputForMember(member);
    }

    public static void showSendResultOf(FamilyMessageActivity activity, int status, IMMessage message) {
        activity.showSendResult(status, message);
    }

    public static void showRewardDialogOf(FamilyMessageActivity activity, IMMessage message) {
        activity.showRewardDialog(message);
    }

    /**
     * Stores the member on the activity and returns it, so a caller can assign and use it in one
     * expression.
     */
    public static TeamMember setMyTeamMemberOf(FamilyMessageActivity activity, TeamMember member) {
        activity.myTeamMember = member;
        return member;
    }

    public static void sendGiftMessageOf(FamilyMessageActivity activity, IMMessage message, GiftBean giftBean, int count) {
        activity.sendGiftMessage(message, giftBean, count);
    }

    public static void loadRoomListOf(FamilyMessageActivity activity, boolean autoShow) {
        activity.loadRoomList(autoShow);
    }

    public static void sendRoomInviteOf(FamilyMessageActivity activity, String roomId, String type, String roomTitle) {
        activity.sendRoomInvite(roomId, type, roomTitle);
    }

    public static void showMemberActionsOf(FamilyMessageActivity activity, IMMessage message) {
        activity.showMemberActions(message);
    }

    /**
     * Stores the room id and returns it, the same way setMyTeamMemberOf does for the member.
     */
    public static long setCurrentRoomIdOf(FamilyMessageActivity activity, long roomId) {
        activity.currentRoomId = roomId;
        return roomId;
    }

    /**
     * Does nothing when no timer was scheduled or the timer is already disposed.
     */
    public final void cancelHideRoomTimer() {
        if (hideRoomDisposable != null && !hideRoomDisposable.isDisposed()) {
            hideRoomDisposable.dispose();
        }
    }

    /**
     * An owner who is already in a room gets a tip instead of the room-type picker, so they cannot
     * open a second room from here.
     */
    public final void onEnterRoom() {
        if (RoomManager.getInstance().isInRoom() && RoomManager.getInstance().isRoomOwner()) {
            showToastRes(R.string.immediately_operation_tip);
        } else {
            showRoomOpenDialog();
        }
    }

    @Override
    public void onSendCustom() {
        showMoreMenu2();
    }

    /**
     * Cancels the timer before hiding, so no hide stays scheduled once the view is already hidden.
     */
    public final void hideRoomView() {
        cancelHideRoomTimer();
        ViewUtils.hide(mFamilyRoomView);
    }

    /**
     * The banner is always hidden locally. Only a manager or the master also writes an empty topic
     * to the team extension, which clears the topic for every member.
     */
    public final void clearTopic() {
        ViewUtils.hide(mLayoutFamilyTopic);
        if (null != myFamilyUser && (myFamilyUser.isManager() || myFamilyUser.isMaster())) {
            updateTeamExtension("");
        }
    }

    /**
     * Fetches this user's family membership and applies it: the member count and title, the user's
     * own member extension, the role-gated views and the ban state.
     */
    public final void loadFamilyInfo() {
        disposables.add(FamilyRepository.getInstance()
            .fetchMemberInfo(sessionId, userInfo.get_id())
            .subscribe(familyUser -> {
                // memberCount is set before updateTeamInfo runs, so the title shows the new count.
                // For a team named A with 12 members, the title reads A(12). If team is still
                // null, updateTeamInfo returns without changes.
                memberCount = familyUser.getMemberCount();
                FamilyBanData banData = familyUser.getBanData();

                updateTeamInfo(team);
                // The member extension holds job, sex and, when the user has one, the nickname
                // from getRcpUserData. showMemberActions reads the job key of other members.
                Map<String, Object> extension = new HashMap<>();
                extension.put("job", familyUser.getJob());
                BasicUserInfoBean rcpUserData = familyUser.getRcpUserData();
                if (rcpUserData != null) {
                    extension.put("rcp", rcpUserData.getNickname());
                }
                extension.put("sex", userInfo.getSex());
                NIMSDK.getTeamService().updateMyMemberExtension(sessionId, extension);
                // Assigned before the role checks and before updateBanState, because
                // updateInputForMember only re-enables inputPanel when myFamilyUser is non-null.
                myFamilyUser = familyUser;
                if (myFamilyUser.isManager() || myFamilyUser.isMaster()) {
                    mIvInputTopic.setVisibility(View.VISIBLE);
                    joinRequestEntry.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE, so the badge keeps its space in the layout when
                    // there are no pending requests.
                    joinRequestBadge.setVisibility(familyUser.getGroupRequestJoinCount()
                        > 0 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    joinRequestEntry.setVisibility(View.GONE);
                    mIvInputTopic.setVisibility(View.GONE);
                }
                updateBanState(banData);
            }, Throwable::printStackTrace));
    }

    /**
     * Topics fetched by loadTopics; showNextTopic cycles through them with topicIndex.
     */
    public List<RoomTopicLisBean.RoomTopicBean> topicList = new ArrayList<>();
    public int topicIndex;

    /**
     * Resets the index and list, then fetches the truth category. A non-empty result is published
     * at once through showNextTopic; an empty one only shows a toast.
     */
    public final void loadTopics() {
        topicIndex = 0;
        topicList.clear();
        disposables.add(RoomRemoteManager.getInstance().getTopics("truth").subscribe(bean -> {
            if (bean.getList().size() == 0) {
                showToastRes(R.string.empty_roomtopic);
            } else {
                topicList.addAll(bean.getList());
                showNextTopic();
            }
        }));
    }

    public final void loadEmojis() {
        // Skipped once sendMessage has marked this session as used, so the recommended emoji strip
        // appears only until the first message is sent with it visible.
        if (RecommendEmojiRecorder.getInstance().isUsed(sessionId)) {
            return;
        }
        disposables.add(ChatDataRepository.getInstance()
            .fetchRecommendEmoji(1, 100, null, true)
            .subscribe((Consumer<RecommendEmoji>) emoji -> {
                List<RecommendEmoji.EmojiBean> list = emoji.getList();
                if (!list.isEmpty()) {
                    emojiAdapter.setData2(list);
                    mRvEmoji.setVisibility(View.VISIBLE);
                }
            }));
    }

    /**
     * Tells the server the user left the family room. The call is made only when a room id above
     * zero is held.
     */
    public final void leaveRoom() {
        if (currentRoomId > 0) {
            // This subscription is not added to disposables, unlike most requests in this class.
            FamilyRepository.getInstance().leaveFamilyRoom(sessionId, currentRoomId).subscribe();
        }
    }

    /**
     * Blocks the whole input bar for a self-mute ban. It differs from disableInput only in the
     * hint text.
     */
    public final void muteInput() {
        mLayoutInputBar.setInterceptAll(true);
        mEtInput.setEnabled(false);
        mEtInput.setHint(R.string.hint_im_selfmute);
        setInputButtonsEnabled(false);
        hidePanelAndKeyboard();
    }

    /**
     * The same lock as muteInput, with the hint used when the user is the master.
     */
    public final void disableInput() {
        mLayoutInputBar.setInterceptAll(true);
        mEtInput.setEnabled(false);
        mEtInput.setHint(R.string.hint_current_is_master);
        setInputButtonsEnabled(false);
        hidePanelAndKeyboard();
    }

    /**
     * Caches the family detail. The share item in showMoreMenu2 is added only if this has arrived
     * before the menu is first built.
     */
    public final void loadFamilyBean() {
        disposables.add(FamilyRepository.getInstance().fetchFamilyDetail(sessionId).subscribe(familyBean -> {
            this.familyBean = familyBean;
        }));
    }

    /**
     * Reloads emojis, own team membership (through FamilyMessageMemberCallback), family membership
     * and the room list, without popping the room list open.
     */
    public final void refreshFamily() {
        loadEmojis();
        FamilyRepository.getInstance()
            .getTeamMember(sessionId, userInfo.get_id(), new FamilyMessageMemberCallback(this));
        loadFamilyInfo();
        loadRoomList(false);
    }

    /**
     * A new mention dialog is created on every call, bound to the current aitManager and session.
     */
    public final void showAitDialog() {
        aitDialog = new FamilyAitDialog(activityContext, aitManager, sessionId);
        aitDialog.show();
    }

    /**
     * Opens the room-type picker and routes each type to its setup. Game types create a room
     * through their own repository, then reload the room list, post an invite and enter the room.
     * Other types fill a RoomInfo and go through createRoom.
     */
    public final void showRoomOpenDialog() {
        RoomOpenDialog roomOpenDialog = new RoomOpenDialog(activityContext);
        roomOpenDialog.setCallback(type -> {
            // One RoomInfo per selection; the setting dialogs below fill it before createRoom
            // sends it.
            RoomInfo roomInfo = new RoomInfo();
            if (TextUtils.equals(type, "drawGame")) {
                GameDrawSettingDialog drawSettingDialog = new GameDrawSettingDialog(activityContext);
                drawSettingDialog.setDismissCallback((title, background, password) -> {
                    disposables.add(DrawShareManager.getInstance()
                            .fetchRoom(title, background, password)
                            .subscribe(bean -> {
                                loadRoomList(false);
                                // A null title makes sendRoomInvite fall back to the user's
                                // nickname.
                                sendRoomInvite(bean.getRoomId(), type, null);
                                RoomManager.getInstance().enterRoom(activityContext, type, bean.getRoomId());
                            }, this::logError));
                }).show();
            } else if (TextUtils.equals(type, "spyGame")) {
                GameSpySettingDialog gameSpySettingDialog = new GameSpySettingDialog(activityContext);
                gameSpySettingDialog.setDismissCallback((title, background) -> {
                    disposables.add(SpyGameRepository.getInstance()
                            .createRoom(title, background)
                            .subscribe(bean -> {
                                loadRoomList(false);
                                sendRoomInvite(bean.getRoomId(), type, null);
                                RoomManager.getInstance().enterRoom(activityContext, type, bean.getRoomId());
                            }, this::logError));
                }).show();
            } else if (TextUtils.equals(type, "wolfGame")) {
                // The werewolf type opens no settings dialog and creates the room straight away.
                disposables.add(WolfGameRepository.getInstance().createRoom("wolfGame").subscribe(bean -> {
                    loadRoomList(false);
                    sendRoomInvite(bean.getRoomId(), type, null);
                    RoomManager.getInstance().enterRoom(activityContext, type, bean.getRoomId());
                }, this::logError));
            } else if (TextUtils.equals(type, "sing")) {
                new RoomSingSettingDialog(activityContext, (socialContact, singerCount, singVoteAble) -> {
                    roomInfo.setSingerType(socialContact);
                    roomInfo.setSingerCount(singerCount);
                    roomInfo.setSingVoteAble(singVoteAble);
                    createRoom(type, roomInfo);
                }).show();
            } else if (TextUtils.equals(type, "marry")) {
                new RoomMiaiSettingDialog(activityContext, threshold -> {
                    roomInfo.setSweetValueLimit(threshold);
                    createRoom(type, roomInfo);
                }).show();
            } else if (TextUtils.equals(type, "iyato")) {
                new RoomIyatoSettingDialog(activityContext, (threshold, close) -> {
                    // The close flag is inverted into the mode value: close true gives 0 and close
                    // false gives 1.
                    roomInfo.setBlindDateMode(close ? 0 : 1);
                    roomInfo.setSweetValueLimit(threshold);
                    createRoom(type, roomInfo);
                }).show();
            } else if (TextUtils.equals(type, "bigBed")) {
                // The two bed types differ only in the bed mode string passed in RoomInfo: "1"
                // here and "2" below.
                roomInfo.setBedMode("1");
                createRoom(type, roomInfo);
            } else if (TextUtils.equals(type, "cpBed")) {
                roomInfo.setBedMode("2");
                createRoom(type, roomInfo);
            } else {
                // Any other type creates a room with an empty RoomInfo.
                createRoom(type, roomInfo);
            }
        }).show();
    }

    /**
     * Shows the overflow menu under the title bar. The items are fixed when the menu is first
     * built, so the share item appears only if familyBean was already loaded then.
     */
    public final void showMoreMenu2() {
        if (moreMenu == null) {
            List<ItemSelectedPopupWindow.SelectableItem> items = new ArrayList<>();
            items.add(new ItemSelectedPopupWindow.SelectableItem(getString(
                R.string.title_group_info), R.drawable.png_menu_profile));
            items.add(new ItemSelectedPopupWindow.SelectableItem(getString(
                R.string.title_im_notice), R.drawable.png_menu_notice));
            if (familyBean != null) {
                items.add(new ItemSelectedPopupWindow.SelectableItem(getString(
                    R.string.title_family_share), R.drawable.png_menu_share));
            }
            items.add(new ItemSelectedPopupWindow.SelectableItem(getString(
                R.string.report), R.drawable.png_menu_privately));
            moreMenu = new ItemSelectedPopupWindow(activityContext, items);
            moreMenu.setSelectListener(item -> {
                // Items are matched by whether their title contains a resource string, so the
                // selection branch depends on the same strings used to build the items.
                if (item.getTitle().contains(getString(R.string.title_group_info))) {
                    FamilyRepository.getInstance().getTeam(sessionId, new FamilyInfoQueryCallback(this));
                } else if (item.getTitle().contains(getString(R.string.title_im_notice))) {
                    // The three texts come from the fields below, and onNotifyTypeSelected maps
                    // them back to notify types.
                    showNotifyOptions(new String[] {
                        notifyAllText, notifyManagerText, notifyMuteText
                    });
                } else if (item.getTitle().contains(getString(R.string.title_family_share))) {
                    // The share attachment is sent to the shared user-select screen; familyBean is
                    // non-null here because this item exists only when it was loaded.
                    CustomShareAttachment attachment = new CustomShareAttachment();
                    attachment.setType("family");
                    attachment.setAvatar(familyBean.getIcon());
                    attachment.setId(familyBean.get_id());
                    attachment.setTitle(familyBean.getName());
                    attachment.setDes("少年，来我们群参观感受和谐的氛围吗？");
                    ARouter.getInstance().build("/user/common/select")
                        .withInt("EXTRA_USER_SHARE_TYPE", 7)
                        .withSerializable("EXTRA_USER_SHARE_DATA", attachment)
                        .navigation();
                } else if (item.getTitle().contains(getString(R.string.report))) {
                    // The report is opened for the whole family, with the title text as the name
                    // and no target user or content.
                    App.getInstance().openFamilyReport(sessionId, null, mEtUserName.getText().toString(), null);
                }
            });
        }
        // mDp16 offsets the menu horizontally; it is anchored to the end of the title bar.
        moreMenu.showAsDropDown(mLayoutBar, mDp16, 0, Gravity.END);
    }

    /**
     * Created once with the family id and reused on later taps.
     */
    public final void showRequestDialog() {
        if (requestDialog == null) {
            requestDialog = new FamilyRequestDialog(activityContext);
            requestDialog.setFamilyId(sessionId);
        }
        requestDialog.show();
    }

    /**
     * 发送下一条题目
     */
    public final void showNextTopic() {
        // Advances before reading and wraps at the end. After loadTopics with 3 topics, the index
        // goes 0 to 1, so the second topic is published first, then 2, then 0. With 1 topic, 1 > 0
        // wraps to 0. An empty list triggers a fetch, which calls back here once results arrive.
        if (topicList.size() == 0) {
            loadTopics();
        } else {
            topicIndex += 1;
            if (topicIndex > topicList.size() - 1) {
                topicIndex = 0;
            }
            updateTeamExtension(topicList.get(topicIndex).getContent());
        }
    }

    /**
     * Starts the family and team queries, registers the observers that onDestroy removes, and
     * warms the team member cache. Only the result of that warm-up is logged.
     */
    @Override
    public void initData() {
        loadFamilyBean();
        requestTeamInfo();
        registerTeamUpdateObserver(true);
        TeamDataCache.getInstance().fetchTeamMemberList(sessionId, (success, members, code) -> {
            AppLogger.getInstance()
                .log("FamilyChat", "fetchTeamMemberList success:" + success + " code:" + code + " size:" + (members != null ? members.size() : ""));

        });
    }

    /**
     * Picking a gift in the reward dialog calls sendGiftToUser with the message the dialog was
     * opened for, so the gift goes to that message's sender.
     */
    public final void showRewardDialog(IMMessage imMessage) {
        // The dialog is created once, and its listener is set to the message it is opened for.
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(activityContext);
        }
        rewardDialog.setDismissCallback((view, giftBean, count) -> {
            sendGiftToUser(imMessage, giftBean, count);
        });
        rewardDialog.show();
    }

    /**
     * 发送个人礼物
     */
    public final void sendGiftToUser(IMMessage imMessage, GiftBean giftBean, int count) {
        // Sends the gift to the message sender's account. The result and follow-up are handled by
        // FamilyGiftSendCallback with the same gift, count and message; this subscription is not
        // added to disposables.
        UserRepository.instance()
                .sendGift(giftBean, count, imMessage.getFromAccount())
                .subscribe(new FamilyGiftSendCallback(this, giftBean, count, imMessage));
    }

    /**
     * 检测文本消息是否有敏感词
     *
     * @param string
     */
    public final boolean checkTextSafe(String string) {
        // The return value of isInvalidHost is used directly as the pass flag: true lets the text
        // through and false blocks it, which triggers the steps below.
        boolean cleanText = CommonUtils.isInvalidHost(string);
        if (!cleanText) {
            // The master, or a user whose membership has not loaded yet, only gets a warning. Any
            // other member is removed from the family.
            if (null == this.myFamilyUser || this.myFamilyUser.isMaster()) {
                showToastRes(R.string.tip_content_not_legal);
            } else {
                showToastRes(R.string.tip_content_not_legal_remove_group);
                // After removing the user, the team's recent contact entry is deleted and the
                // family-list refresh event is posted, so other screens drop this family.
                disposables.add(FamilyRepository.getInstance()
                        .removeMember(sessionId, userInfo.get_id())
                        .subscribe(object -> {
                            NIMClient.getService(MsgService.class)
                                    .deleteRecentContact2(sessionId, SessionTypeEnum.Team);
                            EventBus.getInstance()
                                    .post(new Event("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
                        }, this::logError));
            }

            // A feedback report is filed for every blocked text, whoever sent it. It carries the
            // family id, the text and the sender's id.
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("type", "feedback");
            params.put("gid", sessionId);
            params.put("desc", string);
            params.put("reason", "发送文本包含链接违规");
            params.put("heUid", SessionManager.getInstance()
                    .getUserInfo()
                    .get_id());
            params.put("reportType", "群聊");
            // Fire-and-forget: neither the result nor an error is handled here.
            UserRepository.instance().submitFeedbackFields(params).subscribe();
        }
        return cleanText;
    }
    /**
     * 检测图像消息是否有敏感词
     */
    public final boolean checkImageSafe(final String path) {
        // The image is checked by the hash of its file, not by its content, and the same hash is
        // sent as the report description below.
        final String md5 = CommonUtils.getImageFileHash(path);
        boolean cleanText = CommonUtils.isImageSafe(md5);
        if (!cleanText) {
            // Same role split as checkTextSafe: the master or an unloaded member only gets a
            // warning, and others are removed from the family.
            if (null == this.myFamilyUser || this.myFamilyUser.isMaster()) {
                showToastRes(R.string.tip_image_not_legal);
            } else {
                showToastRes(R.string.tip_image_not_legal_remove_group);
                disposables.add(FamilyRepository.getInstance()
                        .removeMember(sessionId, userInfo.get_id())
                        .subscribe(object -> {
                            NIMClient.getService(MsgService.class)
                                    .deleteRecentContact2(sessionId, SessionTypeEnum.Team);
                            EventBus.getInstance()
                                    .post(new Event("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
                        }, this::logError));
            }

            // Upload and report run on the IO scheduler, so the file upload does not block the UI
            // thread. The check result is returned before either finishes.
            Observable.just(path)
                    .subscribeOn(Schedulers.io())
                    .map(v -> {
                        String imagePath = v.startsWith("file://") ? v.replace("file://", "") : v;
                        String imageId = ImageUrlUtils.generateName() + ".jpg";
                        // The file is stored under the feedback folder, but only the bare
                        // generated name is passed on and reported as the image.
                        String imageName = "/feedback/" + imageId;
                        CosUploader.getInstance().upload(imagePath, imageName);
                        return imageId;
                    })
                    .flatMap((Function) ((Function<String, ObservableSource>) v -> {
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("type", "feedback");
                        params.put("gid", sessionId);
                        params.put("heUid", SessionManager.getInstance()
                                .getUserInfo()
                                .get_id());
                        params.put("reportType", "群聊");
                        params.put("images", v);
                        params.put("desc", md5);
                        params.put("reason", "发送图片含二维码违规");
                        return UserRepository.instance().submitFeedbackFields(params);
                    }))
                    .subscribe();
        }
        return cleanText;
    }

    @Override
    public void onDestroy() {
        // Observers are removed first, so no team or contact change reaches a screen that is being
        // torn down.
        registerTeamUpdateObserver(false);
        // Open popups are dismissed while the window still exists, which avoids a leaked-window
        // error at destroy.
        if (moreMenu != null && moreMenu.isShowing()) {
            moreMenu.dismiss();
        }
        if (requestDialog != null && requestDialog.isShowing()) {
            requestDialog.dismiss();
        }
        // The user leaves any family room held in currentRoomId before the base class finishes
        // teardown.
        leaveRoom();
        super.onDestroy();
    }

    public void onFamilyClick(View v) {
        // Dispatches the family header buttons. Closing the notice only hides it locally, while
        // closing the topic may also clear it on the server through clearTopic.
        switch (v.getId()) {
            case R.id.tv_family_engage:
                onEnterRoom();
                break;
            case R.id.iv_family_topic_close:
                clearTopic();
                break;
            case R.id.iv_family_notify_close:
                ViewUtils.hide(mLayoutFamilyNotify);
                break;
            case R.id.iv_family_topic_other:
                showNextTopic();
                break;
            default:
                break;
        }
    }

    // 消息提醒设置
    public final String notifyAllText = ResourceUtils.getString(R.string.notify_all);
    /**
     * These texts are read once when the activity is created, and they must match the strings
     * shown by showNotifyOptions.
     */
    public final String notifyManagerText = ResourceUtils.getString(R.string.notify_manager);
    public final String notifyMuteText = ResourceUtils.getString(R.string.notify_mute);

    /**
     * 通知option的对话框点击事件
     */
    public final void onNotifyTypeSelected(String text) {
        // Compares the chosen text with the three option texts. Text that matches none of them
        // changes nothing.
        if (notifyAllText.equals(text)) {
            setNotifyType(TeamMessageNotifyTypeEnum.All);
        } else if (notifyManagerText.equals(text)) {
            setNotifyType(TeamMessageNotifyTypeEnum.Manager);
        } else if (notifyMuteText.equals(text)) {
            setNotifyType(TeamMessageNotifyTypeEnum.Mute);
        }
    }

    public final void setNotifyType(TeamMessageNotifyTypeEnum e) {
        // The result of the notify change is handled by FamilyMessageRequestCallback.
        FamilyRepository.getInstance().muteTeam(sessionId, e, new FamilyMessageRequestCallback(this));
    }

    /**
     * 查询群类型
     */
    @Override
    public SessionTypeEnum getSessionType() {
        // Used when building custom messages and the initial title, so every message here is a
        // team message.
        return SessionTypeEnum.Team;
    }

    /**
     * 注册群信息、群成员监听
     */
    public final void registerTeamUpdateObserver(boolean register) {
        // One flag adds or removes all three observers together; initData passes true and
        // onDestroy passes false.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
    }

    public final void requestTeamInfo() {
        // The team reply is handled by FamilyTeamQueryCallback, which can pass the team to
        // updateTeamInfo through updateTeamInfoOf.
        FamilyRepository.getInstance()
            .getTeam(sessionId, new FamilyTeamQueryCallback(this));
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // A blocked message still returns true. The check methods have already shown the warning,
        // filed the report and, for regular members, removed them.
        if (!checkMessageAllowed(msg)) {
            return true;
        }
        // For a mention of everyone, the server's mention count is fetched; the result is ignored
        // and only errors are logged.
        if (aitManager != null && aitManager.isAitAll()) {
            disposables.add(FamilyRepository.getInstance()
                .fetchAitTimes(sessionId)
                .subscribe(times -> {
                }, this::logError));
        }
        // Push options and push text are set before the message is added to the list and sent, so
        // the stored copy and the sent copy carry the same push data.
        setAitPushOption(msg);
        updatePushContent(msg);
        // The message is added to the list before sending, so it shows at once;
        // FamilySendMessageCallback handles the result.
        messageHelper.addMessage(msg);
        // send
        NIMClient.getService(MsgService.class)
            .sendMessage(msg, false)
            .setCallback(new FamilySendMessageCallback(this, msg));
        // After the first send while the recommended strip is showing, the strip is cleared and
        // hidden, and the session is marked, so loadEmojis skips it from then on.
        if (!emojiAdapter.isEmpty() && emojiAdapter != null) {
            emojiAdapter.clearData();
            ViewUtils.hide(mRvEmoji);
            RecommendEmojiRecorder.getInstance().markUsed(sessionId);
        }
        if (aitManager != null) {
            // Resets the mention state after each send, so mentions do not carry over to the next
            // message.
            aitManager.reset();
        }
        return true;
    }

    /**
     * Null teams are ignored. Otherwise the team is cached, the title is set, and the topic banner
     * is driven by the topic key in the team extension JSON.
     */
    public final void updateTeamInfo(Team team) {
        if (team == null) {
            return;
        }
        this.team = team;
        // Uses the cached memberCount, so before loadFamilyInfo returns the title reads A(0) for a
        // team named A.
        mEtUserName.setText(String.format("%s(%d)", this.team.getName(), memberCount));
        String extension = team.getExtension();
        // If the extension cannot be parsed into a map, or has no topic or an empty one, the
        // banner is hidden.
        Map<String, Object> map = CommonUtils.jsonToMap(new Gson(), extension);
        if (null != map) {
            String topic = (String) map.get("topic");
            if (TextUtils.isEmpty(topic)) {
                ViewUtils.hide(mLayoutFamilyTopic);
            } else {
                mTvFamilyTopic.setText(topic);
                ViewUtils.show(mLayoutFamilyTopic);
            }
        } else {
            ViewUtils.hide(mLayoutFamilyTopic);
        }
    }

    /**
     * These observer fields are created with the activity, before initData registers them and
     * onDestroy removes them.
     */
    public TeamDataChangedObserver teamDataObserver = new FamilyTeamObserver(this);

    /**
     * 群成员信息更新回调
     */
    public TeamMemberDataChangedObserver teamMemberDataObserver = new FamilyTeamMemberObserver(this);

    public ContactChangedObserver contactObserver = new FamilyContactObserver(this);

    @Override
    public void initChatSubscriptions() {
        // Finishes the screen when the event's data is this session's id. Every subscription here
        // is added to disposables and delivered on the main thread.
        disposables.add(EventBus.getInstance()
            .observe(Event.class)
            .filter((Predicate<Event>) document -> TextUtils.equals(document.getType(), "EVENT_TYPE_FINISH_FAMILY_MESSAGE"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(document -> {
                if (TextUtils.equals((String)document.getData(), sessionId)) {
                    finish();
                }
            }));
        // A pending join request for this family shows the badge. loadFamilyInfo decides whether
        // the entry holding the badge is visible at all.
        disposables.add(EventBus.getInstance()
            .observe(Event.class)
            .filter((Predicate<Event>) document -> TextUtils.equals(document.getType(), "EVENT_TYPE_REFRESH_FAMILY_REQUEST"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(document -> {
                if (TextUtils.equals((String)document.getData(), sessionId)) {
                    joinRequestBadge.setVisibility(View.VISIBLE);
                }
            }));
        disposables.add(EventBus.getInstance()
            .observe(Event.class)
            .filter((Predicate<Event>) document -> TextUtils.equals(document.getType(), "EVENT_TYPE_REFRESH_FAMILY_BAN"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(document -> {
                // The cached membership gets the new ban data, so later readers of myFamilyUser
                // see the same ban that the UI now shows.
                FamilyBanEvent data = document.getData();
                if (TextUtils.equals(data.getFamilyId(), sessionId)) {
                    if (myFamilyUser != null) {
                        myFamilyUser.setBanData(data.getBanData());
                    }
                    updateBanState(data.getBanData());
                }
            }));
        // This stream finishes the screen for any transfer event, without comparing the event's
        // data with the session.
        disposables.add(EventBus.getInstance()
            .observe(Event.class)
            .filter((Predicate<Event>) document -> TextUtils.equals(document.getType(), "EVENT_TYPE_REFRESH_FAMILY_TRANSFER"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(document -> {
                finish();
            }));
        // Room-open notices for this family from other users reload the room bar. The user's own
        // notices are skipped, because the creating flow in showRoomOpenDialog already reloads it.
        disposables.add(EventBus.getInstance()
            .observe(Event.class)
            .filter((Predicate<Event>) document -> TextUtils.equals(document.getType(), "EVENT_TYPE_FAMILY_OPEN_GAME"))
            .filter((Predicate<Event>) document -> {
                CustomTransparentFamilyRoom room = document.getData();
                return TextUtils.equals(room.getGroupId(), sessionId);
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(document -> {
                CustomTransparentFamilyRoom room = document.getData();
                if (!TextUtils.equals(room.getUserid(), userInfo.get_id())) {
                    loadRoomList(false);
                }
            }));
    }

    @Override
    public void refreshInputState() {
        // Builds the right side of the title bar and the emoji strip. joinRequestEntry,
        // joinRequestBadge and roomBarView are assigned here, and loadFamilyInfo, loadRoomList and
        // the badge event all rely on them.
        View requestLayout = LayoutInflater.from(activityContext)
            .inflate(R.layout.item_chat_family_bar_right, mLayoutBarRight, false);
        joinRequestEntry = requestLayout.findViewById(R.id.layout_join_request);
        joinRequestEntry.setOnClickListener(v -> {
            joinRequestBadge.setVisibility(View.INVISIBLE);
            showRequestDialog();
        });
        roomBarView = requestLayout.findViewById(R.id.view_family_bar_room);
        // The room bar toggles the room list: when the list is hidden, it fetches with autoShow
        // true (an empty result shows nothing); when visible, it hides the list.
        roomBarView.setClickListener(rooms -> {
            if (mFamilyRoomView.getVisibility() != View.VISIBLE) {
                loadRoomList(true);
            } else {
                hideRoomView();
            }
        });
        joinRequestBadge = requestLayout.findViewById(R.id.v_join_request_badge);
        mLayoutBarRight.addView(requestLayout);
        updateSendGiftButton(true);
        mIvInputCallAudio.setVisibility(View.GONE);
        mIvInputCallVideo.setVisibility(View.GONE);
        mIvInputTv.setVisibility(View.GONE);
        mEtUserName.setText(UserInfoHelper.getUserTitleName(sessionId, getSessionType()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false);
        mRvEmoji.setLayoutManager(layoutManager);
        emojiAdapter = new RvChatFamilyEmojiAdapter(activityContext);
        // A tapped recommended emoji is sent as a sticker, sized from the drawable shown in that
        // item.
        emojiAdapter.setOnItemClickListener((item, position) -> {
            View viewById = layoutManager.findViewByPosition(position);
            // The item view can be missing if it is no longer laid out; in that case the tap is
            // dropped.
            if (viewById == null) {
                return;
            }
            ImageView imageView = viewById.findViewById(R.id.iv_chat_emoji);
            int width;
            int height;
            try {
                width = imageView.getDrawable().getBounds().width();
                height = imageView.getDrawable().getBounds().height();
            } catch (Throwable t) {
                // Any failure to read the drawable bounds, such as a missing drawable, falls back
                // to a 120 by 120 size.
                width = 120;
                height = 120;
            }
            CustomStickerAttachment attachment = new CustomStickerAttachment();
            attachment.setName(item.getImgName());
            attachment.setWidth(width);
            attachment.setHeight(height);
            // Goes through sendMessage, so the sticker also gets push text and clears the
            // recommended strip.
            sendMessage(MessageBuilder.createCustomMessage(sessionId, getSessionType(), "贴图消息", attachment));
        });
        mRvEmoji.setAdapter(emojiAdapter);
        // Opens the mention dialog through runOnMainSafely once the input bar is built.
        runOnMainSafely(this::showAitDialog);
    }

    @Override
    public void onMessageAvatarClick(IMMessage message) {
        // Taps on the user's own avatar are ignored; for others, a profile dialog opens whose
        // close is handled by FamilyUserInfoDialogListener with that message.
        if (!TextUtils.equals(message.getFromAccount(), userInfo.get_id())) {
            new UserInfoDialog(activityContext)
                    .setUserId(message.getFromAccount())
                    .setDismissCallback(new FamilyUserInfoDialogListener(this, message))
                    .show();
        }
    }

    @Override
    public void onMessageLongPress(IMMessage message) {
        if (!TextUtils.equals(userInfo.get_id(), message.getFromAccount())) {
            // Long-pressing another user's message adds that user as a mention in the input.
            aitManager.onAitSelectFinish(message.getFromAccount(), message.getFromNick(), true);
        }
    }

    public final void updatePushContent(IMMessage msg) {
        // The push text is built from the message, so it must run after the content and attachment
        // are set.
        String pushContent = MessageUtil.buildPushContent(msg);
        msg.setPushContent(pushContent);
    }

    /**
     * Forces push to mentioned members, or to everyone when the mention-all flag is set. The
     * pushed text is the message content.
     */
    public final void setAitPushOption(IMMessage message) {
        if (aitManager == null) {
            return;
        }
        List<String> aitAccounts = aitManager.getAitTeamMember();
        // Returns early only when there are no mentioned accounts and the mention-all flag is not
        // set.
        if (aitAccounts == null || aitAccounts.isEmpty()) {
            if (!aitManager.isAitAll()) {
                return;
            }
        }
        MemberPushOption pushOption = new MemberPushOption();
        pushOption.setForcePush(true);
        pushOption.setForcePushContent(message.getContent());
        pushOption.setForcePushList(aitAccounts);
        message.setMemberPushOption(pushOption);
    }

    /**
     * 检测消息是否有敏感词
     */
    public final boolean checkMessageAllowed(IMMessage message) {
        // Only text and image messages are checked. Every other type, including stickers, gifts
        // and invites, passes without a check.
        MsgTypeEnum msgType = message.getMsgType();
        if (msgType == MsgTypeEnum.text) {
            return checkTextSafe(message.getContent());
        } else if (msgType == MsgTypeEnum.image) {
            // Image messages are checked through the local file path of their image attachment.
            return checkImageSafe(((ImageAttachment)message.getAttachment()).getPath());
        }
        return true;
    }

    /**
     * Builds the action sheet for another member's avatar according to both users' roles. Nothing
     * happens for the user's own messages, and any exception is logged instead of thrown.
     */
    public final void showMemberActions(IMMessage message) {
        try {
            if (!TextUtils.equals(message.getFromAccount(), userInfo.get_id())) {
                TeamMember teamMember = NimUIKit.getTeamProvider().getTeamMember(sessionId, message.getFromAccount());
                List<String> actions = new ArrayList<>();
                // Defaults to true, so when the member has no extension the role toggle is not
                // offered to the master.
                boolean isSixMan = true;
                boolean isDeveloper = false;
                if (teamMember != null) {
                    Map<String, Object> extension = teamMember.getExtension();
                    String extension1 = NIMSDK.getUserService().getUserInfo(message.getFromAccount()).getExtension();
                    BasicUserInfoBean u = new Gson().fromJson(extension1, BasicUserInfoBean.class);
                    if (extension != null) {
                        // The job value comes from the member extension that each client writes in
                        // loadFamilyInfo.
                        isSixMan = TextUtils.equals((String)extension.get("job"), "6");
                    }
                    if (u != null) {
                        isDeveloper = u.isDeveloper();
                    }
                    if (!isDeveloper) {
                        // 权限更改规则：群主 > 管理员 > 成员
                        // 1. 如果是群主
                        if (this.myFamilyUser != null && this.myFamilyUser.isMaster() && !isSixMan) {
                            // The label offered depends on the current role: a manager gets the
                            // manager item and anyone else gets the normal item;
                            // onMemberActionSelected maps each label to its server call.
                            actions.add(teamMember.getType() == TeamMemberType.Manager ? getString(R.string.message_member_manager) : getString(R.string.message_member_normal));
                        }
                    }
                    if (!isDeveloper) {
                        // Kick and mute require a manager or master acting on an in-team member. A
                        // manager can act on normal members only, and the master can act on normal
                        // members and managers. For example, a manager acting on another manager
                        // gets neither item.
                        if (null != this.myFamilyUser && (this.myFamilyUser.isMaster() || this.myFamilyUser.isManager()) && teamMember.isInTeam()
                                && (teamMember.getType() == TeamMemberType.Normal && (this.myFamilyUser.isMaster() || this.myFamilyUser.isManager())
                                || teamMember.getType() == TeamMemberType.Manager && this.myFamilyUser.isMaster())) {
                            actions.add(getString(R.string.quit_family));
                            actions.add(teamMember.isMute() ? getString(R.string.cancel_mute_family) : getString(R.string.mute_famliy));
                        }
                    }
                }
                // Members flagged as developers get no report item, only the blacklist toggle.
                if (!isDeveloper) {
                    actions.add(getString(R.string.report));
                }
                // The blacklist item is chosen from the account's current blacklist state, so it
                // always offers the opposite action.
                if (NIMSDK.getFriendService().isInBlackList(message.getFromAccount())) {
                    actions.add(getString(R.string.message_black_list_remove));
                } else {
                    actions.add(getString(R.string.message_black_list_add));
                }
                showMemberActionSheet(message, actions);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().log("Family", "onAvatarClick:" + e);
        }
    }

    /**
     * 撤回指定用户发送的消息
     */
    public final void revokeMessagesFrom(String fromAccount) {
        // Revokes every loaded message from the account, newest first, each through the message
        // service with the push payload when a provider exists.
        if (messageHelper == null || messageHelper.getAdapter() == null) {
            return;
        }
        // Iterates over a copy, so changes to the adapter's list during the loop do not shift the
        // indices being walked.
        List<IMMessage> data = new ArrayList<>(messageHelper.getAdapter().getData());
        for (int i = data.size() - 1; i >= 0; i--) {
            IMMessage iMMessage = data.get(i);
            if (TextUtils.equals(iMMessage.getFromAccount(), fromAccount)) {
                Map<String, Object> extensions = null;
                CustomPushContentProvider customPushContentProvider = NimUIKitImpl.getCustomPushContentProvider();
                if (customPushContentProvider != null) {
                    // Without a push content provider, the revoke is sent with no extension
                    // payload.
                    extensions = customPushContentProvider.getPushPayload(iMMessage);
                }
                NIMClient.getService(MsgService.class)
                    .revokeMessageEx(iMMessage, "撤回一条消息", extensions)
                    .setCallback(new FamilyRevokeMessageCallback(this, iMMessage));
            }
        }
    }

    /**
     * 更新群话题
     */
    public final void updateTeamExtension(String topic) {
        // Replaces the whole team extension with a single topic key. For example, topic x is
        // written as {"topic":"x"}, and updateTeamInfo reads it back.
        Map<String, Object> params = new ArrayMap<>();
        params.put("topic", topic);
        String extension = new Gson().toJson(params);
        NIMSDK.getTeamService().updateTeam(sessionId, TeamFieldEnum.Extension, extension);
    }

    @Override
    public void onMessageResend(IMMessage item) {
        // Retrying a family notice message opens the notice screen instead of resending; other
        // types do nothing here.
        if (item.getAttachment() instanceof CustomFamilyNoticeAttachment) {
            ARouter.getInstance()
                    .build("/family/notice")
                    .withString("EXTRA_FAMILY_ID", sessionId)
                    .navigation();
        }
    }

    /**
     * Shows the list and restarts the ten-second auto-hide. Cancelling first means a second call
     * resets the countdown instead of leaving an earlier timer to hide the list early.
     */
    public final void showRoomList(List<FamilyRoomBean> roomList) {
        cancelHideRoomTimer();
        ViewUtils.show(mFamilyRoomView);
        mFamilyRoomView.setData(roomList);
        hideRoomDisposable = scheduleDelayed(this::hideRoomView, ROOM_LIST_SHOW_MILLISECOND);
    }

    /**
     * Toggles every input-bar button together; muteInput and disableInput turn them off, and
     * updateInputForMember turns them back on.
     */
    public final void setInputButtonsEnabled(boolean enabled) {
        mIvInputEmoji.setEnabled(enabled);
        mIvInputAudio.setEnabled(enabled);
        mIvInputSend.setEnabled(enabled);
        mIvInputTake.setEnabled(enabled);
        mIvInputDraw.setEnabled(enabled);
        mIvInputTv.setEnabled(enabled);
        mIvInputPhoto.setEnabled(enabled);
        mIvInputDice.setEnabled(enabled);
        mIvInputCycles.setEnabled(enabled);
        mIvInputTopic.setEnabled(enabled);
    }

    /**
     * The room bar always gets the fresh list. The pop-up list opens only when autoShow is true
     * and the list has at least one room.
     */
    public final void loadRoomList(boolean autoShow) {
        disposables.add(FamilyRepository.getInstance()
            .fetchRoomList(sessionId)
            .subscribe((Consumer<FamilyRoomListBean>) bean -> {
                List<FamilyRoomBean> list = bean.getList();
                roomBarView.setData(list);
                if (autoShow && !list.isEmpty()) {
                    showRoomList(list);
                }
            }));
    }

    /**
     * 底部菜单选择
     *
     * @param items
     */
    public final void showNotifyOptions(String[] items) {
        // The chosen text is passed to onNotifyTypeSelected, which maps it to a notify type.
        new ActionSheetDialog(activityContext).setItems(items)
            .setDismissCallback((view, position, content) -> onNotifyTypeSelected(content))
            .show();
    }

    /**
     * Posts a gift message to the team naming the original message's sender as receiver. It goes
     * through sendMessage, so it is added to the list and gets mention handling.
     */
    public final void sendGiftMessage(IMMessage message, GiftBean giftBean, int count) {
        CustomGiftAttachment attachment = new CustomGiftAttachment();
        ChatGiftBean chatGiftBean = new ChatGiftBean(giftBean);
        chatGiftBean.setCount(count);
        chatGiftBean.setReceiver(message.getFromNick());
        chatGiftBean.setReceiverId(message.getFromAccount());
        attachment.setGiftInfo(chatGiftBean);
        IMMessage msg = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, "[礼物]", attachment);
        msg.setPushContent("[礼物]");
        sendMessage(msg);
    }

    public void showMemberActionSheet(IMMessage imMessage, List<String> actions) {
        // No sheet is shown for a null or empty action list; each chosen label goes to
        // onMemberActionSelected.
        if (actions != null && !actions.isEmpty()) {
            String[] items = new String[actions.size()];
            new ActionSheetDialog(activityContext).setItems(actions.toArray(items))
                .setDismissCallback((view, position, content) -> onMemberActionSelected(imMessage, content))
                .show();
        }
    }

    /**
     * Maps the chosen label back to its action by comparing it with the same resource strings used
     * to build the sheet.
     */
    public final void onMemberActionSelected(IMMessage item, String content) {
        if (getString(R.string.message_member_id_item).equals(content)) {
            ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", item.getFromAccount()).navigation();
        } else if (getString(R.string.message_member_manager).equals(content)) {
            disposables.add(FamilyRepository.getInstance()
                .addAdmin(sessionId, item.getFromAccount())
                .subscribe(listObjectResponseBean -> {
                    showToastRes(R.string.message_member_become_manager);
                }, this::logError));
        } else if (getString(R.string.message_member_normal).equals(content)) {
            disposables.add(FamilyRepository.getInstance()
                .setMemberStatus(sessionId, item.getFromAccount())
                .subscribe(listObjectResponseBean -> {
                    showToastRes(R.string.message_member_become_normal);
                }, this::logError));
        } else if (getString(R.string.cancel_mute_family).equals(content)) {
            FamilyRepository.getInstance()
                .unmuteMember(sessionId, item.getFromAccount());
        } else if (getString(R.string.mute_famliy).equals(content)) {
            FamilyRepository.getInstance()
                .muteMember(sessionId, item.getFromAccount());
        } else if (getString(R.string.quit_family).equals(content)) {
            // The member's loaded messages are revoked before the removal request is sent.
            revokeMessagesFrom(item.getFromAccount());
            disposables.add(FamilyRepository.getInstance()
                .removeMember(sessionId, item.getFromAccount())
                .subscribe(listObjectResponseBean -> {
                    showToastRes(R.string.message_member_kick_success);
                }, this::logError));
        } else if (getString(R.string.report).equals(content)) {
            App.getInstance().openFamilyReport(sessionId, item.getFromAccount(), item.getFromNick(), item.getContent());
        } else if (getString(R.string.message_black_list_add).equals(content)) {
            // Blacklist changes are fire-and-forget, with no toast or error handling.
            disposables.add(UserRepository.instance().addToBlacklist(item.getFromAccount()).subscribe());
        } else if (getString(R.string.message_black_list_remove).equals(content)) {
            disposables.add(UserRepository.instance().removeFromBlock(item.getFromAccount()).subscribe());
        }
    }

    public final void sendRoomInvite(String roomId, String type, String roomTitle) {
        // An empty or null title falls back to the user's nickname, as game rooms created from the
        // picker always pass null.
        if (TextUtils.isEmpty(roomTitle)) {
            roomTitle = userInfo.getNickname();
        }

        CustomShareAttachment attachment = new CustomShareAttachment();
        // Game invites carry the game type and use the room title as title and the nickname as
        // name. Other rooms use type room, keep the real type in roomType, and use an invite
        // sentence as title and the room title as name.
        if (TextUtils.equals(type, "drawGame")
                || TextUtils.equals(type, "spyGame")
                || TextUtils.equals(type, "wolfGame")) {
            attachment.setAvatar(userInfo.getHead());
            attachment.setId(roomId);
            attachment.setTitle(roomTitle);
            attachment.setName(userInfo.getNickname());
            attachment.setType(type);
        } else {
            attachment.setAvatar(userInfo.getHead());
            attachment.setId(roomId);
            attachment.setTitle(String.format("%s邀请你一起玩", userInfo.getNickname()));
            attachment.setName(roomTitle);
            attachment.setType("room");
            attachment.setRoomType(type);
        }

        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, attachment);
        message.setPushContent(MessageUtil.buildPushContent(message));
        // Sent straight to the message service, so it skips sendMessage: no content check, no
        // mention options, and no local add before sending. Its result goes to
        // FamilyMessageSentCallback.
        NIMSDK.getMsgService().sendMessage(message, false)
            .setCallback(new FamilyMessageSentCallback(FamilyMessageActivity.this, message));

        CustomTransparentFamilyRoom room = new CustomTransparentFamilyRoom();
        room.setHead(userInfo.getHead());
        room.setUserid(userInfo.get_id());
        room.setRoomid(roomId);
        room.setType(type);
        room.setNickname(userInfo.getNickname());
        // Also sends a family room notification with the same room data; the open-game event
        // stream uses its user id to skip the sender's own notices.
        ImNotificationManager.getInstance().sendFamilyRoomNotification(sessionId, room);
    }

    public final void showSendResult(int status, IMMessage message) {
        // Adds a local tip message explaining a failed send. Codes 802, 803 and 804 share one
        // fixed text, and any other code gets the retry text with the code appended; for example,
        // 500 ends in (500).
        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        String statusStr = "";
        switch (status) {
            case 802:
            case 803:
            case 804:
                statusStr = "您已不在本群";
                break;
            default:
                statusStr = String.format("网络可能连接异常，请点击重试。(%d)", status);
                break;
        }
        tip.setContent(statusStr);
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        // The tip does not raise the unread count. It is saved locally and added to the list
        // without being sent.
        config.enableUnreadCount = false;
        tip.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
        messageHelper.addMessage(tip);
    }

    /**
     * 群禁播
     */
    public final void updateBanState(FamilyBanData banData) {
        // Server time is divided by 1000 because expireAt is compared in seconds. For example,
        // 1700000000000 ms becomes 1700000000, so an expireAt of 1700000100 is still active and
        // one of 1699999999 has expired.
        long serverTime = SessionManager.getInstance().getServerTime() / 1000;
        // No ban data, level "0", or an expired ban hides the notice and restores the input from
        // the member's own mute state.
        if (banData == null
            || TextUtils.equals(banData.getLevel(), "0")
            || serverTime > banData.getExpireAt()) {
            ViewUtils.hide(mLayoutFamilyNotify);
            updateInputForMember(myTeamMember);
            return;
        }
        mTvFamilyNotify.setText(banData.getDesc());
        // Only level "1" lets the user close the notice; other levels show it without a close
        // button.
        mIvFamilyNotifyClose.setVisibility(TextUtils.equals(banData.getLevel(), "1") ? View.VISIBLE : View.GONE);
        ViewUtils.show(mLayoutFamilyNotify);
        // Level "4" locks the input and adds a local notice with the unban time; other active
        // levels show the notice but leave input to the member's mute state.
        if (TextUtils.equals(banData.getLevel(), "4")) {
            // 禁言
            muteInput();
            if (messageHelper != null) {
                CustomFamilyNotificationAttachment attachment = new CustomFamilyNotificationAttachment();
                // expireAt is in seconds, so it is multiplied by 1000 before formatting as
                // milliseconds.
                attachment.setContent(String.format("解封时间：%s", DurationFormatter.format((banData.getExpireAt()) * 1000L)));
                IMMessage notifyMsg = MessageBuilder.createCustomMessage(sessionId, getSessionType(), attachment);
                notifyMsg.setStatus(MsgStatusEnum.success);
                messageHelper.addMessage(notifyMsg);
            }
        } else {
            updateInputForMember(myTeamMember);
        }

    }

    public final void updateInputForMember(TeamMember member) {
        // With a member, its mute flag locks or unlocks the bar and the text field and sets the
        // hint; the buttons are re-enabled either way, and a muted member's draft is cleared.
        if (member != null) {
            mLayoutInputBar.setInterceptAll(member.isMute());
            mEtInput.setEnabled(!member.isMute());
            mEtInput.setHint(getString(member.isMute() ? R.string.hint_im_selfmute2 : R.string.hint_im_default));
            setInputButtonsEnabled(true);
            hidePanelAndKeyboard();
            if (member.isMute()) {
                mEtInput.setText("");
            }
        }
        // inputPanel is re-enabled only once myFamilyUser has loaded, regardless of whether a
        // member was passed.
        if (inputPanel != null && myFamilyUser != null) {
            inputPanel.setDisabled(false);
            inputPanel.setEmojiEnabled(true);
        }
    }

    public final void createRoom(String type, RoomInfo roomInfo) {
        // Uses the saved room title when there is one, otherwise the nickname. The same title is
        // passed to FamilyOpenRoomCallback, which handles the created room.
        String roomTitle = RoomTitleManager.getInstance().getRoomTitle();
        if (TextUtils.isEmpty(roomTitle)) {
            roomTitle = SessionManager.getInstance().getUserInfo().getNickname();
        }
        RoomRemoteManager.getInstance().createRoom(type, roomTitle, roomInfo)
            .subscribe(new FamilyOpenRoomCallback(this, type, roomTitle));
    }

    @Override
    public boolean isGiftEnabled() {
        // Returns false for this screen, although refreshInputState calls updateSendGiftButton
        // with true.
        return false;
    }

    @Override
    public void onSendGift() {

    }

    @Override
    public void onEditorDone() {
    }
}
