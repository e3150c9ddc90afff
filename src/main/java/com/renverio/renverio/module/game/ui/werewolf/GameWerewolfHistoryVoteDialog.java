/*
 * Shows the game's past vote rounds. Each time the dialog is shown it empties the adapter and asks
 * WolfGameManager for the history. The callback turns each history entry into a VoteRound whose
 * votes recordVote groups by voter, then posts the rounds to the adapter and switches between the
 * list and the empty view. Voters and targets are matched against the seats given to setSeats, so
 * that call must come before showing.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.bean.game.GameWolfVoteHistory;
import com.renverio.renverio.widget.EmptyView;

import draw.game.service.WolfGameManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.renverio.renverio.R;

public class GameWerewolfHistoryVoteDialog extends BaseDialog {

    public RecyclerView mRecyclerView;
    public EmptyView mEmptyView;
    public GameWerewolfHistoryVoteAdapter adapter;
    /**
     * Only these seats can appear in the history; a vote whose target is not among them is
     * dropped.
     */
    public List<GameWolfSeatBean> seats = new ArrayList<>();

    public GameWerewolfHistoryVoteDialog(Context context) {
        super(context);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams p) {
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_werewolf_history_vote;
    }


    @Override
    public void onDialogShown() {
        // addData appends, so clearing first keeps a reopened dialog from listing rounds twice.
        adapter.clearData();
        loadVoteHistory();
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GameWerewolfHistoryVoteAdapter(context);
        mRecyclerView.setAdapter(adapter);
    }

    public final void loadVoteHistory() {
        WolfGameManager.getInstance().requestVoteHistory(list -> {
            List<GameWerewolfHistoryVoteAdapter.VoteRound> rounds = new ArrayList<>();
            for (GameWolfVoteHistory voteHistory : list.getList()) {
                GameWerewolfHistoryVoteAdapter.VoteRound voteRound = new GameWerewolfHistoryVoteAdapter.VoteRound();
                voteRound.setDay(voteHistory.getDay());
                voteRound.setPk(voteHistory.isPk());
                voteRound.setStage(voteHistory.getStage());
                List<WerewolfVoteView.SeatGroup> voteGroups = new ArrayList<>();
                voteRound.setVotes(voteGroups);
                Map<String, List<String>> voteDict = voteHistory.getVoteDict();
                // Keys are voter user ids and values are the ids they voted for; a voter with a
                // null list adds nothing.
                for (String voter : voteDict.keySet()) {
                    List<String> uids = voteDict.get(voter);
                    if (uids == null) {
                        continue;
                    }
                    for (String uid : uids) {
                        recordVote(voter, uid, voteGroups);
                    }
                }
                rounds.add(voteRound);
            }
            // Only the adapter and visibility updates go through runAsync; the rounds themselves
            // are built inside the callback.
            runAsync((Runnable) () -> {
                adapter.addData(rounds);
                if (adapter.getData().size() != 0) {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.INVISIBLE);
                }
            });
        });
    }

    /**
     * Returns the first non-null seat whose user id equals uid, or null for an empty uid or no
     * match.
     */
    public final GameWolfSeatBean findSeat(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        for (GameWolfSeatBean seatBean : seats) {
            if (seatBean == null) {
                continue;
            }
            if (TextUtils.equals(seatBean.getUserId(), uid)) {
                return seatBean;
            }
        }
        return null;
    }

    /**
     * Copies the entries into the dialog's own list, so later changes to the caller's list are not
     * seen; returns this for chaining.
     */
    public GameWerewolfHistoryVoteDialog setSeats(List<GameWolfSeatBean> seats) {
        this.seats.clear();
        this.seats.addAll(seats);
        return this;
    }

    /**
     * Adds one vote so that each target sits in at most one group. targetSeat is removed from
     * every group, the voter's group is kept, and other groups left empty are dropped. A group
     * matches by GameSeatBean.equalsUser on its leader, or voter "0" matches a group with a null
     * leader; if none matches, a new group led by voterSeat, which may be null, is added. Example:
     * A→[3] and B→[5], then B votes for 3, so A's group is removed and B's becomes [3, 5].
     */
    public final void recordVote(String voter, String uid, List<WerewolfVoteView.SeatGroup> voteGroup) {

        GameWolfSeatBean voterSeat = findSeat(voter);
        GameWolfSeatBean targetSeat = findSeat(uid);
        if (targetSeat == null) {
            return;
        }

        WerewolfVoteView.SeatGroup group = null;
        Iterator<WerewolfVoteView.SeatGroup> iterator = voteGroup.iterator();
        while (iterator.hasNext()) {

            WerewolfVoteView.SeatGroup item = iterator.next();

            // This local seats is the group's own list, not the dialog's seats field.
            List<GameWolfSeatBean> seats = item.getSeats();

            seats.remove(targetSeat);
            if (GameSeatBean.equalsUser(item.getLeader(), voter) || (TextUtils.equals(voter,"0") && item.getLeader() == null)) {
                group = item;
            } else if (seats.isEmpty()) {
                iterator.remove();
            }
        }

        if (group == null) {
            group = new WerewolfVoteView.SeatGroup();
            group.setLeader(voterSeat);
            voteGroup.add(group);
        }

        group.getSeats().add(targetSeat);
        Collections.sort(group.getSeats(), (o1, o2) -> o1.getIndex() - o2.getIndex());


    }
}
