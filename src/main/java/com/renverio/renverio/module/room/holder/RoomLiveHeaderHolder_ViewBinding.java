/*
 * Wires the base live header's layout into a RoomLiveHeaderHolder. It finds each required view by
 * id, stores it in the matching holder field, and attaches click listeners to eight clickable
 * views. It also reads two colours and four pixel sizes from the source view's resources into the
 * holder. Clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after it has cleared the holder's fields. A second unbind throws.
 */
package com.renverio.renverio.module.room.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.MarqueTextView;
import com.renverio.renverio.widget.NetRttView;
import com.renverio.renverio.widget.RoomOnlineUserAvatarView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import butterknife.internal.Utils;

import app.room.liveheader.click.LiveHeaderHolderClickA;
import app.room.liveheader.click.LiveHeaderHolderClickB;
import app.room.liveheader.click.LiveHeaderHolderClickC;
import app.room.liveheader.click.LiveHeaderHolderClickD;
import app.room.liveheader.click.LiveHeaderHolderClickW;
import app.room.liveheader.click.LiveHeaderHolderClickX;
import app.room.liveheader.click.LiveHeaderHolderClickY;
import app.room.liveheader.click.LiveHeaderHolderClickZ;

public class RoomLiveHeaderHolder_ViewBinding implements Unbinder {

