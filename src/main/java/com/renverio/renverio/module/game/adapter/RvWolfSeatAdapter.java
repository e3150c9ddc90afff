/*
 * Shows the werewolf players' seats and turns taps into game choices. The setters store the shared
 * table state, such as the stage, the caller's role, candidates, commanders and the current
 * speaker, and each one rebinds every seat. bindItemViewHolder then draws each seat from its bean
 * plus that shared state. A tap in a choosing stage sends a command over the socket, passes to the
 * ActionListener, or both. startSpeakTimer ticks the speaker's seconds on the main thread, and
 * release stops it and drops the listener.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.bean.game.GameWolfCmdBaseBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import app.session.SessionManager;
import draw.game.service.WolfGameSocket;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Werewolf seats. The action mode is the game stage the seats are tapped in: the wolf vote, the
 * seer check and the day vote are sent from here, the other choosing stages go to the action
 * listener, and outside them a tap is a plain seat click.
 */
public class RvWolfSeatAdapter extends BaseRvAdapter<GameWolfSeatBean, RvWolfSeatAdapter.ViewHolder> {

    public final WolfGameSocket socket;
    public ActionListener actionListener;
    /**
     * Starts in the ready stage, so seats show ready icons until another stage is set.
     */
    public String actionMode = "ready";
    /**
     * Whether this user may choose now; when false, taps in choosing stages fall through to the
     * plain seat click.
     */
    public boolean editable;
    public String currentRole;
    public List<String> applyUserIds;
    public List<String> voteUserIds;
    public List<String> commanderUserIds;
    /**
     * Switches the candidate mark from the normal candidate label to PK.
     */
    public boolean pkMode;
    public String wolfVoteUserId;
    public String speakerUserId;
    /**
     * Seconds left for the speaker; shown on the seat only while above 0.
     */
    public int speakSeconds;
    public Disposable speakTimer;

