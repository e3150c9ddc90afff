/*
 * A vertical LinearLayout that draws vote results as rows, one for each SeatGroup. Each row has a
 * leader tile, an arrow icon, and a flow layout of voter tiles. The constructor stores the context
 * and reads pixel sizes from resources. setData then clears the view and builds every row from
 * scratch out of WerewolfVoteUserView instances. Clipping is turned off at each level so tiles can
 * draw past their parents' bounds.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.renverio.renverio.bean.game.GameWolfSeatBean;
import com.renverio.renverio.widget.MyFlowLayout;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class WerewolfVoteView extends LinearLayout {

    /**
     * This context is kept so setData can create child views. It must be set before initDimensions
     * runs.
     */
    public Context mContext;

    /**
     * mArrowSize is the width and height of the square arrow icon, from dimen_dp_16; at density
     * 2.0 that is 32 px.
     */
    public int mArrowSize;

    public int mArrowTopMargin;

    public int mSpacing;

    public int mArrowHorizontalMargin;

    /**
     * SeatGroup pairs a leader seat with the seats listed after it in the same row.
     */
    public static class SeatGroup {
        public GameWolfSeatBean leader;
        /**
         * The list starts out empty and has no setter, so callers add seats through getSeats().
         */
        public List<GameWolfSeatBean> seats = new ArrayList();

        public GameWolfSeatBean getLeader() {
            return this.leader;
        }

        public List<GameWolfSeatBean> getSeats() {
            return this.seats;
        }

        /**
         * setLeader returns this, so a group can be built in one chained expression.
         */
        public SeatGroup setLeader(GameWolfSeatBean gameWolfSeatBean) {
            this.leader = gameWolfSeatBean;
            return this;
        }
    }

    public WerewolfVoteView(Context context) {
        this(context, null);
    }

    /**
     * Each value goes through getDimensionPixelSize, which rounds to whole pixels. This runs from
     * the constructor after mContext is set, because it reads resources through that field.
     */
    public final void initDimensions() {
        this.mArrowSize = this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_dp_16);
        this.mArrowTopMargin = this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_dp_8);
        this.mSpacing = this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_cover_size);
        this.mArrowHorizontalMargin = this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_dp_2);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setData(List<SeatGroup> list) {
        // Views are removed before the empty check, so passing null or an empty list clears any
        // rows already shown.
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        // One row per group: leader, arrow, then the seats that voted for the leader
        for (SeatGroup seatGroup : list) {
            LinearLayout linearLayout = new LinearLayout(this.mContext);
            // Clipping is disabled on the row as well, so tiles that draw past their bounds are
            // not cut at the row edge.
            linearLayout.setClipChildren(false);
            linearLayout.setClipToPadding(false);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            WerewolfVoteUserView werewolfVoteUserView = new WerewolfVoteUserView(this.mContext);
            // The leader uses the same tile as the voters, so an unoccupied leader seat shows as
            // give-up.
            werewolfVoteUserView.setData(seatGroup.getLeader());
            linearLayout.addView(werewolfVoteUserView);
            ImageView imageView = new ImageView(this.mContext);
            imageView.setImageResource(R.mipmap.ic_werewolf_vote_view_5);
            // The arrow is a square of mArrowSize per side, pushed down by mArrowTopMargin with
            // mArrowHorizontalMargin on each side. For example, at density 2.0 it is 32 px square
            // with a 16 px top margin and 4 px side margins.
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(this.mArrowSize, this.mArrowSize);
            layoutParams.topMargin = this.mArrowTopMargin;
            layoutParams.leftMargin = this.mArrowHorizontalMargin;
            layoutParams.rightMargin = this.mArrowHorizontalMargin;
            linearLayout.addView(imageView, layoutParams);
            // The voters go in a flow layout, so a long list can continue past one line.
            MyFlowLayout myFlowLayout = new MyFlowLayout(this.mContext);
            myFlowLayout.setClipChildren(false);
            myFlowLayout.setClipToPadding(false);
            // A group with no seats produces a row containing only the leader and the arrow.
            for (GameWolfSeatBean gameWolfSeatBean : seatGroup.getSeats()) {
                WerewolfVoteUserView voterView = new WerewolfVoteUserView(this.mContext);
                voterView.setData(gameWolfSeatBean);
                myFlowLayout.addView(voterView);
            }
            linearLayout.addView(myFlowLayout);
            // Rows are appended in list order, so the first group appears at the top.
            addView(linearLayout);
        }
    }

    public WerewolfVoteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setClipToPadding(false);
        setClipChildren(false);
        // The context is stored before initDimensions, which reads resources through mContext.
        this.mContext = context;
        initDimensions();
    }
}
