/*
 * Adapter for the vote-history list. Each VoteRound row gets a label built from its stage, day and
 * PK flag, a WerewolfVoteView fed with its seat groups, and a divider. VoteRound is a plain holder
 * filled by the history dialog; its static getDay and isPk read the fields of the round passed in.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.renverio.renverio.R;

public class GameWerewolfHistoryVoteAdapter extends BaseRvAdapter<GameWerewolfHistoryVoteAdapter.VoteRound, GameWerewolfHistoryVoteAdapter.ViewHolder> {

    public GameWerewolfHistoryVoteAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_game_werewolf_history_vote, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        VoteRound voteRound = data.get(position);

        String stage = voteRound.getStage();

        // commanderVote rounds are labelled as a sheriff election, with PK appended when pk is
        // set, and their day is ignored.
        if (TextUtils.equals(stage, "commanderVote")) {
            if (VoteRound.isPk(voteRound)) {
                holder.day.setText("警长竞选 PK");
            } else {
                holder.day.setText("警长竞选");
            }
        } else {

            // wolfVote rounds are nights. Day 1 reads 首夜, and day 2 reads 第…夜 with the day passed
            // through CommonUtils.numberToChinese. pk is never shown for nights.
            if (TextUtils.equals(stage, "wolfVote")) {

                if (VoteRound.getDay(voteRound) == 1) {
                    holder.day.setText("首夜");
                } else {
                    holder.day.setText(String.format(Locale.CHINA, "第%s夜",
                            CommonUtils.numberToChinese(VoteRound.getDay(voteRound))));
                }

            } else {

                // Any other stage, null included, is a day vote; day 3 with pk set gives 第…天 PK.
                if (VoteRound.isPk(voteRound)) {
                    holder.day.setText(String.format(Locale.CHINA, "第%s天 PK",
                            CommonUtils.numberToChinese(VoteRound.getDay(voteRound))));
                } else {
                    holder.day.setText(String.format(Locale.CHINA, "第%s天",
                            CommonUtils.numberToChinese(VoteRound.getDay(voteRound))));
                }

            }
        }
        holder.voteView.setData(voteRound.getVotes());
        // Only the last row hides its divider, and INVISIBLE keeps that row the same height as the
        // others.
        holder.divider.setVisibility(position == data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView day;
        public WerewolfVoteView voteView;
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class VoteRound {
        public int day;
        public boolean pk;
        /**
         * Starts as an empty list, but setVotes replaces it with the caller's list instead of
         * copying it.
         */
        public List<WerewolfVoteView.SeatGroup> votes = new ArrayList<>();
        public String stage;

        public static int getDay(VoteRound voteRound) {
            return voteRound.day;
        }

        public static boolean isPk(VoteRound voteRound) {
            return voteRound.pk;
        }

        public void setVotes(List<WerewolfVoteView.SeatGroup> votes) {
            this.votes = votes;
        }

        public List<WerewolfVoteView.SeatGroup> getVotes() {
            return votes;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public VoteRound setPk(boolean pk) {
            this.pk = pk;
            return this;
        }

        public String getStage() {
            return stage;
        }

        public VoteRound setStage(String stage) {
            this.stage = stage;
            return this;
        }
    }
}
