/*
 * Lists dice game history scores with a header row on top. getItemViewType gives position 0 type
 * 1, so createItemViewHolder inflates the header layout there and the score layout everywhere
 * else. bindItemViewHolder fills only type-0 rows and leaves the header as inflated. Each score
 * row shows the winner's and loser's heads, names and sex marks, the round, the punishment, and
 * one score shown as both a gain and a loss.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.room.RoomDiceHistoryScoreBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomDiceHistoryScoreAdapter extends BaseRvAdapter<RoomDiceHistoryScoreBean.ScoreBean, BaseRvAdapter.BaseViewHolder> {
    public RvRoomDiceHistoryScoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new HeaderHolder(this.inflater.inflate(R.layout.item_rv_room_dice_history_score_header, viewGroup, false));
        }
        return new ContentHolder(this.inflater.inflate(R.layout.item_rv_room_dice_history_score, viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(BaseViewHolder baseViewHolder, int i) {
        RoomDiceHistoryScoreBean.ScoreBean scoreBean;
        // Type 0 is every position except 0, and the row reads data at the same index, so the
        // element at index 0 sits under the header and no score row displays it.
        if (getItemViewType(i) == 0) {
            scoreBean = this.data.get(i);
            RvRoomDiceHistoryScoreAdapter.ContentHolder contentHolder = ((RvRoomDiceHistoryScoreAdapter.ContentHolder) baseViewHolder);
            BasicUserInfoBean winener = scoreBean.getWinner();
            BasicUserInfoBean loser = scoreBean.getLoser();
            contentHolder.vipHeadViewWinner.setHeadInfo(winener.getHead(), winener.getHeadFrame());
            contentHolder.vipHeadViewLoser.setHeadInfo(loser.getHead(), loser.getHeadFrame());

            contentHolder.vipTextViewWinner.setVipInfo(winener.getNickname(), winener.getVip());
            contentHolder.vipTextViewLoser.setVipInfo(loser.getNickname(), loser.getVip());

            // The round number fills a "round N" label, so round 3 becomes 第3轮.
            contentHolder.textViewRound.setText(String.format("第%d轮", scoreBean.getRound()));
            contentHolder.textViewPunishment.setText(scoreBean.getPunish());

            // One score value drives both sides: a score of 5 shows +5分 for the winner and -5分 for
            // the loser.
            contentHolder.scoreWinner.setText(String.format("+%d分", scoreBean.getScore()));
            contentHolder.scoreLoser.setText(String.format("-%d分", scoreBean.getScore()));

            // Each sex icon is selected when that user's sex string equals "0".
            contentHolder.sexWinner.setSelected("0".equals(winener.getSex()));
            contentHolder.sexLoser.setSelected("0".equals(loser.getSex()));
        }
    }

    @Override
    public int getItemViewType(int i) {
        if (i == 0) {
            return 1;
        }
        return 0;
    }

    static class ContentHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView vipHeadViewWinner;

        public VipTextView vipTextViewWinner;

        public VipHeadView vipHeadViewLoser;

        public VipTextView vipTextViewLoser;

        public TextView textViewRound;

        public TextView textViewPunishment;

        public ImageView sexWinner;

        public ImageView sexLoser;

        public TextView scoreWinner;

        public TextView scoreLoser;

        public ContentHolder(View view) {
            super(view);
        }
    }

    static class HeaderHolder extends BaseRvAdapter.BaseViewHolder {
        public HeaderHolder(View view) {
            super(view);
        }
    }
}
