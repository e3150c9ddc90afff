/*
 * Renders a compact room seat that shows only the head, a wait or lock icon and a muted icon. The
 * constructor reads the highlighted flag from the layout attributes, and refreshView uses it to
 * choose the background of both icons. refreshView then branches on seat occupancy in the same way
 * as the normal seat view. setActivated switches the lock and wait icons through the base class
 * helper.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;

public class SeatWerewolfSmallView extends SeatView {

    public VipHeadView mIvSeatUser;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatWait;
    public ImageView mIvSeatMuted;
    public ImageView mIvBigEmoji;

    /**
     * Read once from the SeatSmallView styleable in the constructor; it selects between the
     * drawable and plain colour icon backgrounds on every refresh.
     */
    public boolean highlighted;
    /**
     * Resolved from color_image_dark by the binding when it is constructed.
     */
    public int mColorImageDark;

    public SeatWerewolfSmallView(Context context) {
        this(context, null);
    }

    public SeatWerewolfSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatWerewolfSmallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SeatSmallView);
        // Reads index 0 of the SeatSmallView styleable and defaults to true when the attribute is
        // absent or attrs is null; the TypedArray must be recycled after reading.
        this.highlighted = ta.getBoolean(0, true);
        ta.recycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_werewolf_small;
    }

    @Override
    public void initViews() {
        // Turns off clipping to bounds and to padding, so child views may draw outside this seat's
        // area.
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public void refreshView() {
        // Wait and lock icons share the same background, which is chosen by highlighted.
        mIvSeatWait.setBackgroundResource(highlighted ? R.drawable.ic_seat_werewolf_small_view_5 : R.color.color_trend_topic_exit_voice_listener_2);
        mIvSeatLocked.setBackgroundResource(highlighted ? R.drawable.ic_seat_werewolf_small_view_5 : R.color.color_trend_topic_exit_voice_listener_2);

        // Resets the muted icon before the occupancy branch, so only an explicit mute state below
        // can show it.
        mIvSeatMuted.setVisibility(INVISIBLE);
        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            final boolean clientMute = mSeatBean.isMute();
            final RoomUserInfoBean user = mSeatBean.getUser();
            if (user.isMicControl()) {
                // Unlike the normal view, a mic-controlled user who cannot speak is shown with the
                // muted icon, because this layout has no separate mic-control icon.
                mIvSeatMuted.setVisibility(user.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(clientMute ? VISIBLE : INVISIBLE);
            }
            // A muted seat hides the wait icon whether or not the user is under mic control.
            mIvSeatWait.setVisibility(clientMute ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(INVISIBLE);

            mIvSeatUser.setVisibility(VISIBLE);
            mIvSeatUser.setHeadInfo(user.getHead(), user.getHeadFrame());
        } else {
            // Empty seat: the lock flag swaps the wait icon for the lock icon.
            final boolean isLock = mSeatBean.isLock();
            mIvSeatWait.setVisibility(isLock ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(isLock ? VISIBLE : INVISIBLE);
            mIvSeatMuted.setVisibility(INVISIBLE);
            mIvSeatUser.setVisibility(INVISIBLE);
        }
    }

    /**
     * Only the lock and wait icons follow the activated state here; the muted icon and the head
     * are left unchanged.
     */
    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        updateIconActivated(mIvSeatLocked, activated);
        updateIconActivated(mIvSeatWait, activated);
    }
}
