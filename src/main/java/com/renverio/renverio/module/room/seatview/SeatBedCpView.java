/*
 * One seat of a CP pair, showing an avatar, nickname, bed image, mute and mic-control icons and a
 * speaking animation. It builds on the SeatView base, which supplies the layout-id hook, mAnimated
 * and mSeatBean. initViews mirrors the constraints according to mAnimated, so the bed sits on the
 * right or on the left. refreshView redraws from the seat bean and gets the bed picture through
 * resolveBedImage. setBedVisible lets the pair layout hide this bed when it draws a merged bed
 * instead.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomBedConfigBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.data.cache.BedConfigRepository;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;

import java.util.List;

public class SeatBedCpView extends SeatView {

    public VipHeadView mIvAvatar;
    public FrameLayout mLayoutAvatar;
    public ImageView mIvBed;
    public VipTextView mTvUpUser;
    public FrameLayout mLayoutBed;
    public ImageView mIvMuted;
    public SeatBedSpeakView mViewSpeak;
    public ImageView mIvSeatMicControl;
    public RoomSeatLiaoView mSeatLiaoView;

    /**
     * When false, an occupied seat's bed is INVISIBLE and keeps its space; an empty seat ignores
     * this flag.
     */
    public boolean bedVisible = true;

    public SeatBedCpView(Context context) {
        this(context, null);
    }

    public SeatBedCpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatBedCpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_bed_cp;
    }

    @Override
    public void initViews() {
        // In ConstraintLayout params, -1 clears a constraint and 0 means the parent, so each
        // branch below unsets one side and sets its mirror.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLayoutAvatar.getLayoutParams();
        ConstraintLayout.LayoutParams bedLayoutParams = (ConstraintLayout.LayoutParams) mLayoutBed.getLayoutParams();
        ConstraintLayout.LayoutParams speakLayoutParams = (ConstraintLayout.LayoutParams) mViewSpeak.getLayoutParams();
        // The speaking dots drift to the same side as the mirrored layout.
        mViewSpeak.setMoveLeft(mAnimated);
        // 头像和说话动画依附于床的位置，床贴靠父布局的一侧
        if (mAnimated) {
            layoutParams.leftToRight = -1;
            layoutParams.rightToLeft = R.id.layout_bed;
            bedLayoutParams.rightToRight = 0;
            bedLayoutParams.leftToLeft = -1;
            speakLayoutParams.rightToRight = -1;
            speakLayoutParams.leftToLeft = R.id.layout_bed;
            mIvBed.setTranslationX(getResources().getDimensionPixelOffset(R.dimen.dp_4));
        } else {
            layoutParams.leftToRight = R.id.layout_bed;
            layoutParams.rightToLeft = -1;
            bedLayoutParams.rightToRight = -1;
            bedLayoutParams.leftToLeft = 0;
            speakLayoutParams.rightToRight = R.id.layout_bed;
            speakLayoutParams.leftToLeft = -1;
            mIvBed.setTranslationX(-getResources().getDimensionPixelOffset(R.dimen.dp_4));
        }
        // The edited params must be set back on each view for the new constraints to take effect.
        mLayoutAvatar.setLayoutParams(layoutParams);
        mLayoutBed.setLayoutParams(bedLayoutParams);
        mViewSpeak.setLayoutParams(speakLayoutParams);
    }

    @Override
    public void refreshView() {
        // Both icons start hidden, so each branch below only shows what applies to it.
        mIvMuted.setVisibility(INVISIBLE);
        mIvSeatMicControl.setVisibility(INVISIBLE);
        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            RoomUserInfoBean userInfo = mSeatBean.getUser();
            // The seat's master flag selects the CP variant of the bed image.
            String bedImageUrl = resolveBedImage(userInfo.getBed(), userInfo.isWoman(), mSeatBean.isMaster());
            bedImageUrl = ImageUrlUtils.getImageUrl(bedImageUrl);
            ImageLoader.load(getContext(), bedImageUrl, mIvBed);
            if (bedVisible) {
                mIvBed.setVisibility(VISIBLE);
            } else {
                mIvBed.setVisibility(INVISIBLE);
            }
            mIvAvatar.setHeadInfo(userInfo.getHead(), "");
            mTvUpUser.setVipInfo(userInfo.getNickname(), userInfo.getVip());

            boolean roomLock = mSeatBean.isMute();
            // Mic control takes over from the room mute only when the seat is not animated. Its
            // icon shows while the user may not speak, and the mute icon stays hidden.
            boolean canMicControl = userInfo.isMicControl() && !mAnimated;
            if (canMicControl) {
                this.mIvMuted.setVisibility(INVISIBLE);
                mIvSeatMicControl.setVisibility(userInfo.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else {
                this.mIvMuted.setVisibility(roomLock ? VISIBLE : INVISIBLE);
            }
        } else {
            // An empty seat always shows the default bed, whatever bedVisible is.
            ImageLoader.load(getContext(), R.drawable.ic_seat_bed_cp_layout_5, mIvBed);
            mIvBed.setVisibility(VISIBLE);
            mIvAvatar.setHeadInfo("", "");
            mTvUpUser.setVipInfo("CP床", 0);
            this.mIvMuted.setVisibility(INVISIBLE);
            mIvSeatMicControl.setVisibility(INVISIBLE);
            mSeatLiaoView.reset();
        }
    }

    /**
     * Numeric ids index the sorted bed list, empty or null ids use index 0, and other ids are
     * looked up in the cache. Example: "2" gives the third sorted entry; "-1" parses to -1 and is
     * looked up by id; null fails parseInt and then counts as empty, giving index 0. An
     * out-of-range index or an uncached id throws and falls back to the generated bed image name.
     */
    public final String resolveBedImage(String bedId, boolean female, boolean cpBed) {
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
                List<RoomBedConfigBean> bedConfigs = BedConfigRepository.getInstance().getSortedBeds(true, female, cpBed);
                RoomBedConfigBean bedConfigBean = bedConfigs.get(index);
                return bedConfigBean.getImage(female, true, cpBed);
            } else {
                RoomBedConfigBean bedConfigBean = BedConfigRepository.getInstance().getCached(bedId);
                return bedConfigBean.getImage(female, true, cpBed);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return BedConfigRepository.bedImageName(1, true, female, cpBed);
        }
    }

    /**
     * Redraws at once, so a seat bean should already be bound. Returns this for chaining.
     */
    public SeatBedCpView setBedVisible(boolean bedVisible) {
        this.bedVisible = bedVisible;
        refreshView();
        return this;
    }

    @Override
    public void startWaveAnimation() {
        mViewSpeak.startSpeaking();
    }

    @Override
    public void stopWaveAnimation() {
        mViewSpeak.stopSpeaking();
    }
}
