/*
 * Binds the ten views of a dice history score row to a ContentHolder and releases them: the winner
 * and loser heads, names, sex icons and scores, plus the round and punishment labels. Views are
 * found by id within the row view passed in, and each is checked against the field's type. unbind
 * clears target and then nulls all of them, so a later unbind fails.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvRoomDiceHistoryScoreAdapter$ContentHolder_ViewBinding implements Unbinder {
    public RvRoomDiceHistoryScoreAdapter.ContentHolder target;

    /**
     * The description strings appear only in the exception text that findRequiredViewAsType raises
     * when an id is absent from the layout or the view has another type.
     */
    public RvRoomDiceHistoryScoreAdapter$ContentHolder_ViewBinding(RvRoomDiceHistoryScoreAdapter.ContentHolder contentHolder, View view) {
        this.target = contentHolder;
        // Winner and loser use the same VipHeadView and VipTextView types, so the adapter fills
        // both sides with identical calls.
        contentHolder.vipHeadViewWinner = Utils.findRequiredViewAsType(view, R.id.vip_head_rv_room_dice_history_score_winner, "field 'vipHeadViewWinner'", VipHeadView.class);
        contentHolder.vipTextViewWinner = Utils.findRequiredViewAsType(view, R.id.vip_tv_rv_room_dice_history_score_winner, "field 'vipTextViewWinner'", VipTextView.class);
        contentHolder.vipHeadViewLoser = Utils.findRequiredViewAsType(view, R.id.vip_head_rv_room_dice_history_score_loser, "field 'vipHeadViewLoser'", VipHeadView.class);
        contentHolder.vipTextViewLoser = Utils.findRequiredViewAsType(view, R.id.vip_tv_rv_room_dice_history_score_loser, "field 'vipTextViewLoser'", VipTextView.class);
        contentHolder.textViewRound = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_history_score_round, "field 'textViewRound'", TextView.class);
        contentHolder.textViewPunishment = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_history_score_punishment, "field 'textViewPunishment'", TextView.class);
        // The two sex icons are plain ImageViews; the adapter toggles their selected state rather
        // than their image.
        contentHolder.sexWinner = Utils.findRequiredViewAsType(view, R.id.iv_rv_room_dice_history_score_sex_winner, "field 'sexWinner'", ImageView.class);
        contentHolder.sexLoser = Utils.findRequiredViewAsType(view, R.id.iv_rv_room_dice_history_score_sex_loser, "field 'sexLoser'", ImageView.class);
        contentHolder.scoreWinner = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_history_score_score_winner, "field 'scoreWinner'", TextView.class);
        contentHolder.scoreLoser = Utils.findRequiredViewAsType(view, R.id.tv_rv_room_dice_history_score_score_loser, "field 'scoreLoser'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomDiceHistoryScoreAdapter.ContentHolder contentHolder = this.target;
        // Guards against a double unbind, because target is null only after a previous call has
        // run.
        if (contentHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        contentHolder.vipHeadViewWinner = null;
        contentHolder.vipTextViewWinner = null;
        contentHolder.vipHeadViewLoser = null;
        contentHolder.vipTextViewLoser = null;
        contentHolder.textViewRound = null;
        contentHolder.textViewPunishment = null;
        contentHolder.sexWinner = null;
        contentHolder.sexLoser = null;
        contentHolder.scoreWinner = null;
        contentHolder.scoreLoser = null;
    }
}