    /**
     * A view missing from the layout, or of the wrong type, makes the matching Utils call throw,
     * so the layout must contain every id used here.
     */
    public RoomLiveHeaderHolder_ViewBinding(RoomLiveHeaderHolder holder, View source) {
        this.holder = holder;
        // Found once as a plain View so the same reference can be cast for the holder and later
        // have its listener removed.
        mIvRoomView = Utils.findRequiredView(source, R.id.iv_room, "field 'mIvRoom' and method 'onViewClicked'");
        holder.mIvRoom = Utils.castView(mIvRoomView, R.id.iv_room, "field 'mIvRoom'", VipHeadView.class);
        mIvRoomView.setOnClickListener(new LiveHeaderHolderClickW(this, holder));
        holder.mWvRoomMaster = Utils.findRequiredViewAsType(source, R.id.wv_room_master, "field 'mWvRoomMaster'", WaveView.class);
        holder.mTvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'mTvRoomName'", MarqueTextView.class);
        holder.mIvAnchorSex = Utils.findRequiredViewAsType(source, R.id.iv_anchor_sex, "field 'mIvAnchorSex'", ImageView.class);
        holder.mTvIyatoSex = Utils.findRequiredViewAsType(source, R.id.tv_iyato_sex, "field 'mTvIyatoSex'", TextView.class);
        mTvFollowView = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onViewClicked'");
        holder.mTvFollow = Utils.castView(mTvFollowView, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        mTvFollowView.setOnClickListener(new LiveHeaderHolderClickX(this, holder));

        mIvCloseView = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        holder.mIvClose = Utils.castView(mIvCloseView, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        mIvCloseView.setOnClickListener(new LiveHeaderHolderClickY(this, holder));
        // The layout views that are only shown or hidden are kept as plain Views, with no cast.
        holder.mLayoutIdAddr = Utils.findRequiredView(source, R.id.layout_id_addr, "field 'mLayoutIdAddr'");
        holder.mTvRoomAddr = Utils.findRequiredViewAsType(source, R.id.tv_room_addr, "field 'mTvRoomAddr'", TextView.class);
        holder.mTvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'mTvRoomId'", TextView.class);
        holder.mIvRoomMasterMuted = Utils.findRequiredViewAsType(source, R.id.iv_room_master_muted, "field 'mIvRoomMasterMuted'", ImageView.class);
        holder.mIvRoomMasterBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_room_master_big_emoji, "field 'mIvRoomMasterBigEmoji'", ImageView.class);
        holder.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
        holder.mTvGiftValue = Utils.findRequiredViewAsType(source, R.id.tv_gift_value, "field 'mTvGiftValue'", TextView.class);
        holder.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
        holder.mOnlineUserAvatarView = Utils.findRequiredViewAsType(source, R.id.online_user_avatars, "field 'mOnlineUserAvatarView'", RoomOnlineUserAvatarView.class);
        // The online-user row is clickable as a whole, rather than its avatar or count child
        // views.
        mLayoutOnlineUserView = Utils.findRequiredView(source, R.id.layout_online_user, "field 'mLayoutOnlineUser' and method 'onViewClicked'");
        holder.mLayoutOnlineUser = Utils.castView(mLayoutOnlineUserView, R.id.layout_online_user, "field 'mLayoutOnlineUser'", LinearLayout.class);
        mLayoutOnlineUserView.setOnClickListener(new LiveHeaderHolderClickZ(this, holder));
        holder.mTvUserJoinTip = Utils.findRequiredViewAsType(source, R.id.tv_user_join_tip, "field 'mTvUserJoinTip'", TextView.class);
        mTvRecordView = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
        holder.mTvRecord = Utils.castView(mTvRecordView, R.id.tv_record, "field 'mTvRecord'", TextView.class);
        mTvRecordView.setOnClickListener(new LiveHeaderHolderClickA(this, holder));

        mTvNoticeView = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onViewClicked'");
        holder.mTvNotice = Utils.castView(mTvNoticeView, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        mTvNoticeView.setOnClickListener(new LiveHeaderHolderClickB(this, holder));
        holder.mLayoutNotice = Utils.findRequiredView(source, R.id.layout_notice, "field 'mLayoutNotice'");
        mTvSeatControlView = Utils.findRequiredView(source, R.id.tv_seat_control, "field 'mTvSeatControl' and method 'onViewClicked'");
        holder.mTvSeatControl = Utils.castView(mTvSeatControlView, R.id.tv_seat_control, "field 'mTvSeatControl'", TextView.class);
        mTvSeatControlView.setOnClickListener(new LiveHeaderHolderClickC(this, holder));

        mImageViewSponsorView = Utils.findRequiredView(source, R.id.image_view_sponsor, "field 'mImageViewSponsor' and method 'onViewClicked'");
        holder.mImageViewSponsor = Utils.castView(mImageViewSponsorView, R.id.image_view_sponsor, "field 'mImageViewSponsor'", ImageView.class);
        mImageViewSponsorView.setOnClickListener(new LiveHeaderHolderClickD(this, holder));
        holder.mSponsorUser = Utils.findRequiredViewAsType(source, R.id.sponsor_user, "field 'mSponsorUser'", VipHeadView.class);
        holder.mLayoutSponsor = Utils.findRequiredView(source, R.id.layout_sponsor, "field 'mLayoutSponsor'");
        holder.mFlipperName = Utils.findRequiredViewAsType(source, R.id.flipper_name, "field 'mFlipperName'", ViewFlipper.class);
        holder.mTvNameSponsor = Utils.findRequiredViewAsType(source, R.id.tv_name_sponsor, "field 'mTvNameSponsor'", VipTextView.class);
        holder.mNetRttView = Utils.findRequiredViewAsType(source, R.id.net_rtt_view, "field 'mNetRttView'", NetRttView.class);
        holder.mTvDelayTime1 = Utils.findRequiredViewAsType(source, R.id.tv_delay_time_1, "field 'mTvDelayTime1'", TextView.class);
        holder.mLayoutRain1 = Utils.findRequiredViewAsType(source, R.id.layout_rain_1, "field 'mLayoutRain1'", FrameLayout.class);
        holder.mTvDelayTime2 = Utils.findRequiredViewAsType(source, R.id.tv_delay_time_2, "field 'mTvDelayTime2'", TextView.class);
        holder.mLayoutRain2 = Utils.findRequiredViewAsType(source, R.id.layout_rain_2, "field 'mLayoutRain2'", FrameLayout.class);
        holder.mTvDelayTime3 = Utils.findRequiredViewAsType(source, R.id.tv_delay_time_3, "field 'mTvDelayTime3'", TextView.class);
        holder.mLayoutRain3 = Utils.findRequiredViewAsType(source, R.id.layout_rain_3, "field 'mLayoutRain3'", FrameLayout.class);
        // Resources come from the source view's context, so they follow that context's
        // configuration.
        Context context = source.getContext();
        Resources resources = context.getResources();
        holder.mColorWave = ContextCompat.getColor(context, R.color.color_ff5e7f);
        holder.mColorDarkWave = ContextCompat.getColor(context, R.color.color_dd4d70);
        // These are pixel sizes already rounded to whole pixels; the holder's wave setup uses
        // mDp50 as its maximum radius and mDp30 as its initial radius.
        holder.mDp50 = resources.getDimensionPixelSize(R.dimen.dp_50);
        // Unlike the other sizes, this dimension comes from another module's resources.
        holder.mDp40 = resources.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_40);
        holder.mDp20 = resources.getDimensionPixelSize(R.dimen.dp_20);
        holder.mDp30 = resources.getDimensionPixelSize(R.dimen.dp_30);



    }

    @Override
    public void unbind() {
        RoomLiveHeaderHolder holder = this.holder;
        // The holder reference marks whether bindings are live; clearing it first makes any
        // repeated call fail here.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;


        // Only the holder's view fields are cleared; the colour and size fields keep their values.
        holder.mIvRoom = null;
        holder.mWvRoomMaster = null;
        holder.mTvRoomName = null;
        holder.mIvAnchorSex = null;
        holder.mTvIyatoSex = null;
        holder.mTvFollow = null;
        holder.mIvClose = null;
        holder.mLayoutIdAddr = null;
        holder.mTvRoomAddr = null;
        holder.mTvRoomId = null;
        holder.mIvRoomMasterMuted = null;
        holder.mIvRoomMasterBigEmoji = null;
        holder.mSeatLiaoView = null;
        holder.mTvGiftValue = null;
        holder.mTvOnlineCount = null;
        holder.mOnlineUserAvatarView = null;
        holder.mLayoutOnlineUser = null;
        holder.mTvUserJoinTip = null;
        holder.mTvRecord = null;
        holder.mTvNotice = null;
        holder.mLayoutNotice = null;
        holder.mTvSeatControl = null;
        holder.mImageViewSponsor = null;
        holder.mSponsorUser = null;
        holder.mLayoutSponsor = null;
        holder.mFlipperName = null;
        holder.mTvNameSponsor = null;
        holder.mNetRttView = null;
        holder.mTvDelayTime1 = null;
        holder.mLayoutRain1 = null;
        holder.mTvDelayTime2 = null;
        holder.mLayoutRain2 = null;
        holder.mTvDelayTime3 = null;
        holder.mLayoutRain3 = null;

        // Each stored clickable view has its listener removed before the reference is dropped, so
        // the views no longer hold the listener objects built with this binding and holder.
        mIvRoomView.setOnClickListener(null);
        mIvRoomView = null;
        mTvFollowView.setOnClickListener(null);
        mTvFollowView = null;
        mIvCloseView.setOnClickListener(null);
        mIvCloseView = null;
        mLayoutOnlineUserView.setOnClickListener(null);
        mLayoutOnlineUserView = null;
        mTvRecordView.setOnClickListener(null);
        mTvRecordView = null;
        mTvNoticeView.setOnClickListener(null);
        mTvNoticeView = null;
        mTvSeatControlView.setOnClickListener(null);
        mTvSeatControlView = null;
        mImageViewSponsorView.setOnClickListener(null);
        mImageViewSponsorView = null;

    }

    /**
     * Kept only so unbind can remove the listeners; the holder's typed fields point to the same
     * views.
     */
    public View mImageViewSponsorView;
    public View mIvCloseView;
    public View mIvRoomView;
    public View mTvRecordView;
    public View mTvNoticeView;
    public View mTvSeatControlView;
    public View mLayoutOnlineUserView;
    public View mTvFollowView;
    /**
     * Set by the constructor and cleared by unbind, which uses it as its already-cleared check.
     */
    public RoomLiveHeaderHolder holder;


}
