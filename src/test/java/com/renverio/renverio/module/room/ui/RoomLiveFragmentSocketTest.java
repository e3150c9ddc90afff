package com.renverio.renverio.module.room.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketActivity;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoDescDialog;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderIyatoHolder;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import app.data.cache.GiftCache;
import app.room.socket.RoomRemoteManager;
import app.session.AppPrefs;
import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;

import androidx.recyclerview.widget.RecyclerView;


import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice room over the room socket of the stand-in server: entering, seats, header, chat. */
@RunWith(BackendRunner.class)
public class RoomLiveFragmentSocketTest {

    private ActivityController<RoomLiveActivity> screen;

    @After
    public void leave() {
        // the user leaves the room: the next test's room opens once this one is let go
        screen.get().liveFragment.closeLive(null, true);
        screen.pause().stop().destroy();
        Backend.await();
    }

    /** Enters a room of the server's as 10086, after the room and its socket state are put in the server. */
    private RoomLiveFragment enter(String roomId, String owner, String state) {
        return enter(roomId, "chat", owner, state);
    }

    private RoomLiveFragment enter(String roomId, String type, String owner, String state) {
        Backend.server().store().add("rooms", "{\"_id\":\"" + roomId + "\",\"title\":\"夜聊\",\"type\":\"" + type + "\","
                + "\"seatCount\":8,\"userid\":\"" + owner + "\"}");
        Backend.server().store().add("roomsocket", "{\"_id\":\"" + roomId + "\"," + state + "}");
        return enter(roomId);
    }

    /** Enters a room of the data file's as 10086. */
    private RoomLiveFragment enter(String roomId) {
        return enterAs(roomId, "10086");
    }

