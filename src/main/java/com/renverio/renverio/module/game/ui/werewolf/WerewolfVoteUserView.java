/*
 * One seat tile in a vote display: an avatar, a seat number and a police label for an occupied
 * seat, or a give-up label for an empty one. The two-argument constructor inflates
 * view_werewolf_vote_user into this FrameLayout and binds the four views. setData then picks which
 * of them to show, based on whether the seat is occupied.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.View;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.R;

public class WerewolfVoteUserView extends FrameLayout {

    public VipHeadView mVipHeadView;

    public TextView mTextViewPosition;

    public TextView mTextViewGiveUp;

    public TextView mTextViewPolice;

    public WerewolfVoteUserView(Context context) {
        this(context, null);
    }

    public void setData(GameWolfSeatBean gameWolfSeatBean) {
        // Everything below depends on GameSeatBean.hasOccupancy. Only an occupied seat gets its
        // avatar, number and police label filled in.
        if (GameSeatBean.hasOccupancy(gameWolfSeatBean)) {
            // An empty string is passed as the head frame, so the avatar is drawn without a frame.
            this.mVipHeadView.setHeadInfo(gameWolfSeatBean.getUser().getHead(), "");
            // The index is zero-based and is shown one-based; for example, index 0 shows "1".
            this.mTextViewPosition.setText(String.valueOf(gameWolfSeatBean.getIndex() + 1));
            // The selected state follows isWoman, so the layout can style the number for each
            // case.
            this.mTextViewPosition.setSelected(gameWolfSeatBean.getUser().isWoman());
            // The police label is only ever made visible here and never hidden, so its
            // non-commander state is whatever the layout declares.
            if (gameWolfSeatBean.isCommander()) {
                this.mTextViewPolice.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // An empty seat is shown as a give-up vote
        this.mVipHeadView.setVisibility(View.GONE);
        // The seat number is also hidden, so only the give-up label remains for an empty seat.
        this.mTextViewPosition.setVisibility(View.GONE);
        this.mTextViewGiveUp.setVisibility(View.VISIBLE);
    }

    public WerewolfVoteUserView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Clipping is turned off so child views drawn past this view's bounds are not cut off.
        setClipToPadding(false);
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.view_werewolf_vote_user, this, true);
        // Binding follows the inflate so that the ids are present.
        ButterKnife.bind(this);
    }
}
