/*
 * Runs the client side of a voice-room word game on seatCount seats, turning JSON commands from
 * the game socket into seat, record and overlay changes. onCommandReceived reads the cmd field
 * first and re-parses the same JSON into the bean of that command, then hands it to one handler
 * per phase: start, description rounds in text or voice mode, tie-break (PK) rounds, voting,
 * elimination, the guessed word and game end. A roomInfo snapshot replays these same handlers to
 * rebuild a game already in progress. Model state, meaning the seat beans inside seatAdapter,
 * recordList, currentTurn and the flags isGaming, dead, isPk, voteBlocked, inVoiceDesc and
 * isSelfSpeaking, is changed directly in the handler. View changes are queued through
 * runOnMainSafely or runOnMainDelayed. Player actions go back out through sendObject as command
 * beans, coming from the dialogs, seat taps and the holder's buttons.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameCmdLeaveSeatBean;
import com.renverio.renverio.bean.game.GameCmdPkBean;
import com.renverio.renverio.bean.game.GameCmdSpySettingBean;
import com.renverio.renverio.bean.game.GameDrawCmdReadyBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameSpyCmdBaseBean;
import com.renverio.renverio.bean.game.GameSpyCmdCommitDescBean;
import com.renverio.renverio.bean.game.GameSpyCmdDeathBean;
import com.renverio.renverio.bean.game.GameSpyCmdEndBean;
import com.renverio.renverio.bean.game.GameSpyCmdGuessWordBean;
import com.renverio.renverio.bean.game.GameSpyCmdNewRoundDesc;
import com.renverio.renverio.bean.game.GameSpyCmdStartBean;
import com.renverio.renverio.bean.game.GameSpyCmdStartDescBean;
import com.renverio.renverio.bean.game.GameSpyCmdStartVoteBean;
import com.renverio.renverio.bean.game.GameSpyCmdVoteBean;
import com.renverio.renverio.bean.game.GameSpyRoomInfoBean;
import com.renverio.renverio.bean.game.GameSpySeatBean;
import com.renverio.renverio.module.game.adapter.RvSpySeatAdapter;
import com.renverio.renverio.module.game.adapter.RvSpyUserAdapter;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseHeader;
import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import app.callback.ItemCallback;
import draw.game.service.DrawGameManager;
import draw.game.service.WolfGameManager;
import draw.chat.model.ChatMessage;
import draw.chat.model.RequestParams;
import app.util.CommonUtils;
import app.util.ResourceUtils;
import app.util.ViewUtils;
import app.flow.floatwindow.FloatWindowManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registered at the /game/spy route; the generic arguments tie the shared voice-room base to this
 * screen's holder, room info bean, seat bean and seat adapter types.
 */
