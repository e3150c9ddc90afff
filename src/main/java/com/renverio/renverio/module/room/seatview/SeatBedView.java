/*
 * Draws a single bed seat with an avatar, an optional nickname, a bed image, mute and mic-control
 * icons and a speaking animation, on the SeatView base that provides mSeatBean and mAnimated.
 * refreshView redraws from the seat bean and gets the bed picture through resolveBedImage from the
 * non-CP bed list. An empty seat shows the default bed and a label built from the seat position.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomBedConfigBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.data.cache.BedConfigRepository;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;
import com.socks.library.KLog;
import com.renverio.renverio.R;

public class SeatBedView extends SeatView{

    public VipHeadView mIvAvatar;
    public ImageView mIvBed;
    public VipTextView mTvUpUser;
    public ImageView mIvMuted;
    public SeatBedSpeakView mSpeakView;
    public ImageView mIvSeatMicControl;
    public RoomSeatLiaoView mSeatLiaoView;
    /**
     * Stored so that refreshView can apply the nickname visibility again on each redraw.
     */
    public boolean upUserVisible = true;

    public SeatBedView(Context context) {
        this(context, null);
    }

    public SeatBedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatBedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_bed;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void refreshView() {
        // Applied first, so a redraw keeps the nickname visibility last requested.
        setUpUserVisible(upUserVisible);
        mIvMuted.setVisibility(INVISIBLE);
        mIvSeatMicControl.setVisibility(INVISIBLE);
        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            RoomUserInfoBean userInfo = mSeatBean.getUser();
            String bedImageUrl = resolveBedImage(userInfo.getBed(), userInfo.isWoman());
            bedImageUrl = ImageUrlUtils.getImageUrl(bedImageUrl);
            KLog.e("Bed:" + bedImageUrl);
            ImageLoader.load(getContext(), bedImageUrl, mIvBed);
            mIvAvatar.setHeadInfo(userInfo.getHead(), "");
            mTvUpUser.setVipInfo(userInfo.getNickname(), userInfo.getVip());

            boolean roomLock = mSeatBean.isMute();
            // Mic control takes over from the room mute only when the seat is not animated; its
            // icon shows while the user may not speak.
            boolean canMicControl = userInfo.isMicControl() && !mAnimated;
            if (canMicControl) {
                this.mIvMuted.setVisibility(INVISIBLE);
                mIvSeatMicControl.setVisibility(userInfo.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else {
                this.mIvMuted.setVisibility(roomLock ? VISIBLE : INVISIBLE);
            }
        } else {
            mIvBed.setImageResource(R.mipmap.ic_seat_bed_view_5);
            mIvAvatar.setHeadInfo("", "");
            // Example: position 3 gives the label "3号床". getPosition is called on the seat bean,
            // so a bean must be bound.
            mTvUpUser.setVipInfo(String.format("%d号床", mSeatBean.getPosition()), 0);
            this.mIvMuted.setVisibility(INVISIBLE);
            mIvSeatMicControl.setVisibility(INVISIBLE);
            mSeatLiaoView.reset();
        }
    }

    /**
     * Numeric ids index the sorted non-CP bed list, empty or null ids use index 0, and other ids
     * are read from the cache. Example: "0" gives the first sorted entry. Any exception, such as
     * an out-of-range index or an uncached id, returns bedImageName with 0 as its first argument.
     */
    public final String resolveBedImage(String bedId, boolean female) {
        int index = -1;
        try {
            index = Integer.parseInt(bedId);
        } catch (Exception e) {
        }
        try {
            if (TextUtils.isEmpty(bedId)) {
                index = 0;
            }
            if (index != -1) {
                RoomBedConfigBean bedConfigBean = BedConfigRepository.getInstance().getSortedBeds(false, female, false).get(index);
                return bedConfigBean.getImage(female, false, false);
            } else {
                RoomBedConfigBean bedConfigBean = BedConfigRepository.getInstance().getCached(bedId);
                return bedConfigBean.getImage(female, false, false);
            }
        } catch (Exception e) {
            return BedConfigRepository.bedImageName(0, false, female, false);
        }
    }

    /**
     * GONE also removes the nickname's space. Returns this for chaining.
     */
    public SeatBedView setUpUserVisible(boolean upUserVisible) {
        this.upUserVisible = upUserVisible;
        mTvUpUser.setVisibility(upUserVisible ? VISIBLE : GONE);
        return this;
    }

    @Override
    public void startWaveAnimation() {
        mSpeakView.startSpeaking();
    }

    @Override
    public void stopWaveAnimation() {
        mSpeakView.stopSpeaking();
    }
}
