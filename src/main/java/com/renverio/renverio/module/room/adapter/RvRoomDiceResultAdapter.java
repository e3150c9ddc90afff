/*
 * Renders one row per seat of a dice round from a RoomDiceResultBean. setResult keeps the whole
 * bean in result and passes its users list to BaseRvAdapter as data, and bindItemViewHolder reads
 * the row's UserInfo from data and the round outcome from result. Each bind first hides every
 * optional marker and then switches on on the views that apply. A null UserInfo shows an empty
 * seat. With exactly one Result the row shows a single duel. With any other count, the requester's
 * row shows a count label and other rows show their own outcome against the requester.
 */
package com.renverio.renverio.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.widget.DiceSmallView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.core.main.util.DiceTextHelper;

import java.util.List;

public class RvRoomDiceResultAdapter extends BaseRvAdapter<RoomDiceResultBean.UserInfo, RvRoomDiceResultAdapter.ResultHolder> {

    /**
     * Shared by every row during binding, so setResult must be called before any item is bound;
     * bind reads result.getResults() for each non-null row.
     */
    public RoomDiceResultBean result;

    public RvRoomDiceResultAdapter(Context context) {
        super(context);
    }

    public void setResult(RoomDiceResultBean result) {
        this.result = result;
        // The users list sets both the row order and the column: even positions go left and odd
        // positions go right. A null argument throws here.
        super.setData(result.getUsers());
    }

