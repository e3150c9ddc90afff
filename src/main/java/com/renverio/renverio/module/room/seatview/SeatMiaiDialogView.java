/*
 * Draws a seat in a seat-selection dialog: its position number and, for an occupied seat, the
 * occupant's head, nickname, VIP level and a selection marker that follows the view's own selected
 * state. refreshView first resets every child to the empty-seat look, then either fills in the
 * occupant or switches the position badge to the empty background.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

public class SeatMiaiDialogView extends SeatView {

    public VipHeadView mIvSeatUser;
    public FrameLayout mLayoutSeatUser;
    public ImageView mIvSeatWait;
    public ImageView mIvSelect;
    public TextView mTvPosition;
    public VipTextView mTvUpUser;

    public SeatMiaiDialogView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_miai_dialog;
    }

    @Override
    public void initViews() {
        // Turning off clipping lets children draw beyond this view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public void refreshView() {
        // These defaults apply before either branch, so a view that goes from occupied to empty
        // loses its nickname, selection marker and badge selection.
        mTvPosition.setVisibility(VISIBLE);
        mLayoutSeatUser.setVisibility(INVISIBLE);
        mLayoutSeatUser.setSelected(false);
        mIvSelect.setVisibility(INVISIBLE);
        mTvPosition.setSelected(false);
        mTvPosition.setText(String.valueOf(mSeatBean.getPosition()));
        mTvUpUser.setVipInfo("", 0);
        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            mLayoutSeatUser.setVisibility(VISIBLE);
            // Selection comes from this view's own selected state, read when refreshView runs.
            mLayoutSeatUser.setSelected(isSelected());
            mIvSeatUser.setVisibility(VISIBLE);
            mIvSelect.setVisibility(isSelected() ? VISIBLE : INVISIBLE);
            mIvSeatWait.setVisibility(GONE);
            mTvPosition.setBackgroundResource(R.drawable.ic_seat_miai_dialog_view_9);
            // The badge switches to the occupied background, and its selected state carries the
            // occupant's gender for the drawable to style.
            mTvPosition.setSelected(mSeatBean.getUser().isWoman());
            mIvSeatUser.setHeadInfo(mSeatBean.getUser().getHead(), mSeatBean.getUser().getHeadFrame());
            mTvUpUser.setVipInfo(mSeatBean.getUser().getNickname(), mSeatBean.getUser().getVip());
        } else {
            mIvSeatUser.setVisibility(GONE);
            mIvSeatWait.setVisibility(VISIBLE);
            mLayoutSeatUser.setVisibility(INVISIBLE);
            mTvPosition.setBackgroundResource(R.drawable.ic_seat_miai_dialog_view_10);
        }
    }

}
