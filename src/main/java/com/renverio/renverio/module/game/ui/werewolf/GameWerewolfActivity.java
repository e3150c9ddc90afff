/*
 * Runs the werewolf voice-room screen: the server sends commands as a name plus a JSON string,
 * onCommandReceived decodes each one with Gson and hands it to a handler, and the handlers update
 * the seat beans in the seat adapter, the stage string in roomInfo and the step view, sounds, mic
 * and speaker. Most handlers change shared state (roomInfo stage, isGaming, the witch flags,
 * explodeUid, guardUid and the two vote-group lists) on the calling thread, then post the view
 * work through runOnMainSafely. The "roomInfo" command has to come first, because it rebuilds the
 * seat list and, if a game is under way, calls restoreGameState to rebuild the marks that depend
 * on the user's role. Seat taps come back through the adapter's action listener to dispatchStage,
 * which picks an outgoing command from the current action mode and sends it with sendObject or
 * gameSocket.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.BigEmojiBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameCmdLeaveSeatBean;
import com.renverio.renverio.bean.game.GameCmdSettingBean;
import com.renverio.renverio.bean.game.GameDrawCmdReadyBean;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfAddSpeakTime;
import com.renverio.renverio.bean.game.GameWolfApply4Commander;
import com.renverio.renverio.bean.game.GameWolfApplyCommanderEnd;
import com.renverio.renverio.bean.game.GameWolfApplyCommanderVoteEnd;
import com.renverio.renverio.bean.game.GameWolfCmdBaseBean;
import com.renverio.renverio.bean.game.GameWolfDaySwitch;
import com.renverio.renverio.bean.game.GameWolfGameEnd;
import com.renverio.renverio.bean.game.GameWolfHunterChoice;
import com.renverio.renverio.bean.game.GameWolfNightDeath;
import com.renverio.renverio.bean.game.GameWolfRoomInfo;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.bean.game.GameWolfSeeRole;
import com.renverio.renverio.bean.game.GameWolfSeeUser;
import com.renverio.renverio.bean.game.GameWolfSelectRole;
import com.renverio.renverio.bean.game.GameWolfSelectRoleStart;
import com.renverio.renverio.bean.game.GameWolfVoteDeath;
import com.renverio.renverio.bean.game.GameWolfVoteEnd;
import com.renverio.renverio.bean.game.GameWolfVoteStart;
import com.renverio.renverio.bean.game.GameWolfWitchChoice;
import com.renverio.renverio.bean.game.GameWolfWitchStartChoice;
import com.renverio.renverio.bean.game.GameWolfWolfVoteEnd;
import com.renverio.renverio.module.game.adapter.RvWolfSeatAdapter;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseHeader;
import com.renverio.renverio.module.game.ui.dialog.GameSettingDialog;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.widget.WaveView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import audio.SoundEffectManager;
import app.session.SessionManager;
import draw.game.service.WolfGameManager;
import draw.game.service.RoleDictionary;
import app.common.base.module.game.ui.werewolf.WolfGameStarter;
import app.common.base.module.game.ui.werewolf.WolfStepListener;
import app.util.EventBus;
import app.util.ResourceUtils;
import app.util.CommonUtils;
import app.flow.floatwindow.FloatWindowManager;
import com.common.log.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.renverio.renverio.R;

/**
 * The route path registers this activity with the router, so other screens open it by path and not
 * by class. The generic arguments bind the base voice-room activity to the werewolf holder, room
 * info, seat bean, seat view holder and seat adapter types.
 */