@Route(path = "/game/spy")
public class GameSpyVoiceActivity
        extends GameVoiceBaseActivity<GameSpyVoiceActivity.SpyHolder, GameSpyRoomInfoBean, GameSpySeatBean, RvSpySeatAdapter.ViewHolder, RvSpySeatAdapter> {
    /**
     * Number of seat positions built by createSeatAdapter and read back from a roomInfo snapshot:
     * index 0 is "master", the others "n_1" up to "n_7" with the value 8.
     */
    public int seatCount = 8;
    public SpyGameWinDialog gameWinDialog;
    public SpyCommitDescDialog commitDescDialog;
    public GameRoomSpySettingDialog settingDialog;
    /**
     * Description history shown by SpyRecordDialog, stored as RequestParams entries. Page 1 is a
     * round header whose key is its label, page 2 marks the end of a round, and page 0 is one
     * seat's description with size holding the seat index and key the text.
     */
    public List<RequestParams> recordList = new ArrayList<>();
    /**
     * Description round counter. startDescRound increments it for each live non-PK round,
     * onNewRoundDesc and restoreDescRecords overwrite it from the server, and resetGame sets it
     * back to 0.
     */
    public int currentTurn;
    /**
     * User ids allowed to describe, taken from roomInfo snapshots and newDescRoundStart;
     * onVoiceDescStart uses their order to build the speaking queue.
     */
    public List<String> canDescUids;
    public SpyGuessDialog guessDialog;
    public SpyRecordDialog recordDialog;
    public RvSpyUserAdapter userPkAdapter;

    public View recordView;
    /**
     * The local player's word for this game; it may be empty, and then the word label is hidden.
     */
    public String word;
    /**
     * True once the local player has been voted out; startVote uses it to choose seat stage 4
     * instead of 3 when voting opens.
     */
    public boolean dead;
    /**
     * Set during a tie-break round (code 120, or a snapshot with pinUids). It stops currentTurn
     * from advancing and selects the PK texts and record headers.
     */
    public boolean isPk;
    /**
     * Set after the local player abandons a vote, so onSeatVote ignores further taps;
     * onNewRoundDesc and resetGame clear it.
     */
    public boolean voteBlocked;
    /**
     * True from userStartDesc until voting opens or the game ends; while it holds, both mic
     * toggles are refused.
     */
    public boolean inVoiceDesc;
    /**
     * Whether the current voice speaker is the local player; it only chooses which refusal toast
     * the mic toggles show.
     */
    public boolean isSelfSpeaking;

    @Override
    public boolean isSelfOnSeat() {
        // Counts as seated only during a game, and only when the seat has a user who is not
        // flagged as waiting; outside a game this is always false.
        GameSpySeatBean seatBean = findSeatByUserId(currentUser.get_id());
        return isGaming && GameSeatBean.hasOccupancy(seatBean) && !seatBean.getUser().isWait();
    }

    @Override
    public int[] getGradientColors() {
        // Both stops are the same color, so the GradientDrawable built in voice mode paints a flat
        // fill.
        return new int[]{Color.parseColor("#FF453C84"), Color.parseColor("#FF453C84")};
    }

    @Override
    public void onRoomBackground() {
        // No floating window is shown until a room owner is known.
        if (roomOwner != null)
            FloatWindowManager.getInstance().showGameSpy(roomOwner.getHead());
    }

    @Override
    public Observable<GameRoomBean> requestRoomInfo() {
        // A room passed in the launching intent is used as is; the room is fetched for gameType
        // only when that extra is absent.
        GameRoomBean roomBean = getIntent().getParcelableExtra("EXTRA_GAME_ROOM");
        if (roomBean != null)
            return Observable.just(roomBean);

        return WolfGameManager.getInstance().fetchRoomInfo(gameType);
    }

    @Override
    public void showSelfMenu() {
        // The dialog is built once and reused, with reportRoomInfo as its callback; it is rebound
        // to the current room each time it opens.
        if (settingDialog == null) settingDialog = new GameRoomSpySettingDialog(activityContext, this::reportRoomInfo);
        settingDialog.bindRoomInfo(shareRoomId, roomInfo, gameType);
        settingDialog.show();
    }

    @Override
    public void releaseGameResources() {
        // Removes the floating window that onRoomBackground shows.
        FloatWindowManager.getInstance().dismissGameSpy();
    }

    @Override
    public Disposable createSessionDisposable() {
        // The session disposable is a subscription to the shared draw-game tick timer;
        // disposeSession resets that manager after the base class has disposed the session.
        return DrawGameManager.getInstance().getTickTimer().subscribe();
    }

    @Override
    public void disposeSession() {
        super.disposeSession();
        DrawGameManager.getInstance().reset();
    }

    @Override
    public void initGameUi() {
        // Ready and invite buttons start hidden until onSeatAssigned reveals them.
        updateReadyButtons(true);
        ImageView ivSetting = new ImageView(activityContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.END | Gravity.TOP;
        params.rightMargin = getResources().getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_10);
        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_12);
        ivSetting.setLayoutParams(params);
        ivSetting.setImageResource(R.mipmap.ic_game_spy_voice_activity_34);
        // Added at child index 0, so the settings icon is drawn below every other child of the
        // background layout.
        mLayoutBg.addView(ivSetting, 0);

        recordView = LayoutInflater.from(activityContext).inflate(R.layout.view_game_spy_record, mLayoutBg, false);
        mLayoutBg.addView(recordView);
        // The record view stays hidden until a text-mode game starts or is restored.
        recordView.setOnClickListener(v -> showRecordDialog());

        // Turning off change animations stops seat items from cross-fading on each item change
        // during play.
        if (gameHolder.mRvSeats.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) gameHolder.mRvSeats.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Horizontal grid with 4 rows, so the 8 seats fill two columns: positions 0 to 3 in the
        // first column and 4 to 7 in the second.
        gameHolder.mRvSeats.setLayoutManager(new GridLayoutManager(activityContext, 4, GridLayoutManager.HORIZONTAL, false));
        gameHolder.mRvSeats.setAdapter(seatAdapter);

        // Vertical grid of 3 columns for the tied players listed in the PK overlay.
        gameHolder.mRvUserPk.setLayoutManager(new GridLayoutManager(activityContext, 3));
        userPkAdapter = new RvSpyUserAdapter(activityContext, false);
        gameHolder.mRvUserPk.setAdapter(userPkAdapter);
    }

    @Override
    public GameSpySeatBean createSeatBean() {
        return new GameSpySeatBean();
    }

    @Override
    public RvSpySeatAdapter createSeatAdapter() {
        List<GameSpySeatBean> seats = new ArrayList<>();
        // Placeholder seats carry the same position keys the snapshot uses, so roomInfo can later
        // fill each one by key; seat 0 is the owner's "master" seat.
        for (int i = 0; i < seatCount; i++) {
            GameSpySeatBean seatBean = new GameSpySeatBean();
            if (i == 0) {
                seatBean.setPos("master");
            } else {
                seatBean.setPos("n_" + i);
            }
            seats.add(seatBean);
        }
        RvSpySeatAdapter adapter = new RvSpySeatAdapter(activityContext);
        adapter.setData(seats);
        // The cast picks the ItemCallback type for the method reference.
        adapter.setSeatClickListener((ItemCallback<GameSpySeatBean>) this::onSeatClick);
        adapter.setVoteListener(this::onSeatVote);
        return adapter;
    }

    @Override
    public SpyHolder createGameHolder() {
        return new SpyHolder();
    }

    @Override
    public GameSpyRoomInfoBean createRoomInfo() {
        return new GameSpyRoomInfoBean(true);
    }

    @Override
    public void onCommandReceived(String fromId, String json) {
        // Every command is parsed twice: first into the base bean to read cmd and code, then into
        // the bean for that command. An unknown cmd falls through to default and is ignored.
        GameCmdBaseBean baseBean = App.getGson().fromJson(json, GameCmdBaseBean.class);
        switch (baseBean.getCmd()) {
            case "toastMsg":
                handleCode(baseBean, json);
                break;
            case "updateRoomSetting":
                GameCmdSpySettingBean settingBean = App.getGson().fromJson(json, GameCmdSpySettingBean.class);
                // Settings can change the background, so applying them is queued through
                // runOnMainSafely.
                runOnMainSafely(() -> applyRoomInfo(settingBean.getSettings()));
                break;
            case "startCD":
                // startCD only updates the header.
                headerView.handleCmd(baseBean);
                break;
            case "roomInfo":
                GameSpyRoomInfoBean info = App.getGson().fromJson(json, GameSpyRoomInfoBean.class);
                Map<String, GameSpySeatBean> seatBeanList = info.getSeats();
                canDescUids = info.getCanDescUids();
                List<GameSpySeatBean> beans = new ArrayList<>();

                GameSpySeatBean masterBean = seatBeanList.get("master");
                // A snapshot without an occupied master seat ends the room. It finishes the room
                // state and shows a tip whose action exits, and no seat or stage is restored.
                if (!GameSeatBean.hasOccupancy(masterBean)) {
                    runOnMainSafely(() -> {
                        finishRoom(false);
                        showTipDialog(ResourceUtils.getString(R.string.str_room_live_fragment_70), this::exitRoom);
                    });
                    return;
                }

                // roomInfo and roomOwner are replaced before onRoomReady runs. setSeatPos turns
                // each missing position into an empty bean, so the list always holds seatCount
                // entries in position order.
                roomInfo = info;
                roomOwner = masterBean.getUser();
                GameSpySeatBean master = setSeatPos(masterBean, "master");
                onRoomReady();

                beans.add(master);
                for (int i = 1; i < seatCount; i++) {
                    String pos = "n_" + i;
                    GameSpySeatBean seatBean = seatBeanList.get(pos);
                    beans.add(setSeatPos(seatBean, pos));
                }

                // The adapter data is swapped here, with voice mode marking seats desIdle, while
                // the redraw and the background change are queued below.
                seatAdapter.setDesIdle(!roomInfo.isTextDesc());
                seatAdapter.resetData(beans);
                runOnMainSafely(() -> {
                    // Text mode gets a solid background and voice mode the gradient, the same rule
                    // applyRoomInfo uses.
                    if (roomInfo.isTextDesc()) {
                        mLayoutBg.setBackgroundColor(Color.parseColor("#479CA4"));
                    } else {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColors(getGradientColors());
                        mLayoutBg.setBackground(drawable);
                    }

                    seatAdapter.notifyDataSetChanged();
                    showRoomInfo();
                    // Only the first seat held by the local user triggers onSeatAssigned, which
                    // shows the ready and invite buttons.
                    for (GameSpySeatBean bean : beans) {
                        if (GameSeatBean.equalsUser(bean, currentUser.get_id())) {
                            onSeatAssigned(bean);
                            break;
                        }
                    }
                });

                // This second pass restores the dead flag and the ready button state from the
                // local player's seat.
                for (GameSpySeatBean bean : beans) {
                    if (bean != null && TextUtils.equals(bean.getUserId(), currentUser.get_id())) {
                        if (bean.isDeath() && (info.getStage() != 0 || info.getStage() != 40)) {
                            dead = true;
                        }

                        runOnMainSafely(() -> {
                            gameHolder.mTvReady.setSelected(bean.isReady());
                            gameHolder.mTvReady.setText(bean.isReady() ? R.string.str_game_spy_voice_activity : R.string.str_game_spy_voice_activity_11);
                        });
                        break;
                    }
                }

                // The stage number picks which handler replays the snapshot: 0 and 40 reset, 5
                // starts the game, 10 resumes a description round, 20 resumes voting and 30 the
                // guess. Any other value changes nothing.
                switch (info.getStage()) {
                    case 0:
                        resetGame();
                        break;
                    case 5:
                        isGaming = true;
                        // A start bean is built from the snapshot fields so that startGame runs
                        // exactly as it does for a gameStart command.
                        GameSpyCmdStartBean startBean = new GameSpyCmdStartBean();
                        startBean.setWord(info.getWord());
                        startBean.setGenCount(info.getGenCount());
                        startBean.setSpyCount(info.getSpyCount());
                        startGame(startBean);
                        break;
                    case 10:
                        isGaming = true;
                        // isPk has to be set before restoreDescRecords, which reads it to decide
                        // whether the current turn's normal round has already ended.
                        isPk = info.getPinUids().size() > 0;
                        restoreDescRecords(info);
                        GameSpyCmdStartDescBean descBean = new GameSpyCmdStartDescBean();
                        // In a PK round only the tied players speak.
                        descBean.setUids(isPk ? info.getPinUids() : info.getCanDescUids());
                        // Voice mode resumes through onVoiceDescStart with the current speaker and
                        // a fixed cd of 30.
                        if (!roomInfo.isTextDesc()) {
                            GameSpyCmdBaseBean userStartBean = new GameSpyCmdBaseBean("userStartDesc");
                            userStartBean.setUserid(info.getCurrentDescUid());
                            userStartBean.setCd(30);
                            onVoiceDescStart(userStartBean);
                        } else {
                            // whether the current user has already described in the current turn
                            boolean self = false;
                            // When several entries match the current turn and PK flag, the last
                            // one decides. The placeholder text that startDescRound writes for
                            // speakers who have not described counts as not described.
                            for (GameSpyRoomInfoBean.TurnDescInfo turnDescInfo : info.getTurnDescList()) {
                                if (turnDescInfo.getTurn() == currentTurn && isPk == turnDescInfo.isPk()) {
                                    String descText = turnDescInfo.getUserDescDict().get(currentUser.get_id());
                                    self = !TextUtils.isEmpty(descText) && !TextUtils.equals("\u672a\u63cf\u8ff0", descText);
                                }
                            }

                            // selfDone true keeps the commit dialog from reopening for a player
                            // who already submitted.
                            startDescRound(descBean, true, self);
                            for (GameSpyRoomInfoBean.TurnDescInfo turnDescInfo : info.getTurnDescList()) {
                                if (turnDescInfo.getTurn() == currentTurn && isPk == turnDescInfo.isPk()) {
                                    Map<String, String> stringMap = turnDescInfo.getUserDescDict();
                                    for (String uid : stringMap.keySet()) {
                                        String descText = stringMap.get(uid);
                                        if (!TextUtils.isEmpty(descText) && !TextUtils.equals("\u672a\u63cf\u8ff0", descText)) {
                                            GameSpyCmdCommitDescBean descDoneBean = new GameSpyCmdCommitDescBean();
                                            descDoneBean.setUserid(uid);
                                            descDoneBean.setDesc(descText);

                                            com.socks.library.KLog.e("\u6062\u590d\u63cf\u8ff0\uff1a" + uid + ":" + descText);
                                            // isRestore true skips addDescRecord, because
                                            // restoreDescRecords has already put these texts into
                                            // recordList.
                                            onDescCommitted(descDoneBean, true);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 20:
                        isGaming = true;
                        isPk = info.getPinUids().size() > 0;
                        restoreDescRecords(info);
                        GameSpyCmdStartVoteBean startVoteBean = new GameSpyCmdStartVoteBean();
                        startVoteBean.setCanVoteUids(info.getCanVoteUids());
                        // Seats are put into voting state here, flagged from canDescUids, before
                        // startVote works out which seats may vote.
                        for (GameSpySeatBean gameSpySeatBean : seatAdapter.getData()) {
                            if (gameSpySeatBean != null) {
                                gameSpySeatBean.setNeedDes(false);
                                gameSpySeatBean.setVoted(false);
                                gameSpySeatBean.getVoteUser().clear();
                                if (info.getCanDescUids().contains(gameSpySeatBean.getUserId())) {
                                    gameSpySeatBean.setNeedDes(true);
                                }
                            }
                        }

                        startVote(startVoteBean, true);
                        // The 2000 ms delay is longer than the 1500 ms restore delay inside
                        // startVote, so replayed votes arrive after the voting layout is set.
                        // voteDict maps each voted-for uid to its voter uids, matching the userid
                        // and _uid fields of a live vote.
                        runOnMainDelayed(() -> {
                            // replay the votes already cast
                            Map<String, List<String>> voteDict = info.getVoteDict();
                            for (String entryUid : voteDict.keySet()) {
                                List<String> voteItems = voteDict.get(entryUid);
                                if (voteItems != null) {
                                    for (String voteUid : voteItems) {
                                        GameSpyCmdVoteBean gameSpyCmdVoteBean = new GameSpyCmdVoteBean();
                                        gameSpyCmdVoteBean.set_uid(voteUid);
                                        gameSpyCmdVoteBean.setUserid(entryUid);

                                        onVoteReceived(gameSpyCmdVoteBean);
                                    }
                                }
                            }
                        }, 2000);
                        break;
                    case 30:
                        isGaming = true;
                        restoreDescRecords(info);
                        // isPk is not read from this snapshot, so restoreDescRecords uses whatever
                        // value the field already holds.
                        GameCmdBaseBean guessBean = new GameCmdBaseBean("spyGuess");
                        guessBean.setUserid(info.getSpyGuessUid());
                        startSpyGuess(guessBean);
                        break;
                    case 40:
                        resetGame();
                        break;

                    default:
                        break;
                }

                break;
            case "isReady":
                onReadyChanged(App.getGson().fromJson(json, GameDrawCmdReadyBean.class));
                break;
            case "gameStart":
                headerView.handleCmd(baseBean);
                startGame(App.getGson().fromJson(json, GameSpyCmdStartBean.class));
                break;
            case "startDesc":
                // The header's countdown callback also drives the commit dialog's send countdown
                // whenever that dialog exists.
                headerView.handleCmdWithLongResult(baseBean, seconds -> {
                    if (commitDescDialog != null) {
                        commitDescDialog.updateSendCountdown(Integer.parseInt(seconds + ""));
                    }
                });

                // A live startDesc is never a restore, and it assumes the local player has not
                // described yet.
                startDescRound(App.getGson().fromJson(json, GameSpyCmdStartDescBean.class),
                        false, false);
                break;
            case "newDescRoundStart":
                onNewRoundDesc(App.getGson().fromJson(json, GameSpyCmdNewRoundDesc.class));
                break;
            case "commitDesc":
                onDescCommitted(App.getGson().fromJson(json, GameSpyCmdCommitDescBean.class), false);
                break;
            case "userStartDesc":
                onVoiceDescStart(App.getGson().fromJson(json, GameSpyCmdBaseBean.class));
                break;
            case "startVote":
                headerView.handleCmd(baseBean);
                startVote(App.getGson().fromJson(json, GameSpyCmdStartVoteBean.class), false);
                break;
            case "vote":
                onVoteReceived(App.getGson().fromJson(json, GameSpyCmdVoteBean.class));
                break;
            case "userDeath":
                onPlayerDeath(App.getGson().fromJson(json, GameSpyCmdDeathBean.class));
                break;
            case "spyGuess":
                headerView.handleCmd(baseBean);
                startSpyGuess(baseBean);
                break;
            case "guessWord":
                onGuessResult(App.getGson().fromJson(json, GameSpyCmdGuessWordBean.class));
                break;
            case "gameEnd":
                onGameEnd(App.getGson().fromJson(json, GameSpyCmdEndBean.class));
                break;
            default:
                break;
        }
    }

    /**
     * Runs the base settings update first, then the two description settings this game keeps in
     * roomInfo.
     */
    public final void applyRoomInfo(GameSpyRoomInfoBean settings) {
        super.updateRoomInfo(settings);
        // Only a non-null method that differs from the current one updates roomInfo and the
        // background; a null setting keeps the current value.
        if (settings.getDescMethod() != null && !TextUtils.equals(settings.getDescMethod(), roomInfo.getDescMethod())) {
            roomInfo.setDescMethod(settings.getDescMethod());
            if (roomInfo.isTextDesc()) {
                mLayoutBg.setBackgroundColor(Color.parseColor("#479CA4"));
            } else {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColors(getGradientColors());
                mLayoutBg.setBackground(drawable);
            }
        }
        // The order is copied under the same rule but needs no redraw.
        if (settings.getDescOrder() != null && !TextUtils.equals(settings.getDescOrder(), roomInfo.getDescOrder())) {
            roomInfo.setDescOrder(settings.getDescOrder());
        }
    }

    @Override
    public void onSeatAssigned(GameSpySeatBean seatBean) {
        // Makes the local player a seated participant. The ready button takes its state from the
        // seat, switchTrtcRole(false) runs, both buttons are shown, and the mic is selected when
        // the user is waiting or muted.
        gameHolder.mTvReady.setSelected(seatBean.isReady());
        gameHolder.mTvReady.setText(seatBean.isReady() ? R.string.str_game_spy_voice_activity : R.string.str_game_spy_voice_activity_11);
        switchTrtcRole(false);
        updateReadyButtons(false);
        setAudienceMicVisible(true);
        setMicSelected(seatBean.getUser().isWait() || seatBean.isMute());
    }

    public final void onGameEnd(GameSpyCmdEndBean endBean) {
        // The flags are cleared at once, before the win dialog and the delayed seat reset.
        isGaming = false;
        dead = false;
        inVoiceDesc = false;
        isSelfSpeaking = false;

        List<GameSpySeatBean> genUsers = new ArrayList<>();
        List<GameSpySeatBean> spyUsers = new ArrayList<>();
        StringBuilder spySeats = new StringBuilder();

        for (GameSpySeatBean seatBean : seatAdapter.getData()) {
            if (seatBean != null) {
                if (endBean.getSpyUids().contains(seatBean.getUserId())) {
                    spyUsers.add(seatBean);
                    // Spy seats are listed by getIndex() + 1, each followed by a separator. The
                    // last character is dropped before the words are appended, and when no seat
                    // matches a spy uid nothing is appended.
                    spySeats.append(seatBean.getIndex() + 1).append("\u53f7\u548c");
                }

                if (endBean.getGenUids().contains(seatBean.getUserId())) {
                    genUsers.add(seatBean);
                }
            }
        }

        if (spySeats.length() > 0) {
            spySeats.deleteCharAt(spySeats.length() - 1)
                    .append("\u662f\u5367\u5e95\uff0c")
                    .append("\u5367\u5e95\u8bcd\u662f").append(endBean.getSpyWord()).append("\uff0c")
                    .append("\u5e73\u6c11\u8bcd\u662f").append(endBean.getGenWord());
        }

        sendSystemMessage(String.format("\u6e38\u620f\u7ed3\u675f\uff0c%s\u80dc\u5229\uff01\n%s",
                endBean.getWhoWin() == -1 ? "\u5367\u5e95" : "\u5e73\u6c11", spySeats.toString()));

        // The seat reset runs in the header's result callback. Each seat is reset with ready "0",
        // the waiting flag is cleared and offline users are removed, then resetGame brings back
        // the ready layout.
        headerView.handleCmdWithResult(endBean, () -> {
            for (int i = 0; i < seatAdapter.getData().size(); i++) {
                GameSpySeatBean bean = seatAdapter.getData().get(i);
                if (bean != null) {
                    bean.reset();
                    bean.setReady("0");
                }
                if (GameSeatBean.hasOccupancy(bean)) {
                    bean.getUser().setWait(null);
                    if (bean.getUser().isOffline()) {
                        bean.setUser(null);
                    }
                }
            }

            runOnMainSafely(() -> {
                seatAdapter.notifyItemRangeChanged(0, seatAdapter.getItemCount());
                gameHolder.mTvReady.setSelected(false);
                gameHolder.mTvReady.setText(R.string.str_game_spy_voice_activity_11);
                resetGame();
            });
        });

        // Meanwhile every overlay is hidden, seat stage 10 is set and the record dialog is
        // dismissed before the win dialog appears.
        runOnMainSafely(() -> {
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
            seatAdapter.setStage(10);

            if (recordDialog != null)
                recordDialog.dismiss();

            showGameWin(endBean, genUsers, spyUsers);
        });
    }

    public final void showGameWin(GameSpyCmdEndBean endBean, List<GameSpySeatBean> genUsers, List<GameSpySeatBean> spyUsers) {
        // Created once per activity and reused; all of its content is set again on each game end.
        if (gameWinDialog == null) {
            gameWinDialog = new SpyGameWinDialog(activityContext);
        }

        gameWinDialog
                .setSpyWin(endBean.getWhoWin() == -1)
                .setSeats(genUsers, spyUsers)
                .setWords(endBean.getGenWord(), endBean.getSpyWord())
                .show();
    }

    public final void reportRoomInfo(String title, String descType, String descSeq) {
        // While a game runs, a change to the description method or order is refused with a toast.
        // The title can still be sent when both match the current values, and outside a game any
        // combination is sent.
        if (isGaming) {
            if (!TextUtils.equals(descType, roomInfo.getDescMethod())) {
                showToastRes(R.string.str_game_spy_voice_activity_2);
                return;
            }

            if (!TextUtils.equals(descSeq, roomInfo.getDescOrder())) {
                showToastRes(R.string.str_game_spy_voice_activity_2);
                return;
            }
        }

        Map<String, String> params = new ArrayMap<>();
        params.put("title", title);
        params.put("descMethod", descType);
        params.put("descOrder", descSeq);
        // Only the request is sent; roomInfo itself changes only in applyRoomInfo, on an
        // updateRoomSetting command.
        gameSocket.sendRoomSettings(params);
    }

    public final void startSpyGuess(GameCmdBaseBean baseBean) {
        isGaming = true;

        GameSpySeatBean spySeatBean = findSeatByUserId(baseBean.getUserid());
        // If the guessing user holds no seat, nothing is announced or shown.
        if (!GameSeatBean.hasOccupancy(spySeatBean)) return;

        sendSystemMessage("\u5367\u5e95\u5f00\u59cb\u731c\u8bcd");
        // The earlier overlays stay until this 2000 ms step hides them. The guess overlay then
        // shows the guesser, and only that player gets the guess dialog.
        runOnMainDelayed(() -> {
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);

            ViewUtils.fadeIn(gameHolder.mLayoutSpyGuess);
            gameHolder.mTvSpyGuessName.setVipInfo(spySeatBean.getUser().getNickname(), 0);
            gameHolder.mTvSpyGuessName.setSelected(spySeatBean.getUser().isWoman());
            gameHolder.mIvSpyGuessAvatar.setHeadInfo(spySeatBean.getUser().getHead(), spySeatBean.getUser().getHeadFrame());

            seatAdapter.setStage(10);
            if (TextUtils.equals(spySeatBean.getUserId(), currentUser.get_id())) {
                showGuessDialog();
            }
        }, 2000);
    }

    public final void onGuessResult(GameSpyCmdGuessWordBean guessBean) {
        isGaming = true;
        // isRight picks both the chat text and the result image.
        sendSystemMessage(String.format("\u5367\u5e95\u731c\u8bcd%s", guessBean.isRight() ? "\u6210\u529f" : "\u5931\u8d25"));

        runOnMainSafely(() -> {
            if (guessDialog != null)
                guessDialog.dismiss();

            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setImageResource(guessBean.isRight() ? R.mipmap.ic_game_spy_voice_activity_37 : R.mipmap.ic_game_spy_voice_activity_36);
            ViewUtils.fadeIn(gameHolder.mIvGameState);
        });
    }

    public final void startVote(GameSpyCmdStartVoteBean startVoteBean, boolean isRestore) {
        isGaming = true;
        inVoiceDesc = false;
        isSelfSpeaking = false;
        sendSystemMessage(isPk ? "\u5e73\u7968\u63cf\u8ff0\u7ed3\u675f\uff0c\u6295\u7968\u5f00\u59cb"
                : String.format("\u7b2c%d\u8f6e\u63cf\u8ff0\u7ed3\u675f\uff0c\u6295\u7968\u5f00\u59cb", currentTurn));

        // Each seat's vote list is emptied and canVote is set only for uids in canVoteUids. self
        // decides whether the adapter accepts this player's vote taps.
        List<String> canVoteUids = startVoteBean.getCanVoteUids();
        for (GameSpySeatBean bean : seatAdapter.getData()) {
            if (bean != null) {
                bean.getVoteUser().clear();
                bean.setCanVote(false);
                if (canVoteUids.contains(bean.getUserId())) {
                    bean.setCanVote(true);
                }
            }
        }
        boolean self = canVoteUids.contains(currentUser.get_id());
        seatAdapter.setVoteEnabled(self);

        runOnMainSafely(() -> {
            if (commitDescDialog != null)
                commitDescDialog.dismiss();

            seatAdapter.resetCountdown();
            // Voice mode releases the mic selection; text mode sets stage 2 until the delayed step
            // below.
            if (!roomInfo.isTextDesc()) {
                setMicSelected(false);
            } else {
                seatAdapter.setStage(2);
            }

            gameHolder.mIvGameState.setImageResource(R.mipmap.ic_game_spy_voice_activity_40);
            ViewUtils.fadeIn(gameHolder.mIvGameState);
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);

            // After 1500 ms on restore or 2000 ms live, the seats switch to stage 4 for a dead
            // player and 3 otherwise. In voice mode the done button is relabelled and tagged
            // "voting", so the holder's click handler abandons the vote rather than ending a
            // speech. A player who cannot vote sees the waiting tip at once.
            runOnMainDelayed(() -> {
                gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
                seatAdapter.setStage(dead ? 4 : 3);
                if (!roomInfo.isTextDesc()) {
                    gameHolder.mLayoutVoiceDesc.setVisibility(View.VISIBLE);
                    gameHolder.mSpyRandomDescView.setVisibility(View.INVISIBLE);

                    gameHolder.mGameCurrentTip.setText("\u70b9\u51fb\u5934\u50cf\u9009\u62e9\u8981\u6295\u7968\u7684\u4eba");
                    gameHolder.mVoiceIcon.setImageResource(R.mipmap.ic_game_spy_voice_activity_33);
                    gameHolder.mVoiceIcon.setVisibility(View.VISIBLE);
                    gameHolder.mVoiceDone.setVisibility(View.VISIBLE);
                    gameHolder.mVoiceDone.setText("\u653e\u5f03");
                    gameHolder.mVoiceDone.setTag("voting");
                    if (!self) showWaitingTip();
                }
            }, isRestore ? 1500 : 2000);
        });
    }

    public final void startDescRound(GameSpyCmdStartDescBean data, boolean isRestore, boolean selfDone) {
        isGaming = true;

        List<String> speakUids = data.getUids();
        seatAdapter.setShowPk(isPk);
        // A live normal round adds one, so 0 becomes 1 at the first startDesc. PK rounds and
        // restores keep the number, so a tie-break carries the number of its turn.
        if (!isRestore && !isPk) currentTurn++;

        // Live rounds extend recordList with an end marker when history exists, then a header,
        // then a placeholder entry per speaker. Example: after turn 1, a turn-2 start for seats 2
        // and 5 appends end, header 2, seat 2 placeholder and seat 5 placeholder.
        if (!isRestore) {
            if (recordList.size() > 0)
                addRoundRecord();

            addRoundHeader(isPk, currentTurn);
            for (String uid : speakUids) {
                GameSpySeatBean seatBean = findSeatByUserId(uid);
                if (seatBean != null) {
                    seatBean.setCurrentDes("\u672a\u63cf\u8ff0");
                    addDescRecord(seatBean);
                }
            }
        }

        // Per-seat round state is cleared before the speakers are marked, so any seat not in uids
        // ends with needDes false. In PK the tied seats also fill userPkAdapter and the
        // seat-number text.
        userPkAdapter.getData().clear();
        StringBuilder speakIndexList = new StringBuilder();
        for (GameSpySeatBean bean : seatAdapter.getData()) {
            if (bean != null) {
                bean.setCurrentDes("");
                bean.setNeedDes(false);
                bean.setVoted(false);
                bean.getVoteUser().clear();

                for (String uid : speakUids) {
                    if (TextUtils.equals(uid, bean.getUserId())) {
                        bean.setNeedDes(true);
                        if (isPk) {
                            userPkAdapter.getData().add(bean);
                            speakIndexList.append(bean.getIndex() + 1).append("\u53f7\u3001");
                        }
                    }
                }
            }
        }
        // Drops the last character of the separator added after the final seat number.
        if (isPk && speakIndexList.length() > 0) {
            speakIndexList.deleteCharAt(speakIndexList.length() - 1);
        }

        sendSystemMessage(isPk ? String.format("%s\u7968\u6570\u76f8\u540c\uff0c\u8bf7\u518d\u6b21\u63cf\u8ff0", speakIndexList.toString())
                : String.format("\u7b2c%d\u8f6e\u63cf\u8ff0\u5f00\u59cb\uff0c\u8bf7\u5927\u5bb6\u5f00\u59cb\u63cf\u8ff0", currentTurn));

        boolean self = false;
        for (String uid : speakUids) {
            if (TextUtils.equals(currentUser.get_id(), uid)) {
                self = true;
                break;
            }
        }

        final boolean selfNeedDes = self;

        runOnMainSafely(() -> {
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);

            if (isPk) {
                gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
                ViewUtils.fadeIn(gameHolder.mLayoutPk);
                gameHolder.mTvPkDesc.setText(String.format(getString(R.string.str_game_spy_voice_activity_9), speakIndexList.toString()));
                userPkAdapter.notifyItemRangeChanged(0, userPkAdapter.getItemCount());
            } else {
                gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
                updateDescCountIcon();
                ViewUtils.fadeIn(gameHolder.mLayoutStartDesc);
            }
            // After the intro delay the overlay hides. A speaker who has not submitted gets the
            // commit dialog (stage 1); everyone else gets stage 2.
            runOnMainDelayed(() -> {
                gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
                gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);

                if (selfNeedDes && !selfDone) {
                    showCommitDescDialog();
                } else {
                    seatAdapter.setStage(2);
                }
            }, isRestore ? 1500 : 2000);
        });
    }

    public final void startGame(GameSpyCmdStartBean startBean) {
        isGaming = true;
        // dead is cleared here, in onGameEnd and in resetGame, so every new game starts the local
        // player alive.
        dead = false;
        sendSystemMessage("\u6e38\u620f\u5f00\u59cb");

        word = startBean.getWord();

        // In voice mode, a seated player who is muted gets a seat event with value "0" and a toast
        // when the game starts.
        if (!roomInfo.isTextDesc()) {
            GameSpySeatBean spySeatBean = findSeatByUserId(currentUser.get_id());
            if (GameSeatBean.hasOccupancy(spySeatBean) && spySeatBean.isMute()) {
                sendSeatEvent(spySeatBean.getPos(), "0", spySeatBean.getUserId());
                showToastRes(R.string.str_game_spy_voice_activity_13);
            }
        }

        runOnMainSafely(() -> {
            seatAdapter.setDesIdle(!roomInfo.isTextDesc());
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);

            gameHolder.mIvGameState.setImageResource(R.mipmap.ic_game_spy_voice_activity_39);
            ViewUtils.fadeIn(gameHolder.mIvGameState);
            // An empty word hides the word label instead of showing the formatted text.
            if (TextUtils.isEmpty(word)) {
                gameHolder.mTvWord.setText("");
                gameHolder.mTvWord.setVisibility(View.INVISIBLE);
            } else {
                gameHolder.mTvWord.setText(String.format(ResourceUtils.getString(R.string.str_game_spy_voice_activity_6), word));
                gameHolder.mTvWord.setVisibility(View.VISIBLE);
            }

            recordView.setVisibility(roomInfo.isTextDesc() ? View.VISIBLE : View.INVISIBLE);
            // After 2000 ms the start image gives way to the start layout with the gen and spy
            // counts and the word.
            runOnMainDelayed(() -> {
                gameHolder.mIvGameState.setVisibility(View.INVISIBLE);

                ViewUtils.fadeIn(gameHolder.mLayoutStart);
                int spyCount = startBean.getSpyCount();
                int genCount = startBean.getGenCount();
                gameHolder.mTvRoleCount.setText(String.format("%s%d %s%d", ResourceUtils.getString(R.string.str_game_spy_voice_activity_10),
                        genCount, ResourceUtils.getString(R.string.str_game_spy_voice_activity_14), spyCount));
                gameHolder.mTvRoleCount.setVisibility(View.VISIBLE);
                gameHolder.mTvStartWord.setText(word);
            }, 2000);
        });
    }

    public final void onNewRoundDesc(GameSpyCmdNewRoundDesc cmdNewRoundDesc) {
        isGaming = true;
        // A new round lifts the vote block and takes the turn and the speakers from the server;
        // needDes is only set here, never cleared, for the other seats.
        voteBlocked = false;

        currentTurn = cmdNewRoundDesc.getRound();
        canDescUids = cmdNewRoundDesc.getCanDescUids();
        for (GameSpySeatBean gameSpySeatBean : seatAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(gameSpySeatBean) && canDescUids.contains(gameSpySeatBean.getUserId())) {
                gameSpySeatBean.setNeedDes(true);
            }
        }

        runOnMainSafely(() -> {
            if (!cmdNewRoundDesc.isPk()) {
                gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Round header record (page 1). The key is the turn as Chinese numerals with a PK variant,
     * e.g. turn 3 renders through CommonUtils.numberToChinese(3).
     */
    public final void addRoundHeader(boolean pk, int currentTurn) {
        // The pk parameter, not the field, chooses the label, so restoreDescRecords can rebuild
        // earlier PK rounds while the current round is a normal one.
        RequestParams requestParams = new RequestParams();
        requestParams.setPage(1);

        if (pk) {
            requestParams.setKey(String.format("\u7b2c%s\u8f6ePK", CommonUtils.numberToChinese(currentTurn)));
        } else {
            requestParams.setKey(String.format("\u7b2c%s\u8f6e", CommonUtils.numberToChinese(currentTurn)));
        }
        recordList.add(requestParams);
    }

    public final void addRoundRecord() {
        // An end marker with no key. addDescRecord stops its backward scan here, so a later
        // description from the same seat adds a new entry instead of overwriting the finished
        // round.
        RequestParams requestParams = new RequestParams();
        requestParams.setPage(2);
        recordList.add(requestParams);
    }

    public final void resetGame() {
        // Returns the client to the lobby state: flags cleared, seats reset, offline occupants
        // replaced by empty beans at the same index, records emptied and the turn set to 0.
        isGaming = false;
        dead = false;
        voteBlocked = false;

        for (int i = 0; i < seatAdapter.getData().size(); i++) {
            GameSpySeatBean bean = seatAdapter.getData().get(i);
            if (bean != null) {
                bean.reset();
                if (bean.isOffline()) {
                    updateSeatAt(i, new GameSpySeatBean());
                }
            }
        }

        recordList.clear();
        currentTurn = 0;

        runOnMainSafely(() -> {
            gameHolder.mTvWord.setVisibility(View.INVISIBLE);
            recordView.setVisibility(View.INVISIBLE);

            ViewUtils.fadeIn(gameHolder.mLayoutReady);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);

            gameHolder.mTvRoleCount.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mTvRoleCount.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);

            seatAdapter.setStage(0);
        });
    }

    // shows the icon for the current description round
    public final void updateDescCountIcon() {
        // Turns 1 to 9 each map to their own icon; 0, negative values and any turn above 9 share
        // the last icon.
        int res = 0;
        switch (currentTurn) {
            case 1:
                res = R.mipmap.ic_res_53;
                break;
            case 2:
                res = R.mipmap.ic_res_54;
                break;
            case 3:
                res = R.mipmap.ic_res_55;
                break;
            case 4:
                res = R.mipmap.ic_res_56;
                break;
            case 5:
                res = R.mipmap.ic_res_57;
                break;
            case 6:
                res = R.mipmap.ic_res_58;
                break;
            case 7:
                res = R.mipmap.ic_res_59;
                break;
            case 8:
                res = R.mipmap.ic_res_60;
                break;
            case 9:
                res = R.mipmap.ic_res_61;
                break;
            default:
                res = R.mipmap.ic_res_62;
                break;
        }

        gameHolder.mIvDescCount.setImageResource(res);
    }

    public final void showCommitDescDialog() {
        // Stage 1 is set before the dialog opens, and the word is pushed on every show because it
        // changes between games.
        seatAdapter.setStage(1);
        if (commitDescDialog == null) {
            commitDescDialog = new SpyCommitDescDialog(activityContext, this::sendDesc);
        }

        commitDescDialog.setWord(word);
        commitDescDialog.show();
    }

    public final void showRecordDialog() {
        if (recordDialog == null) {
            recordDialog = new SpyRecordDialog(activityContext);
        }
        // The dialog gets the live list, set again each time it opens.
        recordDialog.setRecords(recordList);
        recordDialog.show();
    }

    public final void showGuessDialog() {
        if (guessDialog == null) {
            guessDialog = new SpyGuessDialog(activityContext, this::sendGuessWord);
        }
        guessDialog.show();
    }

    /**
     * Only the text is set on the outgoing bean; no user id is added.
     */
    public final void sendDesc(String desc) {
        GameSpyCmdCommitDescBean descBean = new GameSpyCmdCommitDescBean();
        descBean.setDesc(desc);
        sendObject(descBean);
    }

    public final void sendGuessWord(String word) {
        GameSpyCmdGuessWordBean descBean = new GameSpyCmdGuessWordBean();
        descBean.setWord(word);
        sendObject(descBean);
    }

    public final void sendVoiceDescDone() {
        GameSpyCmdBaseBean baseBean = new GameSpyCmdBaseBean("voiceDescDone");
        sendObject(baseBean);
    }

    public final void sendAbandonVote() {
        GameSpyCmdBaseBean baseBean = new GameSpyCmdBaseBean("abandonVote");
        sendObject(baseBean);
    }

    public final void onReadyChanged(GameDrawCmdReadyBean readyBean) {
        // Ready updates for other users are ignored here.
        if (TextUtils.equals(readyBean.getUserid(), currentUser.get_id())) {
            runOnMainSafely(() -> {
                gameHolder.mTvReady.setSelected(readyBean.isReady());
                gameHolder.mTvReady.setText(readyBean.isReady() ? R.string.str_game_spy_voice_activity : R.string.str_game_spy_voice_activity_11);
            });
        }
    }

    /**
     * isIdle true hides both ready and invite; false shows both.
     */
    public final void updateReadyButtons(boolean isIdle) {
        gameHolder.mTvReady.setVisibility(isIdle ? View.INVISIBLE : View.VISIBLE);
        gameHolder.mTvInvite.setVisibility(!isIdle ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setMicSelected(boolean selected) {
        // The invite button doubles as the mic indicator, and selected disables it.
        // onRoomStateChanged writes to the same button, so whichever call comes later decides what
        // it shows.
        gameHolder.mTvInvite.setText(selected ? R.string.str_game_spy_voice_activity_3 : R.string.str_game_spy_voice_activity_4);
        gameHolder.mTvInvite.setEnabled(!selected);
    }

    @Override
    public void toggleMasterMic() {
        // While a voice description runs, mic toggling is refused; the toast depends on whether
        // the local player is the speaker.
        if (inVoiceDesc) {
            if (isSelfSpeaking) {
                showToastRes(R.string.str_game_spy_voice_activity_8);
            } else {
                showToastRes(R.string.str_game_spy_voice_activity_7);
            }
            return;
        }
        super.toggleMasterMic();
    }

    @Override
    public void toggleAudienceMic() {
        if (inVoiceDesc) {
            if (isSelfSpeaking) {
                showToastRes(R.string.str_game_spy_voice_activity_8);
            } else {
                showToastRes(R.string.str_game_spy_voice_activity_7);
            }
            return;
        }

        super.toggleAudienceMic();
    }

    public final void restoreDescRecords(GameSpyRoomInfoBean info) {
        // Rebuilds recordList from the snapshot. Example: currentTurn 2 with isPk true and turns
        // [1, 2, 2 PK] gives header 1, entries, end, header 2, entries, end, header 2 PK, entries.
        // The open round gets no end marker, so later commits can overwrite its placeholders.
        word = info.getWord();
        currentTurn = info.getCurrentTurn();
        recordList.clear();

        for (GameSpyRoomInfoBean.TurnDescInfo descInfo : info.getTurnDescList()) {
            int descTurn = descInfo.getTurn();
            addRoundHeader(descInfo.isPk(), descTurn);

            Map<String, String> stringMap = descInfo.getUserDescDict();
            for (String uid : stringMap.keySet()) {
                GameSpySeatBean seatBean = findSeatByUserId(uid);
                String desc = stringMap.get(uid);
                if (seatBean != null) {
                    // A seat's current description is overwritten by each turn in list order, so
                    // it ends with the text from the last turn listed.
                    seatBean.setCurrentDes(desc);
                    addDescRecord(seatBean);
                }
            }

            if (descTurn < currentTurn || (descTurn == currentTurn && isPk && !descInfo.isPk())) {
                addRoundRecord();
            }
        }

        runOnMainSafely(() -> {
            // Same labels as startGame, but shown at once with no intro delay.
            gameHolder.mTvRoleCount.setText(String.format("%s%d %s%d", ResourceUtils.getString(R.string.str_game_spy_voice_activity_10),
                    info.getGenCount(), ResourceUtils.getString(R.string.str_game_spy_voice_activity_14), info.getSpyCount()));
            gameHolder.mTvRoleCount.setVisibility(View.VISIBLE);
            gameHolder.mTvStartWord.setText(word);
            if (TextUtils.isEmpty(word)) {
                gameHolder.mTvWord.setText("");
                gameHolder.mTvWord.setVisibility(View.INVISIBLE);
            } else {
                gameHolder.mTvWord.setText(String.format(getString(R.string.str_game_spy_voice_activity_6), word));
                gameHolder.mTvWord.setVisibility(View.VISIBLE);
            }
            recordView.setVisibility(roomInfo.isTextDesc() ? View.VISIBLE : View.INVISIBLE);
        });
    }

    public final void addDescRecord(GameSpySeatBean seatBean) {
        int index = -1;
        // Scans backwards only within the latest round, and the last hit in the scan is the
        // earliest matching entry. Example: with header 2 followed by a seat 2 placeholder, a
        // commit from seat 2 replaces the placeholder at index 1; a seat with no entry in the
        // round is appended.
        for (int i = recordList.size() - 1; i >= 0; i--) {
            RequestParams requestParams = recordList.get(i);
            // stop at the latest round header or round end
            if (requestParams.getPage() == 1 || requestParams.getPage() == 2)
                break;

            if (requestParams.getSize() == seatBean.getIndex()) {
                index = i;
            }
        }

        RequestParams requestParams = new RequestParams();
        requestParams.setPage(0);
        requestParams.setSize(seatBean.getIndex());
        requestParams.setKey(seatBean.getCurrentDes());

        if (index == -1) {
            recordList.add(requestParams);
        } else {
            recordList.set(index, requestParams);
        }
    }

    public final GameSpySeatBean setSeatPos(GameSpySeatBean seatBean, String pos) {
        // A null seat from the snapshot becomes an empty bean, so every position always has a
        // bean.
        if (seatBean == null) seatBean = new GameSpySeatBean();
        seatBean.setPos(pos);
        return seatBean;
    }

    public final void handleCode(GameCmdBaseBean baseBean, String json) {
        // toastMsg commands carry a code: 100 and 120 are handled as game events, and any other
        // code shows the server's message.
        switch (baseBean.getCode()) {
            case 100:
                // resetVoteState leaves each seat's vote list in place, so showVoteSummary can
                // still report the votes; the lists are cleared when the next round or vote
                // starts.
                resetVoteState();
                showVoteSummary();
                sendSystemMessage("\u6240\u6709\u4eba\u5e73\u7968\uff0c\u65e0\u4eba\u6dd8\u6c70\uff0c\u8fdb\u5165\u4e0b\u4e00\u8f6e");
                runOnMainSafely(() -> {
                    gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
                    gameHolder.mIvGameState.setImageResource(R.mipmap.ic_game_spy_voice_activity_35);
                    seatAdapter.setStage(10);
                    ViewUtils.fadeIn(gameHolder.mIvGameState);
                });
                break;
            case 120:
                isPk = true;
                seatAdapter.setShowPk(true);
                // The summary has to run before the loop below clears each seat's vote list.
                showVoteSummary();
                sendSystemMessage("\u5e73\u7968\u4eba\u7ee7\u7eed\u63cf\u8ff0");

                // The JSON is parsed a third time to get the tied uids.
                GameCmdPkBean pkBean = App.getGson().fromJson(json, GameCmdPkBean.class);
                userPkAdapter.getData().clear();
                StringBuilder pkUids = new StringBuilder();

                for (GameSpySeatBean seatBean : seatAdapter.getData()) {
                    if (seatBean != null) {
                        seatBean.setCurrentDes("");
                        seatBean.setNeedDes(false);
                        seatBean.setVoted(false);
                        seatBean.getVoteUser().clear();

                        // Tied seats are marked to describe, listed by getIndex() + 1 and added to
                        // userPkAdapter.
                        if (pkBean.getPinUids().contains(seatBean.getUserId())) {
                            seatBean.setNeedDes(true);
                            pkUids.append(seatBean.getIndex() + 1).append("\u53f7\u3001");
                            userPkAdapter.getData().add(seatBean);
                        }
                    }
                }

                pkUids.deleteCharAt(pkUids.length() - 1)
                        .append("\u73a9\u5bb6\u5f00\u59cb\u63cf\u8ff0");

                runOnMainSafely(() -> {
                    gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);
                    gameHolder.mLayoutPk.setVisibility(View.VISIBLE);
                    userPkAdapter.notifyItemRangeChanged(0, userPkAdapter.getItemCount());
                    gameHolder.mTvPkDesc.setText(pkUids);
                    seatAdapter.setStage(10);
                });
                break;
            default:
                showToast(baseBean.getMsg());
                break;
        }
    }

    public final void resetVoteState() {
        // Clears PK mode and each seat's needDes and voted flags, but not the vote lists or
        // canVote.
        isPk = false;
        seatAdapter.setShowPk(false);
        for (GameSpySeatBean gameSpySeatBean : seatAdapter.getData()) {
            if (gameSpySeatBean != null) {
                gameSpySeatBean.setNeedDes(false);
                gameSpySeatBean.setVoted(false);
            }
        }
    }

    public final void onDescCommitted(GameSpyCmdCommitDescBean descBean, boolean isRestore) {
        isGaming = true;

        String uid = descBean.getUserid();
        GameSpySeatBean seatBean = findSeatByUserId(uid);
        if (seatBean != null) {
            seatBean.setCurrentDes(descBean.getDesc());

            // On restore the record already exists, so only the seat's text is updated.
            if (!isRestore)
                addDescRecord(seatBean);
        }

        runOnMainSafely(() -> {
            seatAdapter.replaceItem(seatBean);
        });
        // When the local player is the one committing, the seats move to stage 2.
        if (TextUtils.equals(uid, currentUser.get_id())) {
            runOnMainSafely(() -> {
                seatAdapter.setStage(2);
            });
        }
    }

    public final void onVoiceDescStart(GameSpyCmdBaseBean baseBean) {
        isGaming = true;

        // Set before the UI work, so mic toggles are refused straight away.
        inVoiceDesc = true;

        GameSpySeatBean seatBean = findSeatByUserId(baseBean.getUserid());
        runOnMainSafely(() -> {
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutDeath.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.VISIBLE);

            List<String> speakList = new ArrayList<>();
            int cursorIndex = 0;
            // random order: list the speakers' seat numbers and mark the current one
            if (canDescUids != null && !roomInfo.isTextDesc() && !roomInfo.isDescOrder()) {
                for (int i = 0; i < canDescUids.size(); i++) {
                    GameSpySeatBean bean = findSeatByUserId(canDescUids.get(i));
                    speakList.add(String.valueOf(getSeatNumber(bean)));
                    if (GameSeatBean.equalsUser(bean, baseBean.getUserid())) {
                        cursorIndex = i;
                    }
                }
            }

            // The speaking queue is only shown when the list above was built; in ordered or text
            // mode it stays hidden.
            gameHolder.mSpyRandomDescView.setVisibility(speakList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
            gameHolder.mSpyRandomDescView.setDescriptions(speakList, cursorIndex);

            // Every seat loses the talking flag before the new speaker is marked; an unknown
            // speaker id stops here, with no countdown and no header update.
            for (int i = 0; i < seatAdapter.getData().size(); i++) {
                GameSpySeatBean bean = seatAdapter.getData().get(i);
                bean.setTalking(false);
            }
            if (seatBean == null) return;
            seatBean.setTalking(true);
            seatBean.setNeedDes(true);
            seatAdapter.startCountdown(baseBean.getCd());

            seatAdapter.setStage(1);

            // For the local speaker, the done button is tagged "speaking" so a tap sends
            // voiceDescDone. When isMuteWitSelf is true, the mute is lifted through
            // changeMute(false) and a seat event.
            if (TextUtils.equals(currentUser.get_id(), seatBean.getUserId())) {
                isSelfSpeaking = true;

                gameHolder.mVoiceDone.setVisibility(View.VISIBLE);
                gameHolder.mVoiceIcon.setVisibility(View.VISIBLE);
                gameHolder.mVoiceDone.setText(R.string.str_game_spy_voice_activity_12);
                gameHolder.mVoiceDone.setTag("speaking");
                gameHolder.mGameCurrentTip.setText(R.string.str_game_spy_voice_activity_5);
                gameHolder.mVoiceIcon.setImageResource(R.mipmap.ic_game_spy_voice_activity_38);

                if (seatBean.getUser().isMuteWitSelf()) {
                    String pos = seatBean.changeMute(false);
                    sendSeatEvent(seatBean.getPos(), pos, seatBean.getUserId());
                }
                setMicSelected(false);
            } else {
                // Other players see which seat is talking and get the mic selected, which disables
                // the invite button.
                isSelfSpeaking = false;
                gameHolder.mGameCurrentTip.setText(getSeatNumber(seatBean) + "\u53f7\u73a9\u5bb6\u6b63\u5728\u8bf4\u8bdd");
                gameHolder.mVoiceDone.setVisibility(View.INVISIBLE);
                gameHolder.mVoiceIcon.setVisibility(View.INVISIBLE);

                setMicSelected(true);
                if (TextUtils.equals(currentUser.get_id(), baseBean.getUserid())) {
                    GameSpySeatBean audioBean = findSeatByUserId(baseBean.getUserid());
                    if (!audioBean.getUser().isMute()) {
                        String pos = seatBean.changeMute(false);
                        sendSeatEvent(seatBean.getPos(), pos, seatBean.getUserId());
                    }
                }
            }

            // The header receives the command last, after the seat countdown has started.
            headerView.handleCmd(baseBean);
        });
    }

    // seat number shown to players: master is 1, "n_x" is x + 1
    public final int getSeatNumber(GameSpySeatBean bean) {
        // Example: "master" gives 1 and "n_3" gives 4. A null bean gives 0, and a pos that is null
        // or fails to parse throws inside the try and also gives 0.
        if (bean == null) return 0;

        try {
            String pos = bean.getPos();
            if (pos.startsWith("master"))
                return 1;
            else {
                int index = Integer.parseInt(pos.replace("n_", ""));
                return index + 1;
            }

        } catch (Exception ex) {
            return 0;
        }
    }

    public final void onVoteReceived(GameSpyCmdVoteBean voteBean) {
        // When the vote came from the local player, the seats move to stage 4 and the waiting tip
        // shows.
        if (TextUtils.equals(currentUser.get_id(), voteBean.get_uid())) {
            com.socks.library.KLog.e("\u6211\u6295\u7684\uff0c\u66f4\u65b0\u6211\u7684\u72b6\u6001");
            runOnMainSafely(() -> {
                seatAdapter.setStage(4);
                showWaitingTip();
            });
        }

        // userid is the seat voted for and _uid the voter: the voter is appended to the target's
        // vote list and marked voted. A repeated vote message appends the voter again, and nothing
        // changes when either seat is unknown.
        GameSpySeatBean seatBean = findSeatByUserId(voteBean.getUserid());
        if (seatBean != null) {
            GameSpySeatBean bean = findSeatByUserId(voteBean.get_uid());
            if (bean != null) {
                seatBean.getVoteUser().add(bean);
                bean.setVoted(true);

                runOnMainSafely(() -> {
                    seatAdapter.replaceItem(bean);
                    seatAdapter.replaceItem(seatBean);
                });
            }
        }
    }

    public final void showWaitingTip() {
        gameHolder.mVoiceDone.setVisibility(View.INVISIBLE);
        gameHolder.mVoiceIcon.setVisibility(View.INVISIBLE);
        gameHolder.mGameCurrentTip.setText("\u6b63\u5728\u7b49\u5f85\u5176\u4ed6\u73a9\u5bb6\u6295\u7968");
    }

    public final void onPlayerDeath(GameSpyCmdDeathBean deathBean) {
        isGaming = true;

        // Votes are summarized before the death is shown, and the local dead flag is set even when
        // the seat lookup below fails.
        resetVoteState();
        showVoteSummary();

        if (TextUtils.equals(deathBean.getUserid(), currentUser.get_id())) {
            dead = true;
        }

        GameSpySeatBean spySeatBean = findSeatByUserId(deathBean.getUserid());
        if (!GameSeatBean.hasOccupancy(spySeatBean)) return;

        // The seat keeps its user but is marked dead along with its spy flag, which also sets the
        // selected state of the role image and the text.
        spySeatBean.setDeath(true);
        spySeatBean.setSpy(deathBean.isSpy());
        sendSystemMessage(String.format("%d\u53f7\u73a9\u5bb6\u88ab\u6295\u51fa\u5c40\uff0c\u4ed6\u662f%s",
                spySeatBean.getIndex() + 1, deathBean.isSpy() ? "\u5367\u5e95" : "\u5e73\u6c11"));

        runOnMainSafely(() -> {
            gameHolder.mLayoutReady.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStart.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutPk.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutSpyGuess.setVisibility(View.INVISIBLE);
            gameHolder.mIvGameState.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutStartDesc.setVisibility(View.INVISIBLE);
            gameHolder.mLayoutVoiceDesc.setVisibility(View.INVISIBLE);

            gameHolder.mIvDeathRole.setSelected(deathBean.isSpy());
            gameHolder.mIvDeathAvatar.setHeadInfo(spySeatBean.getUser().getHead(), spySeatBean.getUser().getHeadFrame());
            gameHolder.mTvDeathDes.setText(String.format("%d\u53f7%s", spySeatBean.getIndex() + 1,
                    deathBean.isSpy() ? "\u5367\u5e95" : "\u5e73\u6c11"));
            gameHolder.mTvDeathDes.setSelected(deathBean.isSpy());

            seatAdapter.setStage(10);
            ViewUtils.fadeIn(gameHolder.mLayoutDeath);
            // The PK list is emptied and the dead seat redrawn.
            userPkAdapter.clearData();
            seatAdapter.replaceItem(spySeatBean);
        });
    }

    public final void showVoteSummary() {
        // Builds one line per voted-for seat and one line of abstainers. Example: voters at index
        // 0 and 2 who picked index 4, with index 5 able to vote but not voting, give "[1][3]…[5]"
        // then "[6]…". The final newline is cut before sending, and an empty summary sends
        // nothing.
        StringBuilder summary = new StringBuilder();
        List<String> users = new ArrayList<>();
        for (GameSpySeatBean seatBean : seatAdapter.getData()) {
            if (seatBean != null) {
                List<GameSpySeatBean> voteUser = seatBean.getVoteUser();
                if (voteUser.size() > 0) {
                    for (GameSpySeatBean bean : voteUser) {
                        summary.append("[").append(bean.getIndex() + 1).append("]");
                        users.add(bean.getUserId());
                    }
                    summary.append("\u6295\u7ed9\u4e86[").append(seatBean.getIndex() + 1).append("]")
                            .append("\n");
                }
            }
        }

        boolean abandon = false;
        for (GameSpySeatBean seatBean : seatAdapter.getData()) {
            // An abstainer is any seat with canVote whose user id never appears as a voter above.
            if (seatBean != null && seatBean.isCanVote() && !users.contains(seatBean.getUserId())) {
                summary.append("[").append(seatBean.getIndex() + 1).append("]");
                abandon = true;
            }
        }

        if (abandon) {
            summary.append("\u5f03\u7968")
                    .append("\n");
        }

        if (summary.length() > 0) {
            summary.delete(summary.length() - 1, summary.length());
            sendSystemMessage(String.format("\u6295\u7968\u73af\u8282\u7ed3\u675f\uff0c\u7968\u578b\u5982\u4e0b:\n%s", summary.toString()));
        }
    }

    public final void onSeatVote(GameSpySeatBean seatBean) {
        // After an abandon, this player's seat taps send nothing until voteBlocked is cleared.
        if (voteBlocked) return;

        GameCmdBaseBean voteBean = new GameSpyCmdVoteBean();
        voteBean.setUserid(seatBean.getUserId());
        sendObject(voteBean);
    }

    public final void sendSystemMessage(String message) {
        ChatMessage chatMessage = new ChatMessage();
        // Every system line goes to chat with seat index 1 and is also logged.
        chatMessage.setSeatIndex(1);
        chatMessage.setText(message);
        addChatMessage(chatMessage);

        com.socks.library.KLog.e(message);
    }

    @Override
    public void showSeatMenu(GameSeatBean seatBean) {
        // Another player's seat offers profile only when the local player is not seated in a game,
        // mute or unmute only in text mode, and kick only outside a game or for a waiting user.
        // The player's own seat opens settings outside a game, and an empty seat offers lock or
        // unlock outside a game.
        if (GameSeatBean.hasOccupancy(seatBean)) {
            if (!TextUtils.equals(seatBean.getUserId(), currentUser.get_id())) {
                List<String> items = new ArrayList<>();
                if (!isSelfOnSeat()) items.add(profileAction);
                if (roomInfo.isTextDesc())
                    items.add(seatBean.isMuteWithAdmin() ? unmuteAction : muteAction);
                if (!isGaming || seatBean.getUser().isWait()) items.add(kickAction);
                showSeatActionSheet(seatBean, items);
            } else if (!isGaming) {
                showSelfMenu();
            }
        } else if (!isGaming) {
            List<String> items = new ArrayList<>();
            items.add(seatBean.isLock() ? unlockAction : lockAction);
            showSeatActionSheet(seatBean, items);
        }
    }

    @Override
    public void setSeatVolume(int volume, int position) {
        try {
            // Uses the RecyclerView child at that index. A missing child or wave view is skipped,
            // and any exception is logged.
            View layout = gameHolder.mRvSeats.getChildAt(position);
            if (layout != null) {
                WaveView volumeView = layout.findViewById(R.id.wave_view);
                if (volumeView != null) {
                    if (volume > 0) {
                        volumeView.start();
                    } else {
                        volumeView.stop();
                    }
                }
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }
    }

    @Override
    public void onLeaveSeat(GameCmdLeaveSeatBean message) {
        // During a game a waiting user's seat is freed, while a playing user is only marked
        // offline and keeps the seat until the game ends; outside a game the base class handles
        // it.
        if (isGaming) {
            GameSpySeatBean spySeatBean = getSeatByPos(message.getPos());
            if (GameSeatBean.hasOccupancy(spySeatBean)) {
                if (spySeatBean.getUser().isWait()) {
                    spySeatBean.setUser(null);
                } else {
                    spySeatBean.getUser().setOffline(true);
                }
            }
            refreshSeat(spySeatBean);

            runOnMainSafely(() -> {
                if (TextUtils.equals(message.getUserid(), currentUser.get_id())) {
                    // Only the local player, when leaving, resets the emoji state and sees the
                    // reason.
                    resetEmojiState();

                    if (!TextUtils.isEmpty(message.getReason()))
                        showMessage(message.getReason());
                }
            });
        } else {
            super.onLeaveSeat(message);
        }
    }

    @Override
    public void resetEmojiState() {
        super.resetEmojiState();
        // Besides the base reset, this hides the ready and invite buttons, calls
        // switchTrtcRole(true) and hides the audience mic, the reverse of onSeatAssigned.
        updateReadyButtons(true);
        switchTrtcRole(true);
        setAudienceMicVisible(false);
    }

    @Override
    public GameVoiceBaseHeader createHeader() {
        return new GameNormalHeader(activityContext);
    }

    @Override
    public void onDestroy() {
        // Open dialogs are dismissed and the seat countdown is reset before the base teardown.
        if (commitDescDialog != null)
            commitDescDialog.dismiss();
        if (gameWinDialog != null)
            gameWinDialog.dismiss();
        if (guessDialog != null)
            guessDialog.dismiss();
        if (recordDialog != null)
            recordDialog.dismiss();
        if (seatAdapter != null)
            seatAdapter.resetCountdown();

        super.onDestroy();
    }

    @Override
    public void removeUserFromSeat(String uid) {
        // Same rule as onLeaveSeat, keyed by user id instead of by position.
        if (isGaming) {
            GameSpySeatBean seatBean = findSeatByUserId(uid);
            if (GameSeatBean.hasOccupancy(seatBean)) {
                if (seatBean.getUser().isWait()) {
                    seatBean.setUser(null);
                } else {
                    seatBean.getUser().setOffline(true);
                }
            }
            refreshSeat(seatBean);
        } else {
            super.removeUserFromSeat(uid);
        }
    }

    @Override
    public CustomShareAttachment createShareAttachment() {
        // Returns null when the share url or the room id is empty.
        if (TextUtils.isEmpty(shareRoomUrl) || TextUtils.isEmpty(shareRoomId))
            return null;

        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("spyGame");
        attachment.setUrl(shareRoomUrl);
        attachment.setId(shareRoomId);
        attachment.setName(currentUser.getNickname());

        return attachment;
    }

    @Override
    public void playEmojiOnSeat(BigEmojiBean emoji, int index) {
        try {
            View layout = gameHolder.mRvSeats.getChildAt(index);
            if (layout != null) {
                ImageView emojiIcon = layout.findViewById(R.id.iv_mic_state);

                if (emojiIcon != null)
                    showSeatEmojiIcon(emoji.getResId(), emojiIcon);
            }
        } catch (Exception ex) {
            com.socks.library.KLog.e(ex);
        }
    }

    @Override
    public RoomSeatLiaoView getSeatLiaoView(int position) {
        try {
            View layout = gameHolder.mRvSeats.getChildAt(position);
            if (layout != null) {
                return layout.findViewById(R.id.room_seat_h_liao);
            }
        } catch (Exception e) {
            com.socks.library.KLog.e(e);
        }

        return null;
    }

    @Override
    public void onRoomStateChanged(boolean full) {
        // A full room disables invites; this writes to the same button as setMicSelected.
        gameHolder.mTvInvite.setText(full ? "满员" : "邀请");
        gameHolder.mTvInvite.setEnabled(!full);
    }

    @Override
    public void switchMaster(String uid) {
        // The room is recreated for the new master with the current description method and order.
        gameSocket.createDescRoom(roomInfo.getDescMethod(), roomInfo.getDescOrder(), uid);
    }

    @Override
    public int getServiceType() {
        return 2;
    }

    @Override
    public String getGameType() {
        return "spyGame";
    }

    @Override
    public int getGameMode() {
        return 2;
    }

    /**
     * Holds the views that GameSpyVoiceActivity$SpyHolder_ViewBinding binds from
     * activity_game_spy_voice; as an inner class it reaches the activity's state and send methods.
     */
    public class SpyHolder extends ViewHolderBase {

        public TextView mTvRoleCount;
        public TextView mTvWord;
        public RecyclerView mRvSeats;
        public TextView mTvReady;
        public TextView mTvInvite;
        public View mLayoutReady;
        public ImageView mIvGameState;
        public View mLayoutStart;
        public TextView mTvStartWord;
        public View mLayoutPk;
        public RecyclerView mRvUserPk;
        public TextView mTvPkDesc;
        public View mLayoutSpyGuess;
        public VipHeadView mIvSpyGuessAvatar;
        public VipTextView mTvSpyGuessName;
        public View mLayoutDeath;
        public VipHeadView mIvDeathAvatar;
        public TextView mTvDeathDes;
        public ImageView mIvDeathRole;
        public View mLayoutStartDesc;
        public ImageView mIvDescCount;
        public View mLayoutVoiceDesc;
        public SpyRandomDescView mSpyRandomDescView;
        public TextView mGameCurrentTip;
        public TextView mVoiceDone;
        public ImageView mVoiceIcon;

        @Override
        public int getLayoutId() {
            return R.layout.activity_game_spy_voice;
        }

        public void onViewClickedWithReady(View view) {
            // Handles the three clickable views of the holder by their ids.
            switch (view.getId()) {
                case R.id.tv_invite:
                    showShareDialog();
                    break;
                case R.id.tv_ready:
                    GameDrawCmdReadyBean drawBean = new GameDrawCmdReadyBean();
                    // The selected state mirrors the ready state, so a tap sends the opposite: "0"
                    // when ready and "1" when not.
                    drawBean.setReady(mTvReady.isSelected() ? "0" : "1");
                    sendObject(drawBean);
                    break;
                case R.id.tv_voice_done:
                    // The tag set by startVote or onVoiceDescStart chooses the action; with no tag
                    // set, the tap does nothing.
                    if ("voting".equals(mVoiceDone.getTag())) {
                        // voteBlocked is set before sending so that later seat taps are ignored,
                        // and stage 4 matches the state after a cast vote.
                        voteBlocked = true;

                        sendAbandonVote();
                        showWaitingTip();
                        seatAdapter.setStage(4);
                    } else if ("speaking".equals(mVoiceDone.getTag())) {
                        sendVoiceDescDone();
                    }
                    break;
            }
        }
    }
}
