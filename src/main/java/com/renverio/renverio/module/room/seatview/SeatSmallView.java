/*
 * A compact seat cell that shows either the occupant's avatar with their mute state, or an
 * empty-seat marker that is swapped for a lock icon when the seat is locked. SeatView inflates and
 * binds the layout while this object is being constructed. After that, refreshView redraws the
 * whole cell from the bound seat bean, and setActivated retints the lock and wait icons. A dark
 * flag read from XML, default true, chooses the background of those two icons.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;

public class SeatSmallView extends SeatView {
    /**
     * Filled by the view binding from a colour resource; nothing in this class reads it.
     */
    public int mColorImageDark;

    public boolean mIsDark;
    public RoomSeatLiaoView mSeatLiaoView;
    public VipHeadView mIvSeatUser;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatWait;
    public ImageView mIvSeatMuted;
    public ImageView mIvBigEmoji;

    public SeatSmallView(Context context) {
        this(context, null);
    }

    public SeatSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This runs only after the super constructor has already inflated, bound and called
        // initViews, so mIsDark is still false during initViews. Index 0 is the first attribute of
        // the SeatSmallView styleable, and null attrs yield the default true.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SeatSmallView);
        mIsDark = ta.getBoolean(0, true);
        ta.recycle();
    }


    @Override
    public void initViews() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public void refreshView() {
        // Backgrounds are reapplied on every refresh, so a change to mIsDark shows the next time
        // refreshView runs.
        mIvSeatWait.setBackgroundResource(mIsDark ? R.drawable.ic_seat_werewolf_small_view_5 : R.color.color_trend_topic_exit_voice_listener_2);
        mIvSeatLocked.setBackgroundResource(mIsDark ? R.drawable.ic_seat_werewolf_small_view_5 : R.color.color_trend_topic_exit_voice_listener_2);
        mIvSeatMuted.setVisibility(View.INVISIBLE);
        // Occupied seat: for a mic-control user, the muted icon depends only on whether they may
        // speak; for anyone else, the seat's mute flag decides. For example, a muted seat held by
        // a mic-control user who may speak shows no muted icon, yet the wait icon is still hidden
        // because the seat is muted.
        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            boolean isMute = mSeatBean.isMute();
            RoomUserInfoBean user = mSeatBean.getUser();
            boolean isMicControlUser = user.isMicControl();
            if (isMicControlUser) {
                mIvSeatMuted.setVisibility(user.isMicControlCanSpeak() ? View.INVISIBLE : View.VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(isMute ? View.VISIBLE : View.INVISIBLE);
            }
            mIvSeatWait.setVisibility(isMute ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.VISIBLE);
            mIvSeatUser.setHeadInfo(user.getHead(), user.getHeadFrame());

        } else {
            // Empty seat: exactly one of the wait and lock icons is visible. mSeatLiaoView is
            // reset only in this branch.
            boolean isSeatLocked = mSeatBean.isLock();
            mIvSeatWait.setVisibility(isSeatLocked ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(isSeatLocked ? View.VISIBLE : View.INVISIBLE);
            mIvSeatMuted.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.INVISIBLE);

            mSeatLiaoView.reset();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_werewolf_small;
    }

    /**
     * Keeps the lock and wait icons in step with the activated state; the muted icon and the
     * avatar are left untouched.
     */
    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);

        updateIconActivated(mIvSeatLocked, activated);
        updateIconActivated(mIvSeatWait, activated);
    }
}