    private RoomLiveFragment enterAs(String roomId, String user) {
        Backend.signIn(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomLiveActivity.class).putExtra("EXTRA_ROOM_ID", roomId);
        screen = Robolectric.buildActivity(RoomLiveActivity.class, intent).setup();
        // the room's page is selected half a second after the pager is laid out; then the room info comes
        for (int i = 0; i < 20 && !entered(screen.get().liveFragment); i++) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            Backend.await();
        }
        settle();
        return screen.get().liveFragment;
    }

    private static boolean entered(RoomLiveFragment room) {
        return room != null && (room.closed || room.roomPresenter != null && room.roomPresenter.connected && !room.roomInfo.getTitle().isEmpty());
    }

    private static void settle() {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            Backend.await();
        }
    }

    private static String seatName(RoomLiveFragment room, int position) {
        View seat = room.mSeatGroupView.findViewWithTag("seat_view_" + position);
        return ((TextView) seat.findViewById(R.id.tv_up_user)).getText().toString();
    }

    private static void tapSeat(RoomLiveFragment room, int position) {
        room.mSeatGroupView.findSeatView(position).performClick();
        settle();
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_right).performClick();
        settle();
    }

    @Test
    public void enteringShowsTheSeatsTheOwnerAndMeOnline() {
        RoomLiveFragment room = enter("sock-enter", "10010",
                "\"users\":[\"10010\",\"10011\"],\"seats\":{\"master\":{\"userid\":\"10010\"},\"n_2\":{\"userid\":\"10011\"}}");

        assertTrue(room.roomPresenter.connected);
        assertEquals("10010", room.selectedSeat.getUser().get_id());
        assertEquals("梨花", seatName(room, 2));
        assertEquals("1麦", seatName(room, 1));
        assertEquals("3人", room.headerHolder.mTvOnlineCount.getText().toString());

        room.showUserOnlineDialog();
        settle();
        List<String> online = new ArrayList<>();
        for (RoomUserInfoBean user : room.onlineDialog.adapter.getData()) {
            online.add(user.getNickname());
        }
        assertTrue(online.toString(), online.contains("小鹿") && online.contains("阿杰") && online.contains("梨花"));
    }

    @Test
    public void aMarryRoomSeatsItsGuestsInItsOwnLayout() {
        RoomLiveFragment room = enter("sock-miai", "marry", "10010", "\"users\":[\"10010\",\"10011\",\"10012\"],"
                + "\"seats\":{\"master\":{\"userid\":\"10010\"},\"n_1\":{\"userid\":\"10011\"},\"n_3\":{\"userid\":\"10012\"}},"
                + "\"settings\":{\"marryStage\":\"ready\",\"isMarryStageReady\":true}");

        SeatMiaiLayout seats = (SeatMiaiLayout) room.mSeatGroupView.getLayout();
        assertEquals("梨花", seatName(room, 1));
        assertEquals("虚位以待", seatName(room, 2));
        assertEquals("石头", seatName(room, 3));
        assertSame(seats.mLayoutSeatMiai3, room.mSeatGroupView.findSeatView(3).getParent());
        assertEquals("等待嘉宾上座", seats.mTvState.getText().toString());
    }

    @Test
    public void aSeatIsTakenAndLeft() {
        RoomLiveFragment room = enter("sock-seat", "10010", "\"users\":[\"10010\"]");

        tapSeat(room, 1);
        assertEquals("小鹿", seatName(room, 1));
        assertTrue(room.isOnMic);

        // the mic off and on again
        room.toggleSeatMute();
        settle();
        assertTrue(room.getSeatByPos("n_1").isMute());
        room.toggleSeatMute();
        settle();
        assertFalse(room.getSeatByPos("n_1").isMute());

        tapSeat(room, 1);
        confirm();
        assertEquals("1麦", seatName(room, 1));
        assertFalse(room.isOnMic);
    }

    @Test
    public void theOwnerLocksMutesClearsInvitesAndRemoves() {
        RoomLiveFragment room = enter("sock-owner", "10086", "\"users\":[\"10011\",\"10012\",\"10010\"],"
                + "\"seats\":{\"master\":{\"userid\":\"10086\"},\"n_2\":{\"userid\":\"10011\"}},\"waitSeat\":[\"10010\"]");

        // a seat's tap opens the owner's sheet for it: lock a free seat
        tapSeat(room, 3);
        ((ActionSheetDialog) ShadowDialog.getLatestDialog()).mLayoutItems.getChildAt(0).performClick();
        room.handleSeatAction(room.labelMute, room.getSeatByPos("n_2"));
        settle();
        assertTrue(room.getSeatByPos("n_3").isLock());
        assertTrue(room.getSeatByPos("n_2").isMute());

        room.handleSeatAction(room.labelKickFromSeat, room.getSeatByPos("n_2"));
        confirm();
        assertNull(room.getSeatByPos("n_2").getUser());

        // invite one who is in the room to a seat, and seat the first of the wait queue
        RoomUserInfoBean stone = new RoomUserInfoBean();
        stone.set_id("10012");
        room.inviteToSeat(stone);
        settle();
        room.roomPresenter.pushFromWaitSeat("10010");
        settle();
        assertEquals("石头", seatName(room, 1));
        assertEquals("阿杰", seatName(room, 2));

        room.handleSeatAction(room.labelKickOut, room.getSeatByPos("n_2"));
        settle();
        assertEquals("2麦", seatName(room, 2));
        assertEquals("3人", room.headerHolder.mTvOnlineCount.getText().toString());
    }

    @Test
    public void theHeadersTapsOpenTheirDialogs() {
        RoomLiveFragment room = enter("sock-header", "10086", "\"users\":[\"10011\"],\"seats\":{\"master\":{\"userid\":\"10086\"}}");
        RoomLiveHeaderHolder header = room.headerHolder;

        // the owner's own head opens the room's settings
        header.mIvRoom.performClick();
        settle();
        assertTrue(room.settingDialog.isShowing());
        room.settingDialog.dismiss();

        header.mLayoutOnlineUser.performClick();
        settle();
        assertTrue(room.onlineDialog.isShowing());
        room.onlineDialog.dismiss();

        // the contributors
        header.mImageViewSponsor.performClick();
        settle();
        assertTrue(room.sponsorsDialog.isShowing());
    }

    /** The sponsors are who gave in the room, the most first: in the data file's room 阿杰 gave 50 coins, 石头 15. */
    @Test
    public void theSponsorsAreWhoGaveInTheRoom() {
        RoomLiveFragment room = enter("30001");

        room.headerHolder.mImageViewSponsor.performClick();
        settle();
        assertEquals("阿杰", room.sponsorsDialog.vipTextView1.getText().toString());
        assertEquals("石头", room.sponsorsDialog.vipTextView2.getText().toString());
        assertEquals("3号冠名", room.sponsorsDialog.vipTextView3.getText().toString());

        tapMenu(room, "房间冠名"); // the data file's room supports sponsors: its owner's menu opens them
        assertEquals("阿杰", room.roomInfo.getTopSponsor().getNickname()); // the room's top sponsor, once the owner opens them
    }

    /** The owner of a room just opened sits on its master seat: his head there opens the room's settings. He sits there again when he comes back. */
    @Test
    public void aRoomsOwnerSitsOnItsMasterSeatEachTimeHeEnters() {
        Backend.signIn("10011");
        List<String> opened = new ArrayList<>();
        RoomRemoteManager.getInstance().createRoom("chat", "梨花的茶话会", new com.renverio.renverio.bean.room.RoomInfo())
                .subscribe(answer -> opened.add(answer.getRoomId()));
        Backend.await();
        RoomLiveFragment room = enterAs(opened.get(0), "10011");

        assertEquals("10011", room.selectedSeat.getUser().get_id());
        assertEquals("1麦", seatName(room, 1));
        room.headerHolder.mIvRoom.performClick();
        settle();
        assertTrue(room.settingDialog.isShowing());
        room.settingDialog.dismiss();

        leave();
        room = enterAs(opened.get(0), "10011");
        assertEquals("10011", room.selectedSeat.getUser().get_id());
        assertTrue(room.isOnMic);
    }

    /** The owner changes the theme colour and turns the sponsors on: the rest of the room's settings stay, its seats too. */
    @Test
    public void aPartialSettingChangeKeepsTheRoomsSeats() {
        RoomLiveFragment room = enter("sock-partial", "10086", "\"users\":[\"10011\"],"
                + "\"seats\":{\"master\":{\"userid\":\"10086\"},\"n_2\":{\"userid\":\"10011\"}}");
        room.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("EXTRA_THEME_COLOR", "dark"));
        com.renverio.renverio.bean.RoomSettingItem sponsors = new com.renverio.renverio.bean.RoomSettingItem();
        sponsors.setId(17);
        room.settingItemListener.onItem(sponsors);
        settle();
        leave();

        // one who enters afterwards
        room = enter("sock-partial");
        assertEquals("dark", room.roomInfo.getTheme());
        assertTrue(room.roomInfo.isOpenSponsor());
        assertEquals(8, room.roomInfo.getSeatCountWithMode());
        assertEquals("梨花", seatName(room, 2));
    }

    @Test
    public void theHeadersFollowKeyFollowsTheOwner() {
        RoomLiveHeaderHolder header = enter("sock-follow", "10012", "\"users\":[\"10012\"]").headerHolder;

        assertEquals(View.VISIBLE, header.mTvFollow.getVisibility());
        // hidden once the server has taken the follow
        header.mTvFollow.performClick();
        settle();
        assertEquals(View.GONE, header.mTvFollow.getVisibility());
    }

    @Test
    public void chatGoesToEveryoneAndShutUpStopsIt() {
        RoomLiveFragment room = enter("sock-chat", "10010", "\"users\":[\"10010\"]");
        int before = room.chatAdapter.getItemCount();

        room.sendInputText("大家好");
        // a big emoji from one who has no seat shows as a line of the chat
        room.sendBigEmojiMsg("1", "room_emoji18");
        settle();
        assertEquals(before + 2, room.chatAdapter.getItemCount());
        assertEquals("大家好", room.chatAdapter.getData().get(before).getText());

        room.roomPresenter.shutUpUser("10086", (int) (System.currentTimeMillis() / 1000L) + 300);
        settle();
        assertFalse(room.mEtBottomAudienceInput.isEnabled());
        room.sendInputText("还在吗");
        settle();
        assertEquals(before + 2, room.chatAdapter.getItemCount());
    }

    /** A picture from the input's 相册 goes up to the file store's folder of the room chat, and its row shows it from there. */
    @Test
    public void aPictureFromTheAlbumShowsInTheChat() throws Exception {
        RoomLiveFragment room = enterAs("30001", "10010");
        room.mEtBottomAudienceInput.performClick();
        settle();
        room.inputWindow.getContentView().findViewById(R.id.iv_bottom_input_photo).performClick();
        settle();
        ShadowActivity activity = shadowOf(room.getActivity());
        Intent pick = activity.getNextStartedActivity();
        File picture = new File(room.getContext().getCacheDir(), "sea.png");
        Files.copy(new File("stubs/server/smile.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ArrayList<ImageItem> picked = new ArrayList<>(Collections.singletonList(new ImageItem(picture.getPath(), "sea.png", "image/png")));
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(MediaPicker.EXTRA_RESULT_ITEMS, picked));

        // once the stored picture is loaded, the row shows it in place of the spinner
        RvRoomChatAdapter.ImageHolder row = null;
        for (int i = 0; i < 20 && (row == null || row.progressBar.getVisibility() != View.INVISIBLE); i++) {
            settle();
            Thread.sleep(20); // loaded off the main thread
            room.mRvChat.measure(0, 0); // the chat's rows, as a phone's screen has room for them
            room.mRvChat.layout(0, 0, 720, 1280);
            for (int child = 0; child < room.mRvChat.getChildCount(); child++) {
                RecyclerView.ViewHolder holder = room.mRvChat.getChildViewHolder(room.mRvChat.getChildAt(child));
                if (holder instanceof RvRoomChatAdapter.ImageHolder) {
                    row = (RvRoomChatAdapter.ImageHolder) holder;
                }
            }
        }
        assertEquals(View.INVISIBLE, row.progressBar.getVisibility());
    }

    @Test
    public void diceIsOpenedAndItsRoundKept() {
        // 梨花 called three fours; 小鹿 opens: two fours and a one (ones count as any point) make three, so 小鹿 loses
        RoomLiveFragment room = enter("sock-dice", "dice", "10010", "\"users\":[\"10010\",\"10011\"],"
                + "\"seats\":{\"n_1\":{\"userid\":\"10086\",\"points\":[4,4,2,2,2]},\"n_2\":{\"userid\":\"10011\",\"points\":[1,5,5,6,6]}},"
                + "\"settings\":{\"isStartDice\":true,\"whoCallNow\":\"10086\",\"lastCallUid\":\"10011\",\"currentCallPoint\":4,"
                + "\"currentCallCount\":3,\"pure\":false,\"diceRound\":1,\"diceSetting\":{\"callPointCD\":15,\"dicePunish\":{\"open\":\"唱一首歌\"}}}");
        assertTrue(room.roomInfo.isStartDice());

        new app.room.listener.DicePointCallback(room).onOpenClicked();
        settle();
        assertFalse(room.roomInfo.isStartDice());

        List<String> logs = new ArrayList<>();
        room.roomPresenter.requestDicePkLogs(bean -> logs.add(bean.getList().get(0).getLoser().getNickname() + bean.getList().get(0).getPunish()));
        settle();
        assertEquals("[小鹿唱一首歌]", logs.toString());
    }

    @Test
    public void theLuckyNumberIsDrawnInTheRangeSet() throws Exception {
        RoomLiveFragment room = enter("sock-lucky", "10086", "\"users\":[\"10011\"],\"seats\":{\"master\":{\"userid\":\"10086\"}}");

        room.roomPresenter.sendLuckyNumber("{\"minNum\":3,\"maxNum\":5}");
        settle();
        assertEquals(5, room.roomInfo.getLuckyNumSetting().getMaxNum());
        assertTrue(room.roomInfo.getLuckyNumber());

        room.checkLuckyNumber();
        // the number rolls for three seconds before it shows in the chat
        List<RoomMsgBean> chat = room.chatAdapter.getData();
        for (int i = 0; i < 100 && !String.valueOf(chat.get(chat.size() - 1).getText()).contains("幸运号码是"); i++) {
            Backend.await();
            Thread.sleep(100);
        }
        String drawn = chat.get(chat.size() - 1).getText();
        assertTrue(drawn, drawn.matches(".*摇到的幸运号码是.*[345].*"));
    }

    @Test
    public void anAuctionIsBidOnAndEnds() {
        RoomLiveFragment room = enter("sock-auction", "auction", "10010", "\"users\":[\"10010\",\"10011\"]");

        room.roomPresenter.startAuction("10011", "唱一首歌", "g1", null);
        settle();
        assertEquals("10011", room.auctionSeat.getUser().get_id());
        room.roomPresenter.auctionBidding(room.auctionSeat.getAuctionData().getAuctionId(), 10);
        settle();
        room.roomPresenter.endAuction(room.auctionSeat.getAuctionData().getAuctionId());
        settle();
        // the winner, 小鹿, has the auction's result in the chat
        List<RoomMsgBean> chat = room.chatAdapter.getData();
        assertEquals(5, chat.get(chat.size() - 1).getMessageType());
    }

    @Test
    public void theSingerQueueGoesToTheSingSeats() {
        RoomLiveFragment room = enter("sock-sing", "sing", "10086", "\"users\":[\"10011\"],\"singerQueue\":[{\"userid\":\"10011\"}],"
                + "\"settings\":{\"singStage\":\"ready\"}");

        room.roomPresenter.joinSingerQueue();
        settle();
        List<String> queue = new ArrayList<>();
        room.roomPresenter.requestAuctionQueue(list -> list.getList().forEach(q -> queue.add(q.getUserData().getNickname())), "getSingerQueue");
        settle();
        assertEquals("[梨花, 小鹿]", queue.toString());

        room.roomPresenter.advanceSingingStage();
        settle();
        assertEquals("sing1", room.roomInfo.getSingStage());
        assertEquals("10011", room.singSeat1.getUser().get_id());
        assertEquals("10086", room.singSeat2.getUser().get_id());
    }

    @Test
    public void aCompanionGiftWaitsItsTime() {
        RoomLiveFragment room = enter("sock-companion", "10010", "\"users\":[\"10010\"]");
        List<String> answers = new ArrayList<>();

        room.roomPresenter.createCompanionGift("g1", 600, 3, "陪我聊天", bean -> answers.add("created " + bean.getCode()));
        settle();
        room.roomPresenter.requestCompanionGifts(1, 20, list -> {
            answers.add(list.getList().get(0).getMessage());
            room.roomPresenter.checkCompanionGift(list.getList().get(0).get_id(), check -> answers.add(check.getMsg()));
        });
        settle();
        assertEquals("[created 0, 陪我聊天, 陪伴时间未到]", answers.toString());
        assertEquals(1, room.roomInfo.getCompanionGifts().size());
    }

    /** The accompany gift dialog lists the room's gifts with what is left; one whose company time is kept offers 领取, which takes one. */
    @Test
    public void theAccompanyGiftDialogOffersAGiftWhoseTimeIsKept() {
        long started = System.currentTimeMillis() / 1000 - 120;
        RoomLiveFragment room = enter("sock-companion-dialog", "10010", "\"users\":[\"10010\"],\"companionGifts\":[{\"_id\":\"cg1\","
                + "\"giftId\":\"1\",\"fromUid\":\"10010\",\"message\":\"陪我聊天\",\"seconds\":60,\"total\":3,\"createTs\":" + started
                + ",\"companionStartTs\":" + started + ",\"logs\":[],\"takers\":[]}]");

        room.showCompanionGiftDialog();
        settle();
        RecyclerView list = room.accompanyGiftDialog.mRecyclerViewMain;
        assertTrue(list.getHeight() > 0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.tv_tip_2)).getText().toString().endsWith("x3 剩余：3"));
        room.accompanyGiftDialog.mEtContent.setText("陪我聊天\n\n"); // a pasted message keeps one line
        assertEquals("陪我聊天", room.accompanyGiftDialog.mEtContent.getText().toString());
        View get = row.findViewById(R.id.iv_get);
        assertEquals(View.VISIBLE, get.getVisibility());
        get.performClick();
        settle();
        List<Integer> left = new ArrayList<>();
        room.roomPresenter.requestCompanionGifts(1, 20, gifts -> left.add(gifts.getList().get(0).getCount()));
        settle();
        assertEquals(List.of(2), left);
        // the form's picker offers the data file's companion gifts
        List<String> offered = new ArrayList<>();
        GiftCache.getInstance().listByTypeId("roomCompanionGift").subscribe(gifts -> gifts.forEach(gift -> offered.add(gift.getName())));
        settle();
        assertEquals(List.of("陪伴熊"), offered);
    }

    @Test
    public void weddingStagesAndAMatch() {
        RoomLiveFragment room = enter("sock-marry", "marry", "10010", "\"users\":[\"10010\",\"10012\"],"
                + "\"seats\":{\"n_1\":{\"userid\":\"10086\"},\"n_2\":{\"userid\":\"10012\",\"marryChoice\":\"10086\"}},"
                + "\"settings\":{\"marryStage\":\"ready\",\"sweetValueLimit\":0}");

        room.roomPresenter.advanceMarryStage();
        room.roomPresenter.advanceMarryStage();
        settle();
        assertTrue(room.roomInfo.isMarryStageChoice());
        room.roomPresenter.choiceMyLove("10012");
        settle();
        assertEquals("10012", room.roomInfo.getMatchedDict().get("10086").getUid2());
    }

    /** The owner's 开始 starts the blind date: the header and the guests' seats show its first stage. */
    @Test
    public void theOwnersStartMovesTheBlindDateStage() {
        RoomLiveFragment room = enter("sock-iyato", "iyato", "10086", "\"users\":[\"10010\",\"10012\"],"
                + "\"seats\":{\"god\":{\"userid\":\"10086\"},\"n_1\":{\"userid\":\"10010\"},\"n_2\":{\"userid\":\"10012\"}}");
        RoomLiveHeaderIyatoHolder header = (RoomLiveHeaderIyatoHolder) room.headerHolder;
        assertEquals("开始", header.mTvNextStep.getText().toString());

        header.mTvNextStep.performClick();
        settle();
        confirm();
        assertEquals(1, room.roomInfo.getBlindDateCurrentStage().intValue());
        header = (RoomLiveHeaderIyatoHolder) room.headerHolder;
        assertEquals("1.女神简介", header.mTvStateDes.getText().toString());
        assertEquals("下一步", header.mTvNextStep.getText().toString());
        // a guest's light shows once the blind date has begun
        assertEquals(View.VISIBLE, room.mSeatGroupView.findViewWithTag("seat_view_1").findViewById(R.id.iv_up_user_light).getVisibility());

        // on to the choice: two guests lit, 下一步 waits for the host (the goddess, the owner here) to put out all but one
        for (int stage = 2; stage <= 4; stage++) {
            nextStep(room, header);
        }
        assertTrue(room.commonMsgDialog3.isShowing()); // the host's 主持提示 at stage 4
        room.auctionEndTime = 0;
        header.mTvNextStep.performClick();
        settle();
        assertTrue(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString()
                .startsWith("当前有2位嘉宾留灯"));
        // her tap on 石头's light sends him away
        room.mSeatGroupView.findViewWithTag("seat_view_2").findViewById(R.id.layout_light).performClick();
        settle();
        confirm();
        assertTrue(room.getSeatByPos("n_2").isIyatoLightLeave());

        // and its end: the one guest left lit goes beside the goddess, his seat shows free
        nextStep(room, header);
        assertEquals("5.牵手成功", header.mTvStateDes.getText().toString());
        assertEquals("结束", header.mTvNextStep.getText().toString());
        assertEquals("阿杰", header.mIyatoSeatSuccess.mTvUpUser.getText().toString());
        assertEquals("1麦", seatName(room, 1));

        nextStep(room, header);
        assertEquals("准备阶段", header.mTvStateDes.getText().toString());
        assertNull(room.getSeatByPos("n_1").getUser());
    }

    /** The owner's 下一步, confirmed, once the 10 s lock after the last step is over (the app times it by the wall clock). */
    private static void nextStep(RoomLiveFragment room, RoomLiveHeaderIyatoHolder header) {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        room.auctionEndTime = 0;
        header.mTvNextStep.performClick();
        settle();
        confirm();
    }

    /** A guest seat of a goddess's blind date is for men: 小鹿 is told so. */
    @Test
    public void aBlindDateGuestSeatNamesTheOtherSex() {
        RoomLiveFragment room = enter("30006");

        tapSeat(room, 3);
        assertEquals("该麦位只有男生才能上",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString());
        assertNull(room.getSeatByPos("n_3").getUser());
    }

    /** 小鹿 takes the goddess's seat with a tap on the header's big seat; on it, a tap on a free seat tells her where she is. */
    @Test
    public void aWomanTakesTheGodSeatFromTheHeaderAndStaysOnIt() {
        RoomLiveFragment room = enter("30006");
        RoomLiveHeaderIyatoHolder header = (RoomLiveHeaderIyatoHolder) room.headerHolder;

        header.mIyatoSeatMaster.performClick();
        settle();
        assertEquals("10086", room.godSeat.getUser().get_id());
        assertEquals("小鹿", header.mIyatoSeatMaster.mTvUpUser.getText().toString());

        tapSeat(room, 3);
        assertEquals("你正在相亲位上",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString());
        assertNull(room.getSeatByPos("n_3").getUser());
    }

    /** The blind date header's 等候N人 opens the god seat's queue, its logo the rules. */
    @Test
    public void theBlindDateHeadersWaitOpensTheQueueAndItsLogoTheRules() {
        RoomLiveFragment room = enter("30006");
        RoomLiveHeaderIyatoHolder header = (RoomLiveHeaderIyatoHolder) room.headerHolder;

        ((View) header.mTvIyatoWait.getParent()).performClick();
        settle();
        assertTrue(room.auctionWaitDialog.isShowing());
        room.auctionWaitDialog.dismiss();

        header.mIvIyatoLogo.performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RoomIyatoDescDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** In the data file's marry room, which names no stage, one of the audience takes a free seat. */
    @Test
    public void theAudienceTakesASeatInAMarryRoom() {
        RoomLiveFragment room = enter("30008");

        tapSeat(room, 3);
        assertEquals("小鹿", seatName(room, 3));
        assertTrue(room.isOnMic);
    }

    /** The marry room's owner starts the game with its next step and steps it on, back to its ready stage. */
    @Test
    public void theMarryRoomsOwnerStepsItsStages() {
        RoomLiveFragment room = enter("sock-marry-owner", "marry", "10086", "\"users\":[\"10010\",\"10011\"],"
                + "\"seats\":{\"master\":{\"userid\":\"10086\"},\"n_1\":{\"userid\":\"10010\"},\"n_2\":{\"userid\":\"10011\"}}");
        assertEquals("开始游戏", ((SeatMiaiLayout) room.mSeatGroupView.getLayout()).mTvNextStep.getText().toString());

        List<String> stages = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            SeatMiaiLayout seats = (SeatMiaiLayout) room.mSeatGroupView.getLayout();
            seats.mTvNextStep.performClick();
            settle();
            confirm();
            stages.add(room.roomInfo.getMarryStage() + " " + ((SeatMiaiLayout) room.mSeatGroupView.getLayout()).mTvNextStep.getText());
        }
        assertEquals("[communication 下一步, choice 下一步, announce 下一步, sayLove 结束游戏, ready 开始游戏]", stages.toString());
    }

    /** At a marry room's choice stage a guest is asked whom they choose among the others seated; the room keeps the choice. */
    @Test
    public void aMarryGuestChoosesAtTheChoiceStage() {
        Backend.server().store().add("rooms", "{\"_id\":\"sock-marry-choice\",\"title\":\"夜聊\",\"type\":\"marry\",\"seatCount\":8,"
                + "\"userid\":\"10010\",\"marryStage\":\"choice\",\"isMarryStageChoice\":true,\"isMarryPlaying\":true}");
        Backend.server().store().add("roomsocket", "{\"_id\":\"sock-marry-choice\",\"users\":[\"10010\",\"10012\"],"
                + "\"seats\":{\"master\":{\"userid\":\"10010\"},\"n_1\":{\"userid\":\"10086\"},\"n_2\":{\"userid\":\"10012\"}}}");
        RoomLiveFragment room = enter("sock-marry-choice");
        assertTrue(room.miaiSelectDialog.isShowing());

        RecyclerView seats = room.miaiSelectDialog.mRvSeats;
        seats.measure(0, 0);
        seats.layout(0, 0, 1000, 1000);
        seats.getChildAt(0).performClick();
        room.miaiSelectDialog.mBtnOk.performClick();
        settle();
        assertEquals("10012", room.getSeatByPos("n_1").getUser().getMarryChoice());
    }

    @Test
    public void theMusicPlayedIsTheRoomsMusic() {
        RoomLiveFragment room = enter("sock-music", "10086", "\"users\":[\"10011\"]");

        app.common.core.module.room.api.RoomMusicSync.syncPlay("10086", "m1", "");
        settle();
        assertEquals("m1", room.roomInfo.getMusicId());
    }

    /** A lock set over the socket is the room's: the room shows it, and another user entering must give its password. */
    @Test
    public void aRoomLockedOverTheSocketAsksOthersItsPassword() {
        RoomLiveFragment room = enter("sock-lock", "10086", "\"users\":[],\"seats\":{\"master\":{\"userid\":\"10086\"}}");

        RoomLiveFragment.updateRoomNotice(room, "1234", false);
        settle();
        assertTrue(room.roomInfo.isPassword());
        Backend.signIn("10010");
        List<Object> answers = new ArrayList<>();
        RoomRemoteManager.getInstance().getRoomDetail("sock-lock").subscribe(detail -> answers.add(detail.isPassword()), answers::add);
        Backend.await();
        for (String password : new String[]{"0000", "1234"}) {
            RoomRemoteManager.getInstance().joinRoom("sock-lock", password).subscribe(ok -> answers.add("in"), error -> answers.add("refused"));
            Backend.await();
        }
        assertEquals("[true, refused, in]", answers.toString());
    }

    /** A room whose record names no mode settings opens its settings and blind date on the server's defaults. */
    @Test
    public void theRoomSettingsAndBlindDateReadTheModeDefaults() {
        RoomLiveFragment room = enter("sock-setting", "10086", "\"users\":[],\"seats\":{\"master\":{\"userid\":\"10086\"}}");

        room.showRoomSetting();
        settle();
        assertTrue(room.settingDialog.isShowing());
        assertTrue(room.settingDialog.mCbAuction60.isChecked());
        assertTrue(room.settingDialog.mRbIyatoWoman.isChecked());
        room.startBlindDate();
        ShadowLooper.idleMainLooper();
        assertEquals("男生嘉宾麦位上还没有人",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString());
    }

    /**
     * The wish's buy dialog tells how many cards one user may still put into the pool: the data file's wish lets one user
     * fill half of it.
     */
    @Test
    public void theWishBuyDialogTellsTheCardsLeftToUse() {
        enter("sock-wish", "10010", "\"users\":[\"10010\"]").showWishDialog();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wish_action).performClick();
        ShadowLooper.idleMainLooper();
        com.renverio.renverio.module.wish.ui.WishBuyDialog buy = (com.renverio.renverio.module.wish.ui.WishBuyDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还可以使用50张（每人不得超过总数50.0%）", buy.mTvDes.getText().toString());
    }

    /** A theme background the owner picks is the room's: the room hears it over the socket and shows it. */
    @Test
    public void theOwnersThemeBackgroundShows() {
        RoomLiveFragment room = enter("sock-theme", "10086", "\"users\":[\"10011\"],\"seats\":{\"master\":{\"userid\":\"10086\"}}");

        room.themeItem = new com.renverio.renverio.bean.RoomThemeItem();
        room.themeItem.setThemeType("theme_14");
        room.applyTheme();
        settle();
        assertEquals("theme_14", room.roomInfo.getBg().get("normal"));
        assertEquals("theme_14", app.session.AppPrefs.getInstance().getLastRoomTheme());
    }

    /** A title changed in the room's settings is the room's: the room lists show it. */
    @Test
    public void aRenamedRoomIsListedUnderItsNewTitle() {
        RoomLiveFragment room = enter("sock-rename", "10086", "\"users\":[],\"seats\":{\"master\":{\"userid\":\"10086\"}}");

        room.showRoomSetting();
        settle();
        room.settingDialog.mEtRoomTitle.setText("周末夜聊");
        room.settingDialog.findViewById(R.id.btn_ok).performClick();
        settle();
        assertEquals("周末夜聊", room.roomInfo.getTitle());
        List<String> titles = new ArrayList<>();
        RoomRemoteManager.getInstance().getGameRoomList("hot", 1, 50).subscribe(list -> list.getList().forEach(r -> titles.add(r.getTitle())));
        Backend.await();
        assertTrue(titles.toString(), titles.contains("周末夜聊"));
    }

    @Test
    public void truthOrDareShowsTheServersTruthTopics() {
        RoomLiveFragment room = enter("sock-truth", "10086", "\"users\":[\"10011\"],\"seats\":{\"master\":{\"userid\":\"10086\"}}");

        com.renverio.renverio.bean.RoomSettingItem truth = new com.renverio.renverio.bean.RoomSettingItem();
        truth.setId(101);
        room.settingItemListener.onItem(truth);
        settle();
        // the data file's truth topics: the first pick moves on to the second
        assertEquals("说出你手机里最后一张照片", room.roomInfo.getTrueWords());
        assertEquals(View.VISIBLE, room.mTopicView.getVisibility());
        assertEquals("Q: 说出你手机里最后一张照片", room.mTopicView.mTvTopicText.getText().toString());
    }

    @Test
    public void aRoundScoredGoesIntoTheSingScoreLog() {
        RoomLiveFragment room = enter("sock-score", "sing", "10010", "\"users\":[\"10010\",\"10011\",\"10012\"],"
                + "\"seats\":{\"sing_1\":{\"userid\":\"10011\"},\"sing_2\":{\"userid\":\"10012\"}},"
                + "\"settings\":{\"singStage\":\"score\"},\"singScores\":{\"10010\":7},"
                + "\"singRounds\":[{\"users\":[\"10010\"],\"scores\":{\"10011\":5}}]");

        room.roomPresenter.commitScore(9);
        settle(); // each send goes out on a worker of its own: the score is in before the stage moves on
        room.roomPresenter.advanceSingingStage();
        settle();
        room.showSingScoreLog();
        settle();
        List<String> log = new ArrayList<>();
        com.renverio.renverio.module.room.ui.dialog.RoomSingScoreLogDialog dialog =
                (com.renverio.renverio.module.room.ui.dialog.RoomSingScoreLogDialog) ShadowDialog.getLatestDialog();
        dialog.adapter.getData().forEach(round -> log.add(round.getUsers().get(0).getNickname() + round.getScore() + "/" + round.getScorerCount()));
        assertEquals("[梨花16/2, 阿杰5/1]", log.toString());
    }

    @Test
    public void aBroadcastShowsInTheRoomsChat() {
        RoomLiveFragment room = enter("sock-broadcast", "10010", "\"users\":[\"10010\"]");
        int before = room.chatAdapter.getItemCount();

        room.showBroadcastDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_text)).setText("今晚八点开唱");
        dialog.findViewById(R.id.id_room_sing_setting_dialog).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(before + 1, room.chatAdapter.getItemCount());
        assertEquals("今晚八点开唱", room.chatAdapter.getData().get(before).getText());
    }

    @Test
    public void theLastShareOfARedPacketTellsTheRoomWhoseItWasAndHowSoonItWent() throws InterruptedException {
        // a red packet is sent in a room of five or more
        RoomLiveFragment room = enter("sock-redpacket", "10010", "\"users\":[\"10010\",\"10011\",\"10012\",\"10013\"]");
        Intent page = openRedPacketPage(room).intent;
        RoomRedPacketActivity send = Robolectric.buildActivity(RoomRedPacketActivity.class, page).setup().get();
        ShadowLooper.idleMainLooper();
        RoomRedPacketCommandFragment command = (RoomRedPacketCommandFragment) send.mFragments.get(1);
        command.mEtCommand.setText("今晚开心");
        command.mEtCount.setText("3");
        command.mBtnOk.performClick();
        Backend.await();
        Intent sent = shadowOf(send).getResultIntent();
        shadowOf(screen.get()).receiveResult(page, Activity.RESULT_OK, sent);
        settle();

        // two others take the first two of its three shares; the last is taken by answering its passphrase from the chat
        String mine = AppPrefs.getInstance().getToken();
        for (String other : new String[]{"10010", "10011"}) {
            AppPrefs.getInstance().setToken(Backend.server().signIn(other));
            RoomRemoteManager.getInstance().sendRedPacketReply(sent.getStringExtra("EXTRA_RED_PACKET_RAIN_ID"), "今晚开心").subscribe(share -> { }, error -> { });
            Backend.await();
        }
        AppPrefs.getInstance().setToken(mine);
        List<RoomMsgBean> chat = room.chatAdapter.getData();
        int packet = 0;
        while (chat.get(packet).getMessageType() != 6) {
            packet++;
        }
        row(room, packet).findViewById(R.id.tv_code).performClick();
        room.redPacketInputWindow.onViewClicked();
        room.redPacketInputWindow.onSendClicked();
        settle();

        assertEquals(8, chat.get(chat.size() - 1).getMessageType());
        View finished = row(room, chat.size() - 1);
        assertEquals("小鹿的", ((TextView) finished.findViewById(R.id.tv_user)).getText().toString());
        String time = ((TextView) finished.findViewById(R.id.tv_des_2)).getText().toString();
        assertTrue(time, time.matches("\\d{1,2}秒被领完了。"));
    }

    /** The owner's lottery: a range and a count are picked, 确定 starts it; each winner's list spins to the winner, then 关闭 shows. */
    @Test
    public void theOwnersLotteryDrawsFromTheSeatsAndShowsTheWinner() {
        RoomLiveFragment room = enter("sock-lottery", "10086", "\"users\":[\"10086\",\"10010\",\"10011\"],"
                + "\"seats\":{\"master\":{\"userid\":\"10086\"},\"n_2\":{\"userid\":\"10011\"}}");

        room.showLotteryDialog();
        room.lotteryDialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(room.lotteryDialog.isShowing()); // nothing picked: it asks for the range
        ShadowLooper.idleMainLooper(); // the key takes a tap again
        room.lotteryDialog.mRbRangeSeat.performClick();
        room.lotteryDialog.mRbCount1.performClick();
        room.lotteryDialog.findViewById(R.id.btn_ok).performClick();
        settle();

        RoomLotteryResultDialog result = room.lotteryResultDialog;
        assertTrue(result.isShowing());
        assertEquals(View.VISIBLE, result.mRv1.getVisibility());
        assertEquals(View.GONE, result.mRv2.getVisibility());
        for (int i = 0; i < 20 && result.mIvClose.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertEquals("以上是中奖用户", result.mTvState.getText().toString());
        String winner = result.adapter1.users.get(0).get_id();
        assertTrue(winner, winner.equals("10086") || winner.equals("10011"));
        result.mIvClose.performClick();
        assertFalse(result.isShowing());
    }

    /** A red packet rain in the room: a packet tapped grabs a share, and the rain ends on what was won. */
    @Test
    public void aRainsGrabShowsWhatWasWon() throws InterruptedException {
        RoomLiveFragment room = enter("sock-rain", "10010", "\"users\":[\"10010\",\"10011\",\"10012\",\"10013\"]");
        ShadowActivity.IntentForResult started = openRedPacketPage(room);
        RoomRedPacketActivity send = Robolectric.buildActivity(RoomRedPacketActivity.class, started.intent).setup().get();
        ShadowLooper.idleMainLooper();
        ((RoomRedPacketRainFragment) send.mFragments.get(0)).mBtnOk.performClick(); // 100 coins, in ten shares
        Backend.await();
        TestScheduler rainClock = new TestScheduler(); // the packets' fall, a packet each 250 ms, in steps of the test's own
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rainClock);
        shadowOf(screen.get()).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(send).getResultIntent());
        settle();

        RedPacketLayout rain = room.redPacketLayout;
        assertEquals(View.VISIBLE, rain.getVisibility());
        rainClock.advanceTimeBy(250, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        RxJavaPlugins.setComputationSchedulerHandler(null);
        // the first packet falls; Robolectric ends its fall at once, so it is tapped where the fallen ones wait
        rain.recycledViews.getFirst().performClick();
        settle();
        assertEquals(View.VISIBLE, rain.mLayoutResult.getVisibility());
        assertEquals("本次获得 10金币", rain.mTvResult.getText().toString());
    }

    /** The room's red packet page, as the room starts it for its result. */
    private ShadowActivity.IntentForResult openRedPacketPage(RoomLiveFragment room) throws InterruptedException {
        room.openRedPacketPage();
        // ARouter runs its interceptors off the main thread, then opens the page on it
        ShadowActivity.IntentForResult started = null;
        for (int i = 0; started == null && i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadowOf(screen.get()).getNextStartedActivityForResult();
        }
        return started;
    }

    /** A row of the room's chat as its list makes and fills it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RoomLiveFragment room, int position) {
        RecyclerView.Adapter adapter = room.chatAdapter;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(room.mRvChat, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void aRoomsBlessBoxGivesItsBeansOnce() {
        RoomLiveFragment room = enter("30002");
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof com.renverio.renverio.widget.dialog.BeanFetchDialog);
        assertEquals("获得了 " + room.getString(R.string.string_ying_dou) + "x20", ((TextView) box.findViewById(R.id.tv_beans_count)).getText().toString());

        // its button is the one way out; opened again, the server has given it, so no more beans are shown
        box.findViewById(R.id.btn_confirm).performClick();
        assertFalse(box.isShowing());
        room.loadRoomEggs();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A user's card opens on that user, with the viewer's follow: 小鹿 follows 阿杰, not 梨花 (who follows her). */
    @Test
    public void aUsersCardShowsTheUserAndWhetherIFollowThem() {
        RoomLiveFragment room = enter("30001");
        room.showUserInfoDialog("10010");
        settle();
        assertEquals("阿杰", room.userInfoDialog.mTvNickName.getText().toString());
        assertEquals("聊天", room.userInfoDialog.mBtnFollow.getText().toString());
        room.userInfoDialog.dismiss();

        room.showUserInfoDialog("10011");
        settle();
        assertEquals("+关注", room.userInfoDialog.mBtnFollow.getText().toString());
    }

    /** A liao (撩ta) sent from the gift dialog to one on a seat plays its effect on that seat. */
    @Test
    public void aLiaoSentToASeatedUserShowsOnTheirSeat() {
        RoomLiveFragment room = enter("30001");
        room.sendGiftToUser(room.getSeatByPos("n_1").getUser());
        settle();
        // one who has spent nothing is shown the liao page first: its first item, sent to 阿杰 on seat 1
        com.renverio.renverio.widget.dialog.gift.LiaoTaPageView page = null;
        for (int i = 0; i < room.giftDialog.mVpGift.getChildCount(); i++) {
            if (room.giftDialog.mVpGift.getChildAt(i) instanceof com.renverio.renverio.widget.dialog.gift.LiaoTaPageView) {
                page = (com.renverio.renverio.widget.dialog.gift.LiaoTaPageView) room.giftDialog.mVpGift.getChildAt(i);
            }
        }
        page.recyclerView.getChildAt(0).performClick();
        room.giftDialog.findViewById(R.id.tv_reward).performClick();
        settle();

        com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView liao = room.mSeatGroupView.findSeatView(1).findViewById(R.id.seat_liao_view);
        assertEquals(app.util.ImageUrlUtils.getEffectUrl("1.svga"), liao.videoUrl);
        assertNotNull(liao.svgaDrawable());
        // its price, a bean, is taken from 小鹿's 30
        List<Integer> beans = new ArrayList<>();
        app.session.SessionManager.getInstance().fetchUserInfo().subscribe(me -> beans.add(me.getBean()));
        Backend.await();
        assertEquals("[29]", beans.toString());
    }

    @Test
    public void aLoveRoomIsOpenedForTheTwoPicked() {
        RoomLiveFragment room = enter("sock-love", "10086", "\"users\":[\"10010\",\"10011\"],\"seats\":{\"master\":{\"userid\":\"10086\"}}");

        room.showLoveDialog();
        settle();
        com.renverio.renverio.module.room.adapter.RvRoomUserLoveAdapter online =
                ((com.renverio.renverio.module.room.ui.dialog.RoomLoveDialog) ShadowDialog.getLatestDialog()).mAdapter;
        online.listener.onMemberSelect(online.getData().get(0), 0);
        online.listener.onMemberSelect(online.getData().get(0), 0);
        settle();
        List<RoomMsgBean> chat = room.chatAdapter.getData();
        assertEquals("情侣房已开通，等待成员进入", chat.get(chat.size() - 1).getContent());
    }

    @Test
    public void aTakenOrLockedSeatIsRefused() {
        RoomLiveFragment room = enter("sock-refuse", "10010", "\"users\":[\"10011\"],"
                + "\"seats\":{\"n_1\":{\"userid\":\"10011\"},\"n_2\":{\"lock\":\"1\"}}");

        room.roomPresenter.takeSeat("n_1");
        room.roomPresenter.takeSeat("n_2");
        settle();
        assertEquals("梨花", seatName(room, 1));
        assertNull(room.getSeatByPos("n_2").getUser());
        assertFalse(room.isOnMic);
    }

    @Test
    public void oneOnTheBlackListIsKeptOut() {
        RoomLiveFragment room = enter("sock-black", "10010", "\"users\":[\"10010\"],\"black\":{\"10086\":1}");

        assertTrue(room.closed);
        assertFalse(room.roomPresenter.connected);
    }

    /** The owner's menu, opened from the room's bar: 主题 opens the theme editor (it reset the seats). */
    @Test
    public void theOwnersMenuThemeOpensTheThemeEditor() {
        RoomLiveFragment room = enter("30001");

        tapMenu(room, "主题");
        assertEquals(RoomThemeActivity.class.getName(),
                shadowOf(room.getActivity()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Opens the menu from the owner's bar and taps the entry under that label. */
    private static void tapMenu(RoomLiveFragment room, String label) {
        room.mIvBottomMasterMore.performClick();
        settle();
        RecyclerView items = room.settingItemDialog.mRvItems;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView text = items.getChildAt(i).findViewById(R.id.tv_item);
            if (text != null && label.contentEquals(text.getText())) {
                items.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** The data file's blind date 30006 (blindDateMode 0, a goddess's) is headed 女场, and its queue is for women: 阿杰 is refused. */
    @Test
    public void aGoddessBlindDateIsHeadedForWomenAndQueuesOnlyWomen() {
        RoomLiveFragment room = enterAs("30006", "10010");
        assertEquals("女场", room.headerHolder.mTvIyatoSex.getText().toString());

        room.showGoddessAuctionDialog();
        settle();
        room.auctionWaitDialog.mBtnRequest.performClick();
        settle();
        assertEquals("只有女生才能参与",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message_view)).getText().toString());
    }

    /** The owner of a blind date switches it to the gods and back: each time asked about the side chosen, the header following. */
    @Test
    public void theOwnerSwitchesTheBlindDateBetweenItsSides() {
        RoomLiveFragment room = enterAs("30006", "10012");
        String[][] sides = {{"男神", "男场"}, {"女神", "女场"}};
        for (String[] side : sides) {
            room.showRoomSetting();
            settle();
            (side[0].equals("男神") ? room.settingDialog.mRbIyatoMan : room.settingDialog.mRbIyatoWoman).setChecked(true);
            room.settingDialog.findViewById(R.id.btn_ok).performClick();
            settle();
            assertEquals("确定切换为" + side[0] + "模式吗？",
                    ((com.renverio.renverio.widget.dialog.CustomAlertDialog) ShadowDialog.getLatestDialog()).mTvContent.getText().toString());
            confirm();
            assertEquals(side[1], room.headerHolder.mTvIyatoSex.getText().toString());
        }
    }

    /** The owner of a room without seats closes linking with the wait dialog's checkbox: the room no longer allows it. */
    @Test
    public void theOwnerClosesLinkingInARoomWithoutSeats() {
        Backend.server().store().add("rooms", "{\"_id\":\"sock-noseat\",\"title\":\"夜聊\",\"type\":\"chat\",\"seatCount\":0,\"userid\":\"10086\"}");
        Backend.server().store().add("roomsocket", "{\"_id\":\"sock-noseat\",\"users\":[\"10010\"]}");
        RoomLiveFragment room = enter("sock-noseat");
        room.showWaitDialog();
        settle();
        assertTrue(room.waitDialog.mCbCloseLink.isChecked());

        room.waitDialog.mCbCloseLink.performClick();
        settle();
        assertEquals("0", room.roomInfo.getAllowConnectMic());
    }
}