    public RvWolfSeatAdapter(Context context, WolfGameSocket socket) {
        super(context);
        this.socket = socket;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setActionMode(String actionMode) {
        this.actionMode = actionMode;
        // Every setter rebinds all seats, since the stage and lists affect marks, icons and
        // selection on each of them.
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setCurrentRole(String currentRole) {
        this.currentRole = currentRole;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setApplyUserIds(List<String> applyUserIds) {
        // Copied so removeApplyUser can drop a candidate without changing the caller's list; null
        // means votes are not limited to candidates.
        this.applyUserIds = applyUserIds == null ? null : new ArrayList<>(applyUserIds);
        notifyItemRangeChanged(0, getItemCount());
    }

    public void removeApplyUser(String userId) {
        if (applyUserIds != null) {
            // Removes only the first match; an unknown id leaves the list unchanged but still
            // rebinds.
            applyUserIds.remove(userId);
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setVoteUserIds(List<String> voteUserIds) {
        this.voteUserIds = voteUserIds;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setCommanderUserIds(List<String> commanderUserIds) {
        this.commanderUserIds = commanderUserIds;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setPkMode(boolean pkMode) {
        this.pkMode = pkMode;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setWolfVoteUserId(String wolfVoteUserId) {
        this.wolfVoteUserId = wolfVoteUserId;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setSpeakerUserId(String speakerUserId) {
        this.speakerUserId = speakerUserId;
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Counts the speaker's seconds down on the speaker's seat. A new turn replaces the running
     * count; a null count shows no time.
     */
    public void startSpeakTimer(Integer cd) {
        // Disposing the previous count first keeps two intervals from decrementing the same
        // counter.
        stopSpeakTimer();
        speakSeconds = cd == null ? 0 : cd;
        notifyItemRangeChanged(0, getItemCount());
        // With null, 0 or a negative count, the rebind above has already hidden the time, and no
        // timer starts.
        if (speakSeconds <= 0) {
            return;
        }
        // take limits the ticks to the start value, so the count ends at exactly 0. With 3, the
        // seat shows 3s, 2s and 1s a second apart, then the time is hidden. Ticks are moved to the
        // main thread because each one rebinds views.
        speakTimer = Observable.interval(1, TimeUnit.SECONDS)
                .take(speakSeconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    speakSeconds--;
                    notifyItemRangeChanged(0, getItemCount());
                });
    }

    public final void stopSpeakTimer() {
        if (speakTimer != null && !speakTimer.isDisposed()) {
            speakTimer.dispose();
        }
        // Cleared even when already disposed, so the next start always begins with no timer.
        speakTimer = null;
    }

    /**
     * Without this, the interval keeps rebinding the seats and the listener stays referenced;
     * afterwards, taps in choosing stages reach no listener.
     */
    public void release() {
        stopSpeakTimer();
        actionListener = null;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_wolf_seat, parent, false));
    }

    /**
     * The base routes a tap on the seat to the item click listener; here every tap goes through
     * onSeatTapped, which hands it to that listener outside the choosing stages.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GameWolfSeatBean item = data.get(position);
        // Set after super, so it replaces whatever listener the base attached. The position is
        // captured at bind time, and every setter rebinds all seats.
        holder.itemView.setOnClickListener(v -> onSeatTapped(item, position));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GameWolfSeatBean item = data.get(position);
        // Writes the position into the bean on every bind, so the bean's index follows the list
        // order.
        item.setIndex(position);
        holder.mTvSeatPos.setText(String.valueOf(position + 1));
        // Holders are reused, so every optional indicator is hidden, and selection and fading are
        // undone, before this seat decides what to show.
        holder.mTvSeatTime.setVisibility(View.INVISIBLE);
        holder.mTvSeatMark.setVisibility(View.INVISIBLE);
        holder.mTvState.setVisibility(View.INVISIBLE);
        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
        holder.mIvSeatCommander.setVisibility(View.INVISIBLE);
        holder.itemView.setSelected(false);
        holder.itemView.setAlpha(1f);
        // An empty seat shows either the waiting icon or, when locked, the lock icon, never both,
        // and it stops the speaker wave.
        if (!GameSeatBean.hasOccupancy(item)) {
            holder.mIvSeatWait.setVisibility(item.isLock() ? View.INVISIBLE : View.VISIBLE);
            holder.mIvSeatLocked.setVisibility(item.isLock() ? View.VISIBLE : View.INVISIBLE);
            holder.mIvSeatMuted.setVisibility(View.INVISIBLE);
            holder.mIvSeatUser.setVisibility(View.INVISIBLE);
            holder.mTvSeatUser.setVisibility(View.INVISIBLE);
            holder.mIvBigEmoji.setVisibility(View.INVISIBLE);
            holder.mWvSpeaker.stop();
            holder.mSeatLiaoView.reset();
            return;
        }
        GameUserInfoBean user = item.getUser();
        holder.mIvSeatWait.setVisibility(View.INVISIBLE);
        holder.mIvSeatLocked.setVisibility(View.INVISIBLE);
        holder.mIvSeatUser.setVisibility(View.VISIBLE);
        holder.mTvSeatUser.setVisibility(View.VISIBLE);
        holder.mIvBigEmoji.setVisibility(View.VISIBLE);
        holder.mIvSeatUser.setHeadInfo(user.getHead(), user.getHeadFrame());
        holder.mTvSeatUser.setVipInfo(user.getNickname(), user.getVip());
        holder.mTvSeatUser.setSelected(user.isWoman());
        holder.mTvSeatPos.setSelected(user.isWoman());
        holder.mIvSeatMuted.setVisibility(item.isMute() ? View.VISIBLE : View.INVISIBLE);
        holder.mIvSeatCommander.setVisibility(item.isCommander() ? View.VISIBLE : View.INVISIBLE);

        // A waiting player shows only the wait icon: no state, mark, timer or selection, even in a
        // choosing stage.
        if (user.isWait()) {
            holder.mIvSeatReady.setImageResource(R.mipmap.v2ic_seat_wait);
            holder.mIvSeatReady.setVisibility(View.VISIBLE);
            return;
        }
        // A dead player is dimmed to half opacity; the offline label shows only for living
        // players.
        if (user.isDeath()) {
            holder.itemView.setAlpha(0.5f);
            showState(holder, "出局");
        } else if (item.isOffline()) {
            showState(holder, "离线");
        }
        // The image is set again on each bind because the wait branch puts a different image into
        // the same view.
        if (TextUtils.equals(actionMode, "ready")) {
            holder.mIvSeatReady.setImageResource(R.mipmap.v2ic_ready);
            holder.mIvSeatReady.setVisibility(item.isReady() ? View.VISIBLE : View.INVISIBLE);
        }

        String mark = getSeatMark(item);
        if (!TextUtils.isEmpty(mark)) {
            holder.mTvSeatMark.setText(mark);
            holder.mTvSeatMark.setVisibility(View.VISIBLE);
        }

        // The speaker is highlighted only in the two speaking stages; for example, an unchanged
        // speakerUserId during a vote highlights nobody.
        boolean speaking = TextUtils.equals(speakerUserId, item.getUserId()) &&
                (TextUtils.equals(actionMode, "usersSpeak") || TextUtils.equals(actionMode, "applyCommanderSpeak"));
        if (speaking && speakSeconds > 0) {
            holder.mTvSeatTime.setText(speakSeconds + "s");
            holder.mTvSeatTime.setVisibility(View.VISIBLE);
        }
        // Example: in wolfVote the seat matching wolfVoteUserId is selected, and during a speech
        // the speaker's seat is selected.
        holder.itemView.setSelected(speaking || isChosen(item));
    }

    /**
     * What the user is allowed to know about this seat: the own identity, the fellow wolves of a
     * wolf, the seer's results, the witch's and guard's choices, the hunter's target, and the
     * candidates of a vote.
     */
    public final String getSeatMark(GameWolfSeatBean item) {
        List<String> marks = new ArrayList<>();
        // Needs a current user info object, since get_id is called on it directly.
        String selfId = SessionManager.getInstance().getUserInfo().get_id();
        // The user's own identity comes first; fellow wolves are labeled only on other seats, so a
        // wolf's own seat is not labeled twice.
        if (GameSeatBean.equalsUser(item, selfId) && !TextUtils.isEmpty(item.getIdentity())) {
            marks.add(getRoleName(item.getIdentity()));
        } else if (TextUtils.equals(currentRole, "wolf") && TextUtils.equals(item.getIdentity(), "wolf")) {
            marks.add(getRoleName("wolf"));
        }
        if (item.isBeSeerWolf()) marks.add("查验:狼人");
        if (item.isBeSeerGood()) marks.add("查验:好人");
        if (item.isBeWitchPoison()) marks.add("毒");
        if (item.isBeWitchRescue()) marks.add("救");
        if (item.isBeGuard()) marks.add("守");
        if (item.isBeHunter()) marks.add("枪");
        if (commanderUserIds != null && commanderUserIds.contains(item.getUserId())) marks.add("竞选");
        if (applyUserIds != null && applyUserIds.contains(item.getUserId())) marks.add(pkMode ? "PK" : "候选");
        // Marks are joined with spaces in this order; for example, a fellow wolf who is a PK
        // candidate gives the wolf label, then PK. No marks give an empty string, which leaves the
        // mark view hidden.
        return TextUtils.join(" ", marks);
    }

    public final String getRoleName(String role) {
        // Only called with a non-empty identity or with wolf, so the switch never receives null;
        // any unlisted role gets the default label.
        switch (role) {
            case "wolf":
                return "狼人";
            case "seer":
                return "预言家";
            case "witch":
                return "女巫";
            case "hunter":
                return "猎人";
            case "guard":
                return "守卫";
            default:
                return "平民";
        }
    }

    public final boolean isChosen(GameWolfSeatBean item) {
        // Only the wolf vote shows a chosen seat; the other choosing stages highlight no pick
        // here.
        return TextUtils.equals(actionMode, "wolfVote") && TextUtils.equals(wolfVoteUserId, item.getUserId());
    }

    public final void showState(ViewHolder holder, String text) {
        holder.mTvState.setText(text);
        holder.mTvState.setVisibility(View.VISIBLE);
    }

    /**
     * In a choosing stage an editable user picks among the live players (in a vote, among the
     * candidates); any other tap opens the seat as a plain click.
     */
    public final void onSeatTapped(GameWolfSeatBean item, int position) {
        // In a choosing stage, taps on empty, waiting or dead seats are ignored, and they do not
        // fall back to the plain click.
        if (editable && isChoosingMode()) {
            if (!GameSeatBean.hasOccupancy(item) || item.getUser().isWait() || item.getUser().isDeath()) {
                return;
            }
            // In the day and commander votes only candidates can be picked; with no candidate
            // list, every live seat is allowed.
            if ((TextUtils.equals(actionMode, "usersVote") || TextUtils.equals(actionMode, "commanderVote"))
                    && applyUserIds != null && !applyUserIds.contains(item.getUserId())) {
                return;
            }
            switch (actionMode) {
                case "wolfVote":
                    sendChoice("wolfVote", item);
                    break;
                case "yuYanCheck":
                    sendChoice("seeUser", item);
                    // Leaves the check stage at once, so the seer sends one check per turn; this
                    // also rebinds all seats.
                    setActionMode("imWait");
                    break;
                case "usersVote":
                    // The day vote is sent from here; the screen then shows the own vote.
                    sendChoice("vote", item);
                    if (actionListener != null) {
                        actionListener.onAction(actionMode, item);
                    }
                    break;
                default:
                    if (actionListener != null) {
                        actionListener.onAction(actionMode, item);
                    }
                    break;
            }
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemAction(item, position);
        }
    }

    /**
     * The stages listed here capture taps when the user is editable; others, such as ready and the
     * speaking stages, reach the item click listener.
     */
    public final boolean isChoosingMode() {
        switch (actionMode) {
            case "wolfVote":
            case "yuYanCheck":
            case "commanderVote":
            case "witchChoice":
            case "hunterChoice":
            case "commanderTransition":
            case "guardChoice":
            case "usersVote":
                return true;
            default:
                return false;
        }
    }

    public final void sendChoice(String cmd, GameWolfSeatBean item) {
        GameWolfCmdBaseBean cmdBaseBean = new GameWolfCmdBaseBean(cmd);
        // The command carries only the target's user id; cmd tells which choice it is.
        cmdBaseBean.setUserid(item.getUserId());
        socket.send(cmdBaseBean);
    }

    /**
     * Receives the stage and seat for choices this adapter does not send itself, and the day vote
     * after it has been sent.
     */
    public interface ActionListener {
        void onAction(String actionMode, GameWolfSeatBean item);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public WaveView mWvSpeaker;
        public ImageView mIvSeatWait;
        public ImageView mIvSeatLocked;
        public ImageView mIvSeatMuted;
        public VipHeadView mIvSeatUser;
        public TextView mTvSeatPos;
        public VipTextView mTvSeatUser;
        public ImageView mIvSeatReady;
        public ImageView mIvSeatCommander;
        public TextView mTvSeatMark;
        public TextView mTvSeatTime;
        public TextView mTvState;
        public ImageView mIvBigEmoji;
        public RoomSeatLiaoView mSeatLiaoView;

        public int mWaveColor;
        public int mWaveMaxRadius;
        public int mWaveInitialRadius;

        public ViewHolder(View itemView) {
            super(itemView);
            // Configures the speaker wave once per holder, not on each bind.
            initWave();
        }

        public final void initWave() {
            mWvSpeaker.setDuration(10 * 1000);
            mWvSpeaker.setSpeed(1000);
            mWvSpeaker.setStyle(Paint.Style.FILL);
            mWvSpeaker.setColor(mWaveColor);
            mWvSpeaker.setMaxRadius(mWaveMaxRadius);
            mWvSpeaker.setInitialRadius(mWaveInitialRadius);
            mWvSpeaker.setInterpolator(new LinearOutSlowInInterpolator());
        }
    }
}