@Route(path = "/game/wolf")
public class GameWerewolfActivity extends GameVoiceBaseActivity<GameWerewolfActivity.WereLayoutHolder,
        GameWolfRoomInfo, GameWolfSeatBean, RvWolfSeatAdapter.ViewHolder, RvWolfSeatAdapter> {
    /**
     * Total number of seats. Index 0 is the "master" seat and indexes 1 to 11 are "n_1" to "n_11".
     * It sets the adapter size, the wrap point in selectNextSpeaker and the range passed to
     * notifyItemRangeChanged. It must not be larger than seatSpeechIds, because a seat index is
     * used directly as an index into that array.
     */
    public int seatCount = 12;
    public ImageView topLeftBg;
    public ImageView topRightBg;
    public GameSettingDialog settingDialog;
    public GameWerewolfHistoryVoteDialog historyVoteDialog;
    /**
     * The pending two-second delayed unmute from startSpeakTimer. The setMicMute override disposes
     * it, so any mute or unmute that comes in before it fires cancels it.
     */
    public Disposable speakTimer;
    public GameWereLayoutManager seatLayoutManager;
    /**
     * Uids of the players still running for commander. handleApplyCommanderEnd replaces the whole
     * list and a "cancel" apply command removes one entry. handleCommanderSpeak reads it to decide
     * whether the listener is a candidate.
     */
    public List<String> commanderApplicants = new ArrayList<>();
    /**
     * True once the antidote has been used this game. It is set when the local witch rescues, or
     * rebuilt from roomInfo by restoreGameState, and cleared by handleSelectRoleStart and
     * handleGameEnd. handleWitchStart reads it to skip the antidote prompt.
     */
    public boolean witchRescued;
    /**
     * True once the poison has been used this game, with the same set and reset points as
     * witchRescued. When it is true, every poison prompt turns into the "poison used" notice.
     */
    public boolean witchPoisoned;
    /**
     * Uid the wolves killed this night, which the witch may rescue. handleWitchStart and
     * showWolfVoteResult set it. Wolf vote start and each day switch clear it, so a rescue can
     * only target the current night's kill.
     */
    public String witchTargetUid;
    /**
     * Target of the local guard's last choice. The "guardUser" echo marks the seat that matches
     * this field and does not read a uid from the payload, so it must be set before the echo
     * arrives. showGuardChoice clears it when a new guard phase opens.
     */
    public String guardUid;
    /**
     * Uid of the wolf who self-exploded. Several checks treat this player as still active even
     * though the seat is marked dead. showWolfVoteResult clears it after the next wolf kill
     * result, and handleGameEnd clears it too.
     */
    public String explodeUid;

    /**
     * Wolf-vote tally, grouped by target seat, built by addVoteRecord from the "wolfVote"
     * commands. It is cleared at the start of each wolf vote phase.
     */
    public List<WerewolfVoteView.SeatGroup> wolfVoteList = new ArrayList<>();
    /**
     * Tells the step view whether to show the live wolf tally. startWolfVotePhase sets it from
     * whether the user is a living wolf, and it is set to false once the end result has been shown
     * or skipped and for an exploded wolf.
     */
    public boolean wolfVoteVisible = true;

    /**
     * Vote groups for commander and daytime votes. Each vote-end command rebuilds it from the
     * server's dictionary, and refreshVoteStatus and sendVoteCandidate replace it with only the
     * local user's own vote.
     */
    public List<WerewolfVoteView.SeatGroup> voteList = new ArrayList<>();

    /*****************************音乐播放*************************************/
    public int bgSoundId;
    /**
     * Player for the night background track. playNightSound creates a new one each night and
     * stopMediaPlayer stops, releases and nulls it, so at most one exists at a time.
     */
    public MediaPlayer bgMusicPlayer;

    // 座位语音
    public int seatSoundId1;
    public int seatSoundId2;
    public int seatSoundId3;
    public int seatSoundId4;
    public int seatSoundId5;
    public int seatSoundId6;
    public int seatSoundId7;
    public int seatSoundId8;
    public int seatSoundId9;
    public int seatSoundId10;
    public int seatSoundId11;
    public int seatSoundId12;

    /**
     * Sound id per seat, by seat index: element i announces seat i + 1. loadResourceIds replaces
     * this placeholder array, so speech handlers only play real sounds after that method has run.
     */
    public int[] seatSpeechIds = new int[12];

    public int masterSoundId;

    public int dayStartSoundId;
    /**
     * Vote music. It is played with loop count -1 when a vote opens and stopped through bgSoundId
     * when the vote ends.
     */
    public int commanderVoteSoundId;

    public int hunterSoundId;
    public int hunterShootSoundId;

    public int witchSoundId;

    public int guardSoundId;

    public int seerSoundId;

    public int goodWinSoundId;

    public int wolfWinSoundId;

    /**
     * When a game is running and the user holds a seat as a non-waiting player, this returns a
     * "game started, players can't use this" message instead of the base value, if the player is
     * alive or is the self-exploded wolf. Spectators, waiting players and dead players who did not
     * explode get the base behaviour.
     */
    @Override
    public String getPendingInput() {
        if (isGaming) {
            GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
            if (GameSeatBean.hasOccupancy(userSeat) && !userSeat.getUser().isWait() &&
                    (!userSeat.getUser().isDeath() || TextUtils.equals(currentUser.get_id(), explodeUid))) {
                return "游戏已开始，参与游戏的玩家无法使用该功能";
            }
        }
        return super.getPendingInput();
    }

    /**
     * Two-colour gradient for the daytime background. updateBackground also uses it when it
     * switches back from night.
     */
    @Override
    public int[] getGradientColors() {
        return new int[]{Color.parseColor("#4EDAE1"), Color.parseColor("#03669A")};
    }

    /**
     * Shows the floating window with the room owner's head image when the screen goes to the
     * background. roomOwner is only known after a "roomInfo" command has found an occupied master
     * seat, so nothing is shown before that.
     */
    @Override
    public void onRoomBackground() {
        if (roomOwner != null) {
            FloatWindowManager.getInstance().showGameWerewolf(roomOwner.getHead());
        }
    }

    /**
     * Uses a room bean passed in the intent extra when there is one, which skips the network
     * fetch. Otherwise it asks the game manager for room info by gameType.
     */
    @Override
    public Observable<GameRoomBean> requestRoomInfo() {
        GameRoomBean bean = getIntent().getParcelableExtra("EXTRA_GAME_ROOM");
        if (bean != null) {
            return Observable.just(bean);
        }
        return WolfGameManager.getInstance().fetchRoomInfo(gameType);
    }

    /**
     * The settings dialog is created once and reused, but roomInfo is bound again on every show
     * because each "roomInfo" command replaces that object. Confirming in the dialog sends the new
     * title through sendSettingTitle.
     */
    @Override
    public void showSelfMenu() {
        if (settingDialog == null) {
            settingDialog = new GameSettingDialog(activityContext, this::sendSettingTitle);
        }
        settingDialog.bindRoomInfo(roomInfo);
        settingDialog.show();
    }

    @Override
    public void releaseGameResources() {
        FloatWindowManager.getInstance().dismissGameWerewolf();
    }

    /**
     * The session subscribes to the role dictionary's tick timer. disposeSession first lets the
     * base class tear down, then resets that dictionary so the next session starts empty.
     */
    @Override
    public Disposable createSessionDisposable() {
        return RoleDictionary.getInstance().getTickTimer().subscribe();
    }

    @Override
    public void disposeSession() {
        super.disposeSession();
        RoleDictionary.getInstance().reset();
    }

    /**
     * During a game this always returns false, whatever the mic selection.
     */
    @Override
    public boolean isMicOffOnSeat() {
        // 在座位上、没有静麦，并且游戏没有开始
        return isOnSeat() && !isMicSelected() && !isGaming;
    }

    /**
     * Sets the daytime background first, so the corner images are inserted at index 0 before the
     * vote-history icon is placed above them. Change animations are turned off because many
     * handlers call notifyItemRangeChanged over all seats, which would otherwise cross-fade every
     * seat. Layout manager, adapter and step view are wired here, and an event subscription
     * applies the room effect volume again whenever user info updates.
     */
    @Override
    public void initGameUi() {
        updateBackground(false);
        if (gameHolder.mRvSeats.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) gameHolder.mRvSeats.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        ImageView voteIcon = new ImageView(this.activityContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.rightMargin = this.getResources().getDimensionPixelOffset(R.dimen.dimen_dp_16);
        params.bottomMargin = this.getResources().getDimensionPixelOffset(R.dimen.dimen_bottom_margin);
        voteIcon.setImageResource(R.mipmap.ic_game_werewolf_activity_21);
        // Inserting at index 0 draws the icon behind any children added later to the background
        // layout.
        mLayoutBg.addView(voteIcon, 0, params);
        voteIcon.setOnClickListener(v -> showHistoryVoteDialog());
        new WolfGameStarter(this).start();
        seatLayoutManager = new GameWereLayoutManager(4, 4);
        gameHolder.mRvSeats.setLayoutManager(seatLayoutManager);
        gameHolder.mRvSeats.setAdapter(seatAdapter);
        gameHolder.mWerewolfStepView
                .setPresenter(gameSocket)
                .setRoomInfo(roomInfo);
        gameHolder.mWerewolfStepView.setListener(new WolfStepListener(this));
        // The subscription is kept in disposables so it ends with the activity. The volume setting
        // is a percentage, so 80 becomes 0.8f for applyVolume.
        disposables.add(EventBus.getInstance()
                .on(Event.class)
                .filter(event -> TextUtils.equals(event.getType(), "EVENT_TYPE_UPDATE_USER_INFO"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> applyVolume(SessionManager.getInstance().getUserSetting().getRoomEffectVolume() / 100f)));
    }

    /**
     * True whenever the role counts include at least one guard, whatever the day. Otherwise it is
     * true only when there is a hunter and it is day 1. Example: {guard:0, hunter:1} on day 2
     * gives false. handleWitchStart uses it to send a witch who is herself the wolves' target
     * straight to the poison prompt.
     */
    public final boolean isGuardOrHunterFirstDay() {
        Map<String, Integer> roleCountDict = roomInfo.getRoleCountDict();
        Integer guardCount = roleCountDict.get("guard");
        if (guardCount != null && guardCount > 0) {
            return true;
        }
        Integer hunterCount = roleCountDict.get("hunter");
        return hunterCount != null && hunterCount > 0 && roomInfo.getDayCount() == 1;
    }

    /**
     * Unmutes the mic two seconds after the local player's turn to speak begins. The disposable is
     * kept in speakTimer so an explicit setMicMute in that window cancels it, and it is also added
     * to disposables so it cannot fire after the activity ends.
     */
    public final void startSpeakTimer() {
        speakTimer = Observable.just("")
                .delay(2, TimeUnit.SECONDS)
                .subscribe(s -> setMicMute(false));
        disposables.add(speakTimer);
    }

    /**
     * Counts the seats that hold a non-waiting user. Empty seats and waiting players do not count.
     * For example, 8 occupied seats with 1 waiting gives 7, which updateIdentityCount and the
     * end-of-game ready UI then use.
     */
    public final int getGameSeatCount() {
        int count = 0;
        for (GameWolfSeatBean seatBean : seatAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(seatBean) && !seatBean.getUser().isWait()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Loads every sound effect used by the game into the sound manager and keeps the returned ids.
     * releaseSoundIds unloads the same set, so a new sound needs an entry in both methods.
     */
    public final void loadResourceIds() {
        // 座位语音
        seatSoundId1 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_1_5);
        seatSoundId2 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_2_5);
        seatSoundId3 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_3_5);
        seatSoundId4 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_4_5);
        seatSoundId5 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_5_5);
        seatSoundId6 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_6_5);
        seatSoundId7 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_7_5);
        seatSoundId8 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_8_5);
        seatSoundId9 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_9_5);
        seatSoundId10 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_10_5);
        seatSoundId11 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_11_5);
        seatSoundId12 = SoundEffectManager.getInstance().loadSound(R.raw.sound_seat_sound_id_12_5);

        // The order here must follow seat order, because handleUserSpeak and handleCommanderSpeak
        // index this array by seat index: seat index 3 plays seatSoundId4.
        seatSpeechIds = new int[]{
                seatSoundId1,
                seatSoundId2,
                seatSoundId3,
                seatSoundId4,
                seatSoundId5,
                seatSoundId6,
                seatSoundId7,
                seatSoundId8,
                seatSoundId9,
                seatSoundId10,
                seatSoundId11,
                seatSoundId12
        };

        masterSoundId = SoundEffectManager.getInstance().loadSound(R.raw.sound_master_sound_id_5);

        dayStartSoundId = SoundEffectManager.getInstance().loadSound(R.raw.sound_day_start_sound_id_5);
        commanderVoteSoundId = SoundEffectManager.getInstance().loadSound(R.raw.sound_commander_vote_sound_id_5);

        // 猎人语音
        hunterSoundId = SoundEffectManager.getInstance().loadSound(R.raw.sound_hunter_sound_id_5);
        hunterShootSoundId = SoundEffectManager.getInstance().loadSound(R.raw.sound_hunter_shoot_sound_id_5);

        // 女巫语音
        witchSoundId = SoundEffectManager.getInstance().loadSound(R.raw.sound_witch_sound_id_5);

        // 守卫
        guardSoundId = SoundEffectManager.getInstance().loadSound(R.raw.sound_guard_sound_id_5);

        // 预言家
        seerSoundId = SoundEffectManager.getInstance().loadSound(R.raw.sound_seer_sound_id_5);

        // 好人胜利
        goodWinSoundId = SoundEffectManager.getInstance().loadSound(R.raw.sound_good_win_sound_id_5);
        // 狼人胜利
        wolfWinSoundId = SoundEffectManager.getInstance().loadSound(R.raw.sound_wolf_win_sound_id_5);
    }

    /**
     * Asks for confirmation first. Only a confirm sends "addSpeakTime". The server's echo is
     * handled by handleAddSpeakTime, which updates the step view.
     */
    public final void showAddSpeakTimeDialog() {
        new CustomAlertDialog(activityContext)
                .setTitle(ResourceUtils.getString(R.string.str_room_live_fragment_21))
                .setContent(getString(R.string.str_game_werewolf_activity))
                .setOnConfirmListener(() -> {
                    sendObject(new GameWolfCmdBaseBean("addSpeakTime"));
                }).show();
    }

    /**
     * Plays a sound once (loop count 0), unlike the vote music, which loops. Because
     * playSoundEffect overwrites bgSoundId, each call here replaces the stream that later
     * stopSound(bgSoundId) calls will stop.
     */
    public final void playSeatSpeech(int soundId) {
        playSoundEffect(soundId, 0);
    }

    /**
     * Sends "hunterShoot" with no target uid when the hunter declines to shoot, then returns the
     * adapter to waiting. At night the step view goes back to the plain night panel; by day it
     * keeps whatever it shows.
     */
    public final void hunterAbstain() {
        sendObject(new GameWolfCmdBaseBean("hunterShoot"));
        showToast("你放弃开枪");
        roomInfo.setStage("imWait");
        seatAdapter.setActionMode("imWait");
        if (roomInfo.isNight()) {
            gameHolder.mWerewolfStepView.setNightUI(null);
        }
    }

    /**
     * An empty seat is ignored. After the vote is sent, voteList is rebuilt to hold only the local
     * user's vote, so the waiting panel shows just that choice until handleCommanderVoteEnd
     * replaces it with the server's full tally.
     */
    public final void sendVoteCandidate(GameWolfSeatBean item) {
        if (!GameSeatBean.hasOccupancy(item)) {
            return;
        }
        GameCmdBaseBean cmdBaseBean = new GameWolfCmdBaseBean("voteCommander");
        cmdBaseBean.setUserid(item.getUserId());
        sendObject(cmdBaseBean);
        // 刷新选票
        voteList.clear();
        addVoteRecord(item.getUserId(), currentUser.get_id(), voteList);
        runOnMainSafely(() -> gameHolder.mWerewolfStepView.setWaitingOtherVoteDataPoliceUI(voteList));
    }

    /**
     * Shows the wolf tally once with the current visibility flag, then turns the flag off so later
     * wolf vote updates render hidden.
     */
    public final void showWolfVoteEnd() {
        roomInfo.setStage("wolfVoteEnd");
        seatAdapter.setActionMode("wolfVoteEnd");
        gameHolder.mWerewolfStepView.setWolfVoteUI(null, wolfVoteList, wolfVoteVisible);
        wolfVoteVisible = false;
    }

    /**
     * Same stage and flag change as showWolfVoteEnd, but without rendering the tally.
     */
    public final void skipWolfVoteEnd() {
        roomInfo.setStage("wolfVoteEnd");
        seatAdapter.setActionMode("wolfVoteEnd");
        wolfVoteVisible = false;
    }

    /**
     * The commander picks the first speaker: the search walks seats forward when next is true and
     * backward otherwise, starting from the user's own seat and wrapping at seatCount. Empty,
     * waiting and dead seats are skipped, and the first seat that remains is sent in
     * "commanderSelectSpeakUser". Example: own index 10 going forward, seat 11 empty, seat 0
     * alive, so seat 0 is chosen. If no other seat qualifies, the walk comes back to the user's
     * own seat.
     */
    public final void selectNextSpeaker(boolean next) {
        GameSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        if (!GameSeatBean.hasOccupancy(userSeat)) {
            return;
        }

        String targetUid = null;

        if (next) {
            // 向后寻找
            int index = -1;
            while (TextUtils.isEmpty(targetUid)) {
                // -1 marks the first pass; it is replaced by the user's own index, so the first
                // seat checked is the neighbour and not the user's own seat.
                if (index == -1) {
                    index = userSeat.getIndex();
                }
                index += 1;
                if (index >= seatCount) {
                    index = 0;
                }
                GameSeatBean seatBean = seatAdapter.getItem(index);
                if (GameSeatBean.hasOccupancy(seatBean) && !seatBean.getUser().isWait() &&
                        !seatBean.getUser().isDeath()) {
                    targetUid = seatBean.getUserId();
                }
            }
        } else {
            // 向前寻找
            int index = -1;
            while (TextUtils.isEmpty(targetUid)) {
                if (index == -1) {
                    index = userSeat.getIndex();
                }
                index -= 1;
                // Wrapping backward from index 0 goes to seatCount - 1, the last seat.
                if (index < 0) {
                    index = seatCount - 1;
                }
                GameSeatBean seatBean = seatAdapter.getItem(index);
                if (GameSeatBean.hasOccupancy(seatBean) && !seatBean.getUser().isWait() &&
                        !seatBean.getUser().isDeath()) {
                    targetUid = seatBean.getUserId();
                }
            }
        }
        if (TextUtils.isEmpty(targetUid)) {
            return;
        }
        GameCmdBaseBean cmdBaseBean = new GameWolfCmdBaseBean("commanderSelectSpeakUser");
        cmdBaseBean.setUserid(targetUid);
        sendObject(cmdBaseBean);
    }

    /**
     * Stops any earlier player first so that only one background track plays. The first night
     * (dayCount 1) uses one track and later nights use another. The volume comes from the room
     * effect setting divided by 100.
     */
    public final void playNightSound() {
        stopMediaPlayer();
        if (roomInfo.getDayCount() == 1) {
            bgMusicPlayer = MediaPlayer.create(activityContext, R.raw.sound_bg_music_player_9);
        } else {
            bgMusicPlayer = MediaPlayer.create(activityContext, R.raw.sound_bg_music_player_10);
        }
        float v = SessionManager.getInstance().getUserSetting().getRoomEffectVolume() / 100f;
        bgMusicPlayer.setVolume(v, v);
        bgMusicPlayer.start();
    }

    /**
     * A true argument shows the poison prompt, or the "poison used" notice if it is already spent.
     * A false argument closes the witch's turn back to the night panel.
     */
    public final void showAskPoisonUi(boolean usePoison) {
        if (usePoison) {
            if (witchPoisoned) {
                gameHolder.mWerewolfStepView.setPoisonUsedUI();
            } else {
                gameHolder.mWerewolfStepView.setAskUsePoisonUI(null);
            }
        } else {
            gameHolder.mWerewolfStepView.setNightUI(null);
        }
    }

    /**
     * Rebuilds the local view after a "roomInfo" command arrives in the middle of a game. For a
     * seated, non-waiting user it sets the user's own identity and re-marks seats from roomInfo as
     * that role should see them: the hunter's shot target, fellow wolves, the witch's poison and
     * rescue (also setting the flags again), the seer's checks and the guard's target. It then
     * replays the handler for the current stage with locally built beans and fixed countdowns. A
     * spectator or waiting user has shouldRestore set to false.
     */
    public final void restoreGameState() {
        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        gameHolder.mWerewolfStepView.setRoomInfo(roomInfo);
        boolean shouldRestore = true;
        if (GameSeatBean.hasOccupancy(userSeat) && !userSeat.getUser().isWait()) {
            userSeat.setIdentity(roomInfo.getRole());
            List<String> wolfs = roomInfo.getWolfs();
            for (GameWolfSeatBean seatBean : seatAdapter.getData()) {
                if (GameSeatBean.hasOccupancy(seatBean)) {
                    // The hunter's shot target is marked for every role, not only the hunter.
                    if (GameSeatBean.equalsUser(seatBean, roomInfo.getHunterKillUid())) {
                        seatBean.setBeHunter(true);
                    }
                    if (TextUtils.equals(roomInfo.getRole(), "wolf") && wolfs.contains(seatBean.getUserId())) {
                        seatBean.setIdentity("wolf");
                    } else if (TextUtils.equals(roomInfo.getRole(), "witch")) {
                        if (GameSeatBean.equalsUser(seatBean, roomInfo.getWitchKillUid())) {
                            witchPoisoned = true;
                            seatBean.setBeWitchPoison(true);
                        } else if (GameSeatBean.equalsUser(seatBean, roomInfo.getWitchRescueUid())) {
                            witchRescued = true;
                            seatBean.setBeWitchRescue(true);
                        }
                    } else if (TextUtils.equals(roomInfo.getRole(), "seer")) {
                        // The seer's map goes from uid to result: true marks the seat as a wolf,
                        // false as good. Seats with no entry were never checked and stay unmarked.
                        Boolean guess = roomInfo.getSeerCheckedUser().get(seatBean.getUserId());
                        if (guess != null) {
                            if (guess) {
                                seatBean.setBeSeerWolf(true);
                            } else {
                                seatBean.setBeSeerGood(true);
                            }
                        }
                    } else if (TextUtils.equals(roomInfo.getRole(), "guard")) {
                        if (GameSeatBean.equalsUser(seatBean, roomInfo.getGuardUid())) {
                            seatBean.setBeGuard(true);
                        }
                    }
                }
            }
        } else {
            shouldRestore = false;
        }
        // Shared reset for every stage: role, hidden ready controls, waiting action mode, role
        // counts and day or night background. The stage-specific handler in the switch below then
        // takes over.
        runOnMainSafely(() -> {
            seatAdapter.setCurrentRole(roomInfo.getRole());
            gameHolder.mWerewolfStepView.setReadyGroupVisible(false);
            seatAdapter.setActionMode("imWait");
            updateRoleCounts(roomInfo.getRoleCountDict());
            updateBackground(roomInfo.isNight());
        });

        switch (roomInfo.getStage()) {
            case "seeRole":
                // A user without a role of their own sees the select-role panel instead of a role
                // card when joining during the role reveal.
                if (shouldRestore) {
                    GameWolfSeeRole gameWolfSeeRole = new GameWolfSeeRole();
                    gameWolfSeeRole.setCd(5);
                    gameWolfSeeRole.setRole(roomInfo.getRole());
                    gameWolfSeeRole.setWolfs(roomInfo.getWolfs());
                    handleSeeRole(gameWolfSeeRole);
                } else {
                    GameWolfSelectRoleStart gameWolfSelectRoleStart =
                            new GameWolfSelectRoleStart();
                    gameWolfSelectRoleStart.setRoleCountDict(roomInfo.getRoleCountDict());
                    gameWolfSelectRoleStart.setCd(5);
                    handleSelectRoleStart(gameWolfSelectRoleStart);
                }
                break;
            case "selectRole":
                GameWolfSelectRoleStart gameWolfSelectRoleStart =
                        new GameWolfSelectRoleStart();
                gameWolfSelectRoleStart.setRoleCountDict(roomInfo.getRoleCountDict());
                gameWolfSelectRoleStart.setCd(5);
                handleSelectRoleStart(gameWolfSelectRoleStart);
                break;
            // During the wolf vote the seer and the wolves both act. skip=true stops the seer's
            // timed return to the night panel, since the countdown here is a fixed 30 seconds and
            // not the server's remaining time.
            case "wolfVote":
                // 判断当前用户角色
                if (TextUtils.equals(roomInfo.getRole(), "seer")) {
                    showSeerCheckPhase(30, true);
                } else if (TextUtils.equals(roomInfo.getRole(), "wolf")) {
                    startWolfVotePhase(30);
                } else {
                    showNightPhase(60);
                }
                break;
            case "guardChoice":
                // 判断当前用户角色
                if (TextUtils.equals(roomInfo.getRole(), "guard")) {
                    showGuardChoice(30, true);
                } else {
                    showNightPhase(60);
                }
                break;
            // The witch is given a fresh start choice. handleWitchStart reads witchTargetUid,
            // which may still be unset on a restored client, to decide between antidote and
            // poison.
            case "witchChoice":
                // 判断当前用户角色
                if (TextUtils.equals(roomInfo.getRole(), "witch")) {
                    GameWolfWitchStartChoice witchChoice = new GameWolfWitchStartChoice();
                    witchChoice.setCd(15);
                    handleWitchStart(witchChoice);
                } else {
                    showNightPhase(60);
                }
                break;
            case "commanderSelectUser":
                // 警长选择发言顺序
                showPoliceSpeakerSelect(10);
                break;
            case "commanderStartSelectNextOne":
                // 警长转移
                showCommanderTransition(15);
                break;
            case "commanderApply":
                // 警长竞选开始
                showCommanderApply(15);
                break;
            case "commanderVote":
                // 警长投票开始
                GameWolfVoteStart gameWolfVoteStart = new GameWolfVoteStart();
                gameWolfVoteStart.setCd(15);
                gameWolfVoteStart.setCanVoteUids(roomInfo.getCanVoteUids());
                gameWolfVoteStart.setCanBeVoteUids(roomInfo.getCanBeVoteUids());
                handleCommanderVoteStart(gameWolfVoteStart);
                break;
            case "hunterChoice":
                GameWolfHunterChoice gameWolfHunterChoice = new GameWolfHunterChoice();
                gameWolfHunterChoice.setCd(15);
                gameWolfHunterChoice.setHunterUid(roomInfo.getHunterUid());
                handleHunterChoice(gameWolfHunterChoice);
                break;
            // A non-empty pin list means a tie-break round, so those seats are highlighted in pk
            // mode. A speak stage of "commanderSelect" is mapped to "applyCommanderSpeak" so that
            // handleUserSpeak passes the turn to handleCommanderSpeak.
            case "usersSpeak":
                List<String> pinUids = roomInfo.getPinUids();
                if (pinUids != null && !pinUids.isEmpty()) {
                    seatAdapter.setApplyUserIds(pinUids);
                    seatAdapter.setVoteUserIds(null);
                    seatAdapter.setPkMode(true);
                }
                if (TextUtils.equals(roomInfo.getSpeakStage(), "commanderSelect")) {
                    roomInfo.setStage("applyCommanderSpeak");
                } else {
                    roomInfo.setStage("usersSpeak");
                }
                handleUserSpeak(roomInfo.getCurrentSpeakUid(), 60);
                break;
            case "usersVote":
                showUsersVote(roomInfo.getCanVoteUids(), roomInfo.getCanBeVoteUids(), 15);
                break;
            // Stages not listed here, such as the ends of votes, keep only the shared reset above.
            default:
                break;
        }
    }

    /**
     * A rescue marks the antidote as used, sends the rescue for witchTargetUid, marks that seat
     * and closes the witch's turn. Declining the rescue moves on to the poison step: a spent
     * poison shows the notice, and otherwise the adapter enters "witchChoice", where a seat tap
     * goes through dispatchStage to sendPoisonChoice.
     */
    public final void handleWitchChoice(boolean isRescue) {
        if (isRescue) {
            // 女巫选择救人
            witchRescued = true;
            GameWolfWitchChoice witchChoice = new GameWolfWitchChoice();
            witchChoice.setChoice("rescue");
            witchChoice.setUserid(witchTargetUid);
            sendObject(witchChoice);
            GameWolfSeatBean seatBean = findSeatByUserId(witchTargetUid);
            seatBean.setBeWitchRescue(true);
            refreshVoteStatus(seatBean);
            gameHolder.mWerewolfStepView.setNightUI(null);
        } else {
            if (witchPoisoned) {
                gameHolder.mWerewolfStepView.setPoisonUsedUI();
            } else {
                roomInfo.setStage("witchChoice");
                seatAdapter.setActionMode("witchChoice");
                gameHolder.mWerewolfStepView.setWitchKillUI();
            }
        }
    }

    /**
     * Before a game, shows the civilian / special-role / wolf split for the number of ready
     * players, from a fixed table. Examples: 6 or fewer gives 2/2/2, 9 gives 3/3/3, and 12 or more
     * gives 4/4/4. During a game it returns at once, because updateRoleCounts shows the server's
     * real counts instead.
     */
    public final void updateIdentityCount() {
        if (isGaming) {
            return;
        }
        int count = getGameSeatCount();
        gameHolder.mWerewolfStepView.setReadyUI(count);
        String countText;
        if (count <= 6) {
            countText = String.format(Locale.CHINA, "平民%d 神职%d 狼人%d", 2, 2, 2);
        } else if (count == 7) {
            countText = String.format(Locale.CHINA, "平民%d 神职%d 狼人%d", 3, 2, 2);
        } else if (count == 8) {
            countText = String.format(Locale.CHINA, "平民%d 神职%d 狼人%d", 3, 2, 3);
        } else if (count == 9) {
            countText = String.format(Locale.CHINA, "平民%d 神职%d 狼人%d", 3, 3, 3);
        } else if (count == 10) {
            countText = String.format(Locale.CHINA, "平民%d 神职%d 狼人%d", 4, 3, 3);
        } else if (count == 11) {
            countText = String.format(Locale.CHINA, "平民%d 神职%d 狼人%d", 3, 4, 4);
        } else {
            countText = String.format(Locale.CHINA, "平民%d 神职%d 狼人%d",
                    4, 4, 4);
        }
        gameHolder.mTvIdentityCount.setText(countText);
    }

    /**
     * The dialog is created once, but it gets the current seat list on every open so it reflects
     * deaths and marks made since.
     */
    public final void showHistoryVoteDialog() {
        if (historyVoteDialog == null) {
            historyVoteDialog = new GameWerewolfHistoryVoteDialog(activityContext);
        }
        historyVoteDialog
                .setSeats(seatAdapter.getData())
                .show();
    }

    /**
     * The two corner images are created on the first call and inserted at index 0, so they sit
     * behind the rest of the background layout. Later calls only swap their images. The background
     * gradient is rebuilt on each call: fixed night colours, or getGradientColors by day.
     */
    public final void updateBackground(boolean night) {
        if (topLeftBg == null) {
            topLeftBg = new ImageView(activityContext);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.START | Gravity.TOP;
            topLeftBg.setLayoutParams(params);
            mLayoutBg.addView(topLeftBg, 0);
        }
        if (topRightBg == null) {
            topRightBg = new ImageView(activityContext);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END | Gravity.TOP;
            topRightBg.setLayoutParams(params);
            mLayoutBg.addView(topRightBg, 0);
        }
        if (night) {
            topLeftBg.setImageResource(R.mipmap.ic_game_werewolf_activity_23);
            topRightBg.setImageResource(R.mipmap.ic_game_werewolf_activity_25);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColors(new int[]{-16636095, -16300676, -16506325});
            mLayoutBg.setBackground(gradientDrawable);
        } else {
            topLeftBg.setImageResource(R.mipmap.ic_game_werewolf_activity_22);
            topRightBg.setImageResource(R.mipmap.ic_game_werewolf_activity_24);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColors(getGradientColors());
            mLayoutBg.setBackground(gradientDrawable);
        }
    }

    /**
     * Nulling the field after release makes repeated calls harmless and lets playNightSound create
     * a new player.
     */
    public final void stopMediaPlayer() {
        if (bgMusicPlayer != null) {
            bgMusicPlayer.stop();
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
    }

    /**
     * The adapter and step view are released and the history dialog is dismissed before sounds are
     * unloaded and the base class destroys the screen.
     */
    @Override
    public void onDestroy() {
        if (seatAdapter != null) {
            seatAdapter.release();
        }
        if (gameHolder.mWerewolfStepView != null) {
            gameHolder.mWerewolfStepView.releaseDisposables();
        }
        if (historyVoteDialog != null && historyVoteDialog.isShowing()) {
            historyVoteDialog.dismiss();
        }
        releaseSoundIds();
        super.onDestroy();
    }

    /**
     * Stops the last effect stream and the music, then unloads every id that loadResourceIds
     * loaded.
     */
    public final void releaseSoundIds() {
        SoundEffectManager.getInstance().stopSound(bgSoundId);
        stopMediaPlayer();

        // 座位语音
        SoundEffectManager.getInstance().unloadSound(seatSoundId1);
        SoundEffectManager.getInstance().unloadSound(seatSoundId2);
        SoundEffectManager.getInstance().unloadSound(seatSoundId3);
        SoundEffectManager.getInstance().unloadSound(seatSoundId4);
        SoundEffectManager.getInstance().unloadSound(seatSoundId5);
        SoundEffectManager.getInstance().unloadSound(seatSoundId6);
        SoundEffectManager.getInstance().unloadSound(seatSoundId7);
        SoundEffectManager.getInstance().unloadSound(seatSoundId8);
        SoundEffectManager.getInstance().unloadSound(seatSoundId9);
        SoundEffectManager.getInstance().unloadSound(seatSoundId10);
        SoundEffectManager.getInstance().unloadSound(seatSoundId11);
        SoundEffectManager.getInstance().unloadSound(seatSoundId12);

        SoundEffectManager.getInstance().unloadSound(masterSoundId);

        SoundEffectManager.getInstance().unloadSound(dayStartSoundId);
        SoundEffectManager.getInstance().unloadSound(commanderVoteSoundId);

        SoundEffectManager.getInstance().unloadSound(hunterSoundId);
        SoundEffectManager.getInstance().unloadSound(hunterShootSoundId);

        SoundEffectManager.getInstance().unloadSound(witchSoundId);
        SoundEffectManager.getInstance().unloadSound(guardSoundId);

        SoundEffectManager.getInstance().unloadSound(seerSoundId);

        SoundEffectManager.getInstance().unloadSound(goodWinSoundId);
        SoundEffectManager.getInstance().unloadSound(wolfWinSoundId);
    }

    /**
     * The role split is refreshed first. During a game, a waiting player's seat is emptied, but a
     * playing user is only marked offline, so the seat and role stay until handleGameEnd clears
     * offline users. refreshVoteStatus does nothing when the seat has just been emptied. Outside a
     * game the base removal runs.
     */
    @Override
    public void removeUserFromSeat(String userId) {
        updateIdentityCount();
        if (isGaming) {
            GameWolfSeatBean targetSeat = findSeatByUserId(userId);
            if (GameSeatBean.hasOccupancy(targetSeat)) {
                if (targetSeat.getUser().isWait()) {
                    targetSeat.setUser(null);
                } else {
                    targetSeat.getUser().setOffline(true);
                }
            }
            refreshVoteStatus(targetSeat);
        } else {
            super.removeUserFromSeat(userId);
        }
    }

    /**
     * Returns null when either the share URL or the room id is missing. Otherwise it builds a
     * "wolfGame" attachment named after the current user.
     */
    @Override
    public CustomShareAttachment createShareAttachment() {
        if (TextUtils.isEmpty(shareRoomUrl) || TextUtils.isEmpty(shareRoomId)) {
            return null;
        }
        CustomShareAttachment attachment = new CustomShareAttachment();
        attachment.setType("wolfGame");
        attachment.setUrl(shareRoomUrl);
        attachment.setId(shareRoomId);
        attachment.setName(currentUser.getNickname());
        return attachment;
    }

    /**
     * During a game the server controls who may speak, so manual mic toggles are refused with a
     * toast.
     */
    @Override
    public void toggleAudienceMic() {
        if (isGaming) {
            showToast("游戏已开始,由系统控制麦序");
            return;
        }
        super.toggleAudienceMic();
    }

    @Override
    public GameVoiceBaseHeader createHeader() {
        return new GameNormalHeader(activityContext);
    }

    /**
     * Only the "title" key is sent; other room settings are left as they are.
     */
    public final void sendSettingTitle(String title) {
        Map<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("title", title);
        gameSocket.sendRoomSettings(arrayMap);
    }

    @Override
    public void toggleMasterMic() {
        if (isGaming) {
            showToast("游戏已开始,由系统控制麦序");
            return;
        }
        super.toggleMasterMic();
    }

    /**
     * Runs when the local user loses a seat: after the base reset, the user goes back to the
     * audience role, seat editing is turned off and the player and ready controls are hidden.
     */
    @Override
    public void resetEmojiState() {
        super.resetEmojiState();
        onEmptyUpdate(true);
        switchTrtcRole(true);
        setAudienceMicVisible(false);
        seatAdapter.setEditable(false);
        gameHolder.mWerewolfStepView.setPlayerUI(false);
        gameHolder.mWerewolfStepView.setReadyGroupVisible(false);
    }

    /**
     * Builds seatCount empty seats keyed "master" and "n_1" to "n_11", the same keys as the seat
     * map in the "roomInfo" command. Seat taps go to onSeatClick and stage actions go to
     * dispatchStage.
     */
    @Override
    public RvWolfSeatAdapter createSeatAdapter() {
        List<GameWolfSeatBean> seatBeans = new ArrayList<>();
        for (int i = 0; i < seatCount; i++) {
            GameWolfSeatBean seatBean = new GameWolfSeatBean();
            if (i == 0) {
                seatBean.setPos("master");
            } else {
                seatBean.setPos("n_" + i);
            }
            seatBeans.add(seatBean);
        }
        RvWolfSeatAdapter adapter = new RvWolfSeatAdapter(activityContext, gameSocket);
        adapter.setOnItemClickListener((item, position) -> onSeatClick((GameSeatBean) item));
        adapter.setActionListener(this::dispatchStage);
        adapter.setData2(seatBeans);
        return adapter;
    }

    /**
     * Sums witch, hunter, seer and guard into the special-role count, with missing keys counting
     * as 0. Example: {civilian:3, witch:1, seer:1, hunter:1, wolf:3} shows 3 / 3 / 3. A missing
     * civilian or wolf key is formatted as "null" by %d. The try block catches errors such as a
     * null map.
     */
    public final void updateRoleCounts(Map<String, Integer> dict) {
        try {
            Integer citizenCount = dict.get("civilian");
            Integer wolfCount = dict.get("wolf");
            Integer witchCount = dict.get("witch");
            Integer hunterCount = dict.get("hunter");
            Integer seerCount = dict.get("seer");
            Integer guardCount = dict.get("guard");
            int deityCount = 0;
            if (witchCount != null) {
                deityCount += witchCount;
            }
            if (hunterCount != null) {
                deityCount += hunterCount;
            }
            if (seerCount != null) {
                deityCount += seerCount;
            }
            if (guardCount != null) {
                deityCount += guardCount;
            }
            String countText = String.format(Locale.CHINA, "平民%d 神职%d 狼人%d", citizenCount,
                    deityCount, wolfCount);
            gameHolder.mTvIdentityCount.setText(countText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 警长转移
     */
    public final void showCommanderTransition(Integer countDown) {
        // The commander's own client enters "commanderTransition" mode, so a seat tap calls
        // handleCommanderSeatNext. Everyone else waits on the commander-death panel with the same
        // countdown.
        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        roomInfo.setStage("commanderTransition");
        runOnMainSafely(() -> {
            if (GameSeatBean.hasOccupancy(userSeat) && userSeat.isCommander()) {
                seatAdapter.setActionMode("commanderTransition");
                gameHolder.mWerewolfStepView.setSelectNextPoliceUI(countDown);
            } else {
                seatAdapter.setActionMode("imWait");
                gameHolder.mWerewolfStepView.setPoliceDeathUI(countDown);
            }
        });
    }

    /**
     * Replaces voteList with a single group holding the current user's vote for this seat, then
     * shows the waiting-for-others panel. An empty or null seat is ignored. Daytime vote taps and
     * seat changes such as deaths or leaving go through here.
     */
    public final void refreshVoteStatus(GameWolfSeatBean targetSeat) {
        if (GameSeatBean.hasOccupancy(targetSeat)) {
            voteList.clear();
            addVoteRecord(targetSeat.getUserId(), currentUser.get_id(), voteList);
            runOnMainSafely(() -> gameHolder.mWerewolfStepView.setWaitingOtherVoteDataUI(voteList));
        }
    }

    @Override
    public GameWolfSeatBean createSeatBean() {
        return new GameWolfSeatBean();
    }

    @Override
    public WereLayoutHolder createGameHolder() {
        return new WereLayoutHolder();
    }

    @Override
    public GameWolfRoomInfo createRoomInfo() {
        return new GameWolfRoomInfo(true);
    }

    /**
     * The volume setting is a percentage turned into a 0 to 1 fraction. The returned stream id
     * overwrites bgSoundId, so only the latest effect can later be stopped or have its volume
     * changed.
     */
    public final void playSoundEffect(int soundId, int loopCount) {
        float v = SessionManager.getInstance().getUserSetting().getRoomEffectVolume() / 100f;
        bgSoundId = SoundEffectManager.getInstance().play(soundId, loopCount, v);
    }

    public final void showRoleCountUi(Map<String, Integer> roleCountDict) {
        runOnMainSafely(() -> gameHolder.mWerewolfStepView.updateRoleCounts(roleCountDict));
    }

    /**
     * Gets the seat's view from the custom layout manager. It returns null when that seat is not
     * laid out or the lookup throws; the exception is logged.
     */
    @Override
    public RoomSeatLiaoView getSeatLiaoView(int index) {
        try {
            View seatView = seatLayoutManager.getSeatView(index);
            if (seatView != null) {
                return (RoomSeatLiaoView) seatView.findViewById(R.id.seat_liao_view);
            }
        } catch (Exception e) {
            Logger.log(e);
        }
        return null;
    }

    /**
     * Maps the adapter's current action mode to the command a seat tap should send. Modes not
     * listed, such as "wolfVote" or "yuYanCheck", do nothing here.
     */
    public final void dispatchStage(String stage, GameWolfSeatBean item) {
        switch (stage) {
            case "commanderVote":
                sendVoteCandidate(item);
                break;
            case "witchChoice":
                sendPoisonChoice(item);
                break;
            case "hunterChoice":
                sendHunterShoot(item);
                break;
            case "commanderTransition":
                handleCommanderSeatNext(item);
                break;
            case "guardChoice":
                sendGuardChoice(item);
                break;
            case "usersVote":
                refreshVoteStatus(item);
                break;
            default:
                break;
        }
    }

    /**
     * Everyone enters "commanderApply" mode. isOwner is passed so the campaign panel can differ
     * for the room owner.
     */
    public final void showCommanderApply(Integer cd) {
        roomInfo.setStage("commanderApply");
        runOnMainSafely(() -> {
            seatAdapter.setActionMode("commanderApply");
            gameHolder.mWerewolfStepView.setCampaignPoliceUI(cd, isOwner);
        });
    }

    /**
     * Central dispatcher for server commands. Each case decodes its own bean from the JSON data
     * with the shared Gson and passes it to a handler. Unknown commands and the "witchChoice" echo
     * are ignored.
     */
    @Override
    public void onCommandReceived(String cmd, String data) {
        switch (cmd) {
            case "roomInfo":
                GameWolfRoomInfo gameRoomInfo = App.getGson().fromJson(data,
                        GameWolfRoomInfo.class);
                Map<String, GameWolfSeatBean> seats = gameRoomInfo.getSeats();
                List<GameWolfSeatBean> list = new ArrayList<>();
                // An empty master seat means the room no longer exists: the room is closed and a
                // link to exit is shown, and nothing else is updated.
                GameWolfSeatBean masterSeat = seats.get("master");
                if (GameSeatBean.hasOccupancy(masterSeat)) {
                    // roomInfo and roomOwner are replaced only once the master seat is confirmed,
                    // so a dead room leaves the old state as it was.
                    roomInfo = gameRoomInfo;
                    roomOwner = masterSeat.getUser();
                    GameWolfSeatBean mSeatBean = updateSeatPos(masterSeat, "master");
                    onRoomReady();
                    list.add(mSeatBean);
                } else {
                    // 房间已经销毁了 就返回吧
                    runOnMainSafely(() -> {
                        finishRoom(false);
                        showActionLink(ResourceUtils.getString(R.string.str_room_live_fragment_70), v -> exitRoom());
                    });
                    return;
                }
                // Starts at 1 because the master seat is already in the list. A missing "n_i"
                // entry becomes an empty bean, so the list always has exactly seatCount items in
                // seat order.
                for (int i = 1; i < seatCount; i++) {
                    String pos = "n_" + i;
                    GameWolfSeatBean seatBean = seats.get(pos);
                    seatBean = updateSeatPos(seatBean, pos);
                    list.add(seatBean);
                }
                seatAdapter.resetData(list);
                String stage = roomInfo.getStage();
                // A game counts as running for any stage that is non-empty and is neither "ready"
                // nor "end". Example: "wolfVote" gives true, "" or "end" gives false.
                isGaming = !TextUtils.isEmpty(stage) &&
                        !TextUtils.equals(stage, "ready") &&
                        !TextUtils.equals(stage, "end");
                runOnMainSafely(() -> {
                    seatAdapter.notifyItemRangeChanged(0, seatCount);
                    showRoomInfo();
                    // Only the first seat that holds the current user is assigned.
                    for (GameWolfSeatBean item : list) {
                        if (GameSeatBean.equalsUser(item, currentUser.get_id())) {
                            onSeatAssigned(item);
                            break;
                        }
                    }
                    updateIdentityCount();
                });
                // Runs after isGaming and the seat list are set, because restoreGameState looks up
                // seats and reads the role from the new roomInfo.
                if (isGaming) {
                    restoreGameState();
                }
                return;
            case "updateRoomSetting":
                GameCmdSettingBean settingBean = App.getGson().fromJson(data,
                        GameCmdSettingBean.class);
                runOnMainSafely(() -> updateRoomInfo(settingBean.getSettings()));
                break;
            case "isReady":
                GameDrawCmdReadyBean gameDrawCmdReadyBean = App.getGson().fromJson(data,
                        GameDrawCmdReadyBean.class);
                handleReadyState(gameDrawCmdReadyBean);
                break;
            case "startCD":
                GameCmdBaseBean gameCmdBaseBean = App.getGson().fromJson(data,
                        GameCmdBaseBean.class);
                runOnMainSafely(() -> gameHolder.mWerewolfStepView.startCountdown(gameCmdBaseBean.getCd()));
                break;
            case "startSelectRole":
                GameWolfSelectRoleStart gameWolfSelectRoleStart = App.getGson().fromJson(data,
                        GameWolfSelectRoleStart.class);
                handleSelectRoleStart(gameWolfSelectRoleStart);
                break;
            case "selectRole":
                GameWolfSelectRole gameWolfSelectRole = App.getGson().fromJson(data,
                        GameWolfSelectRole.class);
                showRoleCountUi(gameWolfSelectRole.getRoleCountDict());
                break;
            case "seeRole":
                GameWolfSeeRole gameWolfSeeRole = App.getGson().fromJson(data,
                        GameWolfSeeRole.class);
                handleSeeRole(gameWolfSeeRole);
                break;
            case "daySwitch":
                GameWolfDaySwitch gameWolfDaySwitch = App.getGson().fromJson(data,
                        GameWolfDaySwitch.class);
                handleDaySwitch(gameWolfDaySwitch);
                break;
            case "commanderApplyStart":
                GameCmdBaseBean cmdBaseBean = App.getGson().fromJson(data,
                        GameCmdBaseBean.class);
                showCommanderApply(cmdBaseBean.getCd());
                break;
            case "apply4Commander":
                GameWolfApply4Commander gameWolfApply4Commander = App.getGson().fromJson(data,
                        GameWolfApply4Commander.class);
                handleApplyCommander(gameWolfApply4Commander);
                break;
            case "onApplyCommanderEnd":
                GameWolfApplyCommanderEnd gameWolfApplyCommanderEnd = App.getGson().fromJson(data,
                        GameWolfApplyCommanderEnd.class);
                handleApplyCommanderEnd(gameWolfApplyCommanderEnd);
                break;
            case "commanderVoteStart":
                GameWolfVoteStart gameWolfVoteStart = App.getGson().fromJson(data,
                        GameWolfVoteStart.class);
                handleCommanderVoteStart(gameWolfVoteStart);
                break;
            case "onCommanderVoteEnd":
                GameWolfApplyCommanderVoteEnd commanderVoteEnd = App.getGson().fromJson(data,
                        GameWolfApplyCommanderVoteEnd.class);
                handleCommanderVoteEnd(commanderVoteEnd);
                break;
            case "commanderStartSelectNextOne":
                cmdBaseBean = App.getGson().fromJson(data,
                        GameCmdBaseBean.class);
                showCommanderTransition(cmdBaseBean.getCd());
                break;
            case "commanderSelectNextOne":
                cmdBaseBean = App.getGson().fromJson(data,
                        GameCmdBaseBean.class);
                showCommanderSeat(cmdBaseBean);
                break;
            case "seerStartCheck":
                cmdBaseBean = App.getGson().fromJson(data,
                        GameCmdBaseBean.class);
                showSeerCheckPhase(cmdBaseBean.getCd(), false);
                break;
            case "witchStartChoice":
                GameWolfWitchStartChoice gameWolfWitchStartChoice = App.getGson().fromJson(data,
                        GameWolfWitchStartChoice.class);
                handleWitchStart(gameWolfWitchStartChoice);
                break;
            case "guardStartChoice":
                cmdBaseBean = App.getGson().fromJson(data,
                        GameCmdBaseBean.class);
                showGuardChoice(cmdBaseBean.getCd(), false);
                break;
            case "guardUser":
                // Only the guard's client reacts. The mark comes from the locally stored guardUid
                // and not from the payload, so every other seat's guard mark is cleared and only
                // the chosen seat is marked.
                if (TextUtils.equals("guard", roomInfo.getRole())) {
                    Iterator<GameWolfSeatBean> iterator = seatAdapter.getData().iterator();
                    while (iterator.hasNext()) {
                        GameWolfSeatBean seatBean = iterator.next();
                        seatBean.setBeGuard(false);
                        if (GameSeatBean.equalsUser(seatBean, guardUid)) {
                            seatBean.setBeGuard(true);
                            showToast(String.format("你选择守卫%s", seatBean.getUser().getNickname()));
                        }
                    }
                    runOnMainSafely(() -> seatAdapter.notifyItemRangeChanged(0, seatCount));
                }
                break;
            case "hunterChoice":
                GameWolfHunterChoice gameWolfHunterChoice = App.getGson().fromJson(data,
                        GameWolfHunterChoice.class);
                handleHunterChoice(gameWolfHunterChoice);
                break;
            case "hunterShoot":
                GameWolfCmdBaseBean gameWolfCmdBaseBean = App.getGson().fromJson(data,
                        GameWolfCmdBaseBean.class);
                handleHunterShootResult(gameWolfCmdBaseBean);
                break;
            case "wolfStartVote":
                GameCmdBaseBean gameCmdBaseBean2 = App.getGson().fromJson(data,
                        GameCmdBaseBean.class);
                startWolfVotePhase(gameCmdBaseBean2.getCd());
                break;
            case "seeUser":
                GameWolfSeeUser gameWolfSeeUser = App.getGson().fromJson(data,
                        GameWolfSeeUser.class);
                handleSeeUser(gameWolfSeeUser);
                break;
            case "wolfVote":
                GameWolfCmdBaseBean wolfCmdBaseBean = App.getGson().fromJson(data,
                        GameWolfCmdBaseBean.class);
                handleWolfVote(wolfCmdBaseBean.getCd(), wolfCmdBaseBean.getUserid(),
                        wolfCmdBaseBean.getFromUid());
                break;
            case "onWolfVoteEnd":
                GameWolfWolfVoteEnd wolfVoteEnd = App.getGson().fromJson(data,
                        GameWolfWolfVoteEnd.class);
                showWolfVoteResult(wolfVoteEnd.getKillUid(), wolfVoteEnd.getCd());
                break;
            case "selfExpose":
                GameWolfCmdBaseBean selfExpose = App.getGson().fromJson(data,
                        GameWolfCmdBaseBean.class);
                handleSelfExplode(selfExpose);
                break;
            case "nightDeathNotify":
                GameWolfNightDeath nightDeath = App.getGson().fromJson(data,
                        GameWolfNightDeath.class);
                handleNightDeath(nightDeath);
                break;
            case "commanderStartSelectSpeakUser":
                GameWolfCmdBaseBean commanderStartSelectSpeakUserCmd = App.getGson().fromJson(data,
                        GameWolfCmdBaseBean.class);
                showPoliceSpeakerSelect(commanderStartSelectSpeakUserCmd.getCd());
                break;
            case "userSpeak":
                GameWolfCmdBaseBean userSpeak = App.getGson().fromJson(data,
                        GameWolfCmdBaseBean.class);
                handleUserSpeak(userSpeak.getUserid(), userSpeak.getCd());
                break;
            case "startVote":
                GameWolfVoteStart voteStart = App.getGson().fromJson(data,
                        GameWolfVoteStart.class);
                showUsersVote(voteStart.getCanVoteUids(), voteStart.getCanBeVoteUids(),
                        voteStart.getCd());
                break;
            case "onVoteEnd":
                GameWolfVoteEnd voteEnd = App.getGson().fromJson(data,
                        GameWolfVoteEnd.class);
                handleVoteEnd(voteEnd);
                break;
            case "voteDeathNotify":
                GameWolfVoteDeath voteDeathCmd = App.getGson().fromJson(data,
                        GameWolfVoteDeath.class);
                handleVoteDeath(voteDeathCmd);
                break;
            case "gameEnd":
                GameWolfGameEnd gameEnd = App.getGson().fromJson(data,
                        GameWolfGameEnd.class);
                handleGameEnd(gameEnd);
                break;
            case "addSpeakTime":
                GameWolfAddSpeakTime addSpeakTime = App.getGson().fromJson(data,
                        GameWolfAddSpeakTime.class);
                handleAddSpeakTime(addSpeakTime);
                break;
            case "witchChoice":
            default:
                break;
        }
    }

    @Override
    public void switchMaster(String userId) {
        // Switching master goes through the socket's room-creation call with the chosen uid.
        gameSocket.createWolfRoom(userId);
    }

    /**
     * Marks the poison as used before sending, so a second poison prompt this game shows the
     * "used" notice. The target seat gets the poison mark and the witch's turn closes to the night
     * panel.
     */
    public final void sendPoisonChoice(GameWolfSeatBean item) {
        witchPoisoned = true;
        GameWolfWitchChoice witchChoice = new GameWolfWitchChoice();
        witchChoice.setChoice("poison");
        witchChoice.setUserid(item.getUserId());
        sendObject(witchChoice);
        showToast(String.format("你选择毒死%s", item.getUser().getNickname()));
        item.setBeWitchPoison(true);
        refreshVoteStatus(item);
        gameHolder.mWerewolfStepView.setNightUI(null);
    }

    /**
     * Takes a 0 to 1 fraction and applies it to the music player, if there is one, and to the last
     * effect stream. Any exception from either call is printed and swallowed.
     */
    public final void applyVolume(float percent) {
        try {
            if (bgMusicPlayer != null) {
                bgMusicPlayer.setVolume(percent, percent);
            }
            SoundEffectManager.getInstance().setVolume(bgSoundId, percent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The commander flag is cleared on every seat first, so at most one seat carries it. If the
     * chosen uid matches a seated user, that seat becomes commander and the result is shown;
     * otherwise the no-commander panel is shown.
     */
    public final void showCommanderSeat(GameCmdBaseBean cmdBaseBean) {
        GameWolfSeatBean commander = findSeatByUserId(cmdBaseBean.getUserid());
        Iterator<GameWolfSeatBean> iterator = seatAdapter.getData().iterator();
        while (iterator.hasNext()) {
            GameWolfSeatBean seatBean = iterator.next();
            seatBean.setCommander(false);
        }
        runOnMainSafely(() -> {
            if (GameSeatBean.hasOccupancy(commander)) {
                commander.setCommander(true);
                seatAdapter.setActionMode("imWait");
                gameHolder.mWerewolfStepView.setPoliceResultUI(cmdBaseBean.getCd(), commander);
            } else {
                seatAdapter.setActionMode("imWait");
                gameHolder.mWerewolfStepView.setNoPoliceUI(cmdBaseBean.getCd());
            }
        });
    }

    /**
     * Owner status decides whether the step view offers inviting.
     */
    @Override
    public void onRoomStateChanged(boolean isOwner) {
        gameHolder.mWerewolfStepView.setInviteState(isOwner);
    }

    /**
     * Sets the local user up as a seated player. During a game both the speaker and the mic are
     * forced muted because the stage handlers control audio. Before a game the remembered speaker
     * state and the seat's own mute apply again. Waiting players cannot edit and do not get the
     * player panel, and the ready controls appear only when no game is running.
     */
    @Override
    public void onSeatAssigned(GameWolfSeatBean seatBean) {
        gameHolder.mWerewolfStepView.setReadyState(seatBean.isReady(), isOwner);
        switchTrtcRole(false);
        onEmptyUpdate(false);
        setAudienceMicVisible(true);
        if (isGaming) {
            // 游戏期间听筒 始终关闭
            setRemoteAudioMuted(true);
            setMicMute(true);
        } else {
            setAllMuted(remoteAudioMuted);
            setMicSelected(seatBean.isMute());
        }
        seatAdapter.setEditable(!seatBean.getUser().isWait());
        gameHolder.mWerewolfStepView.setPlayerUI(!seatBean.getUser().isWait());
        if (!isGaming) {
            gameHolder.mWerewolfStepView.setReadyGroupVisible(true);
        }
    }

    /**
     * The stage is set for every client, but only a living, non-waiting seer gets the sound, the
     * "yuYanCheck" mode and the check panel. When skip is false, a timer of cd seconds (30 becomes
     * 30000 ms) returns the seer to the waiting night panel. restoreGameState passes true, so no
     * timer is set.
     */
    public final void showSeerCheckPhase(Integer cd, boolean skip) {
        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        roomInfo.setStage("yuYanCheck");
        runOnMainSafely(() -> {
            if (GameSeatBean.hasOccupancy(userSeat) && !userSeat.getUser().isDeath()
                    && !userSeat.getUser().isWait()) {
                if (TextUtils.equals(roomInfo.getRole(), "seer")) {
                    playSeatSpeech(seerSoundId);
                    seatAdapter.setActionMode("yuYanCheck");
                    gameHolder.mWerewolfStepView.setYuyanjiaCheckUI(cd);
                    if (!skip) {
                        runOnMainDelayed(() -> {
                            seatAdapter.setActionMode("imWait");
                            gameHolder.mWerewolfStepView.setNightUI(30);
                        }, cd * 1000);
                    }
                }
            }
        });
    }

    /**
     * Finds the seat's view and its big-emoji image. A missing view or image is skipped and any
     * exception is logged.
     */
    @Override
    public void playEmojiOnSeat(BigEmojiBean messageEmoji, int pos) {
        try {
            View seatView = seatLayoutManager.getSeatView(pos);
            if (seatView != null) {
                ImageView ivEmoji = seatView.findViewById(R.id.iv_big_emoji);
                if (ivEmoji != null) {
                    showSeatEmojiIcon(messageEmoji.getResId(), ivEmoji);
                }
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * guardUid is stored before sending, so the "guardUser" echo can mark this seat. The command
     * goes through gameSocket.send directly and not through sendObject.
     */
    public final void sendGuardChoice(GameWolfSeatBean item) {
        GameCmdBaseBean cmdBaseBean = new GameWolfCmdBaseBean("guardUser");
        String targetUid = item.getUserId();
        cmdBaseBean.setUserid(targetUid);
        guardUid = targetUid;
        gameSocket.send(cmdBaseBean);
    }

    /**
     * On another user's seat the profile action is always offered, and kick is offered only
     * outside a game or for a waiting player. With a single action it runs at once instead of
     * opening a sheet. Tapping the user's own seat opens the self menu only outside a game, and an
     * empty seat offers lock or unlock only outside a game.
     */
    @Override
    public void showSeatMenu(GameSeatBean seatBean) {
        if (GameSeatBean.hasOccupancy(seatBean)) {
            if (!TextUtils.equals(seatBean.getUserId(), currentUser.get_id())) {
                List<String> actions = new ArrayList<>();
                actions.add(profileAction);
                if (!isGaming || seatBean.getUser().isWait()) {
                    actions.add(kickAction);
                }
                if (actions.size() == 1) {
                    onSeatActionType(seatBean, actions.get(0));
                } else {
                    showSeatActionSheet(seatBean, actions);
                }
            } else {
                if (!isGaming) {
                    showSelfMenu();
                }
            }
        } else {
            if (!isGaming) {
                List<String> actions = new ArrayList<>();
                actions.add(seatBean.isLock() ? unlockAction : lockAction);
                showSeatActionSheet(seatBean, actions);
            }
        }
    }

    @Override
    public void setSeatVolume(int volume, int index) {
        try {
            View seatView = seatLayoutManager.getSeatView(index);
            if (seatView != null) {
                WaveView wave = seatView.findViewById(R.id.wv_speaker);
                if (wave != null) {
                    // Any positive level starts the speaking wave, and zero stops it.
                    if (volume > 0) {
                        wave.start();
                    } else {
                        wave.stop();
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * The parameter is the seat the hunter shoots. An empty seat is ignored. After sending, the
     * adapter goes back to waiting, and at night the step view returns to the night panel.
     */
    public final void sendHunterShoot(GameWolfSeatBean hunterBean) {
        if (!GameSeatBean.hasOccupancy(hunterBean)) {
            return;
        }
        GameCmdBaseBean gameCmdBaseBean = new GameWolfCmdBaseBean("hunterShoot");
        gameCmdBaseBean.setUserid(hunterBean.getUserId());
        sendObject(gameCmdBaseBean);
        showToast(String.format("你选择带走%s", hunterBean.getUser().getNickname()));
        roomInfo.setStage("imWait");
        seatAdapter.setActionMode("imWait");
        if (roomInfo.isNight()) {
            gameHolder.mWerewolfStepView.setNightUI(null);
        }
    }

    /**
     * Starts a new game from a clean state: roomInfo, the witch flags, witchTargetUid, both vote
     * lists and every seat are reset, with dayCount 0 and the role counts from the command. A
     * seated user who is muted sends a seat event with "0" for their position. The master's sound
     * plays after the role-pick countdown (cd seconds).
     */
    public final void handleSelectRoleStart(GameWolfSelectRoleStart gameWolfSelectRoleStart) {
        roomInfo.reset();
        isGaming = true;
        wolfVoteList.clear();
        witchTargetUid = null;
        witchRescued = false;
        witchPoisoned = false;
        voteList.clear();
        roomInfo.setDayCount(0);
        roomInfo.setRoleCountDict(gameWolfSelectRoleStart.getRoleCountDict());
        roomInfo.setStage("selectRole");
        for (GameWolfSeatBean seatBean : seatAdapter.getData()) {
            seatBean.reset();
        }
        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        if (GameSeatBean.hasOccupancy(userSeat) && userSeat.isMute()) {
            sendSeatEvent(userSeat.getPos(), "0", userSeat.getUserId());
        }
        runOnMainSafely(() -> {
            seatAdapter.setActionMode("selectRole");
            updateRoleCounts(gameWolfSelectRoleStart.getRoleCountDict());
            gameHolder.mWerewolfStepView.setGetRoleUI(gameWolfSelectRoleStart.getCd(),
                    gameWolfSelectRoleStart.getCoin(),
                    gameWolfSelectRoleStart.getRoleCountDict());
            sendTextMessage("游戏开始");
        });
        runOnMainDelayed(() -> playSeatSpeech(masterSoundId), gameWolfSelectRoleStart.getCd() * 1000);
    }

    /**
     * Turns a missing server seat into an empty bean and always writes the map key as its
     * position, so each seat in the list knows its key.
     */
    public final GameWolfSeatBean updateSeatPos(GameWolfSeatBean seatBean, String pos) {
        if (seatBean == null) {
            seatBean = new GameWolfSeatBean();
        }
        seatBean.setPos(pos);
        return seatBean;
    }

    /**
     * Everyone is muted first. Then a living, non-waiting wolf, or the exploded wolf, gets speaker
     * and mic back so the wolves can talk. The exploded wolf only watches: "imWait" mode, the
     * expose panel and the tally hidden. The other wolves get "wolfVote" mode and the night-wolf
     * panel.
     */
    public final void startWolfVotePhase(Integer cd) {
        // 狼刀阶段
        witchTargetUid = null;
        wolfVoteList.clear();
        setRemoteAudioMuted(true);
        setMicMute(true);
        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        // Only a living, non-waiting player whose role is wolf sees the live tally.
        wolfVoteVisible =
                TextUtils.equals(roomInfo.getRole(), "wolf") &&
                        GameSeatBean.hasOccupancy(userSeat) &&
                        !userSeat.getUser().isDeath() && !userSeat.getUser().isWait();
        runOnMainSafely(() -> {
            seatAdapter.setWolfVoteUserId(null);
            if ((TextUtils.equals(explodeUid, currentUser.get_id())) ||
                    (GameSeatBean.hasOccupancy(userSeat) && !userSeat.getUser().isDeath() && !userSeat.getUser().isWait())) {
                if (TextUtils.equals(roomInfo.getRole(), "wolf")) {
                    setRemoteAudioMuted(false);
                    setMicMute(false);
                    roomInfo.setStage("wolfVote");
                    boolean exposeWolf = TextUtils.equals(explodeUid, currentUser.get_id());
                    seatAdapter.setActionMode(exposeWolf ? "imWait" : "wolfVote");
                    if (exposeWolf) {
                        wolfVoteVisible = false;
                        gameHolder.mWerewolfStepView.setNightWolfExposeVote(cd);
                    } else {
                        gameHolder.mWerewolfStepView.setNightWithWolfUI(cd);
                    }
                }
            }
        });
    }

    /**
     * The commander's client gets the speak-order picker, whose taps lead to selectNextSpeaker.
     * Everyone else waits on a panel showing that the commander is choosing.
     */
    public final void showPoliceSpeakerSelect(Integer cd) {
        // 听筒开启， 麦克风关闭
        setRemoteAudioMuted(false);
        setMicMute(true);
        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        runOnMainSafely(() -> {
            if (GameSeatBean.hasOccupancy(userSeat) && userSeat.isCommander()) {
                gameHolder.mWerewolfStepView.setPoliceSelectingSpeakOrder(cd);
            } else {
                gameHolder.mWerewolfStepView.setPoliceSelectingSpeakerUI(cd);
            }
        });
    }

    /**
     * Disposes any pending delayed unmute before applying the new state, so a mute that arrives
     * during a speaker's two-second wait is not undone when the timer fires.
     */
    @Override
    public void setMicMute(boolean mute) {
        if (speakTimer != null && !speakTimer.isDisposed()) {
            speakTimer.dispose();
        }
        super.setMicMute(mute);
    }

    /**
     * During a game the speaker is controlled by the stage handlers, so a manual change is refused
     * with a toast.
     */
    @Override
    public void setAllMuted(boolean b) {
        if (isGaming) {
            showToast("游戏已开始,由系统控制喇叭");
            return;
        }
        super.setAllMuted(b);
    }

    /**
     * Switches day and night from the server's day count and night flag. The mic is always muted,
     * and the speaker is muted only at night. Night sets the stage to "wolfVote" and clears the
     * guard's marks from the previous night; day sets "usersSpeak", stops the music and plays the
     * day-start sound.
     */
    public final void handleDaySwitch(GameWolfDaySwitch gameWolfDaySwitch) {
        witchTargetUid = null;
        roomInfo.setDayCount(gameWolfDaySwitch.getDayCount());
        roomInfo.setNight(gameWolfDaySwitch.isNight());
        gameHolder.mWerewolfStepView.setRoomInfo(roomInfo);
        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        boolean isNight = gameWolfDaySwitch.isNight();

        setMicMute(true);
        setRemoteAudioMuted(isNight);
        if (isNight) {
            // 黑夜阶段
            roomInfo.setStage("wolfVote");
            // 处理守卫
            if (TextUtils.equals(roomInfo.getRole(), "guard")) {
                for (GameWolfSeatBean seatBean : seatAdapter.getData()) {
                    seatBean.setBeGuard(false);
                }
            }
        } else {
            roomInfo.setStage("usersSpeak");
        }
        runOnMainSafely(() -> {
            updateBackground(isNight);
            if (isNight) {
                // Non-wolves hear the night music. A wolf hears it only when dead and not the
                // exploded wolf, so living wolves keep a quiet channel for their discussion.
                if (!TextUtils.equals(roomInfo.getRole(), "wolf") ||
                        (GameSeatBean.hasOccupancy(userSeat) && userSeat.getUser().isDeath() && !TextUtils.equals(explodeUid, currentUser.get_id()))) {
                    playNightSound();
                }
                sendTextMessage("天黑请闭眼");
                seatAdapter.setWolfVoteUserId(null);
                seatAdapter.setActionMode("wolfVote");
                gameHolder.mWerewolfStepView.setNightUI(gameWolfDaySwitch.getCd());
            } else {
                stopMediaPlayer();
                playSeatSpeech(dayStartSoundId);
                sendTextMessage("天亮请睁眼");
                seatAdapter.setWolfVoteUserId(null);
                seatAdapter.setActionMode("usersSpeak");
            }
        });
    }

    /**
     * Keeps the kill as witchTargetUid for the witch's antidote step, and on the witch's client
     * marks that seat as the wolves' victim. Only a living non-waiting wolf, or the exploded wolf,
     * sees the kill result. explodeUid is cleared afterwards, so the exploded wolf's wolf-vote
     * access ends with this night.
     */
    public final void showWolfVoteResult(String killUid, Integer cd) {
        witchTargetUid = killUid;
        setRemoteAudioMuted(true);
        setMicMute(true);
        GameWolfSeatBean wolfsSeat = findSeatByUserId(killUid);
        if (TextUtils.equals(roomInfo.getRole(), "witch") && wolfsSeat != null) {
            wolfsSeat.setBeWolfWithWitch(true);
        }

        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());

        roomInfo.setStage("wolfVoteEnd");
        runOnMainSafely(() -> {
            seatAdapter.setWolfVoteUserId(null);
            seatAdapter.setActionMode("wolfVoteEnd");
            if (TextUtils.equals(explodeUid, currentUser.get_id()) ||
                    (GameSeatBean.hasOccupancy(userSeat) && !userSeat.getUser().isWait() && !userSeat.getUser().isDeath())) {
                if (TextUtils.equals(roomInfo.getRole(), "wolf")) {
                    gameHolder.mWerewolfStepView.setWolfKillResultUI(cd, wolfsSeat);
                }
            }
            explodeUid = null;
        });
    }

    /**
     * Reveals roles: a wolf's client marks as wolf each seated non-waiting player whose uid is in
     * the wolves list; any other role only marks the user's own seat. Speaker and mic are muted
     * while players look at their cards.
     */
    public final void handleSeeRole(GameWolfSeeRole gameWolfSeeRole) {
        setRemoteAudioMuted(true);
        setMicMute(true);
        if (TextUtils.equals(gameWolfSeeRole.getRole(), "wolf")) {
            // 告诉狼人其他狼人在哪
            List<String> wolfs = gameWolfSeeRole.getWolfs();
            if (wolfs != null && wolfs.size() > 0) {
                for (GameWolfSeatBean seatBean : seatAdapter.getData()) {
                    if (GameSeatBean.hasOccupancy(seatBean) && !seatBean.getUser().isWait()) {
                        for (String uid : wolfs) {
                            if (GameSeatBean.equalsUser(seatBean, uid)) {
                                seatBean.setIdentity("wolf");
                            }
                        }
                    }
                }
            }
        } else {
            GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
            if (GameSeatBean.hasOccupancy(userSeat)) {
                userSeat.setIdentity(gameWolfSeeRole.getRole());
            }
        }
        roomInfo.setRole(gameWolfSeeRole.getRole());
        roomInfo.setStage("seeRole");
        runOnMainSafely(() -> {
            sendTextMessage("请查看身份");
            seatAdapter.setActionMode("seeRole");
            seatAdapter.setCurrentRole(gameWolfSeeRole.getRole());
            gameHolder.mWerewolfStepView.setMyRoleUI(gameWolfSeeRole.getRole(), gameWolfSeeRole.getCd());
        });
    }

    public final void handleAddSpeakTime(GameWolfAddSpeakTime addSpeakTime) {
        runOnMainSafely(() -> gameHolder.mWerewolfStepView.onAddSpeakTime(addSpeakTime));
    }

    /**
     * Rebuilds voteList from the server's map of target to voters. Example: {A:[B,C], D:[E]} gives
     * groups A{B,C} and D{E}. The winner, if any, gets the commander flag. On a tie the tied seats
     * are shown in a dialog, and after 3 s they are passed to handleApplyCommanderEnd as the new
     * candidates, which restarts campaign speeches among them. Otherwise the commander result is
     * shown after 3 s.
     */
    public final void handleCommanderVoteEnd(GameWolfApplyCommanderVoteEnd handleCommanderVoteEnd) {
        roomInfo.setStage("commanderVote");
        voteList.clear();
        Map<String, List<String>> dict = handleCommanderVoteEnd.getVoteDict();
        Iterator<String> iterator = dict.keySet().iterator();
        while (iterator.hasNext()) {
            String target = iterator.next();
            List<String> voters = dict.get(target);
            if (voters != null) {
                for (String uid : voters) {
                    addVoteRecord(target, uid, voteList);
                }
            }
        }
        boolean pk = handleCommanderVoteEnd.getPkUids() != null &&
                !handleCommanderVoteEnd.getPkUids().isEmpty();
        List<GameWolfSeatBean> pkSeats = new ArrayList<>();
        if (pk) {
            for (GameWolfSeatBean seat : seatAdapter.getData()) {
                for (String uid : handleCommanderVoteEnd.getPkUids()) {
                    if (GameSeatBean.equalsUser(seat, uid)) {
                        pkSeats.add(seat);
                    }
                }
            }
        }

        GameWolfSeatBean commander = findSeatByUserId(handleCommanderVoteEnd.getCommanderUid());
        if (GameSeatBean.hasOccupancy(commander)) {
            commander.setCommander(true);
        }
        runOnMainSafely(() -> {
            // Stops the looping vote music, which is still the last effect played and so still
            // held in bgSoundId.
            SoundEffectManager.getInstance().stopSound(bgSoundId);
            seatAdapter.setApplyUserIds(null);
            seatAdapter.setVoteUserIds(null);
            seatAdapter.setPkMode(pk);
            seatAdapter.setActionMode("usersVoteEnd");
            gameHolder.mWerewolfStepView.setVoteResultUI(handleCommanderVoteEnd.getCd(), voteList);
            if (pk) {
                new WerewolfPkDialog(activityContext)
                        .setSeats(pkSeats)
                        .show();
                // 3s
                runOnMainDelayed(() -> {
                    GameWolfApplyCommanderEnd commanderEnd = new GameWolfApplyCommanderEnd();
                    commanderEnd.setApplyUids(handleCommanderVoteEnd.getPkUids());
                    handleApplyCommanderEnd(commanderEnd);
                }, 3000L);

            } else {
                runOnMainDelayed(() -> {
                    gameHolder.mWerewolfStepView.setPoliceResultUI(null, commander);
                }, 3000L);
            }
        });
    }

    /**
     * Only "cancel" changes anything here: the user is removed from the adapter's and the local
     * candidate lists, and a chat line gives the 1-based seat number. Other opera values are
     * ignored.
     */
    public final void handleApplyCommander(GameWolfApply4Commander gameWolfApply4Commander) {
        if (TextUtils.equals(gameWolfApply4Commander.getOpera(), "cancel")) {
            GameWolfSeatBean seatBean = findSeatByUserId(gameWolfApply4Commander.getUserid());
            seatAdapter.removeApplyUser(gameWolfApply4Commander.getUserid());
            commanderApplicants.remove(gameWolfApply4Commander.getUserid());
            Logger.log("onCommanderApply:" + commanderApplicants);
            if (GameSeatBean.hasOccupancy(seatBean)) {
                sendTextMessage(String.format(Locale.CHINA, "%d号玩家退选警长", seatBean.getIndex() + 1));
            }
            runOnMainSafely(() -> seatAdapter.notifyItemRangeChanged(0, seatCount));
        }
    }

    /**
     * The candidate list is replaced by the server's list. A separate copy is given to the adapter
     * as apply ids, so later edits to commanderApplicants do not change it. With candidates the
     * stage becomes "applyCommanderSpeak"; with none the no-campaign panel is shown and everyone
     * waits.
     */
    public final void handleApplyCommanderEnd(GameWolfApplyCommanderEnd cmdEnd) {
        commanderApplicants.clear();
        List<String> applyUids = cmdEnd.getApplyUids();
        commanderApplicants.addAll(applyUids);
        Logger.log("onCommanderApplyEnd:" + commanderApplicants);
        List<String> uids = new ArrayList<>(applyUids);
        runOnMainSafely(() -> {
            if (!applyUids.isEmpty()) {
                roomInfo.setStage("applyCommanderSpeak");
                seatAdapter.setCommanderUserIds(commanderApplicants);
                seatAdapter.setApplyUserIds(uids);
                seatAdapter.setActionMode("applyCommanderSpeak");
            } else {
                roomInfo.setStage("imWait");
                gameHolder.mWerewolfStepView.setCampaignPoliceNoUI(cmdEnd.getCd());
            }
        });
    }

    /**
     * One commander-campaign speech turn. The speaker's seat number is announced, and if the
     * speaker is the local user the mic opens after the two-second delay. Any other listener stays
     * muted and gets a panel that depends on whether they are a candidate, and on exposeWolf,
     * which is true only for a living, non-waiting wolf.
     */
    public final void handleCommanderSpeak(String userId, Integer cd) {
        setRemoteAudioMuted(false);

        GameWolfSeatBean targetSeat = findSeatByUserId(userId);
        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        runOnMainSafely(() -> {
            seatAdapter.setActionMode("applyCommanderSpeak");
            seatAdapter.setSpeakerUserId(userId);
            seatAdapter.startSpeakTimer(cd);
            playSeatSpeech(seatSpeechIds[targetSeat.getIndex()]);
            if (GameSeatBean.equalsUser(targetSeat, currentUser.get_id())) {
                startSpeakTimer();
                gameHolder.mWerewolfStepView.setCampaignPoliceSpeaking(cd);
            } else {
                setMicMute(true);
                Logger.log("onCommanderApplySpeak:" + commanderApplicants);
                boolean isApplyCommander = commanderApplicants.contains(currentUser.get_id());

                boolean exposeWolf = GameSeatBean.hasOccupancy(userSeat) && !userSeat.getUser().isWait() &&
                        !userSeat.getUser().isDeath() && TextUtils.equals(roomInfo.getRole(), "wolf");
                gameHolder.mWerewolfStepView.setCampaignSpeechUI(cd, targetSeat, isApplyCommander, exposeWolf);
            }
        });
    }

    /**
     * The departing commander hands the badge to the tapped seat; an empty seat is ignored.
     */
    public final void handleCommanderSeatNext(GameWolfSeatBean commanderSeat) {
        if (!GameSeatBean.hasOccupancy(commanderSeat)) {
            return;
        }
        GameCmdBaseBean gameCmdBaseBean = new GameWolfCmdBaseBean("commanderSelectNextOne");
        gameCmdBaseBean.setUserid(commanderSeat.getUserId());
        sendObject(gameCmdBaseBean);
    }

    /**
     * guardUid is cleared so an old choice cannot mark a seat in this round. Only the guard's
     * client gets the sound, the "guardChoice" mode and the tip. When skipAnim is false, a
     * countdown-length timer returns the guard to the waiting night panel.
     */
    public final void showGuardChoice(Integer countDown, boolean skipAnim) {
        guardUid = null;
        roomInfo.setStage("guardChoice");
        runOnMainSafely(() -> {
            if (TextUtils.equals(roomInfo.getRole(), "guard")) {
                playSeatSpeech(guardSoundId);
                seatAdapter.setActionMode("guardChoice");
                gameHolder.mWerewolfStepView.setShouWeiTipUI(countDown);
                if (!skipAnim) {
                    runOnMainDelayed(() -> {
                        seatAdapter.setActionMode("imWait");
                        gameHolder.mWerewolfStepView.setNightUI(30);
                    }, countDown * 1000);
                }
            }
        });
    }

    /**
     * The exploded player is revealed as a wolf, marked dead and loses any commander badge.
     * explodeUid keeps the player's wolf-vote access for the coming night, as the other handlers
     * check.
     */
    public final void handleSelfExplode(GameWolfCmdBaseBean cmdBaseBean) {
        explodeUid = cmdBaseBean.getUserid();
        GameWolfSeatBean seatBean = findSeatByUserId(cmdBaseBean.getUserid());
        if (GameSeatBean.hasOccupancy(seatBean)) {
            seatBean.setIdentity("wolf");
            seatBean.getUser().setDeath(true);
            seatBean.setCommander(false);
            refreshVoteStatus(seatBean);
        }

        runOnMainSafely(() -> {
            if (GameSeatBean.hasOccupancy(seatBean)) {
                sendTextMessage(String.format("%d号%s自爆狼人，游戏立刻进去黑夜",
                        seatBean.getIndex() + 1,
                        seatBean.getUser().getNickname()));
                gameHolder.mWerewolfStepView.setWolfSelfExplodeUI(cmdBaseBean.getCd(), seatBean);
            }
        });
    }

    /**
     * During the commander campaign the turn goes to handleCommanderSpeak. Otherwise everyone can
     * hear but is muted, and if the local user is the speaker the mic opens after two seconds. A
     * dead speaker gives last words. For other listeners exposeWolf is true only when the speaker
     * is alive and the listener is a living wolf. The chat line and seat announcement use the
     * 1-based seat number.
     */
    public final void handleUserSpeak(String userId, Integer cd) {
        GameWolfSeatBean targetSeat = findSeatByUserId(userId);
        if (TextUtils.equals(roomInfo.getStage(), "applyCommanderSpeak")) {
            // 如果是警长竞选发言
            handleCommanderSpeak(userId, cd);
            return;
        }
        setRemoteAudioMuted(false);
        setMicMute(true);
        roomInfo.setStage("usersSpeak");
        runOnMainSafely(() -> {
            playSeatSpeech(seatSpeechIds[targetSeat.getIndex()]);
            if (GameSeatBean.equalsUser(targetSeat, currentUser.get_id())) {
                // 说话人是自己
                String msg = targetSeat.getUser().isDeath() ? "请发表遗言" : "轮到你说话了";
                startSpeakTimer();
                gameHolder.mWerewolfStepView.setSpeakUI(cd, msg);
            } else {
                String msg;
                boolean exposeWolf;
                if (targetSeat.getUser().isDeath()) {
                    msg = String.format("%d号玩家发表遗言", targetSeat.getIndex() + 1);
                    exposeWolf = false;
                } else {
                    msg = String.format("%d号玩家正在说话", targetSeat.getIndex() + 1);
                    GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
                    exposeWolf = GameSeatBean.hasOccupancy(userSeat) && !userSeat.getUser().isDeath() &&
                            TextUtils.equals(userSeat.getIdentity(), "wolf");
                }
                gameHolder.mWerewolfStepView.setSpeakTipUI(cd, msg, exposeWolf);
            }
            if (targetSeat.getUser().isDeath()) {
                sendTextMessage(String.format("%d号玩家发表遗言", targetSeat.getIndex() + 1));
            } else {
                sendTextMessage(String.format("%d号玩家发言", targetSeat.getIndex() + 1));
            }
            seatAdapter.setActionMode("usersSpeak");
            seatAdapter.setSpeakerUserId(userId);
            seatAdapter.startSpeakTimer(cd);
        });
    }

    /**
     * Whether the user may vote comes from the can-vote list: voters get the voting panel and
     * others the waiting panel. The vote music loops until handleCommanderVoteEnd stops it.
     */
    public final void handleCommanderVoteStart(GameWolfVoteStart gameWolfVoteStart) {
        setRemoteAudioMuted(false);
        setMicMute(true);
        List<String> canBeUid = gameWolfVoteStart.getCanBeVoteUids();
        List<String> canVoteUid = gameWolfVoteStart.getCanVoteUids();
        boolean hasVote = canVoteUid.contains(currentUser.get_id());
        roomInfo.setStage("commanderVote");
        runOnMainSafely(() -> {
            playSoundEffect(commanderVoteSoundId, -1);
            seatAdapter.setCommanderUserIds(commanderApplicants);
            seatAdapter.setApplyUserIds(canBeUid);
            seatAdapter.setVoteUserIds(canVoteUid);
            seatAdapter.setActionMode("commanderVote");
            if (hasVote) {
                gameHolder.mWerewolfStepView.setCampaignPoliceVoteUI(gameWolfVoteStart.getCd());
            } else {
                gameHolder.mWerewolfStepView.setWaitOtherVotePoliceUI(gameWolfVoteStart.getCd());
            }
        });
    }

    /**
     * Used when the user has no night action: speaker and mic muted, night music, and the night
     * panel with the given countdown.
     */
    public final void showNightPhase(Integer countDown) {
        // 关闭听筒
        setRemoteAudioMuted(true);
        // 麦克风静音
        setMicMute(true);
        runOnMainSafely(() -> {
            playNightSound();
            gameHolder.mWerewolfStepView.setNightUI(countDown);
        });
    }

    /**
     * Any seat change before a game can change the planned role split, so it is recomputed.
     */
    @Override
    public void onSeatUpdated(GameWolfSeatBean seatBean) {
        updateIdentityCount();
    }

    /**
     * Ready changes for other users are ignored here; only the local user's ready button follows
     * the server.
     */
    public final void handleReadyState(GameDrawCmdReadyBean cmdReadyBean) {
        if (TextUtils.equals(cmdReadyBean.getUserid(), currentUser.get_id())) {
            runOnMainSafely(() -> gameHolder.mWerewolfStepView.setReadyState(cmdReadyBean.isReady(), isOwner));
        }
    }

    /**
     * During a game this follows removeUserFromSeat: a waiting player's seat is emptied and a
     * playing user is marked offline. If the user leaving is the local user, the seat UI is reset
     * and any reason is shown. Outside a game the base handles the leave and the role split is
     * refreshed.
     */
    @Override
    public void onLeaveSeat(GameCmdLeaveSeatBean leaveSeatBean) {
        if (isGaming) {
            GameWolfSeatBean targetSeat = getSeatByPos(leaveSeatBean.getPos());
            if (GameSeatBean.hasOccupancy(targetSeat)) {
                if (targetSeat.getUser().isWait()) {
                    targetSeat.setUser(null);
                } else {
                    targetSeat.getUser().setOffline(true);
                }
            }
            refreshVoteStatus(targetSeat);
            runOnMainSafely(() -> {
                if (TextUtils.equals(leaveSeatBean.getUserid(), currentUser.get_id())) {
                    resetEmojiState();
                    if (!TextUtils.isEmpty(leaveSeatBean.getReason())) {
                        showMessage(leaveSeatBean.getReason());
                    }
                }
            });
        } else {
            runOnMainSafely(this::updateIdentityCount);
            super.onLeaveSeat(leaveSeatBean);
        }
    }

    /**
     * The hunter's seat is marked dead. The hunter's own client gets the shooting mode and panel,
     * whose seat taps go to sendHunterShoot; everyone else sees the hunter-death panel.
     */
    public final void handleHunterChoice(GameWolfHunterChoice gameWolfHunterChoice) {
        GameWolfSeatBean userSeat = findSeatByUserId(gameWolfHunterChoice.getHunterUid());
        if (GameSeatBean.hasOccupancy(userSeat)) {
            userSeat.getUser().setDeath(true);
            refreshVoteStatus(userSeat);
        }
        roomInfo.setStage("hunterChoice");
        runOnMainSafely(() -> {
            if (TextUtils.equals(roomInfo.getRole(), "hunter")) {
                playSeatSpeech(hunterSoundId);
                seatAdapter.setActionMode("hunterChoice");
                gameHolder.mWerewolfStepView.setImLIEDeathUI(gameWolfHunterChoice.getCd());
            } else {
                gameHolder.mWerewolfStepView.setHunterDeathUI(gameWolfHunterChoice.getCd(), userSeat);
            }
        });
    }

    /**
     * The shot seat is marked dead and as the hunter's target. The chat line gives its 1-based
     * seat number.
     */
    public final void handleHunterShootResult(GameWolfCmdBaseBean cmdBaseBean) {
        GameWolfSeatBean userSeat = findSeatByUserId(cmdBaseBean.getUserid());
        if (GameSeatBean.hasOccupancy(userSeat)) {
            userSeat.getUser().setDeath(true);
            userSeat.setBeHunter(true);
            refreshVoteStatus(userSeat);
        }

        runOnMainSafely(() -> {
            playSeatSpeech(hunterShootSoundId);
            String msg = String.format(Locale.CHINA, "%d号玩家被猎人带走",
                    userSeat.getIndex() + 1);
            gameHolder.mWerewolfStepView.setDeathUI(cmdBaseBean.getCd(), msg, userSeat);
        });
    }

    /**
     * Records the seer's result on the checked seat: a wolf mark and guessed identity "wolf", or a
     * good mark and "civilian". The stage then goes back to "wolfVote".
     */
    public final void handleSeeUser(GameWolfSeeUser seeUserCmd) {
        GameWolfSeatBean targetSeat = findSeatByUserId(seeUserCmd.getUserid());
        if (GameSeatBean.hasOccupancy(targetSeat)) {
            if (seeUserCmd.isWolf()) {
                targetSeat.setBeSeerWolf(true);
                targetSeat.setGuessIdentity("wolf");
            } else {
                targetSeat.setBeSeerGood(true);
                targetSeat.setGuessIdentity("civilian");
            }
        }
        roomInfo.setStage("wolfVote");
        runOnMainSafely(() -> {
            seatAdapter.setActionMode("wolfVote");
            gameHolder.mWerewolfStepView.setSeerResultUI(seeUserCmd.getCd(), seeUserCmd.isWolf(),
                    targetSeat);
        });
    }

    /**
     * Records fromUid's vote for targetUid in the wolf tally; addVoteRecord first removes any
     * earlier vote by the same wolf. Only a living wolf or the exploded wolf sees the update, and
     * the seat they voted for is highlighted when the vote is their own.
     */
    public final void handleWolfVote(Integer countDown, String targetUid, String fromUid) {
        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        addVoteRecord(targetUid, fromUid, wolfVoteList);
        runOnMainSafely(() -> {
            if ((TextUtils.equals(explodeUid, currentUser.get_id())) ||
                    (GameSeatBean.hasOccupancy(userSeat) && !userSeat.getUser().isWait() && !userSeat.getUser().isDeath())) {
                if (TextUtils.equals(roomInfo.getRole(), "wolf")) {
                    if (TextUtils.equals(fromUid, currentUser.get_id())) {
                        seatAdapter.setWolfVoteUserId(targetUid);
                    }
                    gameHolder.mWerewolfStepView.setWolfVoteUI(countDown, wolfVoteList, wolfVoteVisible);
                }
            }
        });
    }

    /**
     * Only a living, non-waiting witch reacts. She goes straight to the poison step when the
     * antidote is used, when the wolves killed no one, or when she is the target and
     * isGuardOrHunterFirstDay is true. Otherwise she is offered the antidote for the killed seat.
     * Example: antidote unused and wolves killed seat B, not her, so the antidote panel is shown.
     */
    public final void handleWitchStart(GameWolfWitchStartChoice witchStartChoice) {
        setRemoteAudioMuted(true);
        setMicMute(true);
        witchTargetUid = witchStartChoice.getWolfKillUid();
        GameWolfSeatBean targetSeatBean = findSeatByUserId(witchStartChoice.getWolfKillUid());
        GameWolfSeatBean userSeat = findSeatByUserId(currentUser.get_id());
        runOnMainSafely(() -> {
            if (GameSeatBean.hasOccupancy(userSeat) && !userSeat.getUser().isWait() &&
                    !userSeat.getUser().isDeath() && TextUtils.equals(userSeat.getIdentity(),
                    "witch")) {
                playSeatSpeech(witchSoundId);
                if (witchRescued || TextUtils.isEmpty(witchStartChoice.getWolfKillUid()) ||
                        (TextUtils.equals(currentUser.get_id(), witchStartChoice.getWolfKillUid()) && isGuardOrHunterFirstDay())) {
                    if (witchPoisoned) {
                        gameHolder.mWerewolfStepView.setPoisonUsedUI();
                    } else {
                        gameHolder.mWerewolfStepView.setAskUsePoisonUI(witchStartChoice.getCd());
                    }
                } else {
                    gameHolder.mWerewolfStepView.setAntidoteUI(witchStartChoice.getCd(), targetSeatBean);
                }
            }
        });
    }

    /**
     * Marks every seated user in the death list as dead and collects those seats for the
     * announcement. The hunter uid in this command reveals that seat as the hunter. The speaker
     * opens so players can hear the morning phase.
     */
    public final void handleNightDeath(GameWolfNightDeath gameNightDeathCmd) {
        setRemoteAudioMuted(false);
        setMicMute(true);
        List<String> list = gameNightDeathCmd.getDeathUids();
        List<GameWolfSeatBean> nightDeathSeats = new ArrayList<>();
        for (GameWolfSeatBean seatBean : seatAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(seatBean)) {
                if (list.contains(seatBean.getUserId())) {
                    seatBean.getUser().setDeath(true);
                    nightDeathSeats.add(seatBean);
                }
                if (GameSeatBean.equalsUser(seatBean, gameNightDeathCmd.getHunterUid())) {
                    seatBean.setIdentity("hunter");
                }
            }
        }
        runOnMainSafely(() -> {
            seatAdapter.notifyItemRangeChanged(0, seatCount);
            gameHolder.mWerewolfStepView.setNightDeathUI(gameNightDeathCmd.getCd(), nightDeathSeats);
        });
    }

    /**
     * Daytime vote: everyone is muted, the seats that can vote or be voted are highlighted, and
     * the vote music loops. Voters get the tap-to-vote panel, and their taps go through
     * dispatchStage to refreshVoteStatus.
     */
    public final void showUsersVote(List<String> canVoteUid, List<String> canBeVoteUid, Integer cd) {
        setRemoteAudioMuted(true);
        setMicMute(true);
        boolean hasVotePower = canVoteUid.contains(currentUser.get_id());
        runOnMainSafely(() -> {
            playSoundEffect(commanderVoteSoundId, -1);
            seatAdapter.setApplyUserIds(canBeVoteUid);
            seatAdapter.setVoteUserIds(canVoteUid);
            seatAdapter.setActionMode("usersVote");
            if (hasVotePower) {
                gameHolder.mWerewolfStepView.setTipClickVoteUI(cd);
            } else {
                gameHolder.mWerewolfStepView.setWaitingOtherVoteUI(cd);
            }
        });
    }

    /**
     * Rebuilds voteList from the server's map of target to voters, as handleCommanderVoteEnd does.
     * The tied uids are kept as apply ids so they stay highlighted in pk mode, and a tie also
     * opens the pk dialog.
     */
    public final void handleVoteEnd(GameWolfVoteEnd voteEnd) {
        setRemoteAudioMuted(true);
        setMicMute(true);
        voteList.clear();
        Map<String, List<String>> dict = voteEnd.getVoteDict();
        Iterator<String> iterator = dict.keySet().iterator();
        while (iterator.hasNext()) {
            String target = iterator.next();
            List<String> voters = dict.get(target);
            if (voters != null) {
                for (String uid : voters) {
                    addVoteRecord(target, uid, voteList);
                }
            }
        }
        boolean pk = voteEnd.getPkUids() != null &&
                !voteEnd.getPkUids().isEmpty();
        List<GameWolfSeatBean> pkSeats = new ArrayList<>();
        if (pk) {
            for (GameWolfSeatBean seat : seatAdapter.getData()) {
                for (String uid : voteEnd.getPkUids()) {
                    if (GameSeatBean.equalsUser(seat, uid)) {
                        pkSeats.add(seat);
                    }
                }

            }
        }

        runOnMainSafely(() -> {
            SoundEffectManager.getInstance().stopSound(bgSoundId);
            seatAdapter.setApplyUserIds(voteEnd.getPkUids());
            seatAdapter.setVoteUserIds(null);
            seatAdapter.setPkMode(pk);
            seatAdapter.setActionMode("usersVoteEnd");
            gameHolder.mWerewolfStepView.setVoteResultUI(voteEnd.getCd(), voteList);
            if (pk) {
                new WerewolfPkDialog(activityContext)
                        .setSeats(pkSeats)
                        .show();
            }
        });

    }

    /**
     * Marks the voted-out seat dead and reveals it as the hunter when the flag says so. The panel
     * is shown only when the uid matches a seated user.
     */
    public final void handleVoteDeath(GameWolfVoteDeath gameWolfVoteDeath) {
        setRemoteAudioMuted(true);
        setMicMute(true);
        GameWolfSeatBean userSeat = findSeatByUserId(gameWolfVoteDeath.getUserid());
        if (GameSeatBean.hasOccupancy(userSeat)) {
            userSeat.getUser().setDeath(true);
            if (gameWolfVoteDeath.isHunter()) {
                userSeat.setIdentity("hunter");
            }
            runOnMainSafely(() -> gameHolder.mWerewolfStepView.setVoteDeathUI(gameWolfVoteDeath.getCd(), userSeat,
                    gameWolfVoteDeath.isHunter()));
        }
    }

    /**
     * Ends the game: flags, roomInfo and audio go back to their pre-game state. Each seat's
     * revealed role is copied into the result lists before its ready, wait and death fields are
     * cleared. Users who went offline lose their seats. The adapter goes back to "ready" mode and
     * a result dialog plus a chat summary are shown.
     */
    public final void handleGameEnd(GameWolfGameEnd gameWolfGameEnd) {
        // 游戏结束
        isGaming = false;
        setRemoteAudioMuted(false);
        setMicMute(false);
        witchPoisoned = false;
        witchRescued = false;
        witchTargetUid = null;
        explodeUid = null;
        roomInfo.reset();
        boolean wolfWin = TextUtils.equals(gameWolfGameEnd.getWhoWin(), "wolf");
        Map<String, String> map = gameWolfGameEnd.getUid2role();
        List<GameWolfSeatBean> revealedList = new ArrayList<>();
        List<GameWolfSeatBean> goodList = new ArrayList<>();
        List<GameWolfSeatBean> wolfList = new ArrayList<>();
        for (GameWolfSeatBean seatBean : seatAdapter.getData()) {
            if (GameSeatBean.hasOccupancy(seatBean)) {
                String role = map.get(seatBean.getUserId());
                if (!TextUtils.isEmpty(role)) {
                    seatBean.setIdentity(role);
                    // The copy is taken before the field changes and the reset below, so the
                    // result dialog's lists keep each seat as it was at the reveal.
                    GameWolfSeatBean copy = CommonUtils.deepCopy(new Gson(), seatBean);
                    if (TextUtils.equals(role, "wolf")) {
                        wolfList.add(copy);
                    } else {
                        goodList.add(copy);
                    }
                    revealedList.add(copy);
                }
                seatBean.getUser().setReady("0");
                seatBean.getUser().setWait(null);
                seatBean.getUser().setDeath(null);
                // Offline players were only flagged during the game; now that it is over their
                // seats are emptied.
                if (seatBean.getUser().isOffline()) {
                    seatBean.setUser(null);
                }
            }
            seatBean.reset();
        }
        StringBuilder voiceBuilder = new StringBuilder();
        // Example summary: "游戏结束,狼人胜利！1：狼人、2：平民". The separator is added after every entry except
        // the last, and an unknown role adds no name.
        voiceBuilder.append(String.format("游戏结束,%s胜利！",
                wolfWin ? "狼人" : "好人"));
        for (int i = 0; i < revealedList.size(); i++) {
            GameWolfSeatBean revealed = revealedList.get(i);
            if (GameSeatBean.hasOccupancy(revealed)) {
                voiceBuilder.append(revealed.getIndex() + 1).append("：");
                String identity = revealed.getIdentity();
                if (TextUtils.equals(identity, "civilian")) {
                    voiceBuilder.append("平民");
                } else if (TextUtils.equals(identity, "wolf")) {
                    voiceBuilder.append("狼人");
                } else if (TextUtils.equals(identity, "witch")) {
                    voiceBuilder.append("女巫");
                } else if (TextUtils.equals(identity, "seer")) {
                    voiceBuilder.append("预言家");
                } else if (TextUtils.equals(identity, "guard")) {
                    voiceBuilder.append("守卫");
                } else if (TextUtils.equals(identity, "hunter")) {
                    voiceBuilder.append("猎人");
                }
                if (i < revealedList.size() - 1) {
                    voiceBuilder.append("、");
                }
            }
        }
        String resultMsg = voiceBuilder.toString();
        runOnMainSafely(() -> {
            stopMediaPlayer();
            SoundEffectManager.getInstance().stopSound(bgSoundId);
            if (wolfWin) {
                playSeatSpeech(wolfWinSoundId);
            } else {
                playSeatSpeech(goodWinSoundId);
            }
            sendTextMessage(resultMsg);
            gameHolder.mWerewolfStepView.setReadyUI(getGameSeatCount());
            // Only the owner sees the ready controls after a game.
            gameHolder.mWerewolfStepView.setReadyGroupVisible(isOwner);
            gameHolder.mWerewolfStepView.setReadyState(false, isOwner);
            seatAdapter.setVoteUserIds(null);
            seatAdapter.setApplyUserIds(null);
            seatAdapter.setCommanderUserIds(null);
            seatAdapter.setCurrentRole(null);
            seatAdapter.setWolfVoteUserId(null);
            seatAdapter.setActionMode("ready");
            new GameWerewolfResultDialog(activityContext)
                    .setResult(goodList, wolfList, wolfWin)
                    .show();
        });
    }

    /**
     * 把 from 的一票记到 to 名下，并从其他分组中移除
     */
    public final void addVoteRecord(String to, String from, List<WerewolfVoteView.SeatGroup> list) {
        // Seats are looked up before the list is changed. Each group loses fromSeatBean. Groups
        // left empty are removed unless they are the target, which is the group led by "to", or
        // the group with no leader when "to" is "0". Example: [A{B}] then B votes D: A becomes
        // empty and is removed, and a new group D{B} is added. Voters in the target group are kept
        // sorted by seat index.
        GameWolfSeatBean toSeatBean = findSeatByUserId(to);
        GameWolfSeatBean fromSeatBean = findSeatByUserId(from);
        Iterator<WerewolfVoteView.SeatGroup> iterator = list.iterator();
        WerewolfVoteView.SeatGroup targetGroup = null;
        while (iterator.hasNext()) {
            WerewolfVoteView.SeatGroup item = iterator.next();
            List<GameWolfSeatBean> seats = item.getSeats();
            seats.remove(fromSeatBean);
            if (GameSeatBean.equalsUser(item.getLeader(), to) ||
                    (TextUtils.equals(to, "0") && item.getLeader() == null)) {
                targetGroup = item;
            } else {
                if (seats.isEmpty()) {
                    iterator.remove();
                }
            }
        }
        if (targetGroup == null) {
            targetGroup = new WerewolfVoteView.SeatGroup();
            targetGroup.setLeader(toSeatBean);
            list.add(targetGroup);
        }
        targetGroup.getSeats().add(fromSeatBean);
        Collections.sort(targetGroup.getSeats(), (o1, o2) -> o1.getIndex() - o2.getIndex());
    }

    @Override
    public void sendUserMessage(BasicUserInfoBean user, String text) {
        // During a game, a message to a dead player from a living player, or from the exploded
        // wolf, is sent as "***" so it carries no information to the dead.
        GameWolfSeatBean toSeatBean = findSeatByUserId(user.get_id());
        if (GameSeatBean.hasOccupancy(toSeatBean) && !toSeatBean.getUser().isWait() &&
                toSeatBean.getUser().isDeath()) {
            GameWolfSeatBean fromSeatBean = findSeatByUserId(currentUser.get_id());
            if (GameSeatBean.hasOccupancy(fromSeatBean) && !fromSeatBean.getUser().isWait() &&
                    (!fromSeatBean.getUser().isDeath() || TextUtils.equals(currentUser.get_id(), explodeUid))) {
                text = "***";
            }
        }
        super.sendUserMessage(user, text);
    }

    @Override
    public int getGameMode() {
        return 4;
    }

    @Override
    public String getGameType() {
        // The same "wolfGame" string is used as the share attachment type.
        return "wolfGame";
    }

    @Override
    public int getServiceType() {
        return 3;
    }

    public final void onEmptyUpdate(boolean show) {
    }

    /**
     * View holder for the werewolf layout. The seat list, the role-count text and the step view it
     * holds are used throughout the activity through gameHolder.
     */
    public class WereLayoutHolder extends GameVoiceBaseActivity.ViewHolderBase {
        public RecyclerView mRvSeats;
        public TextView mTvIdentityCount;
        public WerewolfStepView mWerewolfStepView;

        public WereLayoutHolder() {
            super();
        }

        /**
         * Only the rules button is handled here; it opens the rules dialog.
         */
        public void onViewClicked(View view) {
            // 规则说明
            if (view.getId() == R.id.id_game_werewolf_activity) {
                new WerewolfRuleDialog(GameWerewolfActivity.this.activityContext).show();
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_game_werewolf;
        }
    }
}
