/*
 * Binds the seats of a game round to reused list items. Each bind first hides every overlay, then
 * shows what suits the seat's occupant and the adapter-wide stage value. The first half of the
 * positions uses one layout and the second half another. A countdown timer sends elapsed
 * milliseconds to the progress view of the last talking seat bound in stage 1. Vote avatar views
 * are pooled across all items: each bind returns its holder's avatars to the pool, and
 * bindVoteUsers takes views from it. Seat and vote taps go to listeners set through chained
 * setters. A tap on the guess icon cycles that seat's guess and rebinds only that item.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameSpySeatBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import app.callback.ItemCallback;
import app.session.SessionManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RvSpySeatAdapter extends BaseRvAdapter<GameSpySeatBean, RvSpySeatAdapter.ViewHolder> {

    /**
     * Chooses the branch in bindItemViewHolder and hides guess icons at 0. Only setStage refreshes
     * the list when it changes.
     */
    public int stage;
    public boolean showPk;
    /**
     * True by default. In stages 3 and 4, descriptions stay hidden until this is set to false.
     */
    public boolean desIdle = true;
    public boolean voteEnabled;
    /**
     * At most one timer runs: starting or resetting disposes the previous subscription first.
     */
    public io.reactivex.disposables.Disposable countdownTimer;
    /**
     * Set while binding a talking seat in stage 1. It keeps pointing at that view after the stage
     * changes, so later ticks still update it.
     */
    public CircleProgressView countdownView;
    /**
     * Also sets the progress view's maximum, in milliseconds (seconds × 1000).
     */
    public int countdownSeconds;

    public app.callback.ItemCallback<GameSpySeatBean> voteClickListener;
    public app.callback.ItemCallback<GameSpySeatBean> seatClickListener;

    /**
     * Detached vote avatar views shared by all holders. They are filled at the start of each bind
     * and drained by createVoteHeadView.
     */
    public LinkedList<View> recycledVoteViews = new LinkedList<>();
    /**
     * Guess cycle order used by cycleGuessIdentity: "" then "min" then "spy", then back to "".
     */
    public List<String> guessIdentities = new ArrayList<>();

    /**
     * Read once at construction. Its id hides the guess icon and the vote button on the signed-in
     * user's own seat.
     */
    public final UserInfoBean selfUser;

    public RvSpySeatAdapter(Context context) {
        super(context);
        selfUser = SessionManager.getInstance().getUserInfo();
        guessIdentities.add("");
        guessIdentities.add("min");
        guessIdentities.add("spy");
    }

    /**
     * This and the other flag and listener setters do not notify the list. The new value shows
     * only on the next bind.
     */
    public RvSpySeatAdapter setShowPk(boolean showPk) {
        this.showPk = showPk;
        return this;
    }

    public RvSpySeatAdapter setDesIdle(boolean desIdle) {
        this.desIdle = desIdle;
        return this;
    }

    /**
     * Rebinds every item, because nearly every overlay depends on the stage.
     */
    public void setStage(int stage) {
        this.stage = stage;
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Ticks every 100 ms, second × 10 times, and reports tick × 100 as elapsed milliseconds. For
     * example, 5 seconds gives 50 ticks reporting 0 to 4900 against a maximum of 5000.
     */
    public void startCountdown(int second) {
        countdownSeconds = second;

        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }

        countdownTimer = Observable.interval(100L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .take(second * 10)
                .subscribe(aLong -> updateCountdown(aLong * 100L));
    }

    /**
     * Stops any running timer and puts the registered progress view back to 0.
     */
    public void resetCountdown() {
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
        updateCountdown(0L);
    }

    /**
     * Splits the positions in half by integer division. With 8 seats, positions 0 to 3 get type 0
     * and 4 to 7 get type 1. With 7 seats, 7 / 2 = 3, so only 0 to 2 get type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position < getItemCount() / 2 ? 0 : 1;
    }

    public RvSpySeatAdapter setVoteListener(app.callback.ItemCallback<GameSpySeatBean> listener) {
        this.voteClickListener = listener;
        return this;
    }

    public RvSpySeatAdapter setVoteEnabled(boolean voteEnabled) {
        this.voteEnabled = voteEnabled;
        return this;
    }

    public RvSpySeatAdapter setSeatClickListener(app.callback.ItemCallback<GameSpySeatBean> listener) {
        this.seatClickListener = listener;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Type 0 and type 1 inflate different seat layouts, following the split made in
        // getItemViewType.
        View view;
        if (viewType == 0) {
            view = inflater.inflate(R.layout.v2_item_seat2, parent, false);
        } else {
            view = inflater.inflate(R.layout.v2_item_seat3, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        // Seat numbers shown to users start at 1. The selected state is cleared here and set again
        // only for women occupants.
        holder.mTvSeatPos.setText(String.valueOf(position + 1));
        holder.mTvSeatPos.setSelected(false);
        // The death image follows the same left and right split as the layout type.
        holder.mIvDeath.setImageResource(getItemViewType(position) == 0 ? R.mipmap.v2ic_spy_death_left : R.mipmap.v2ic_spy_death_right);

        final GameSpySeatBean bean = data.get(position);
        // Stores the adapter position in the bean, so listeners receiving the bean can tell which
        // seat it is.
        bean.setIndex(position);

        // The click listeners are replaced on every bind so they capture this position's bean, not
        // one left over from an earlier use of the holder.
        holder.mLayoutUser.setOnClickListener(v -> {
            if (seatClickListener != null) {
                seatClickListener.onItem(bean);
            }
        });

        holder.mTvSeatVote.setOnClickListener(v -> {
            if (voteClickListener != null) {
                voteClickListener.onItem(bean);
            }
        });

        // Reused holders keep the previous seat's state, so every overlay starts hidden, except
        // the empty-seat icon. The branches below then show only what applies.
        holder.mIvSeatMuted.setVisibility(View.INVISIBLE);

        holder.mIvSeatWait.setVisibility(View.VISIBLE);
        holder.mIvSeatLocked.setVisibility(View.INVISIBLE);
        holder.mTvSeatUser.setVisibility(View.INVISIBLE);
        holder.mIvSeatUser.setVisibility(View.INVISIBLE);
        holder.mIvSeatReady.setVisibility(View.INVISIBLE);
        holder.mIvBigEmoji.setVisibility(View.INVISIBLE);
        holder.mLayoutDes.setVisibility(View.INVISIBLE);
        holder.mTvState.setVisibility(View.INVISIBLE);
        holder.mIvDeath.setVisibility(View.INVISIBLE);
        holder.mIvSeatVoting.setVisibility(View.INVISIBLE);
        holder.mTvSeatVote.setVisibility(View.INVISIBLE);
        holder.mTvRole.setVisibility(View.INVISIBLE);
        holder.mIvPk.setVisibility(View.INVISIBLE);
        holder.mIvGuess.setVisibility(View.INVISIBLE);
        holder.mLayoutVoteUser.setVisibility(View.INVISIBLE);
        holder.mSpeakerProgressView.setVisibility(View.INVISIBLE);
        holder.mWvSpeaker.setVisibility(View.INVISIBLE);
        // The speaker wave keeps animating only for a live, seated, non-waiting occupant in stage
        // 1. Every other case stops it here.
        if (stage != 1 || !GameSeatBean.hasOccupancy(bean) || bean.isDeath() || bean.getUser().isWait()) {
            holder.mWvSpeaker.stop();
        }

        // 回收投票头像视图以便复用
        int count = holder.mLayoutVoteUser.getChildCount();
        for (int i = 0; i < count; i++) {
            recycledVoteViews.add(holder.mLayoutVoteUser.getChildAt(i));
        }
        // Detaches the collected avatars so bindVoteUsers can add them to any holder's layout.
        holder.mLayoutVoteUser.removeAllViews();

        // An occupied seat shows the occupant's head and name. Otherwise the else branch shows a
        // wait or lock icon.
        if (GameSeatBean.hasOccupancy(bean)) {
            holder.mIvSeatUser.setVisibility(View.VISIBLE);
            holder.mTvSeatUser.setVisibility(View.VISIBLE);
            holder.mTvSeatPos.setEnabled(true);

            GameUserInfoBean user = bean.getUser();
            holder.mTvSeatUser.setVipInfo(user.getNickname(), user.getVip());
            holder.mTvSeatUser.setSelected(user.isWoman());
            holder.mTvSeatPos.setSelected(user.isWoman());
            holder.mIvSeatUser.setHeadInfo(user.getHead(), user.getHeadFrame());

            boolean muted = bean.isMute();
            holder.mIvSeatMuted.setVisibility(muted ? View.VISIBLE : View.INVISIBLE);

            // The offline label stays visible through every later branch, including death, which
            // may then replace its text.
            if (bean.isOffline()) {
                holder.mTvState.setVisibility(View.VISIBLE);
                holder.mTvState.setText(R.string.game_user_offline);
            }

            // A waiting occupant shows only the wait image. Returning here skips the death
            // display, the guess icon, all stage handling and the guess click listener below.
            if (user.isWait()) {
                holder.mIvSeatReady.setImageResource(R.mipmap.v2ic_seat_wait);
                holder.mIvSeatReady.setVisibility(View.VISIBLE);
                return;
            }

            // A dead seat shows the death image, the death label and its revealed role, then
            // returns before any stage-specific overlay.
            if (bean.isDeath()) {
                holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                holder.mLayoutDes.setVisibility(View.INVISIBLE);
                holder.mTvSeatVote.setVisibility(View.INVISIBLE);
                holder.mIvSeatVoting.setVisibility(View.INVISIBLE);
                holder.mIvDeath.setVisibility(View.VISIBLE);
                holder.mTvState.setVisibility(View.VISIBLE);
                holder.mTvState.setText(R.string.game_user_death);
                holder.mTvRole.setText(bean.isSpy() ? context.getString(R.string.game_role_spy) : context.getString(R.string.game_role_civilian));
                holder.mTvRole.setVisibility(View.VISIBLE);
                holder.mTvRole.setSelected(bean.isSpy());
                return;
            }

            // 猜测图标
            setGuessIcon(holder.mIvGuess, bean);

            // Every stage gets the ready image, but only stage 0 can make it visible.
            holder.mIvSeatReady.setImageResource(R.mipmap.v2ic_ready);
            // A stage value not listed below keeps the hidden state set above, apart from the
            // guess icon.
            switch (stage) {
                case 0:
                    holder.mIvSeatReady.setVisibility(bean.isReady() ? View.VISIBLE : View.INVISIBLE);
                    holder.mLayoutDes.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    if (bean.isNeedDes()) {
                        holder.mIvPk.setVisibility(showPk ? View.VISIBLE : View.INVISIBLE);
                    }
                    // Registers this seat's progress view as the countdown target, with its
                    // maximum taken from the current countdownSeconds.
                    if (bean.isTalking()) {
                        holder.mWvSpeaker.setVisibility(View.VISIBLE);
                        holder.mSpeakerProgressView.setVisibility(View.VISIBLE);
                        holder.mSpeakerProgressView.setMaxProgress(countdownSeconds * 1000);
                        countdownView = holder.mSpeakerProgressView;
                    } else {
                        holder.mWvSpeaker.stop();
                    }
                    break;
                case 2:
                    holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                    if (bean.isNeedDes()) {
                        holder.mIvPk.setVisibility(showPk ? View.VISIBLE : View.INVISIBLE);
                        holder.mLayoutDes.setVisibility(View.VISIBLE);
                        String des = bean.getCurrentDes();
                        // An empty description shows the animated placeholder in its place. The
                        // drawable is cast to AnimationDrawable, so the layout must supply one.
                        if (TextUtils.isEmpty(des)) {
                            holder.mTvDes.setVisibility(View.INVISIBLE);
                            holder.mIvDesing.setVisibility(View.VISIBLE);
                            ((AnimationDrawable) holder.mIvDesing.getDrawable()).start();
                        } else {
                            holder.mTvDes.setVisibility(View.VISIBLE);
                            holder.mIvDesing.setVisibility(View.INVISIBLE);
                            holder.mTvDes.setText(des);
                            ((AnimationDrawable) holder.mIvDesing.getDrawable()).stop();
                        }
                    } else {
                        holder.mLayoutDes.setVisibility(View.INVISIBLE);
                    }
                    break;
                // Voting stage: seats that need a description show the pk flag and, when voting is
                // on, the vote button. Their description shows once desIdle is false.
                case 3:
                    holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                    holder.mLayoutDes.setVisibility(View.INVISIBLE);
                    if (bean.isNeedDes()) {
                        holder.mIvPk.setVisibility(showPk ? View.VISIBLE : View.INVISIBLE);
                        holder.mTvSeatVote.setVisibility(voteEnabled ? View.VISIBLE : View.INVISIBLE);
                        if (desIdle) {
                            holder.mLayoutDes.setVisibility(View.INVISIBLE);
                        } else {
                            holder.mLayoutDes.setVisibility(View.VISIBLE);
                            String des = bean.getCurrentDes();
                            holder.mIvDesing.setVisibility(View.INVISIBLE);
                            holder.mTvDes.setVisibility(View.VISIBLE);
                            ((AnimationDrawable) holder.mIvDesing.getDrawable()).stop();
                            if (TextUtils.isEmpty(des)) {
                                // A seat without a description shows a fixed "no description" text
                                // ending in an emoji.
                                holder.mTvDes.setText(context.getString(R.string.game_no_des) + "😭");
                            } else {
                                holder.mTvDes.setText(des);
                            }
                        }
                    }
                    // Runs after the vote button may have been shown, so the user's own seat never
                    // offers a vote on itself.
                    if (TextUtils.equals(bean.getUserId(), selfUser.get_id())) {
                        holder.mTvSeatVote.setVisibility(View.INVISIBLE);
                    }
                    // The voting marker shows only for an online seat that can vote and has not
                    // yet voted.
                    holder.mIvSeatVoting.setVisibility(bean.isOffline() || !bean.isCanVote() || bean.isVoted() ? View.INVISIBLE : View.VISIBLE);
                    break;
                case 4:
                    holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                    holder.mTvSeatVote.setVisibility(View.INVISIBLE);
                    holder.mLayoutDes.setVisibility(View.INVISIBLE);
                    if (bean.isNeedDes()) {
                        holder.mIvPk.setVisibility(showPk ? View.VISIBLE : View.INVISIBLE);
                        if (desIdle) {
                            holder.mLayoutDes.setVisibility(View.INVISIBLE);
                        } else {
                            holder.mLayoutDes.setVisibility(View.VISIBLE);
                            holder.mIvDesing.setVisibility(View.INVISIBLE);
                            holder.mTvDes.setVisibility(View.VISIBLE);
                            String des = bean.getCurrentDes();
                            ((AnimationDrawable) holder.mIvDesing.getDrawable()).stop();
                            if (TextUtils.isEmpty(des)) {
                                holder.mTvDes.setText(context.getString(R.string.game_no_des) + "😭");
                            } else {
                                holder.mTvDes.setText(des);
                            }
                        }
                    }
                    // Fills the voter avatars from the pool. It may hide the name when there are
                    // voters.
                    bindVoteUsers(holder, bean);
                    holder.mIvSeatVoting.setVisibility(bean.isOffline() || !bean.isCanVote() || bean.isVoted() ? View.INVISIBLE : View.VISIBLE);
                    break;
                // Only the pk flag is shown for seats that need a description.
                case 10:
                    holder.mIvSeatReady.setVisibility(View.INVISIBLE);
                    holder.mLayoutDes.setVisibility(View.INVISIBLE);
                    if (bean.isNeedDes()) {
                        holder.mIvPk.setVisibility(showPk ? View.VISIBLE : View.INVISIBLE);
                    }
                    break;
            }
        } else {
            // An empty seat shows either the lock icon or the wait icon, never both. Its disabled
            // position label can be styled differently.
            boolean locked = bean.isLock();
            holder.mIvSeatWait.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
            holder.mIvSeatLocked.setVisibility(locked ? View.VISIBLE : View.INVISIBLE);
            holder.mTvSeatPos.setEnabled(false);

            holder.mSeatLiaoView.reset();
        }

        // Only occupied, live seats and empty seats reach this line. Waiting and dead seats
        // returned earlier.
        holder.mIvGuess.setOnClickListener(v -> {
            cycleGuessIdentity(bean, position);
        });
    }

    /**
     * A null guess is treated as none. The icon is hidden on the user's own seat and in stage 0.
     */
    public final void setGuessIcon(ImageView iconView, GameSpySeatBean seat) {
        String guessIdentity = seat.getGuessIdentity();
        if (guessIdentity == null) {
            guessIdentity = "";
        }
        if (GameSeatBean.equalsUser(seat, selfUser.get_id())) {
            iconView.setVisibility(View.INVISIBLE);
            return;
        }

        if (stage == 0) {
            iconView.setVisibility(View.INVISIBLE);
            return;
        }

        iconView.setVisibility(View.VISIBLE);
        // Only "min" and "spy" have their own images. Any other value, including "", shows the
        // no-guess image.
        switch (guessIdentity) {
            case "min":
                iconView.setImageResource(R.mipmap.v2ic_guess_min);
                break;
            case "spy":
                iconView.setImageResource(R.mipmap.v2ic_guess_spy);
                break;
            default:
                iconView.setImageResource(R.mipmap.v2ic_guess_none);
                break;
        }
    }

    /**
     * Moves to the next guess value in the list, wrapping at the end. An unknown or null value
     * starts over at "". For example, "min" (index 1) becomes "spy", and "spy" (the last index)
     * becomes "". notifyItemChanged then rebinds only this seat.
     */
    public final void cycleGuessIdentity(GameSpySeatBean seat, int position) {
        String cur = seat.getGuessIdentity();
        int i = guessIdentities.indexOf(cur);
        if (i == -1 || i == guessIdentities.size() - 1) {
            i = 0;
        } else {
            i++;
        }
        seat.setGuessIdentity(guessIdentities.get(i));
        notifyItemChanged(position);
    }

    /**
     * The name is hidden whenever the voter list is not empty. Voters without an occupant add no
     * avatar, so the vote layout can show with fewer heads than votes.
     */
    public final void bindVoteUsers(ViewHolder holder, GameSpySeatBean seat) {
        if (seat.getVoteUser().size() == 0) {
            holder.mLayoutVoteUser.setVisibility(View.INVISIBLE);
            holder.mTvSeatUser.setVisibility(View.VISIBLE);
        } else {
            holder.mLayoutVoteUser.setVisibility(View.VISIBLE);
            holder.mTvSeatUser.setVisibility(View.INVISIBLE);
        }

        for (GameSpySeatBean user : seat.getVoteUser()) {
            if (GameSeatBean.hasOccupancy(user)) {
                holder.mLayoutVoteUser.addView(createVoteHeadView(holder.mLayoutVoteUser, user.getUser().getHead()));
            }
        }
    }

    /**
     * Takes a view from the pool before inflating a new one. Pooled views keep the layout of
     * whatever holder they came from.
     */
    public final View createVoteHeadView(ViewGroup parent, String head) {
        View view;
        if (recycledVoteViews.size() > 0) {
            view = recycledVoteViews.removeFirst();
        } else {
            view = inflater.inflate(R.layout.v2_item_seat_voting, parent, false);
        }

        VipHeadView headView = view.findViewById(R.id.iv_vote_user_head);
        // Vote avatars show the head with an empty frame value.
        headView.setHeadInfo(head, "");
        return view;
    }

    /**
     * Does nothing until a talking seat has been bound in stage 1 and set the target view.
     */
    public final void updateCountdown(long current) {
        if (countdownView != null) {
            countdownView.setProgress(current);
        }
    }

    /**
     * Holds the seat views and resources. Its fields are filled by
     * RvSpySeatAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        @BindView(R.id.wv_speaker)
        public WaveView mWvSpeaker;
        @BindView(R.id.iv_seat_wait)
        public ImageView mIvSeatWait;
        @BindView(R.id.iv_seat_locked)
        public ImageView mIvSeatLocked;
        @BindView(R.id.iv_seat_muted)
        public ImageView mIvSeatMuted;
        @BindView(R.id.iv_seat_user)
        public VipHeadView mIvSeatUser;
        @BindView(R.id.tv_seat_position)
        public TextView mTvSeatPos;
        @BindView(R.id.tv_state)
        public TextView mTvState;
        @BindView(R.id.tv_seat_user)
        public VipTextView mTvSeatUser;
        @BindView(R.id.iv_seat_ready)
        public ImageView mIvSeatReady;
        @BindView(R.id.iv_big_emoji)
        public ImageView mIvBigEmoji;
        @BindView(R.id.liao_view)
        public RoomSeatLiaoView mSeatLiaoView;
        @BindView(R.id.layout_user)
        public View mLayoutUser;
        @BindView(R.id.iv_death)
        public ImageView mIvDeath;
        @BindView(R.id.tv_role)
        public TextView mTvRole;
        @BindView(R.id.iv_guess)
        public ImageView mIvGuess;
        @BindView(R.id.iv_pk)
        public ImageView mIvPk;
        @BindView(R.id.layout_des)
        public View mLayoutDes;
        @BindView(R.id.tv_des)
        public TextView mTvDes;
        @BindView(R.id.iv_desing)
        public ImageView mIvDesing;
        @BindView(R.id.iv_seat_voting)
        public ImageView mIvSeatVoting;
        @BindView(R.id.tv_vote)
        public TextView mTvSeatVote;
        @BindView(R.id.layout_vote_user)
        public LinearLayout mLayoutVoteUser;
        @BindView(R.id.speaker_progress)
        public CircleProgressView mSpeakerProgressView;

        /**
         * initWaveView reads these three values, so they must be set before it runs.
         */
        @BindColor(R.color.orange)
        public int mWaveColor;
        @BindDimen(R.dimen.wave_radius_max)
        public int mWaveMaxRadius;
        @BindDimen(R.dimen.size_50)
        public int mWaveInitialRadius;

        /**
         * initWaveView runs after super(itemView). It depends on the bound wave view and wave
         * values already being set when the super constructor returns.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            initWaveView();
        }


        /**
         * Sets up the speaker wave once per holder: filled circles in the bound color, growing
         * from the initial radius to the maximum radius with a decelerating interpolator.
         */
        public final void initWaveView() {
            mWvSpeaker.setDuration(10000L);
            mWvSpeaker.setSpeed(1000);
            mWvSpeaker.setStyle(Paint.Style.FILL);
            mWvSpeaker.setColor(mWaveColor);
            mWvSpeaker.setMaxRadius(mWaveMaxRadius);
            mWvSpeaker.setInitialRadius(mWaveInitialRadius);
            mWvSpeaker.setInterpolator(new LinearOutSlowInInterpolator());
        }
    }
}
