/*
 * Drives a single panel that shows the current phase of a werewolf-style game: waiting for
 * players, grabbing a role, seeing your role, night actions, police-chief campaign, speeches,
 * votes and deaths. Each public set...UI method works in the same way. It restarts the shared
 * countdown, blanks every phase widget through hideAllViews, then shows and fills the widgets for
 * that phase. Action buttons carry string tags set by those methods, and onSubmitClick reads the
 * tag to decide whether to send a command through the WolfGameSocket presenter or call back the
 * StepListener. setPresenter and setRoomInfo must be called before anything sends a command or
 * reads the day count, and releaseDisposables ends every timer the view started.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.game.GameCmdBaseBean;
import com.renverio.renverio.bean.game.GameDrawCmdReadyBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfAddSpeakTime;
import com.renverio.renverio.bean.game.GameWolfApply4Commander;
import com.renverio.renverio.bean.game.GameWolfCmdBaseBean;
import com.renverio.renverio.bean.game.GameWolfRoomInfo;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.module.game.ui.dialog.GameWerewolfGetRoleDialog;
import com.renverio.renverio.widget.MyFlowLayout;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.session.SessionManager;
import app.session.AppPrefs;
import draw.chat.model.MessageInfo;
import draw.game.service.WolfGameSocket;
import draw.game.service.RoleDictionary;
import app.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WerewolfStepView extends FrameLayout {

    /**
     * Kept from the constructor because dialogs and the WerewolfUserView avatars are built from
     * it.
     */
    public Context context;

    /**
     * Holds every countdown subscription so releaseDisposables can end them all at once; a
     * disposed CompositeDisposable also disposes anything added to it afterwards.
     */
    public CompositeDisposable disposables;

    /**
     * May be null; every call through it in onClick and onSubmitClick is guarded.
     */
    public StepListener listener;

    /**
     * Set by setReadyUI; besides choosing the role table and title, the self-expose buttons in
     * setSpeakTipUI and setCampaignSpeechUI appear only when this equals exactly 12.
     */
    public int playerCount = 6;

    /**
     * Read once in the constructor from SessionManager; it identifies the current player in
     * onAddSpeakTime and supplies the user id sent with a self-expose command.
     */
    public UserInfoBean userInfo;

    /**
     * Feeds the read-only role composition grid shown while waiting for the game to start.
     */
    public WerewolfRoleAdapter roleAdapter;

    /**
     * Feeds the grid of role cards a player can buy during the grab-role phase; its items are
     * muted by updateRoleCounts.
     */
    public WerewolfGetRoleAdapter getRoleAdapter;

    /**
     * Only the most recent countdown; cancelCountdown disposes this one, while older finished ones
     * stay in disposables.
     */
    public Disposable countdownDisposable;

    /**
     * Last value the countdown emitted, in seconds; onAddSpeakTime adds extra time to it, e.g. 12
     * left plus 15 added restarts the timer at 27.
     */
    public long countdownRemaining;

    public int mDp8;

    /**
     * Icon for a "good" verdict in setSeerResultUI; the wolf icon below is used for the opposite
     * verdict.
     */
    public Drawable mDrawableSeerGood;

    public Drawable mDrawableSeerWolf;

    /**
     * Text and enabled state are switched together by setInviteState.
     */
    @BindView(R.id.tv_invite)
    public TextView mTvInvite;

    /**
     * Extend-speech strip shown only in speaking phases; its price text is mTvDelayCoin.
     */
    @BindView(R.id.view_delay_speak)
    public View mLayoutDelaySpeak;

    @BindView(R.id.tv_delay_coin)
    public TextView mTvDelayCoin;

    @BindView(R.id.tv_delay)
    public TextView mTvDelay;

    /**
     * Its selected state doubles as the local ready flag: setReadyState sets it and the ready
     * branch of onClick reads it to send the opposite value.
     */
    @BindView(R.id.tv_ready)
    public TextView mTextViewReady;

    @BindView(R.id.rv_role)
    public RecyclerView mRecyclerViewRole;

    /**
     * A ConstraintLayout Group, so its visibility is applied to every view it references rather
     * than to a container.
     */
    @BindView(R.id.view_group_ready)
    public Group mGroupReady;

    @BindView(R.id.rv_get_role)
    public RecyclerView mRecyclerViewGetRole;

    @BindView(R.id.view_group_my_role)
    public View mGroupMyRole;

    @BindView(R.id.view_group_first_night)
    public Group mGroupFirstNight;

    @BindView(R.id.view_group_first_night_vote)
    public Group mGroupFirstNightVote;

    /**
     * Live kill-vote list used in the night wolf phase; the separate result list below shows
     * finished or in-progress tallies.
     */
    @BindView(R.id.rv_vote)
    public WerewolfVoteView mVoteView;

    @BindView(R.id.view_group_user_death)
    public Group mGroupUserDeath;

    /**
     * Flow layout that holds one WerewolfUserView per player named in a death, seer or police
     * result; callers clear it before adding so avatars do not pile up between phases.
     */
    @BindView(R.id.layout_tag)
    public MyFlowLayout mLayoutUserDeath;

    @BindView(R.id.tv_night_nice_man_tip)
    public TextView mTvNightNiceManTip;

    @BindView(R.id.tv_death_desc)
    public TextView mTextViewDeathDesc;

    @BindView(R.id.iv_user_pos_tip)
    public ImageView mImageViewTip;

    @BindView(R.id.view_group_police_campaign)
    public Group mGroupCampaignPolice;

    @BindView(R.id.tv_police_desc)
    public TextView mTvPoliceDesc;

    /**
     * Caption under the avatars; it gets a left icon only in the seer result, so the other result
     * screens clear its compound drawables first.
     */
    @BindView(R.id.tv_user_pos)
    public TextView mDeathUserPos;

    /**
     * Countdown digits; blank when no timer runs or the timer has reached zero.
     */
    @BindView(R.id.tv_cd)
    public TextView mTextViewCD;

    /**
     * Phase header such as day or night number; hideAllViews leaves it alone, so a method that
     * does not set it keeps the previous phase's header.
     */
    @BindView(R.id.tv_step_msg)
    public TextView mTextViewStepMsg;

    @BindView(R.id.tv_user_pos_tip)
    public TextView mTextViewTip;

    @BindView(R.id.tv_user_pos_tip2)
    public TextView mTextViewTip2;

    @BindView(R.id.tv_tip_title)
    public TextView mTextViewTipTitle;

    /**
     * The single action button; what pressing it does depends entirely on the tag the current
     * phase method gave it.
     */
    @BindView(R.id.tv_tip_submit)
    public TextView mTextViewTipSubmit;

    @BindView(R.id.iv_props)
    public ImageView mImageViewProps;

    /**
     * Left and right buttons are used as a pair for two-way choices, each with its own tag read by
     * onSubmitClick.
     */
    @BindView(R.id.tv_left_button)
    public TextView mTextViewLeftButton;

    @BindView(R.id.tv_right_button)
    public TextView mTextViewRightButton;

    @BindView(R.id.iv_my_role)
    public ImageView mImageViewMyRole;

    @BindView(R.id.tv_role_desc)
    public TextView mTextViewRoleDesc;

    @BindView(R.id.tv_role_ability)
    public TextView mTextViewRoleAbility;

    @BindView(R.id.tv_role_aims)
    public TextView mTextViewRoleAims;

    @BindView(R.id.rv_vote_result)
    public WerewolfVoteView mVoteViewResult;

    /**
     * Handles the fixed buttons: cancel and confirm go straight to the listener, and the ready
     * branch sends a ready command.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_ready})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.text_view_ready:
                GameDrawCmdReadyBean bean = new GameDrawCmdReadyBean();
                // Sends "0" when the button is currently selected (ready) and "1" otherwise; the
                // button's own selected state is not changed here, only by setReadyState.
                bean.setReady(mTextViewReady.isSelected() ? "0" : "1");
                presenter.send(bean);
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches by the string tag a phase method placed on the pressed view, so the same button
     * can mean apply, quit, finish, give up or confirm depending on the phase.
     */
    @OnClick({R.id.tv_tip_submit, R.id.tv_left_button, R.id.tv_right_button})
    public void onSubmitClick(View view) {
        // A view with no tag or a non-string tag does nothing, and an unknown tag falls through to
        // the default branch.
        if (view.getTag() instanceof String) {
            final String tag = (String) view.getTag();
            GameWolfCmdBaseBean baseBean;
            switch (tag) {
                case "SUBMIT_CAMPAIGN_POLICE":
                    GameWolfApply4Commander apply4Commander = new GameWolfApply4Commander();
                    apply4Commander.setOpera("apply");
                    presenter.send(apply4Commander);
                    // The apply button is hidden once the command is sent so it cannot be pressed
                    // again in this phase.
                    view.setVisibility(INVISIBLE);
                    break;

                case "SUBMIT_CAMPAIGN_POLICE_QUIT":
                    // Quitting the campaign needs a confirmation; the cancel command is sent and
                    // the button removed only from the dialog's confirm callback.
                    new CustomAlertDialog(context)
                            .setTitle("温馨提示")
                            .setContent("确定退水？")
                            .setCancelText("取消")
                            .setConfirmText("确定")
                            .setOnConfirmListener(() -> {
                                GameWolfApply4Commander cmd = new GameWolfApply4Commander();
                                cmd.setOpera("cancel");
                                presenter.send(cmd);
                                view.setVisibility(GONE);
                            })
                            .show();
                    break;
                // Finishing a campaign speech and finishing a normal speech send the same
                // speakDone command.
                case "SUBMIT_CAMPAIGN_POLICE_FINISH":
                case "SUBMIT_SPEAK_FINISH":
                    baseBean = new GameWolfCmdBaseBean("speakDone");
                    presenter.send(baseBean);
                    break;

                // 发言时自爆
                case "SUBMIT_SUICIDE":
                    // Self-expose is confirmed first; the command carries the current user's id
                    // taken from userInfo at construction.
                    new CustomAlertDialog(context)
                            .setTitle("温馨提示")
                            .setContent("狼人选择自爆会直接阵亡，并且游戏直接进入到晚上")
                            .setCancelText("取消")
                            .setConfirmText("确定")
                            .setOnConfirmListener(() -> {
                                GameCmdBaseBean exposeBean = new GameWolfCmdBaseBean("selfExpose");
                                exposeBean.setUserid(userInfo.get_id());
                                presenter.send(exposeBean);
                            })
                            .show();
                    break;

                // Giving up the police vote sends nothing; it only switches to the waiting screen,
                // and the null duration makes startCountdown return early so the running timer
                // keeps going.
                case "SUBMIT_GIVE_UP_VOTE_POLICE":
                    setWaitOtherVotePoliceUI(null);
                    break;
                // Declining to pass the badge sends a command and hides the button to block a
                // repeat.
                case "SUBMIT_GIVE_UP_SELECT_NEXT_POLICE":
                    baseBean = new GameWolfCmdBaseBean("commanderSelectNextOne");
                    presenter.send(baseBean);
                    view.setVisibility(INVISIBLE);
                    break;
                case "SUBMIT_GIVE_UP_KILL":
                    if (listener != null) {
                        listener.onGiveUpKill();
                    }
                    break;
                // The confirm button is hidden before notifying the listener so the kill cannot be
                // confirmed twice.
                case "SUBMIT_WOLF_KILL_CONFIRM":
                    mTextViewTipSubmit.setVisibility(INVISIBLE);
                    if (listener != null) {
                        listener.onWolfKillConfirm();
                    }
                    break;
                // Same as the police give-up above but for the day vote: no command, only the
                // waiting screen with the current timer left running.
                case "SUBMIT_GIVE_UP_VOTE":
                    setWaitingOtherVoteUI(null);
                    break;
                case "SUBMIT_RANDOM_SPEAKER":
                    break;
                // Potion callbacks use one boolean: true means antidote, false means poison, both
                // for using and for giving up.
                case "SUBMIT_USE_POISON":
                    if (listener != null) {
                        listener.onUsePotion(false);
                    }
                    break;
                case "SUBMIT_USE_ANTIDOTE":
                    if (listener != null) {
                        listener.onUsePotion(true);
                    }
                    break;
                case "SUBMIT_GIVE_UP_POISON":
                    if (listener != null) {
                        listener.onGiveUpPotion(false);
                    }
                    break;
                case "SUBMIT_GIVE_UP_ANTIDOTE":
                    if (listener != null) {
                        listener.onGiveUpPotion(true);
                    }
                    break;
                case "SUBMIT_GIVE_UP_LIE":
                    if (listener != null) {
                        listener.onGiveUpLie();
                    }
                    break;
                // Speak-order callback: true is clockwise, false is counterclockwise.
                case "SUBMIT_COUNTERCLOCKWISE":
                    if (listener != null) {
                        listener.onSpeakOrder(false);
                    }
                    break;
                case "SUBMIT_CLOCKWISE":
                    if (listener != null) {
                        listener.onSpeakOrder(true);
                    }
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * Every outgoing game command goes through this; it must be set with setPresenter before any
     * button that sends is pressed.
     */
    public WolfGameSocket presenter;

    /**
     * Source of the day count for headers and of the role count map for the night tip; must be set
     * before those phase methods run.
     */
    public GameWolfRoomInfo roomInfo;

    /**
     * Gates showRoleSelectDialog; while false, tapping a role card does nothing.
     */
    public boolean selectable;

    public WerewolfStepView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout before ButterKnife binds it, and binds before initAdapters, which uses
     * the bound RecyclerViews and then calls setReadyUI.
     */
    public WerewolfStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        disposables = new CompositeDisposable();
        userInfo = SessionManager.getInstance().getUserInfo();
        LayoutInflater.from(getContext()).inflate(R.layout.view_werewolf_step, this, true);
        ButterKnife.bind(this);
        initAdapters();
    }

    /**
     * Setters return this so the presenter, room info and selectable flag can be chained after
     * construction.
     */
    public WerewolfStepView setPresenter(WolfGameSocket presenter) {
        this.presenter = presenter;
        return this;
    }

    public WerewolfStepView setRoomInfo(GameWolfRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    public WerewolfStepView setSelectable(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    /**
     * Appends one avatar to the flow layout; callers are responsible for clearing it first.
     */
    private void setUserDeathView(BasicUserInfoBean userInfo) {
        WerewolfUserView userView = new WerewolfUserView(context);
        userView.setData(userInfo);
        mLayoutUserDeath.addView(userView);
    }

    /**
     * Turning off change animations makes item updates, such as a muted card, redraw in place
     * instead of cross-fading.
     */
    public final void initAdapters() {
        if (mRecyclerViewRole.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerViewRole.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        if (mRecyclerViewGetRole.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerViewGetRole.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // 角色列表
        mRecyclerViewRole.setLayoutManager(new GridLayoutManager(context, 2));

        // 角色选择列表
        mRecyclerViewGetRole.setLayoutManager(new GridLayoutManager(context, 2));
        roleAdapter = new WerewolfRoleAdapter(context);
        mRecyclerViewRole.setAdapter(roleAdapter);

        getRoleAdapter = new WerewolfGetRoleAdapter(context);
        // Card taps are routed to showRoleSelectDialog through the itemClickListener field.
        getRoleAdapter.setOnItemClickListener(itemClickListener);
        mRecyclerViewGetRole.setAdapter(getRoleAdapter);


        // Starts the panel in the waiting state with the default six-player table.
        setReadyUI(playerCount);
    }

    /**
     * Assigned by a field initializer, which runs right after super() in the constructor, so it
     * already exists when initAdapters registers it.
     */
    public BaseRvAdapter.ItemCallback<MessageInfo> itemClickListener = (item, position) -> {
        showRoleSelectDialog(item, position);
    };

    /**
     * Opens the purchase dialog for a role card unless selection is off or the card is muted; the
     * dialog's callback supplies the chosen coin type.
     */
    public final void showRoleSelectDialog(MessageInfo item, int position) {
        if (!selectable) {
            return;
        }

        if (item.isMuted()) {
            return;
        }

        GameWerewolfGetRoleDialog dialog = new GameWerewolfGetRoleDialog(context, item, coinType -> {
            // The command is a plain map: cmd selectRole, the role key from the card's name, and
            // the coin type picked in the dialog.
            Map<String, Object> msg = new ArrayMap<>();
            msg.put("cmd", "selectRole");
            msg.put("role", item.getName());
            msg.put("coinType", coinType);
            presenter.send(msg);
        });
        dialog.show();
    }

    /**
     * Mutes each role card whose remaining count in roleCounts is exactly 0, so
     * showRoleSelectDialog will reject it; e.g. {"wolf":0,"seer":1} mutes the wolf card and leaves
     * the seer card alone.
     */
    public void updateRoleCounts(Map<String, Integer> roleCounts) {
        List<MessageInfo> options = getRoleAdapter.getData();
        for (MessageInfo info : options) {

            // Roles missing from the map are left as they are, as are null or non-zero counts
            // below; muting is never undone here.
            if (!roleCounts.keySet().contains(info.getName())) {
                continue;
            }

            Integer count = roleCounts.get(info.getName());
            if (count == null || count != 0) {
                continue;
            }

            info.setMuted(true);

            getRoleAdapter.replaceItem(info);
        }
    }

    /**
     * Builds one card per role with a positive count, in the fixed order wolf, seer, witch,
     * hunter, guard, civilian; every card carries the same price.
     */
    public final List<MessageInfo> buildRoleCards(int playerCount, Map<String, Integer> roleCounts) {
        List<MessageInfo> rst = new ArrayList<>();
        // Price is the configured rate times the player count, e.g. a rate of 10 with 9 players
        // gives 90 on every card.
        int coinCount = SessionManager.getInstance().getInitData().getBeanCoinRate() * playerCount;
        // 狼人
        Integer wolfCount = roleCounts.get("wolf");
        if (wolfCount != null && wolfCount > 0) {
            MessageInfo info = new MessageInfo("wolf", R.mipmap.ic_wolf_role_wolf, playerCount, coinCount);
            rst.add(info);
        }
        // 预言家
        Integer seerCount = roleCounts.get("seer");
        if (seerCount != null && seerCount > 0) {
            MessageInfo info = new MessageInfo("seer", R.mipmap.ic_wolf_role_seer, playerCount, coinCount);
            rst.add(info);
        }

        // 女巫
        Integer witchCount = roleCounts.get("witch");
        if (witchCount != null && witchCount > 0) {
            MessageInfo info = new MessageInfo("witch", R.mipmap.ic_wolf_role_witch, playerCount, coinCount);
            rst.add(info);
        }
        // 猎人
        Integer hunterCount = roleCounts.get("hunter");
        if (hunterCount != null && hunterCount > 0) {
            MessageInfo info = new MessageInfo("hunter", R.mipmap.ic_wolf_role_hunter, playerCount, coinCount);
            rst.add(info);
        }
        // 守卫
        Integer guardCount = roleCounts.get("guard");
        if (guardCount != null && guardCount > 0) {
            MessageInfo info = new MessageInfo("guard", R.mipmap.ic_wolf_role_guard, playerCount, coinCount);
            rst.add(info);
        }
        // The civilian card is offered only when the app config allows wolf-game civilians, even
        // if the room has civilians.
        if (AppPrefs.getInstance().getConfig().isWolfCanGetCivilian()) {
            // 平民
            Integer normalCount = roleCounts.get("civilian");
            if (normalCount != null && normalCount > 0) {
                MessageInfo info = new MessageInfo("civilian", R.mipmap.ic_wolf_role_normal, playerCount, coinCount);
                rst.add(info);
            }
        }

        return rst;
    }

    /**
     * Resets every phase widget so each phase method can show only its own; the header, countdown
     * text, ready group, ready button and invite button are not touched and persist across phases.
     */
    public void hideAllViews() {
        mRecyclerViewGetRole.setVisibility(INVISIBLE);
        mGroupMyRole.setVisibility(INVISIBLE);
        mGroupFirstNight.setVisibility(INVISIBLE);
        mGroupFirstNightVote.setVisibility(INVISIBLE);
        mGroupUserDeath.setVisibility(INVISIBLE);
        // The death caption is removed from layout with GONE, unlike the others, which keep their
        // space as INVISIBLE.
        mTextViewDeathDesc.setVisibility(GONE);
        mTextViewTip.setVisibility(INVISIBLE);
        mTextViewTipSubmit.setVisibility(INVISIBLE);
        mImageViewTip.setVisibility(INVISIBLE);
        mVoteViewResult.setVisibility(INVISIBLE);
        mTvNightNiceManTip.setVisibility(INVISIBLE);
        mTextViewTipTitle.setVisibility(INVISIBLE);
        mTextViewLeftButton.setVisibility(INVISIBLE);
        mTextViewRightButton.setVisibility(INVISIBLE);
        mImageViewProps.setVisibility(INVISIBLE);
        mTextViewTip2.setVisibility(INVISIBLE);
        mGroupCampaignPolice.setVisibility(INVISIBLE);
        mRecyclerViewRole.setVisibility(INVISIBLE);
        mLayoutDelaySpeak.setVisibility(INVISIBLE);
    }

    /**
     * 取消计时器
     */
    public void cancelCountdown() {
        // The digits are cleared even when no timer is running.
        mTextViewCD.setText("");
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public void setListener(StepListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the panel to the pre-game state: records the count, stops the timer, and shows the
     * title and role composition for that count.
     */
    public void setReadyUI(int playerCount) {
        this.playerCount = playerCount;
        cancelCountdown();
        hideAllViews();
        mTextViewStepMsg.setText("等待开局");
        mRecyclerViewRole.setVisibility(VISIBLE);
        mTextViewTipTitle.setVisibility(VISIBLE);
        // Counts up to 6 show the 6-player title, 7 to 12 show their own number (9 gives "9人场"),
        // and anything above 12 shows the 12-player title.
        if (playerCount <= 6) {
            mTextViewTipTitle.setText("6人场");
        } else if (playerCount <= 12) {
            mTextViewTipTitle.setText(String.format("%d人场", playerCount));
        } else {
            mTextViewTipTitle.setText("12人场");
        }
        List<MessageInfo> items = buildRoleListByCount(playerCount);
        roleAdapter.setData2(items);
    }

    /**
     * Fixed role table by player count; counts of 6 or less use the six-player set and anything
     * above 11 uses the twelve-player set.
     */
    public final List<MessageInfo> buildRoleListByCount(int playerCount) {
        List<MessageInfo> rst = new ArrayList<>();

        // In each branch the counts add up to the player count, e.g. for 6 it is 1 seer, 1 witch,
        // 2 wolves and 2 civilians; for 11 it is 1+1+1+4+3+1.
        if (playerCount <= 6) {
            rst.add(new MessageInfo("seer", R.mipmap.ic_wolf_seer, 1));
            rst.add(new MessageInfo("witch", R.mipmap.ic_wolf_witch, 1));
            rst.add(new MessageInfo("wolf", R.mipmap.ic_wolf_wolf, 2));
            rst.add(new MessageInfo("civilian", R.mipmap.ic_wolf_normal, 2));
        } else if (playerCount == 7) {
            rst.add(new MessageInfo("seer", R.mipmap.ic_wolf_seer, 1));
            rst.add(new MessageInfo("witch", R.mipmap.ic_wolf_witch, 1));
            rst.add(new MessageInfo("wolf", R.mipmap.ic_wolf_wolf, 2));
            rst.add(new MessageInfo("civilian", R.mipmap.ic_wolf_normal, 3));
        } else if (playerCount == 8) {
            rst.add(new MessageInfo("seer", R.mipmap.ic_wolf_seer, 1));
            rst.add(new MessageInfo("witch", R.mipmap.ic_wolf_witch, 1));
            rst.add(new MessageInfo("wolf", R.mipmap.ic_wolf_wolf, 3));
            rst.add(new MessageInfo("civilian", R.mipmap.ic_wolf_normal, 3));
        } else if (playerCount == 9) {
            rst.add(new MessageInfo("seer", R.mipmap.ic_wolf_seer, 1));
            rst.add(new MessageInfo("witch", R.mipmap.ic_wolf_witch, 1));
            rst.add(new MessageInfo("hunter", R.mipmap.ic_wolf_hunter, 1));
            rst.add(new MessageInfo("wolf", R.mipmap.ic_wolf_wolf, 3));
            rst.add(new MessageInfo("civilian", R.mipmap.ic_wolf_normal, 3));
        } else if (playerCount == 10) {
            rst.add(new MessageInfo("seer", R.mipmap.ic_wolf_seer, 1));
            rst.add(new MessageInfo("witch", R.mipmap.ic_wolf_witch, 1));
            rst.add(new MessageInfo("hunter", R.mipmap.ic_wolf_hunter, 1));
            rst.add(new MessageInfo("wolf", R.mipmap.ic_wolf_wolf, 3));
            rst.add(new MessageInfo("civilian", R.mipmap.ic_wolf_normal, 4));
        } else if (playerCount == 11) {
            rst.add(new MessageInfo("seer", R.mipmap.ic_wolf_seer, 1));
            rst.add(new MessageInfo("witch", R.mipmap.ic_wolf_witch, 1));
            rst.add(new MessageInfo("hunter", R.mipmap.ic_wolf_hunter, 1));
            rst.add(new MessageInfo("wolf", R.mipmap.ic_wolf_wolf, 4));
            rst.add(new MessageInfo("civilian", R.mipmap.ic_wolf_normal, 3));
            rst.add(new MessageInfo("guard", R.mipmap.ic_wolf_guard, 1));
        } else {
            rst.add(new MessageInfo("seer", R.mipmap.ic_wolf_seer, 1));
            rst.add(new MessageInfo("witch", R.mipmap.ic_wolf_witch, 1));
            rst.add(new MessageInfo("hunter", R.mipmap.ic_wolf_hunter, 1));
            rst.add(new MessageInfo("wolf", R.mipmap.ic_wolf_wolf, 4));
            rst.add(new MessageInfo("civilian", R.mipmap.ic_wolf_normal, 4));
            rst.add(new MessageInfo("guard", R.mipmap.ic_wolf_guard, 1));
        }

        return rst;
    }

    /**
     * 准备按钮状态
     *
     * @param isReady
     * @param isOwner
     */
    public void setReadyState(boolean isReady, boolean isOwner) {
        mTextViewReady.setSelected(isReady);
        if (isReady) {
            mTextViewReady.setText(isOwner ? "取消" : "已准备");
        } else {
            mTextViewReady.setText(isOwner ? "开始" : "准备");
        }
    }

    /**
     * Shows the player's own role card with its image, ability and goal text; the header is set
     * before hideAllViews, which does not touch it.
     */
    public void setMyRoleUI(String role, Integer duration) {
        mTextViewStepMsg.setText("看身份");
        startCountdown(duration);
        hideAllViews();
        mGroupMyRole.setVisibility(VISIBLE);

        MessageInfo info;
        // Any role string not matched by these branches, civilian included, gets the civilian
        // image and texts.
        if (TextUtils.equals(role, "wolf")) {
            info = new MessageInfo(role, R.mipmap.ic_info_25, "每天夜里可以杀死一个人。", "白天装作好人混淆视听，夜晚袭击村民，霸占村庄");
        } else if (TextUtils.equals(role, "guard")) {
            info = new MessageInfo(role, R.mipmap.ic_info_29, "每晚可以守护一名玩家，包括自己，但不能连续两晚守护同一名玩家。被守卫守护的玩家当晚不会被狼人杀害。", "守护关键好人，驱逐狼人获胜。");
        } else if (TextUtils.equals(role, "witch")) {
            info = new MessageInfo(role, R.mipmap.ic_info_27, "女巫拥有两瓶药，解药可以救活一名当晚被狼人杀害的玩家，毒药可以毒杀一名玩家，女巫每天晚上最多使用一瓶药，首夜外女巫不可自救。", "善用毒药和解药，驱逐全部狼人出局。");
        } else if (TextUtils.equals(role, "seer")) {
            info = new MessageInfo(role, R.mipmap.ic_info_30, "每天晚上可以查验一名玩家的身份是好人还是狼人。", "利用自己的能力带领大家找出、驱逐所有狼人！");
        } else if (TextUtils.equals(role, "hunter")) {
            info = new MessageInfo(role, R.mipmap.ic_info_26, "当且仅当猎人被狼人杀害或被投票放逐时，猎人可以亮出自己的身份牌并指定枪杀一名玩家，被女巫毒杀则无法发动技能。", "一命换一命，驱逐全部狼人出局。");
        } else {
            // 平民
            info = new MessageInfo(role, R.mipmap.ic_info_28, "无特殊技能，一觉睡到天亮。", "分析其他玩家发言，认真的投出每一票，直到驱逐所有狼人！");
        }
        // In the four-argument MessageInfo built above, the type holds the image resource, content
        // the ability text and extra the goal text.
        mImageViewMyRole.setImageResource(info.getType());

        // The displayed role name comes from RoleDictionary using the role key, not from the texts
        // above.
        String roleName = RoleDictionary.getInstance().getRoleName(info.getName());
        mTextViewRoleDesc.setText(String.format("你的身份是%s", roleName));
        mTextViewRoleAbility.setText(String.format("技能：%s", info.getContent()));
        mTextViewRoleAims.setText(String.format("目标：%s", info.getExtra()));
    }


    /**
     * 显示发言提示
     *
     * @param duration
     * @param text         提示内容
     */
    public void setSpeakUI(Integer duration, String text) {
        // The day number is rendered in Chinese numerals through CommonUtils.
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        // Each new speaking turn resets the shown price for extending the speech to 10;
        // onAddSpeakTime may raise it.
        mTvDelayCoin.setText(String.valueOf(10));
        mLayoutDelaySpeak.setVisibility(VISIBLE);
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText(text);
        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.ic_werewolf_step_view_10);
        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setTag("SUBMIT_SPEAK_FINISH");
        mTextViewTipSubmit.setText("说完了");
    }

    /**
     * Extends the running speech countdown for whoever bought time, and for the buyer also updates
     * the next price.
     */
    public void onAddSpeakTime(GameWolfAddSpeakTime time) {
        boolean sameUser = TextUtils.equals(time.getUserid(), userInfo.get_id());
        int subTime = time.getDuration();
        if (sameUser) {
            // The next extension is shown at twice the coins just spent, e.g. subCoin 10 shows 20.
            int mAddCoin = time.getSubCoin() * 2;
            mTvDelayCoin.setText(String.valueOf(mAddCoin));
        }
        // Restarts the timer from the last emitted remaining value plus the added seconds.
        int remaining = (int) countdownRemaining + subTime;
        startCountdown(remaining);
    }

    /**
     * Shown while someone else speaks; only a wolf in a game of exactly 12 players also gets the
     * self-expose button.
     */
    public void setSpeakTipUI(Integer duration, String text, boolean isWolf) {
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mTextViewTip.setText(text);
        mTextViewTip.setVisibility(VISIBLE);
        if (isWolf && playerCount == 12) {
            mTextViewTipSubmit.setText("我要自爆");
            mTextViewTipSubmit.setTag("SUBMIT_SUICIDE");
            mTextViewTipSubmit.setVisibility(VISIBLE);
        }
    }

    /**
     * 显示警长竞选发言提示
     *
     * @param duration
     */
    public void setCampaignPoliceSpeaking(Integer duration) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(duration);
        hideAllViews();
        mTvDelayCoin.setText(String.valueOf(10));
        mLayoutDelaySpeak.setVisibility(VISIBLE);
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("轮到你发表警长竞选宣言了");
        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.wolf_speak);
        mTextViewLeftButton.setVisibility(VISIBLE);
        mTextViewLeftButton.setText("我要退水");
        mTextViewLeftButton.setTag("SUBMIT_CAMPAIGN_POLICE_QUIT");
        mTextViewRightButton.setVisibility(VISIBLE);
        mTextViewRightButton.setText("说完了");
        mTextViewRightButton.setTag("SUBMIT_CAMPAIGN_POLICE_FINISH");
    }

    /**
     * 显示警长竞选投票提示
     *
     * @param duration
     */
    public void setCampaignPoliceVoteUI(Integer duration) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(duration);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("警长竞选投票");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("点击头像选择你支持竞选的人");
        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.wolf_speak);
        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setText("放弃");
        mTextViewTipSubmit.setTag("SUBMIT_GIVE_UP_VOTE_POLICE");
    }

    /**
     * 警长竞选发言地狼人选择是否自爆
     *
     * @param duration
     * @param userInfo
     * @param isWoW    当前发言的是不是自己
     */
    public void setCampaignSpeechUI(Integer duration, GameWolfSeatBean userInfo, boolean isWoW, boolean canSuicide) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(duration);
        hideAllViews();
        // Overwrites the header set above with an empty string, so this phase ends with no step
        // title.
        mTextViewStepMsg.setText("");
        // For an empty seat only the timer and blank panel remain.
        if (!GameSeatBean.hasOccupancy(userInfo)) {
            return;
        }
        mTextViewTip.setVisibility(VISIBLE);

        // Seat indexes are 0-based, so index 0 is shown as player 1.
        mTextViewTip.setText(String.format(Locale.CHINA, "%d号玩家发表警长竞选宣言", userInfo.getIndex() + 1));

        // Speaker with self-expose allowed at 12 players gets quit and self-expose side by side;
        // speaker otherwise gets quit alone.
        if (isWoW) {
            mImageViewTip.setVisibility(VISIBLE);
            mImageViewTip.setImageResource(R.mipmap.ic_werewolf_step_view_9);
            if (canSuicide && playerCount == 12) {
                mTextViewLeftButton.setVisibility(VISIBLE);
                mTextViewLeftButton.setText("我要退水");
                mTextViewLeftButton.setTag("SUBMIT_CAMPAIGN_POLICE_QUIT");

                mTextViewRightButton.setVisibility(VISIBLE);
                mTextViewRightButton.setText("我要自爆");
                mTextViewRightButton.setTag("SUBMIT_SUICIDE");
            } else {
                mTextViewTipSubmit.setVisibility(VISIBLE);
                mTextViewTipSubmit.setText("我要退水");
                mTextViewTipSubmit.setTag("SUBMIT_CAMPAIGN_POLICE_QUIT");
            }
        } else {
            // A non-speaker gets the self-expose button only under the same 12-player condition,
            // and no button otherwise.
            if (canSuicide && playerCount == 12) {
                mTextViewTipSubmit.setVisibility(VISIBLE);
                mTextViewTipSubmit.setText("我要自爆");
                mTextViewTipSubmit.setTag("SUBMIT_SUICIDE");
            }
        }
    }

    /**
     * Shows the action button without hiding anything else, so callers use it after a phase method
     * has laid out the panel.
     */
    public void setSubmitButton(String text, String tag) {
        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setText(text);
        mTextViewTipSubmit.setTag(tag);
    }

    /**
     * Differs from setCampaignPoliceNoUI only in its title: one means the vote elected nobody, the
     * other that nobody ran.
     */
    public void setCampaignPoliceNoResultUI(Integer cd) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(cd);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("未能选出警长");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("游戏已没有警长职位");
    }

    public void setCampaignPoliceNoUI(Integer cd) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(cd);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("没人参加警长竞选");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("游戏已没有警长职位");
    }

    /**
     * 警长竞选结果
     *
     * @param duration
     * @param userInfo
     */
    public void setPoliceResultUI(Integer duration, GameWolfSeatBean userInfo) {
        if (!GameSeatBean.hasOccupancy(userInfo)) {
            setCampaignPoliceNoResultUI(duration);
            return;
        }
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(duration);
        hideAllViews();
        mLayoutUserDeath.removeAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);
        setUserDeathView(userInfo.getUser());
        mTextViewDeathDesc.setText("警长");
        // Clears any left icon a previous seer result left on the caption.
        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText(String.format(Locale.CHINA, "%d号玩家成为警长", userInfo.getIndex() + 1));
    }

    /**
     * 投票
     *
     * @param duration
     */
    public void setWolfVoteUI(Integer duration, List<WerewolfVoteView.SeatGroup> data, boolean showSubmit) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ? "首夜" : String.format("第%s夜", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mGroupFirstNightVote.setVisibility(VISIBLE);
        mVoteView.setData(data);
        if (showSubmit) {
            setSubmitButton("确认", "SUBMIT_WOLF_KILL_CONFIRM");
        }

        // With no vote data setTipUI runs last, hides the vote list and confirm button again, and
        // restarts the timer with the same duration, leaving only the waiting tip.
        if (data.isEmpty()) {
            setTipUI(duration, "等待狼同伴选择击杀目标");
        }

    }


    /**
     * Shown when the dead chief declined to pass on the badge.
     */
    public void setNoPoliceUI(Integer cd) {
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(cd);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("警长放弃移交警徽");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("游戏已没有警长职位");
    }

    /**
     * 警长倒牌，开始移交警徽
     *
     * @param duration
     */
    public void setPoliceDeathUI(Integer duration) {
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("警长阵亡");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("正在移交警徽");
    }

    /**
     * 警长移交警徽
     *
     * @param duration
     */
    public void setSelectNextPoliceUI(Integer duration) {
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("您已阵亡");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("点击头像移交警徽");
        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.wolf_speak);
        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setText("放弃");
        mTextViewTipSubmit.setTag("SUBMIT_GIVE_UP_SELECT_NEXT_POLICE");
    }

    /**
     * Seer check prompt; first-night header for day counts 0 or 1, like the kill vote.
     */
    public void setYuyanjiaCheckUI(Integer duration) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ? "首夜" : String.format("第%s夜", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("预言家");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("点击头像查看身份");
        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.wolf_speak);
    }

    /**
     * 守卫守护
     *
     * @param duration
     */
    public void setShouWeiTipUI(Integer duration) {
        // Here only a day count of 0 gives the first-night header, so day 1 shows a numbered night
        // title; the witch poison and antidote prompts use the same rule.
        mTextViewStepMsg.setText(roomInfo.getDayCount() == 0 ? "首夜" : String.format("第%s夜", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("守卫");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("请点击头像选择要守卫的人");
        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.wolf_speak);
    }

    /**
     * 女巫使用药品
     *
     * @param duration
     */
    public void setAskUsePoisonUI(Integer duration) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() == 0 ? "首夜" : String.format("第%s夜", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("女巫");
        mImageViewProps.setVisibility(VISIBLE);
        mImageViewProps.setImageResource(R.mipmap.ic_wolf_poison_girl);
        mTextViewTip2.setVisibility(VISIBLE);
        mTextViewTip2.setText("是否使用毒药");
        mTextViewLeftButton.setVisibility(VISIBLE);
        mTextViewLeftButton.setText("使用");
        mTextViewLeftButton.setTag("SUBMIT_USE_POISON");
        mTextViewRightButton.setVisibility(VISIBLE);
        mTextViewRightButton.setText("放弃");
        mTextViewRightButton.setTag("SUBMIT_GIVE_UP_POISON");
    }

    /**
     * 女巫毒药已用完
     *
     */
    public void setPoisonUsedUI() {
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("女巫");
        mImageViewProps.setVisibility(VISIBLE);
        mImageViewProps.setImageResource(R.mipmap.ic_wolf_item_used_poison);
        mTextViewTip2.setVisibility(VISIBLE);
        mTextViewTip2.setText("您的毒药已用完");
    }

    /**
     * 警长选择发言顺序
     *
     * @param duration
     */
    public void setPoliceSelectingSpeakOrder(Integer duration) {
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("请选择发言顺序");
        mTextViewLeftButton.setVisibility(VISIBLE);
        mTextViewLeftButton.setText("逆时针");
        mTextViewLeftButton.setTag("SUBMIT_COUNTERCLOCKWISE");
        mTextViewRightButton.setVisibility(VISIBLE);
        mTextViewRightButton.setText("顺时针");
        mTextViewRightButton.setTag("SUBMIT_CLOCKWISE");
    }

    /**
     * 投票结果
     *
     * @param duration
     * @param data
     */
    public void setVoteResultUI(Integer duration, List<WerewolfVoteView.SeatGroup> data) {
        mTextViewStepMsg.setText("投票结果");
        startCountdown(duration);
        hideAllViews();
        mVoteViewResult.setVisibility(VISIBLE);
        mVoteViewResult.setData(data);
    }

    /**
     * 等待其他玩家投票，警长竞选
     *
     * @param data
     */
    public void setWaitingOtherVoteDataPoliceUI(List<WerewolfVoteView.SeatGroup> data) {
        mTextViewStepMsg.setText("警长竞选");
        hideAllViews();
        mTextViewTip.setText("正在等待其他玩家投票");
        mTextViewTip.setVisibility(VISIBLE);
        mVoteViewResult.setVisibility(VISIBLE);
        mVoteViewResult.setData(data);
    }

    /**
     * 等待其他玩家投票，警长竞选
     *
     * @param duration
     */
    public void setWaitOtherVotePoliceUI(Integer duration) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(duration);
        hideAllViews();
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("正在等待其他玩家投票");
    }

    /**
     * 等待其他玩家投票
     *
     * @param data
     */
    public void setWaitingOtherVoteDataUI(List<WerewolfVoteView.SeatGroup> data) {
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        hideAllViews();
        mTextViewTip.setText("正在等待其他玩家投票");
        mTextViewTip.setVisibility(VISIBLE);
        mVoteViewResult.setVisibility(VISIBLE);
        mVoteViewResult.setData(data);
    }

    /**
     * 等待其他玩家投票
     *
     * @param duration
     */
    public void setWaitingOtherVoteUI(Integer duration) {
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mTextViewTip.setText("正在等待其他玩家投票");
        mTextViewTip.setVisibility(VISIBLE);
    }

    /**
     * 等待警长选择发言顺序
     *
     * @param duration
     */
    public void setPoliceSelectingSpeakerUI(Integer duration) {
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("警长正在选择发言顺序");
    }

    /**
     * 警长选择发言人
     *
     * @param duration
     */
    public void setPoliceSelectSpeakerUI(Integer duration) {
        startCountdown(duration);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("警长选择发言人");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("点击头像选择要发言的人");
        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.wolf_speak);
        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setText("随机吧~");
        mTextViewTipSubmit.setTag("SUBMIT_RANDOM_SPEAKER");
    }


    /**
     * 警长竞选
     *
     * @param cd
     * @param visible 是否显示参选按钮
     */
    public void setCampaignPoliceUI(Integer cd, boolean visible) {
        mTextViewStepMsg.setText("警长竞选");
        startCountdown(cd);
        hideAllViews();
        mGroupCampaignPolice.setVisibility(VISIBLE);
        if (visible) {
            mTextViewTipSubmit.setVisibility(VISIBLE);
            mTextViewTipSubmit.setText("我要参选");
            mTextViewTipSubmit.setTag("SUBMIT_CAMPAIGN_POLICE");
            mTvPoliceDesc.setText("如果你有兴趣就来参选吧~");
        } else {
            mTvPoliceDesc.setText("等待玩家竞选警长");
        }
    }

    /**
     * 预言家查验结果
     *
     * @param cd
     * @param isWolf
     */
    public void setSeerResultUI(Integer cd, boolean isWolf, GameWolfSeatBean userInfo) {
        startCountdown(cd);
        hideAllViews();
        mLayoutUserDeath.removeAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);
        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("查看身份");
        if (GameSeatBean.hasOccupancy(userInfo)) {
            setUserDeathView(userInfo.getUser());
        }
        Drawable icon = isWolf ? mDrawableSeerWolf : mDrawableSeerGood;
        // setCompoundDrawables uses the drawable's bounds as given, so they are set here from its
        // minimum size or the icon would not show.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        mDeathUserPos.setCompoundDrawables(icon, null, null, null);
        mDeathUserPos.setText(isWolf ? "狼" : "好人");
    }

    /**
     * 死亡信息
     *
     * @param cd
     * @param text
     * @param userInfo
     */
    public void setDeathUI(Integer cd, String text, GameWolfSeatBean userInfo) {
        startCountdown(cd);
        hideAllViews();
        mLayoutUserDeath.removeAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);
        if (GameSeatBean.hasOccupancy(userInfo)) {
            setUserDeathView(userInfo.getUser());
        }
        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText(text);
        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("死亡讯息");
    }

    /**
     * 猎人死亡
     *
     * @param cd
     */
    public void setHunterDeathUI(Integer cd, GameWolfSeatBean seatUserInfo) {
        if (GameSeatBean.hasOccupancy(seatUserInfo)) {
            // Example: index 4 gives a caption starting with player 5 and a second line saying the
            // hunter is choosing whom to take.
            setDeathUI(cd, (seatUserInfo.getIndex() + 1) + "号玩家猎人死亡\n猎人正在选择带走的人", seatUserInfo);
        }
    }


    /**
     * 狼人击杀结果
     *
     * @param duration
     * @param userInfo
     */
    public void setWolfKillResultUI(Integer duration, GameWolfSeatBean userInfo) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ? "首夜" : String.format("第%s夜", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        hideAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);
        mLayoutUserDeath.removeAllViews();
        if (userInfo == null) {
            // setTipUI hides the death group shown just above and starts its own countdown, which
            // is why the countdown below comes after this check.
            setTipUI(duration, "你们选择不杀人");
            return;
        }
        startCountdown(duration);
        // The caption is rewritten only for an occupied seat; otherwise the group shows without an
        // avatar.
        if (GameSeatBean.hasOccupancy(userInfo)) {
            setUserDeathView(userInfo.getUser());
            mDeathUserPos.setCompoundDrawables(null, null, null, null);
            mDeathUserPos.setText(String.format("你们选择杀死%d号玩家", userInfo.getIndex() + 1));
        }
        mTextViewDeathDesc.setVisibility(INVISIBLE);
    }

    /**
     * 猎人死亡后选择带走的人
     *
     * @param duration
     */
    public void setImLIEDeathUI(Integer duration) {
        startCountdown(duration);
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("您已死亡");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("点击头像选择要带走的人");
        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.wolf_speak);
        mTextViewTipSubmit.setVisibility(VISIBLE);
        mTextViewTipSubmit.setTag("SUBMIT_GIVE_UP_LIE");
        mTextViewTipSubmit.setText("放弃");
    }

    /**
     * 点击头像投票
     *
     * @param duration
     */
    public void setTipClickVoteUI(Integer duration) {
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mTextViewTip.setText("点击头像选择要票死的人");
        mTextViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.wolf_speak);
        mImageViewTip.setVisibility(VISIBLE);
        mTextViewTipSubmit.setText("放弃");
        mTextViewTipSubmit.setTag("SUBMIT_GIVE_UP_VOTE");
        mTextViewTipSubmit.setVisibility(VISIBLE);
    }

    /**
     * 夜里好人的提示
     *
     * @param duration
     */
    public void setNightUI(Integer duration) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ? "首夜" : String.format("第%s夜", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        // Requires roomInfo to carry a role count map.
        Map<String, Integer> roleCountDict = roomInfo.getRoleCountDict();
        StringBuilder sb = new StringBuilder();
        Integer guardCount = roleCountDict.get("guard");
        if (guardCount != null && guardCount > 0) {
            sb.append("· 守卫使用护盾\n\n");
        }
        sb.append("· 狼人选择要击杀的目标\n\n· 女巫使用解药或毒药\n\n· 预言家查验身份");
        mTvNightNiceManTip.setText(sb.toString());
        mTvNightNiceManTip.setVisibility(VISIBLE);
    }

    /**
     * 夜里狼人的提示
     *
     * @param duration
     */
    public void setNightWithWolfUI(Integer duration) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ? "首夜" : String.format("第%s夜", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mGroupFirstNight.setVisibility(VISIBLE);
        mTextViewTipSubmit.setTag("SUBMIT_GIVE_UP_KILL");
        mTextViewTipSubmit.setText("放弃");
        mTextViewTipSubmit.setVisibility(VISIBLE);
    }

    /**
     * 夜间 狼人自爆时的同伴投票
     *
     * @param duration
     */
    public void setNightWolfExposeVote(Integer duration) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() <= 1 ? "首夜" : String.format("第%s夜", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mGroupFirstNightVote.setVisibility(VISIBLE);
        setTipUI(duration, "等待狼同伴选择击杀目标");
    }

    /**
     * 早上死亡信息
     *
     * @param duration
     */
    public void setNightDeathUI(Integer duration, List<GameWolfSeatBean> seats) {
        mTextViewStepMsg.setText(String.format("第%s天", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        hideAllViews();
        mLayoutUserDeath.removeAllViews();


        if (seats.size() == 0) {
            setTipUI(duration, "昨晚是平安夜，没有人阵亡");
            return;
        }

        startCountdown(duration);

        mGroupUserDeath.setVisibility(VISIBLE);

        // Each occupied seat adds a separator and its 1-based number, e.g. indexes 0 and 2 give
        // "、1号、3号".
        StringBuilder sb = new StringBuilder();
        for (GameWolfSeatBean user : seats) {
            if (GameSeatBean.hasOccupancy(user)) {
                setUserDeathView(user.getUser());
                sb.append("、").append(user.getIndex() + 1).append("号");
            }
        }

        // Deleting the first character drops the leading separator, giving "1号、3号玩家死亡"; this
        // relies on at least one occupied seat in the list.
        String text = sb.deleteCharAt(0).append("玩家").append("死亡").toString();
        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText(text);
        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("死亡讯息");
    }

    /**
     * 狼人自爆死亡信息
     *
     * @param userInfo
     */
    public void setWolfSelfExplodeUI(Integer duration, GameWolfSeatBean userInfo) {
        startCountdown(duration);
        hideAllViews();
        mLayoutUserDeath.removeAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);
        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("死亡讯息");
        if (GameSeatBean.hasOccupancy(userInfo)) {
            setUserDeathView(userInfo.getUser());
        }
        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText(String.format("%d号玩家狼人自爆阵亡\n即将进入到晚上", userInfo.getIndex() + 1));

    }

    /**
     * 投票放逐死亡信息
     *
     * @param duration
     * @param userInfo
     * @param isHunter
     */
    public void setVoteDeathUI(Integer duration, GameWolfSeatBean userInfo, boolean isHunter) {
        mTextViewStepMsg.setText("投票结果");
        hideAllViews();
        mLayoutUserDeath.removeAllViews();
        startCountdown(duration);
        mGroupUserDeath.setVisibility(VISIBLE);
        if (GameSeatBean.hasOccupancy(userInfo)) {
            setUserDeathView(userInfo.getUser());
        }
        String text = String.format(Locale.CHINA, "%d号%s死亡", userInfo.getIndex() + 1, isHunter ? "猎人" : "玩家");
        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText(text);
        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("死亡讯息");
    }


    /**
     * Base tip screen reused by other phases: restarts the timer, blanks the panel and shows one
     * line of text.
     */
    public void setTipUI(Integer duration, String text) {
        startCountdown(duration);
        hideAllViews();
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText(text);
    }

    /**
     * A full room shows the full label and disables the button.
     */
    public void setInviteState(boolean isFull) {
        mTvInvite.setText(isFull ? "满员" : "邀请");
        mTvInvite.setEnabled(!isFull);
    }

    /**
     * A null duration leaves the current timer running untouched; zero or less stops it and leaves
     * the digits blank.
     */
    public void startCountdown(Integer duration) {
        if (duration == null) {
            return;
        }
        cancelCountdown();
        if (duration <= 0) {
            return;
        }
        // The full duration is shown at once; each tick one second later shows duration - i - 1,
        // so 3 shows 3, 2, 1 and then blank after three ticks.
        mTextViewCD.setText(String.valueOf(duration));
        // interval ticks off the main thread, so results are moved to the main thread before
        // touching the TextView; take(duration) ends the stream after that many ticks.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(duration)
                .map(aLong -> duration - aLong - 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    countdownRemaining = aLong;
                    mTextViewCD.setText(aLong > 0 ? String.valueOf(aLong) : "");
                });
        // Added to the composite so releaseDisposables also stops it.
        disposables.add(countdownDisposable);
    }

    /**
     * Grab-role phase: rebuilds the cards from the current role counts and hides the ready group.
     */
    public void setGetRoleUI(Integer cd, int playerCount, Map<String, Integer> roleCounts) {
        startCountdown(cd);
        mTextViewStepMsg.setText("抢身份");
        hideAllViews();
        mRecyclerViewGetRole.setVisibility(VISIBLE);
        List<MessageInfo> roleList = buildRoleCards(playerCount, roleCounts);
        getRoleAdapter.setData2(roleList);
        setReadyGroupVisible(false);
    }

    /**
     * Only a seated player who is not waiting for the next game gets the ready button.
     */
    public void setPlayerUI(boolean isPlayer) {
        // INVISIBLE keeps the button's space in the layout when the user is not a player.
        mTextViewReady.setVisibility(isPlayer ? VISIBLE : INVISIBLE);
    }

    public void setReadyGroupVisible(boolean show) {
        // Layout is requested so the Group's new visibility is applied to its referenced views in
        // the next layout pass.
        mGroupReady.setVisibility(show ? VISIBLE : INVISIBLE);
        mGroupReady.requestLayout();
    }

    /**
     * Disposes every countdown started so far; countdowns started later are disposed as soon as
     * they are added, so no further ticks arrive.
     */
    public void releaseDisposables() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Antidote prompt showing who was killed tonight; the left button uses the antidote and the
     * right one gives it up, both reported with antidote true.
     */
    public void setAntidoteUI(Integer duration, GameWolfSeatBean userInfo) {
        mTextViewStepMsg.setText(roomInfo.getDayCount() == 0 ? "首夜" : String.format("第%s夜", CommonUtils.numberToChinese(roomInfo.getDayCount())));
        startCountdown(duration);
        hideAllViews();
        mLayoutUserDeath.removeAllViews();
        mGroupUserDeath.setVisibility(VISIBLE);

        mTextViewDeathDesc.setVisibility(VISIBLE);
        mTextViewDeathDesc.setText("死亡讯息");
        if (GameSeatBean.hasOccupancy(userInfo)) {
            setUserDeathView(userInfo.getUser());
        }
        mDeathUserPos.setCompoundDrawables(null, null, null, null);
        mDeathUserPos.setText("是否使用解药救这个人");
        mTextViewLeftButton.setVisibility(VISIBLE);
        mTextViewLeftButton.setText("使用");
        mTextViewLeftButton.setTag("SUBMIT_USE_ANTIDOTE");
        mTextViewRightButton.setVisibility(VISIBLE);
        mTextViewRightButton.setText("放弃");
        mTextViewRightButton.setTag("SUBMIT_GIVE_UP_ANTIDOTE");
    }

    /**
     * Sets neither timer nor header, so both carry over; the witch then chooses the poison target
     * by tapping an avatar.
     */
    public void setWitchKillUI() {
        hideAllViews();
        mTextViewTipTitle.setVisibility(VISIBLE);
        mTextViewTipTitle.setText("女巫");
        mTextViewTip.setVisibility(VISIBLE);
        mTextViewTip.setText("请点击头像选择要毒死的人");
        mImageViewTip.setVisibility(VISIBLE);
        mImageViewTip.setImageResource(R.mipmap.wolf_speak);
    }

    /**
     * Callbacks for choices the view does not send itself; the booleans mean antidote versus
     * poison, and clockwise versus counterclockwise.
     */
    public interface StepListener {
        void onGiveUpKill();

        void onUsePotion(boolean antidote);

        void onWolfKillConfirm();

        void onGiveUpPotion(boolean antidote);

        void onConfirm();

        void onSpeakOrder(boolean clockwise);

        void onCancel();

        void onGiveUpLie();
    }

}