    @Override
    public ResultHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_dice_result, parent, false);
        return new ResultHolder(view);
    }

    @Override
    public void bindItemViewHolder(ResultHolder holder, int position) {
        // Holders are recycled, so each optional marker is hidden up front; otherwise a badge or
        // label from the previous row bound to this holder would stay visible.
        holder.resultRight.setVisibility(View.GONE);
        // Position 0 and 2 are left and 1 and 3 are right. The unused left badge is INVISIBLE
        // (keeps its space) on left rows and GONE on right rows.
        boolean isLeft = position % 2 == 0;
        if (isLeft) {
            holder.resultLeft.setVisibility(View.INVISIBLE);
        } else {
            holder.resultLeft.setVisibility(View.GONE);
        }
        RoomDiceResultBean.UserInfo userInfo = data.get(position);
        holder.tvFlight.setVisibility(View.GONE);
        holder.iVDiceFlee.setVisibility(View.GONE);
        holder.imageViewNotShow.setVisibility(View.GONE);
        holder.textViewDicePlus.setVisibility(View.GONE);
        // A null entry is an empty seat: the placeholder is shown, and the user views become
        // INVISIBLE rather than GONE so the row keeps its size.
        if (userInfo == null) {
            holder.vipHeadView.setVisibility(View.INVISIBLE);
            holder.vipTextView.setVisibility(View.INVISIBLE);
            holder.dicePosition.setVisibility(View.INVISIBLE);
            holder.diceSmallView.setVisibility(View.INVISIBLE);
            holder.seatNull.setVisibility(View.VISIBLE);
        } else {
            holder.vipHeadView.setVisibility(View.VISIBLE);
            holder.vipTextView.setVisibility(View.VISIBLE);
            holder.dicePosition.setVisibility(View.VISIBLE);
            holder.diceSmallView.setVisibility(View.VISIBLE);
            holder.seatNull.setVisibility(View.INVISIBLE);
            holder.imageViewNotShow.setVisibility(View.GONE);
            holder.textViewDicePlus.setVisibility(View.GONE);
            // From here on userInfo.getUser() is dereferenced, so every non-null UserInfo must
            // carry a user.
            holder.vipHeadView.setHeadInfo(userInfo.getUser().getHead(), userInfo.getUser().getHeadFrame());
            holder.vipTextView.setVipInfo(userInfo.getUser().getNickname(),userInfo.getUser().getVip());
            holder.dicePosition.setText(String.valueOf(userInfo.getPosition()));
            // Selected only when the sex string is exactly "0"; a null sex gives false.
            holder.dicePosition.setSelected( "0".equals(userInfo.getUser().getSex()));
            holder.iVDiceFlee.setVisibility(userInfo.isFlee()? View.VISIBLE:View.GONE);
            // An empty results list does not take the single-duel branch. It falls into the else
            // branch, where the requester's label would read the open type text followed by "0人".
            List<RoomDiceResultBean.Result> results = result.getResults();
            //正常单人pk
            if (results.size() == 1) {
                RoomDiceResultBean.Result singleResult = results.get(0);
                // TextUtils.equals also returns true when both sides are null, so a user without
                // an id matches a Result whose uid is null.
                boolean isWinner = TextUtils.equals(userInfo.getUser().get_id(), singleResult.getWinnerUid());
                boolean isLoser = TextUtils.equals(userInfo.getUser().get_id(), singleResult.getLoserUid());
                boolean isAuth = TextUtils.equals(userInfo.getUser().get_id(), singleResult.getDiceLastFightUid());
                // Dice faces are drawn only once the duel is revealed, using the user's points
                // with the round's call point and pure flag; until then the dice are reset.
                if (singleResult.isShow()) {
                    holder.diceSmallView.showDices(userInfo.getPoints(), singleResult.getCallPoint(), singleResult.isPure());
                } else {
                    holder.diceSmallView.resetDices();
                }

                // Selected true marks a win and false a loss. If one id were both winner and
                // loser, the loser check runs last and leaves the badge unselected.
                if (isLeft) {
                    if (isWinner) {
                        holder.resultLeft.setVisibility(View.VISIBLE);
                        holder.resultLeft.setSelected(true);
                    }
                    if (isLoser) {
                        holder.resultLeft.setVisibility(View.VISIBLE);
                        holder.resultLeft.setSelected(false);
                    }
                } else {
                    if (isWinner) {
                        holder.resultRight.setVisibility(View.VISIBLE);
                        holder.resultRight.setSelected(true);
                    }
                    if (isLoser) {
                        holder.resultRight.setVisibility(View.VISIBLE);
                        holder.resultRight.setSelected(false);
                    }
                }
                //未开骰子
                if ((isLoser || isWinner) && !isAuth && !singleResult.isShow()) {
                    holder.imageViewNotShow.setVisibility(View.VISIBLE);
                }
                //加骰子
                if (userInfo.getExtraCount()==1&&singleResult.isShow()){
                    holder.textViewDicePlus.setVisibility(View.VISIBLE);
                    holder.textViewDicePlus.setText("+1");
                }
                if (userInfo.getExtraCount()==2&&singleResult.isShow()){
                    holder.textViewDicePlus.setVisibility(View.VISIBLE);
                    holder.textViewDicePlus.setText("+2");
                }
            } else {
                // With several results the dice are set directly from the user's points, with no
                // check of a show flag.
                holder.diceSmallView.setDices(userInfo.getPoints());
                // Example: if the requester's open type text is T and there are 3 results, this
                // row reads "T3人".
                if (TextUtils.equals(userInfo.getUser().get_id(), result.getWhoRequest())) {
                    holder.tvFlight.setVisibility(View.VISIBLE);
                    holder.tvFlight.setText(String.format("%s%d人", DiceTextHelper.getOpenTypeText(result.getOpenType()), results.size()));
                } else {
                    // Scans for the first Result that pairs this user with the requester in either
                    // direction; the break keeps later pairs from overwriting the badge.
                    for (RoomDiceResultBean.Result item : results) {
                        String winnerUid = item.getWinnerUid();
                        String loserUid = item.getLoserUid();
                        if ((TextUtils.equals(loserUid, result.getWhoRequest()) && TextUtils.equals(winnerUid, userInfo.getUser().get_id())) ||
                                (TextUtils.equals(winnerUid, result.getWhoRequest()) && TextUtils.equals(loserUid, userInfo.getUser().get_id()))) {
                            // The row's user won this pair exactly when the requester is the
                            // pair's loser.
                            boolean isWinner = TextUtils.equals(loserUid, result.getWhoRequest());
                            if (isLeft) {
                                holder.resultLeft.setVisibility(View.VISIBLE);
                                holder.resultLeft.setSelected(isWinner);
                            } else {
                                holder.resultRight.setVisibility(View.VISIBLE);
                                holder.resultRight.setSelected(isWinner);
                            }
                            //未开骰子
                            if (!TextUtils.equals(userInfo.getUser().get_id(), item.getDiceLastFightUid()) && !item.isShow()) {
                                holder.imageViewNotShow.setVisibility(View.VISIBLE);
                            }
                            //加骰子
                            if (userInfo.getExtraCount()==1&&item.isShow()){
                                holder.textViewDicePlus.setVisibility(View.VISIBLE);
                                holder.textViewDicePlus.setText("+1");
                            }
                            if (userInfo.getExtraCount()==2&&item.isShow()){
                                holder.textViewDicePlus.setVisibility(View.VISIBLE);
                                holder.textViewDicePlus.setText("+2");
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * The view fields are public and assigned from outside by the generated binding class, and
     * they stay null until that binding runs.
     */
    static class ResultHolder extends BaseRvAdapter.BaseViewHolder {

        public VipHeadView vipHeadView;
        public VipTextView vipTextView;
        public DiceSmallView diceSmallView;
        public TextView dicePosition;
        public ImageView resultLeft;
        public ImageView resultRight;
        public ImageView seatNull;
        public ImageView imageViewNotShow;
        public TextView textViewDicePlus;
        public TextView tvFlight;
        public ImageView iVDiceFlee;

        public ResultHolder(View itemView) {
            super(itemView);
        }
    }
}
