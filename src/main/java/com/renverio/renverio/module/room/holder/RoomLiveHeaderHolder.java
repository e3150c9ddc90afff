/*
 * Drives the live room header: it inflates the layout, has its views bound, and then fills them
 * from room, owner and seat data. bindRoomData stores the room state (roomInfo, isSeatRoom,
 * isOwner, isFollowing) that updateSponsorAndFollow, updateSeat and showSponsor read later, so it
 * must run before them. Follow-status queries and main-thread runnables go into one
 * CompositeDisposable, which release disposes. Views reach the parent only through clickCallback,
 * and the join tip uses a single pending hide runnable.
 */
package com.renverio.renverio.module.room.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.bean.room.RoomSponsorInfo;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.NetRttView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import app.callback.ItemCallback;
import app.session.SessionManager;
import app.user.data.UserRepository;
import app.util.DurationFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RoomLiveHeaderHolder {

    public Context context;
    public ViewGroup parent;
    public View rootView;
    public CompositeDisposable disposables;

    public View[] rainLayouts;
    public TextView[] delayTimeViews;

    /**
     * May be null, in which case onViewClicked drops clicks.
     */
    public ItemCallback<View> clickCallback;

    public RoomInfo roomInfo;
    public boolean isSeatRoom;
    public boolean isOwner;
    public boolean isFollowing;
    /**
     * The one pending fade-out for the join tip, kept so a newer tip can cancel it.
     */
    private Runnable mJoinTipHide;

    public VipHeadView mIvRoom;
    public WaveView mWvRoomMaster;
    public MarqueTextView mTvRoomName;
    public ImageView mIvAnchorSex;
    public TextView mTvIyatoSex;
    public TextView mTvFollow;
    public ImageView mIvClose;
    public View mLayoutIdAddr;
    public TextView mTvRoomAddr;
    public TextView mTvRoomId;
    public ImageView mIvRoomMasterMuted;
    public ImageView mIvRoomMasterBigEmoji;
    public RoomSeatLiaoView mSeatLiaoView;
    public TextView mTvGiftValue;
    public TextView mTvOnlineCount;
    public RoomOnlineUserAvatarView mOnlineUserAvatarView;
    public LinearLayout mLayoutOnlineUser;
    public TextView mTvUserJoinTip;
    public TextView mTvRecord;
    public TextView mTvNotice;
    public View mLayoutNotice;
    public TextView mTvSeatControl;
    public ImageView mImageViewSponsor;
    public VipHeadView mSponsorUser;
    public View mLayoutSponsor;
    public ViewFlipper mFlipperName;
    public VipTextView mTvNameSponsor;
    public NetRttView mNetRttView;
    public TextView mTvDelayTime1;
    public FrameLayout mLayoutRain1;
    public TextView mTvDelayTime2;
    public FrameLayout mLayoutRain2;
    public TextView mTvDelayTime3;
    public FrameLayout mLayoutRain3;


    /**
     * Colours and pixel sizes are set during ButterKnife.bind by the view binding; until then they
     * are 0.
     */
    public int mColorWave, mColorDarkWave;
    public int mDp50;
    public int mDp40;
    public int mDp20;
    public int mDp30;


    /**
     * The order matters: initRainViews reads views and sizes that only exist after bindViews has
     * inflated and bound the layout.
     */
    public RoomLiveHeaderHolder(Context context, ViewGroup parent, ItemCallback<View> clickCallback) {
        this.context = context;
        this.parent = parent;
        this.clickCallback = clickCallback;
        disposables = new CompositeDisposable();
        bindViews();
        initRainViews();

    }

    /**
     * Called from the constructor, before any subclass fields are initialised, so an override must
     * return a constant layout id.
     */
    public int getLayoutId() {
        return R.layout.view_room_live_holder;
    }


    public final void bindViews() {
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        // ButterKnife picks the binding class from the runtime class of this object, so a subclass
        // gets its own binding, which extends the base one.
        ButterKnife.bind(this, rootView);
        // 静音 is selected while the room's sound is on, as it is when the room opens (RoomLiveFragment's tv_record).
        mTvRecord.setSelected(true);
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void onStateChanged(int newState) {

    }

    public void initRainViews() {
        // Puts the three fixed slots in display order; the same index pairs a layout with its
        // delay text in updateRainRedbags.
        rainLayouts = new View[]{mLayoutRain1, mLayoutRain2, mLayoutRain3};
        delayTimeViews = new TextView[]{mTvDelayTime1, mTvDelayTime2, mTvDelayTime3};
        initWave();
    }


    /**
     * Reads mColorWave, mDp50 and mDp30, so it depends on the binding having already filled them.
     */
    public void initWave() {
        //波浪圈
        mWvRoomMaster.setDuration(10000);
        mWvRoomMaster.setSpeed(1000);
        mWvRoomMaster.setStyle(Paint.Style.FILL);
        mWvRoomMaster.setColor(mColorWave);
        mWvRoomMaster.setMaxRadius(mDp50);
        mWvRoomMaster.setInitialRadius(mDp30);
        mWvRoomMaster.setInterpolator(new LinearOutSlowInInterpolator());
    }

    /**
     * 更新关注相关内容
     */
    public void updateSponsorAndFollow() {
        // Seat rooms show the seat occupant's name instead, so sponsor and follow state are left
        // alone.
        if (isSeatRoom) {
            return;
        }
        // Needs a non-null roomInfo, which means bindRoomData must have run first.
        boolean onSponsor = roomInfo.isOpenSponsor();
        mImageViewSponsor.setVisibility(onSponsor && roomInfo.isSupportSponsor() ? View.VISIBLE : View.GONE);
        // Reset to unselected; only the full sponsor branch below selects it again.
        mImageViewSponsor.setSelected(false);
        // The sponsor branch needs all three: sponsoring open, sponsoring supported, and a top
        // sponsor with a non-empty id. For example, open and supported but with no top sponsor
        // falls to the title branch while the icon stays visible.
        if (onSponsor && roomInfo.isSupportSponsor() && roomInfo.getTopSponsor() != null && !TextUtils.isEmpty(roomInfo.getTopSponsor().get_id())) {
            mImageViewSponsor.setSelected(true);
            RoomSponsorInfo sponsorInfo = roomInfo.getTopSponsor();
            mTvNameSponsor.setVipInfo(sponsorInfo.getNickname(), 0);
            mSponsorUser.applyHeadInfo(sponsorInfo.getHead(), "", false);
            startNameFlipper();
            // 检查是否已关注
            if (TextUtils.equals(roomInfo.getTopSponsor().get_id(), SessionManager.getInstance().getUserInfo().get_id())) {
                mTvFollow.setVisibility(View.GONE);
            } else {
                // The query is added to disposables so release cancels it; the button keeps its
                // previous visibility until the result arrives, and errors are only logged.
                disposables.add(UserRepository.instance().isFollow(roomInfo.getTopSponsor().get_id())
                        .subscribe(isFollowBean -> {
                            if (isFollowBean.isFollow()) {
                                mTvFollow.setVisibility(View.GONE);
                            } else {
                                mTvFollow.setVisibility(View.VISIBLE);
                            }
                        }, com.socks.library.KLog::e));
            }
        } else {
            stopNameFlipper();
            mTvRoomName.setTextWithDelay(roomInfo.getTitle());
            // isOwner and isFollowing come from the last bindRoomData call.
            if (isOwner) {
                // 房主
                mTvFollow.setVisibility(View.GONE);
            } else {
                // 房客
                mTvFollow.setVisibility(isFollowing ? View.GONE : View.VISIBLE);
            }

        }
    }

    public final void startNameFlipper() {
        mFlipperName.setInAnimation(context, R.anim.slide_in_bottom);
        mFlipperName.setOutAnimation(context, R.anim.slide_out_top);
        // Child 1 is shown first, then the flipper starts cycling between children with the slide
        // animations.
        mFlipperName.setDisplayedChild(1);
        mFlipperName.startFlipping();
    }

    public void pauseWave() {
        mWvRoomMaster.pause();
    }

    public final void stopNameFlipper() {
        // The animations are cleared before switching to child 0, so the jump back happens at
        // once, with no slide.
        mFlipperName.setOutAnimation(null);
        mFlipperName.setInAnimation(null);
        mFlipperName.setDisplayedChild(0);
        mFlipperName.stopFlipping();
    }

    public void resumeWave() {
        mWvRoomMaster.resume();
    }

    /**
     * 更新红包接口
     */
    public void updateRainRedbags() {
        // Only the dictionary's values are used, sorted ascending; keys are ignored.
        Collection<Integer> values = roomInfo.getRedbagDict().values();
        List<Integer> delayTimeList = new ArrayList<>(values);
        Collections.sort(delayTimeList);
        // Each of the three slots shows the value at its index, and any slot past the list's end
        // is hidden. For example, values {120, 5, 30} become [5, 30, 120] and fill slots 1 to 3. A
        // single value fills slot 1 and hides slots 2 and 3. Values beyond the third are never
        // shown.
        for (int i = 0; i < rainLayouts.length; i++) {
            View rainLayout = rainLayouts[i];
            TextView tvDelayTime = delayTimeViews[i];
            if (i < delayTimeList.size()) {
                tvDelayTime.setText(DurationFormatter.format(delayTimeList.get(i)));
                rainLayout.setVisibility(View.VISIBLE);
            } else {
                rainLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setHeartValueVisible(boolean visible) {
        // INVISIBLE rather than GONE, so the gift value keeps its space in the layout.
        mTvGiftValue.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void onViewClicked(View view) {
        if (clickCallback != null) {
            clickCallback.onItem(view);
        }
    }

    /**
     * info must be non-null, since it is read without a check; if roomBean or its owner is null,
     * every owner-derived field (ID, address, sex, follow, record, avatar) is left as it was.
     */
    public void bindRoomData(boolean isOwner, boolean canRecord, boolean isSeatMode, RoomListBean.RoomBean roomBean, RoomInfo info, RoomSeatBean myself) {
        this.roomInfo = info;
        this.isSeatRoom = isSeatMode;
        this.isOwner = isOwner;

        if (roomBean != null) {
            final BasicUserInfoBean anchor = roomBean.getRoomOwner();
            if (anchor != null) {
                // Saved for updateSponsorAndFollow, which falls back to it when no sponsor is
                // shown.
                isFollowing = roomBean.isFollow();
                // 房间号
                mTvRoomId.setText(String.format("ID:%s", anchor.getSid()));
                if (isOwner) {
                    mTvFollow.setVisibility(View.GONE);
                } else {
                    mTvFollow.setVisibility(roomBean.isFollow() ? View.GONE : View.VISIBLE);
                }
                mLayoutOnlineUser.setVisibility(isSeatMode ? View.GONE : View.VISIBLE);

                if (isSeatMode) {
                    // 麦位房
                    mTvRoomName.setTextWithDelay(RoomSeatBean.hasOccupancy(myself) ? myself.getUser().getNickname() : "");
                } else {
                    mTvRoomName.setTextWithDelay(info.getTitle());
                }

                String addr = anchor.getCity();
                mTvRoomAddr.setText(addr);

                mIvAnchorSex.setSelected(anchor.isWoman());
                mTvRoomAddr.setVisibility(TextUtils.isEmpty(addr) ? View.GONE : View.VISIBLE);

                // The record toggle is shown to the owner, or to others only when canRecord is
                // true.
                mTvRecord.setVisibility((isOwner || canRecord) ? View.VISIBLE : View.GONE);

                if (!isSeatMode || isOwner) {
                    // 麦位房并且持有者不是房主不用更新头像
                    mIvRoom.setHeadInfo(anchor.getHead(), anchor.getHeadFrame());
                }
            }

        }

        setHeartValueVisible(info.isHeartValue());

        setOnlineUsers(info.getRecentJoinUsers());

        setOnlineCount(info.getOnlineCount());

        // Seat control is offered only to the owner of a non-seat room.
        mTvSeatControl.setVisibility(isOwner && !isSeatMode ? View.VISIBLE : View.GONE);

        mLayoutNotice.setVisibility(!isSeatMode ? View.VISIBLE : View.GONE);

        // Hides any join tip left over from an earlier room.
        mTvUserJoinTip.setVisibility(View.INVISIBLE);

        mTvSeatControl.setSelected(info.isMicCtr());

        // TextUtils.equals accepts null, so a missing type simply hides the view.
        mTvIyatoSex.setVisibility(TextUtils.equals(info.getType(), "iyato") ? View.VISIBLE : View.GONE);

        // Runs after isSeatRoom is set, because updateSeat reads it.
        updateSeat(myself);

        // Runs last because in non-seat rooms it may overwrite the name and follow visibility set
        // above with sponsor data.
        updateSponsorAndFollow();

    }

    public void setRtt(int rtt) {
        mNetRttView.setRtt(rtt);
    }

    public void setOnlineCount(int count) {
        // Negative counts show as zero; for example, -3 shows as "0人".
        count = count < 0 ? 0 : count;
        mTvOnlineCount.setText(String.format("%d人", count));
    }

    public <T extends BasicUserInfoBean> void setOnlineUsers(List<T> userList) {
        mOnlineUserAvatarView.setOnlineUser(userList);
    }

    /**
     * 更新自己的麦位信息
     */
    public void updateSeat(RoomSeatBean myself) {
        // A null seat leaves the mute icon, gift value and name unchanged.
        if (myself == null) {
            return;
        }
        mIvRoomMasterMuted.setVisibility(myself.isMute() ? View.VISIBLE : View.INVISIBLE);
        mTvGiftValue.setText(String.valueOf(myself.getHeartValue()));
        if (isSeatRoom) {
            mTvRoomName.setTextWithDelay(RoomSeatBean.hasOccupancy(myself) ? myself.getUser().getNickname() : "");
        }
    }

    public void showUserJoinTip(String text) {
        // Null or empty text shows nothing, and any pending hide stays in place.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mTvUserJoinTip.setText(String.format(context.getString(R.string.room_user_join_tip2), text));
        Animation in = AnimationUtils.loadAnimation(context, R.anim.alpha_in);
        // Fill-after keeps the faded-in state once the animation ends.
        in.setFillAfter(true);
        mTvUserJoinTip.startAnimation(in);
        mTvUserJoinTip.setVisibility(View.VISIBLE);

        // Cancels the previous hide so the 2000 ms timer restarts. For example, tips at 0 ms and
        // 1500 ms fade out at 3500 ms, not at 2000 ms.
        if (mJoinTipHide != null) {
            mTvUserJoinTip.removeCallbacks(mJoinTipHide);
        }
        mJoinTipHide = () -> {
            Animation out = AnimationUtils.loadAnimation(context, R.anim.alpha_out);
            out.setFillAfter(true);
            // unbind can null the view field before this delayed runnable runs.
            if (mTvUserJoinTip != null) {
                mTvUserJoinTip.startAnimation(out);
            }
        };
        mTvUserJoinTip.postDelayed(mJoinTipHide, 2000);
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    // delivers the runnable on the main thread
    public void runInBackground(Runnable runnable) {
        // Because it is tracked in disposables, a runnable still waiting when release runs is
        // dropped; an exception it throws is routed to the error consumer and logged.
        disposables.add(Observable.just(runnable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run, com.socks.library.KLog::e)
        );
    }

    /**
     * A disposed CompositeDisposable disposes anything added later at once, so follow queries and
     * runnables issued after release never deliver; the view bindings themselves are not cleared
     * here.
     */
    public void release() {
        if (mOnlineUserAvatarView != null) {
            mOnlineUserAvatarView.release();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }


    public void showSponsor(RoomSponsorInfo info) {
        // Needs roomInfo from bindRoomData; unlike updateSponsorAndFollow it does not check
        // isSeatRoom or change the icon's visibility.
        if (!roomInfo.isOpenSponsor() || !roomInfo.isSupportSponsor()) {
            return;
        }
        // A sponsor without a nickname is ignored, leaving the current display as it is.
        if (info == null || TextUtils.isEmpty(info.getNickname())) {
            return;
        }
        mImageViewSponsor.setSelected(true);
        mTvNameSponsor.setVipInfo(info.getNickname(), 0);
        mSponsorUser.applyHeadInfo(info.getHead(), "", false);
        startNameFlipper();
        // 检查是否已关注
        if (TextUtils.equals(info.get_id(), SessionManager.getInstance().getUserInfo().get_id())) {
            mTvFollow.setVisibility(View.GONE);
        } else {
            disposables.add(UserRepository.instance().isFollow(info.get_id())
                    .subscribe(isFollowBean -> {
                        if (isFollowBean.isFollow()) {
                            mTvFollow.setVisibility(View.GONE);
                        } else {
                            mTvFollow.setVisibility(View.VISIBLE);
                        }
                    }, com.socks.library.KLog::e));
        }

    }
}
